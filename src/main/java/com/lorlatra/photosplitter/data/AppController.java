/*
 * Keeps the Application object in a static field at startup, so code without a context can reach
 * it and the one Volley RequestQueue it holds.
 */
package com.lorlatra.photosplitter.data;

import android.app.Application;

import com.android.volley.RequestQueue;

public class AppController extends Application {
    public static final String tag = AppController.class.getSimpleName();
    public static AppController instance;
    public RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
