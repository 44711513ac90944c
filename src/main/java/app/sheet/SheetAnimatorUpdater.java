package app.sheet;

import android.animation.ValueAnimator;

import b5.g_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animated float to the behavior's j target while the animator runs.
 */
public class SheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public void onAnimationUpdate(ValueAnimator updatedAnimator) {
        // Assumes the animator was built with float values; an int animator would fail this cast.
        float floatValue = (float)updatedAnimator.getAnimatedValue();
        g_2 animatedTarget = behavior.j;
        // j may be null before the target exists, so those frames are dropped.
        if (animatedTarget != null) {
            animatedTarget.r(floatValue);
        }
    }

    public SheetAnimatorUpdater(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
