// Stand-in for the mobile ads SDK's native ad loader: loads one native ad per a() call and
// answers on the main thread.
package z2;

import android.content.Context;

import a4.xl2;

public class d_2 {

    public final Context context;
    public final xl2 client;

    public d_2(Context context, xl2 client) {
        this.context = context;
        this.client = client;
    }

    public void a(e_2 request) {
        final boolean served = request.served(client.adUnitId);
        e_2.post(new Runnable() {
            @Override
            public void run() {
                if (served) {
                    if (client.nativeListener != null) {
                        client.nativeListener.a.c(new b3.j_2("Test Ad",
                                "A native ad from the stand-in ad service."));
                    }
                } else if (client.adListener != null) {
                    client.adListener.a.fail(e_2.noFillError());
                }
            }
        });
    }
}
