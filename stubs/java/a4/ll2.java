// Stand-in for the mobile ads SDK's native ad loader factory: makes a loader client for an ad unit.
package a4;

import android.content.Context;

public class ll2 {

    public final String adUnitId;

    public ll2(cl2 factory, Context context, String adUnitId, lb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** The loader client (an xl2). */
    public Object b(Context context, boolean unused) {
        return new xl2(adUnitId);
    }
}
