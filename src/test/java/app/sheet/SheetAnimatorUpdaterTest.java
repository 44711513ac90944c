package app.sheet;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import b5.g_2;
import b5.j_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheetAnimatorUpdaterTest {
    @Test
    public void forwardsValuesOnceThereIsAShape() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new SheetAnimatorUpdater(behavior));
        animator.setCurrentFraction(0.5f);
        behavior.j = new g_2(new j_2(4), 0);
        assertEquals(1f, behavior.j.b.interpolation, 0);
        for (float f : new float[] {0.25f, 0.75f}) {
            animator.setCurrentFraction(f);
            assertEquals((float) animator.getAnimatedValue(), behavior.j.b.interpolation, 0);
        }
    }
}
