// Stand-in for the mobile ads SDK's settings client: counts set-up calls and reports the set-up
// as done to the listener given to P7.
package a4;

import android.os.Handler;
import android.os.Looper;

public class tm2 {

    public lb adapterCreator;
    /** How many times initialize() ran. */
    public int initializeCount;
    public e_2 requestConfiguration;

    public void t5(lb adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        initializeCount++;
    }

    /** Tells the wrapped status listener (a bo2) on the main thread that set-up is done. */
    public void P7(String unused, final y3.b_2<?> listener) {
        if (listener.a instanceof bo2) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((bo2) listener.a).a();
                }
            });
        }
    }

    public void C1(e_2 configuration) {
        requestConfiguration = configuration;
    }
}
