// Stand-in for the mobile ads SDK's settings client: counts set-up calls and reports the set-up
// as done to the listener given to setInitializationListener.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MobileAdsSettingsClient {

    public AdapterCreator adapterCreator;
    /** How many times initialize() ran. */
    public int initializeCount;
    public RequestConfigurationParcel requestConfiguration;

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() throws RemoteException {
        initializeCount++;
    }

    /** Tells the wrapped status listener (an InitializationListener) on the main thread that set-up is done. */
    public void setInitializationListener(String unused, final ObjectWrapper<?> listener) throws RemoteException {
        if (listener.wrapped instanceof InitializationListener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((InitializationListener) listener.wrapped).onInitialized();
                }
            });
        }
    }

    public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
