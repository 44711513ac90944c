/*
 * Checks that SheetAnimatorUpdater, added as a ValueAnimator update listener, copies each animated
 * value into the interpolation of the bottom sheet's shape drawable. An update that arrives before
 * the behavior has a drawable must be skipped without failing.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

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
        // No drawable is set yet, so this update has to be ignored rather than throw.
        animator.setCurrentFraction(0.5f);
        behavior.materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel(4), 0);
        // The new drawable still holds 1, so the update at fraction 0.5 never reached it.
        assertEquals(1f, behavior.materialShapeDrawable.drawableState.interpolation, 0);
        for (float f : new float[] {0.25f, 0.75f}) {
            animator.setCurrentFraction(f);
            // Compared with getAnimatedValue rather than f, because the animator's interpolator
            // maps the fraction to a different value.
            assertEquals((float) animator.getAnimatedValue(), behavior.materialShapeDrawable.drawableState.interpolation, 0);
        }
    }
}
