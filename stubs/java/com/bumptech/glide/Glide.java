// Stand-in for Glide (the loader): hands out request managers and runs loads on one background thread.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Glide {
    private static Glide instance;

    /** Loads run here, one at a time; tests may submit an empty task and wait for it. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "image-load");
            t.setDaemon(true);
            return t;
        }
    });

    public static synchronized RequestManager with(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return new RequestManager(instance, context);
    }
}
