// Stand-in for Material's BottomSheetBehavior: only the sheet's background shape.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** The sheet's background shape; null until the sheet has one. */
    public MaterialShapeDrawable materialShapeDrawable;
}
