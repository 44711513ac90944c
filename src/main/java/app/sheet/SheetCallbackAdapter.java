package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import w4.m_2;

/**
 * Holds only the behavior; it adds no members of its own to m_2.
 */
public class SheetCallbackAdapter implements m_2 {
    public final BottomSheetBehavior behavior;

    public SheetCallbackAdapter(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
