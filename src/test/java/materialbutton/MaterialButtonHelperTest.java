/*
 * Checks MaterialButtonHelper against a button layer built by hand: an inset around a two-layer
 * LayerDrawable (surface, then back), a ColorDrawable, and a third shape drawable last. The test
 * sets the helper's stroke fields directly, calls updateButtonBackground, and reads each
 * drawable's drawableState to see which layer got which stroke. It then swaps the shape model, and
 * finally rebuilds buttonLayer with fewer layers to see where getShapeDrawable finds the shape.
 */
package materialbutton;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.drawable.*;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lorlatra.photosplitter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    @Test
    public void strokesShapesAndLayers() {
        ShapeAppearanceModel m = new ShapeAppearanceModel(2);
        MaterialShapeDrawable surface = new MaterialShapeDrawable(m, 0), back = new MaterialShapeDrawable(m, 0), shape = new MaterialShapeDrawable(m, 0);
        Drawable inset = new InsetDrawable(new LayerDrawable(new Drawable[] {surface, back}), 1);
        MaterialButtonHelper h = new MaterialButtonHelper(new MaterialButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), m);
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset, new ColorDrawable(), shape});
        h.strokeWidth = 3;
        h.strokeColor = ColorStateList.valueOf(0xFFFF0000);
        h.updateButtonBackground();
        assertEquals(3f, back.drawableState.strokeWidth, 0);
        assertSame(h.strokeColor, back.drawableState.strokeColor);
        // Without useSurfaceColor the surface layer gets the stroke width, but its stroke colour
        // defaults to 0, which is transparent.
        assertEquals(3f, surface.drawableState.strokeWidth, 0);
        assertEquals(0, surface.drawableState.strokeColor.getDefaultColor());
        h.useSurfaceColor = true;
        h.updateButtonBackground();
        // With useSurfaceColor set, the surface stroke default becomes opaque white.
        assertEquals(0xFFFFFFFF, surface.drawableState.strokeColor.getDefaultColor());

        ShapeAppearanceModel m2 = new ShapeAppearanceModel(5);
        h.setShapeAppearanceModel(m2);
        assertSame(m2, surface.drawableState.shapeAppearanceModel);
        assertSame(m2, back.drawableState.shapeAppearanceModel);
        assertSame(m2, shape.drawableState.shapeAppearanceModel);

        // The shape is expected at the last layer whether there are three layers or two, and null
        // comes back once only the inset is left.
        assertSame(shape, h.getShapeDrawable());
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset, shape});
        assertSame(shape, h.getShapeDrawable());
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset});
        assertNull(h.getShapeDrawable());
    }
}
