// Stand-in for Glide's LazyBitmapDrawableResource: a bitmap resource shown as a BitmapDrawable resource.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

public final class LazyBitmapDrawableResource {
    private LazyBitmapDrawableResource() {
    }

    /** A BitmapDrawable resource of the bitmap, or null for a null resource. */
    public static Resource<BitmapDrawable> obtain(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        final BitmapDrawable drawable = new BitmapDrawable(resources, bitmapResource.get());
        return new Resource<BitmapDrawable>() {
            @Override
            public BitmapDrawable get() {
                return drawable;
            }
        };
    }
}
