/*
 * Keeps a MaterialButton's style values and reaches into its layered background to update stroke
 * and shape. All lookups go through buttonLayer. getMaterialShape unwraps it to find the surface
 * layer at index 0 and the background layer at index 1. getShapeDrawable picks layer 2 when there
 * are more than two layers, or else layer 1. Until buttonLayer is set with enough layers, the
 * getters return null, and updateButtonBackground and setShapeAppearanceModel leave the drawables
 * untouched.
 */
package materialbutton;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {

    @NonNull
    public final MaterialButton button;
    /**
     * When true, the surface layer's stroke takes the theme's colorSurface; when false it gets
     * colour 0.
     */
    public boolean useSurfaceColor = false;

    @Nullable
    public ShapeAppearanceModel shapeAppearance;
    @Dimension
    public int insetTop;
    @Dimension
    public int insetBottom;
    @Dimension
    public int strokeWidth;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public Drawable backgroundDrawable;
    @Dimension
    public int cornerRadius;
    public boolean checkable;
    public boolean checkedState = false;
    public boolean pressed = false;
    @Dimension
    public int insetLeft;
    @Dimension
    public int insetRight;
    /**
     * Root of the button's background layers. It must be set before the drawable getters return
     * anything.
     */
    @Nullable
    public LayerDrawable buttonLayer;

    /**
     * Computed once when the class loads, in the static block at the end of the class.
     */
    public static final boolean IS_LOLLIPOP_OR_LATER;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    @Nullable
    public Shapeable getShapeDrawable() {
        if (this.buttonLayer != null && this.buttonLayer.getNumberOfLayers() > 1) {
            // Both casts assume the chosen layer implements Shapeable; any other drawable throws
            // ClassCastException.
            return this.buttonLayer.getNumberOfLayers() > 2 ? (Shapeable) this.buttonLayer.getDrawable(2) : (Shapeable) this.buttonLayer.getDrawable(1);
        } else {
            return null;
        }
    }

    @Nullable
    public MaterialShapeDrawable getBackgroundDrawable() {
        return this.getMaterialShape(false);
    }

    @Nullable
    public final MaterialShapeDrawable getMaterialShape(boolean forSurface) {
        if (this.buttonLayer != null && this.buttonLayer.getNumberOfLayers() > 0) {
            // From Lollipop on, the layers sit inside an InsetDrawable
            LayerDrawable buttonDrawable = IS_LOLLIPOP_OR_LATER ? (LayerDrawable) ((InsetDrawable) this.buttonLayer.getDrawable(0)).getDrawable() : this.buttonLayer;
            return (MaterialShapeDrawable) buttonDrawable.getDrawable(!forSurface ? 1 : 0);
        } else {
            return null;
        }
    }

    @Nullable
    public final MaterialShapeDrawable getSurfaceDrawable() {
        return this.getMaterialShape(true);
    }

    public final void updateButtonBackground() {
        MaterialShapeDrawable drawable = this.getBackgroundDrawable();
        MaterialShapeDrawable surfaceDrawable = this.getSurfaceDrawable();
        if (drawable != null) {
            drawable.setStroke(this.strokeWidth, this.strokeColor);
            if (surfaceDrawable != null) {
                // The surface stroke reuses strokeWidth but not strokeColor, and it is only
                // updated when a background drawable exists.
                surfaceDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }


    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getBackgroundDrawable() != null) {
            MaterialShapeDrawable back = getBackgroundDrawable();
            // The model is written straight into drawableState, so invalidateSelf is needed for
            // the shape to be redrawn.
            back.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            back.invalidateSelf();
        }

        if (this.getSurfaceDrawable() != null) {
            MaterialShapeDrawable surf = this.getSurfaceDrawable();
            surf.drawableState.shapeAppearanceModel = shapeAppearanceModel;
            surf.invalidateSelf();
        }

        if (this.getShapeDrawable() != null) {
            this.getShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }

    }

    static {
        IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
