// Stand-in for Glide's BitmapResource: wraps a bitmap as a resource.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapResource {
    private BitmapResource() {
    }

    /** The bitmap as a resource, or null for a null bitmap. */
    public static Resource<Bitmap> obtain(final Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null) {
            return null;
        }
        return new Resource<Bitmap>() {
            @Override
            public Bitmap get() {
                return bitmap;
            }
        };
    }
}
