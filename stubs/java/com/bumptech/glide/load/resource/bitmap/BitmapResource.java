// Stand-in for Glide's BitmapResource: wraps a bitmap as a resource.
package h2;

import android.graphics.Bitmap;

import a2.w_2;

public final class e_2 {
    private e_2() {
    }

    /** The bitmap as a resource, or null for a null bitmap. */
    public static w_2<Bitmap> d(final Bitmap bitmap, b2.e_2 pool) {
        if (bitmap == null) {
            return null;
        }
        return new w_2<Bitmap>() {
            @Override
            public Bitmap get() {
                return bitmap;
            }
        };
    }
}
