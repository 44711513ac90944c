// Stand-in for the mobile ads SDK's settings manager (a plain stand-in, no ad network): holds the
// one-time set-up state of the process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

public class MobileAdsSettingManager {

    private static MobileAdsSettingManager instance;

    /** Lock around the set-up flags. */
    public final Object lock = new Object();
    /** Set-up started; set-up done. */
    public boolean initializing;
    public boolean initialized;
    public MobileAdsSettingsClient client;
    /** Request configuration; its fields stay -1 until set. */
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    public UnavailableInitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Creates the settings client. */
    public void createClient(Context context) {
        if (client == null) {
            client = new MobileAdsSettingsClient();
        }
    }

    public String getVersionString() {
        return "stand-in-1";
    }
}
