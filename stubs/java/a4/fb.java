// Stand-in for the mobile ads SDK's start-up helper: keeps the application context.
package a4;

import android.content.Context;

public class fb {

    public static fb b;
    public Context context;

    public void a(Context context, String unused) {
        this.context = context.getApplicationContext();
    }
}
