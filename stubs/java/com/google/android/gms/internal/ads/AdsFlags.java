// Stand-in for the mobile ads SDK's flag registry: the flag that set-up is available.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {

    public static final Flag<Boolean> INIT_ENABLED = new Flag<>("gads:init:enabled", Boolean.TRUE);

    /** Loads the flags; the stand-in keeps the defaults. */
    public static void load(Context context) {
    }
}
