// Stand-in name for Universal Image Loader's ImageLoaderEngine: initialises the real ImageLoader once.
package y5;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {

    public final e_2 configuration;

    public g_2(e_2 configuration) {
        this.configuration = configuration;
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(configuration.configuration);
        }
    }
}
