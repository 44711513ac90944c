package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Forwards each animated float to the behavior's materialShapeDrawable while the animator runs.
 */
public class SheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public void onAnimationUpdate(ValueAnimator updatedAnimator) {
        // Assumes the animator was built with float values; an int animator would fail this cast.
        float floatValue = (float)updatedAnimator.getAnimatedValue();
        MaterialShapeDrawable animatedTarget = behavior.materialShapeDrawable;
        // The drawable may be null before the sheet has one, so those frames are dropped.
        if (animatedTarget != null) {
            animatedTarget.setInterpolation(floatValue);
        }
    }

    public SheetAnimatorUpdater(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
