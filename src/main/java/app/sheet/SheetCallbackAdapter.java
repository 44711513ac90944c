package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

/**
 * Holds only the behavior; it adds no members of its own to the window insets listener.
 */
public class SheetCallbackAdapter implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;

    public SheetCallbackAdapter(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
