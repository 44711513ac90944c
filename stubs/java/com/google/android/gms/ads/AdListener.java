// Stand-in for the mobile ads SDK's ad listener: every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Ad loaded. */
    public void onAdLoaded() {
    }

    /** Load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Load failed, with the error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Reports a failed load: with the error, then with its code. */
    void fail(LoadAdError error) {
        onAdFailedToLoad(error);
        onAdFailedToLoad(error.getCode());
    }
}
