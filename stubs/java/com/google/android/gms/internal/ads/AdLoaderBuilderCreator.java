// Stand-in for the mobile ads SDK's native ad loader factory: makes a loader client for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {

    public final String adUnitId;

    public AdLoaderBuilderCreator(ClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** The loader client. */
    public AdLoaderBuilderClient create(Context context, boolean unused) {
        return new AdLoaderBuilderClient(adUnitId);
    }
}
