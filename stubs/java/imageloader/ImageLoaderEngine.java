// Stand-in for Universal Image Loader's ImageLoaderEngine: initialises the real ImageLoader once.
package imageloader;

public class ImageLoaderEngine {

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(configuration.configuration);
        }
    }
}
