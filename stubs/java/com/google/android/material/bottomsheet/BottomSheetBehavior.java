// Stand-in for Material's BottomSheetBehavior: only the sheet's background shape.
package com.google.android.material.bottomsheet;

import b5.g_2;

public class BottomSheetBehavior {
    /** The sheet's background shape; null until the sheet has one. */
    public g_2 j;
}
