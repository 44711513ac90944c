// Stand-in name for Universal Image Loader's ImageLoader: displays through the real one.
package y5;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class d_2 {

    public static final d_2 instance = new d_2();

    /** Configuration, null until initialised. */
    public e_2 a;
    /** Engine. */
    public g_2 b;

    public static d_2 c() {
        return instance;
    }

    public void b(String uri, e6.b_2 view, c_2 options, ImageLoadingListener listener,
            ImageLoadingProgressListener progress) {
        ImageLoader.getInstance().displayImage(uri, view, options == null ? null : options.options, listener, progress);
    }
}
