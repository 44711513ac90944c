// Stand-in for the mobile ads SDK's flag registry: the flag that set-up is available.
package a4;

import android.content.Context;

public class d0_2 {

    public static final p_2<Boolean> G2 = new p_2<>("gads:init:enabled", Boolean.TRUE);

    /** Loads the flags; the stand-in keeps the defaults. */
    public static void a(Context context) {
    }
}
