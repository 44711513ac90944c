// Stand-in for Glide's RequestManager: the loader and context requests are made with.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** Options "decode as Bitmap". */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    static {
        DECODE_TYPE_BITMAP.decodeAs = Bitmap.class;
    }

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
