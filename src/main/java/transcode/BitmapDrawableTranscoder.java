/*
 * Converts a decoded Bitmap resource into a BitmapDrawable resource bound to the given Resources,
 * by delegating to Glide's LazyBitmapDrawableResource.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        // A null Resources fails here, at construction, rather than later during transcode.
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // The options argument is not consulted.
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
