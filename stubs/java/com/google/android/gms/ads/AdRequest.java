// Stand-in for the mobile ads SDK's ad request and its builder. The stand-in serves an ad to a
// request when the ad unit id is set, unless noFill is on (then every load fails with no fill).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdRequest {

    /** Error code 3: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** When true, every load fails with error code 3 (no fill). */
    public static boolean noFill;

    /** Whether a load for this ad unit is served. */
    boolean served(String adUnitId) {
        return !noFill && !TextUtils.isEmpty(adUnitId);
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static LoadAdError noFillError() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
