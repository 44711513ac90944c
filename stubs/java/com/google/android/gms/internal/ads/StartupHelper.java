// Stand-in for the mobile ads SDK's start-up helper: keeps the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class StartupHelper {

    public static StartupHelper instance;
    public Context context;

    public void start(Context context, String unused) {
        this.context = context.getApplicationContext();
    }
}
