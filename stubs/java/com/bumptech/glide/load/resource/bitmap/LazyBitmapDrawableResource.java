// Stand-in for Glide's LazyBitmapDrawableResource: a bitmap resource shown as a BitmapDrawable resource.
package h2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import a2.w_2;

public final class u_2 {
    private u_2() {
    }

    /** A BitmapDrawable resource of the bitmap, or null for a null resource. */
    public static w_2<BitmapDrawable> d(Resources resources, w_2<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        final BitmapDrawable drawable = new BitmapDrawable(resources, bitmapResource.get());
        return new w_2<BitmapDrawable>() {
            @Override
            public BitmapDrawable get() {
                return drawable;
            }
        };
    }
}
