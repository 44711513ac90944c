// Stand-in for the mobile ads SDK's native ad loader client: collects the listeners; build() gives
// the built loader's handle (the client itself).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderClient {

    public final String adUnitId;
    public NativeAdListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public AdLoaderBuilderClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilderClient build() throws RemoteException {
        return this;
    }
}
