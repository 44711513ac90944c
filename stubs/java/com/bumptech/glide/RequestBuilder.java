// Stand-in for Glide's RequestBuilder: loads a file path or http(s) URL into an ImageView off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike Glide, this stub keeps no memory or disk cache (the disk cache choice is only recorded),
 * decodes on one shared background thread, and applies centre crop by setting the view's scale
 * type instead of cropping the bitmap.
 */
public class RequestBuilder {
    /** The latest request of each view (main thread only): an older load finishing late is dropped. */
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<ImageView, RequestBuilder>();
    private static final int UNKNOWN_SIZE = 1024;

    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;
    public Class<?> resourceClass;
    public final RequestOptions options = new RequestOptions();
    /** The model: a file path or an http(s) URL. */
    public Object model;
    /** Whether the model was set. */
    public boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** Applies the options given over the ones already set. */
    public RequestBuilder apply(RequestOptions o) {
        if (o.decodeAs != null) {
            resourceClass = o.decodeAs;
        }
        if (o.transformation != null) {
            options.transform(o.downsample, o.transformation);
        }
        if (o.errorId != 0) {
            options.error(o.errorId);
        }
        if (o.diskCache != null) {
            options.diskCacheStrategy(o.diskCache);
        }
        return this;
    }

    /** Starts loading the model into the view; the result is set on the main thread. */
    public void into(final ImageView view) {
        LATEST.put(view, this);
        if (options.transformation != null) {
            options.transformation.apply(view);
        }
        final Object model = isModelSet ? this.model : null;
        // Glide waits for the view to be measured before it loads; here a view not yet laid out
        // gets 1024 pixels as its target size.
        final int size = Math.max(view.getWidth(), view.getHeight()) > 0
                ? Math.max(view.getWidth(), view.getHeight()) : UNKNOWN_SIZE;
        final Handler main = new Handler(Looper.getMainLooper());
        Glide.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = model == null ? null : load(model.toString(), size);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (LATEST.get(view) == RequestBuilder.this) {
                            LATEST.remove(view);
                            show(view, bitmap);
                        }
                    }
                });
            }
        });
    }

    void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            if (options.errorId != 0) {
                view.setImageResource(options.errorId);
            }
        } else if (resourceClass == Bitmap.class) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    static Bitmap load(String model, int size) {
        try {
            byte[] data = model.startsWith("http://") || model.startsWith("https://") ? download(model)
                    : Files.readAllBytes(new File(model.startsWith("file://") ? model.substring(7) : model).toPath());
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, o);
            o.inSampleSize = sampleSize(o, size);
            o.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, o);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /** Largest power of two that keeps both sides at least size (or the image's own size). */
    static int sampleSize(BitmapFactory.Options o, int size) {
        int sample = 1;
        while (o.outWidth / (sample * 2) >= size && o.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        return sample;
    }

    static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
