// Stand-in for static helpers that the mobile ads SDK keeps under one short name: only the members
// the app calls.
package w3;

import android.util.Log;

public class d_2 {

    public static void Y1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void n2(String message) {
        Log.i("Ads", message);
    }
}
