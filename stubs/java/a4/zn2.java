// Stand-in for the mobile ads SDK's settings manager (a plain stand-in, no ad network): holds the
// one-time set-up state of the process.
package a4;

import android.content.Context;

public class zn2 {

    private static zn2 instance;

    /** Lock around the set-up flags. */
    public final Object b = new Object();
    /** Set-up started; set-up done. */
    public boolean d_4;
    public boolean e;
    public tm2 c;
    /** Request configuration; its fields stay -1 until set. */
    public z2.p_2 g = new z2.p_2();
    public co2 h;

    public static synchronized zn2 c() {
        if (instance == null) {
            instance = new zn2();
        }
        return instance;
    }

    /** Creates the settings client. */
    public void b(Context context) {
        if (c == null) {
            c = new tm2();
        }
    }

    public String a() {
        return "stand-in-1";
    }
}
