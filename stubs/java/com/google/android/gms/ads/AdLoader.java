// Stand-in for the mobile ads SDK's native ad loader: loads one native ad per loadAd() call and
// answers on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdLoaderBuilderClient;

/**
 * Unlike the real SDK, it makes no network call: a fixed ad, or no fill, arrives by main-thread
 * post.
 */
public class AdLoader {

    public final Context context;
    public final AdLoaderBuilderClient client;

    public AdLoader(Context context, AdLoaderBuilderClient client) {
        this.context = context;
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        final boolean served = request.served(client.adUnitId);
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (served) {
                    if (client.nativeListener != null) {
                        client.nativeListener.listener.onNativeAdLoaded(new NativeAd("Test Ad",
                                "A native ad from the stand-in ad service."));
                    }
                } else if (client.adListener != null) {
                    client.adListener.listener.fail(AdRequest.noFillError());
                }
            }
        });
    }
}
