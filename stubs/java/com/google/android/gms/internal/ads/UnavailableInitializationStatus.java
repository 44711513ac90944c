// Stand-in for the mobile ads SDK's fallback set-up status (used when set-up is unavailable).
package com.google.android.gms.internal.ads;

public class UnavailableInitializationStatus {

    public final MobileAdsSettingManager manager;

    public UnavailableInitializationStatus(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
