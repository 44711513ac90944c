/*
 * Builds two MaterialCheckBoxes in a real activity, one with useMaterialThemeColors and one with
 * an explicit buttonTint. The themed box has no tint until it is put into the activity's content
 * view. After that, its checked state takes colorAccent and its unchecked enabled state takes a
 * grey. The given tint is kept as written, and turning theme colours off clears the themed tint
 * again.
 */
package ui.checkbox;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    @Test
    public void tintsFromThemeUnlessGiven() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialCheckBox themed = new MaterialCheckBox(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        MaterialCheckBox given = new MaterialCheckBox(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#FF00FF00").build());
        assertNull(themed.getButtonTintList());
        LinearLayout root = new LinearLayout(a);
        root.addView(themed);
        root.addView(given);
        a.setContentView(root);

        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        assertEquals(a.getColor(R.color.colorAccent), themed.getButtonTintList().getColorForState(checked, 0));
        // black at 0.54 over white
        assertEquals(0xFF757575, themed.getButtonTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        assertEquals(0xFF00FF00, given.getButtonTintList().getColorForState(checked, 0));
        themed.setUseMaterialThemeColors(false);
        assertNull(themed.getButtonTintList());
    }
}
