// Stand-in for Universal Image Loader's ImageLoader: holds the configuration and engine the app sets
// itself, and displays through the real one.
package imageloader;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class ImageLoader {

    public static final ImageLoader instance = new ImageLoader();

    /** Null until initialised. */
    public ImageLoaderConfiguration configuration;
    public ImageLoaderEngine engine;

    public static ImageLoader getInstance() {
        return instance;
    }

    public void displayImage(String uri, ImageAware imageAware, DisplayImageOptions options,
            ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, imageAware,
                options == null ? null : options.options, listener, progressListener);
    }
}
