package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import a2.w_2;

import x1.o_2;

/**
 * Turns a Drawable resource into bytes by delegating to the bitmap or the l2.c_2 transcoder,
 * chosen by the drawable's runtime type.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final b2.e_2 bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder;
    public final ResourceTranscoder<l2.c_2, byte[]> gifBytesTranscoder;

    public DrawableBytesTranscoder(b2.e_2 bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder, ResourceTranscoder<l2.c_2, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifBytesTranscoder = gifBytesTranscoder;
    }

    @Override
    public w_2<byte[]> transcode(w_2<Drawable> toConvert, o_2 options) {
        Drawable drawable = toConvert.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapBytesTranscoder.transcode(h2.e_2.d(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        } else if (drawable instanceof l2.c_2) {
            // The unchecked cast holds because the drawable was just tested as an l2.c_2 instance.
            return this.gifBytesTranscoder.transcode((w_2<l2.c_2>) (w_2) toConvert, options);
        } else {
            // Any other Drawable type yields null, so callers must handle a null result.
            return null;
        }

    }
}
