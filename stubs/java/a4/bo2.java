// Stand-in for the mobile ads SDK's set-up status listener: marks the settings manager as
// initialised.
package a4;

import android.content.Context;

public class bo2 {

    public final zn2 a;
    public final Context b;

    public bo2(zn2 manager, Context context) {
        this.a = manager;
        this.b = context;
    }

    /** Set-up finished. */
    public void a() {
        synchronized (a.b) {
            a.d_4 = false;
            a.e = true;
        }
    }
}
