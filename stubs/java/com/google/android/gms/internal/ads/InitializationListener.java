// Stand-in for the mobile ads SDK's set-up status listener: marks the settings manager as
// initialised.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class InitializationListener {

    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializationListener(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /** Set-up finished. */
    public void onInitialized() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
    }
}
