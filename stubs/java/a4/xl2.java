// Stand-in for the mobile ads SDK's native ad loader client: collects the listeners; r3() gives
// the built loader's handle (the client itself).
package a4;

import android.os.RemoteException;

public class xl2 {

    public final String adUnitId;
    public l5_2 nativeListener;
    public mk2 adListener;

    public xl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void i2(l5_2 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void f2(mk2 listener) throws RemoteException {
        adListener = listener;
    }

    public xl2 r3() throws RemoteException {
        return this;
    }
}
