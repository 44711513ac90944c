// Stand-in for the mobile ads SDK's internal log (tag "Ads").
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void w(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message) {
        Log.i("Ads", message);
    }
}
