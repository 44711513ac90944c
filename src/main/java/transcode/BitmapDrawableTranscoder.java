package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import a2.w_2;

import d.k_2;

import h2.u_2;

import x1.o_2;

/**
 * Transcodes Bitmap resources into BitmapDrawable resources using the Resources given at
 * construction; options are ignored.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        k_2.i_2.p(resources, "Argument must not be null");
        this.resources = resources;
    }

    @Override
    public w_2<BitmapDrawable> transcode(w_2<Bitmap> resource, o_2 options) {
        return u_2.d(this.resources, resource);
    }
}
