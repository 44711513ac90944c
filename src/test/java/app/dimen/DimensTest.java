/*
 * Robolectric test of the Dimens id constants and of SquareImageView. Every public field must
 * resolve to a resource entry with the same name, a few ids and dimension values must equal fixed
 * numbers, and a view given 120 by 40 must measure 120 tall.
 */
package app.dimen;

import static org.junit.Assert.assertEquals;
import static android.view.View.MeasureSpec.*;

import android.content.res.Resources;

import com.lorlatra.photosplitter.gallery.SquareImageView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimensTest {
    @Test
    public void idsResolveAndSquareViewIsSquare() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getFields returns only public fields; getInt(null) reads each one as a static, and the
        // field name is used as the failure message.
        for (Field f : Dimens.class.getFields()) {
            assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
        }
        // public.xml pins the ids the app was built with
        assertEquals(0x7f060055, Dimens.compat_button_inset_horizontal_material);
        assertEquals(0x7f06015a, Dimens.notification_top_pad_large_text);
        assertEquals(4, res.getDimensionPixelSize(Dimens.compat_button_inset_horizontal_material));
        assertEquals(2, res.getDimensionPixelSize(Dimens.compat_control_corner_material));
        assertEquals(320, res.getDimensionPixelSize(Dimens.compat_notification_large_icon_max_width));
        assertEquals(500, res.getDimensionPixelSize(Dimens.browser_actions_context_menu_max_width));
        assertEquals(13f, res.getDimension(Dimens.notification_subtext_size), 0);

        SquareImageView v = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        // Both specs are exact, yet the measured height still follows the width, which is what
        // square measuring means here.
        v.measure(makeMeasureSpec(120, EXACTLY), makeMeasureSpec(40, EXACTLY));
        assertEquals(120, v.getMeasuredHeight());
    }
}
