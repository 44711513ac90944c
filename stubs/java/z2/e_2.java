// Stand-in for the mobile ads SDK's ad request and its builder. The stand-in serves an ad to a
// request when the ad unit id is set, unless noFill is on (then every load fails with no fill).
package z2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class e_2 {

    /** When true, every load fails with error code 3 (no fill). */
    public static boolean noFill;

    /** Whether a load for this ad unit is served. */
    boolean served(String adUnitId) {
        return !noFill && !TextUtils.isEmpty(adUnitId);
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static m_2 noFillError() {
        return new m_2(m_2.NO_FILL, "No fill.");
    }

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
