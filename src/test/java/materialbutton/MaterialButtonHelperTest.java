package materialbutton;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.drawable.*;
import android.view.ContextThemeWrapper;

import b5.g_2;
import b5.j_2;
import com.google.android.material.button.MaterialButton;
import com.lorlatra.photosplitter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    @Test
    public void strokesShapesAndLayers() {
        j_2 m = new j_2(2);
        g_2 surface = new g_2(m, 0), back = new g_2(m, 0), shape = new g_2(m, 0);
        Drawable inset = new InsetDrawable(new LayerDrawable(new Drawable[] {surface, back}), 1);
        MaterialButtonHelper h = new MaterialButtonHelper(new MaterialButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), m);
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset, new ColorDrawable(), shape});
        h.strokeWidth = 3;
        h.strokeColor = ColorStateList.valueOf(0xFFFF0000);
        h.updateButtonBackground();
        assertEquals(3f, back.b.strokeWidth, 0);
        assertSame(h.strokeColor, back.b.strokeColor);
        assertEquals(3f, surface.b.strokeWidth, 0);
        assertEquals(0, surface.b.strokeColor.getDefaultColor());
        h.useSurfaceColor = true;
        h.updateButtonBackground();
        assertEquals(0xFFFFFFFF, surface.b.strokeColor.getDefaultColor());

        j_2 m2 = new j_2(5);
        h.setShapeAppearanceModel2(m2);
        assertSame(m2, surface.b.a);
        assertSame(m2, back.b.a);
        assertSame(m2, shape.b.a);

        assertSame(shape, h.getShapeDrawable());
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset, shape});
        assertSame(shape, h.getShapeDrawable());
        h.buttonLayer = new LayerDrawable(new Drawable[] {inset});
        assertNull(h.getShapeDrawable());
    }
}
