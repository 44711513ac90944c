/*
 * A check box that can tint its button with colors derived from the current theme. The constructor
 * wraps the context in the Material theme overlay and reads two attributes: an explicit buttonTint
 * is applied at once, and the useMaterialThemeColors flag is only stored. When the view is
 * attached, the flag takes effect only if no tint is set yet, so an explicit tint wins. The theme
 * tint list is built on first use and then cached in tintList, which the setter shares.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Style used both for the theme overlay in the constructor and as the fallback when reading
   * attributes.
   */
  public static final int defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
  /**
   * Each row pairs by index with tintColors in getMaterialThemeColorsTintList; a negative id means
   * that state must be absent, and ColorStateList picks the first row that matches, so the order
   * is part of the mapping.
   */
  public static final int[][] stateTints =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  /**
   * Cache for the theme tint; the code here builds it only while it is null, so later theme
   * changes are not picked up.
   */
  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    // Passing the wrapped context to super makes getContext() return the themed context used for
    // the attribute lookup below.
    super(MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, defaultStyleRes), attrs, R.attr.checkboxStyle);

    Context themedContext = getContext();
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            themedContext,
            attrs,
            R.styleable.MaterialCheckBox,
            R.attr.checkboxStyle,
            defaultStyleRes);
    // Setting a tint only when the attribute is present leaves it null otherwise, which is what
    // lets onAttachedToWindow apply the theme colors.
    if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes,
              R.styleable.MaterialCheckBox_buttonTint));
    }
    useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int[] tintColors = new int[stateTints.length];
      int checkboxColorPrimary = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
      int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
      // layer draws the second color over surfaceColor at the given alpha: 1f gives the activated
      // color outright, while 0.54f gives onSurface at 54% over the surface for enabled unchecked;
      // both disabled states use 0.38f.
      tintColors[0] = MaterialColors.layer(surfaceColor, checkboxColorPrimary, 1f);
      tintColors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
      tintColors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
      tintColors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
      tintList = new ColorStateList(stateTints, tintColors);
    }
    return tintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Theme colors are only applied when no button tint has been set
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Set whether this CheckBox should use Material Theme colors.
   *
   * <p>When {@code useMaterialThemeColors} is set to {@code true}, the CheckBox will re-theme
   * itself with colors derived from the colorControlActivated, colorSurface and colorOnSurface
   * theme attributes; otherwise its button tint is cleared.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing null removes any button tint, including one set through the buttonTint attribute.
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
