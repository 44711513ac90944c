// Stand-in name for Universal Image Loader's LruDiskCache (served library).
package u5;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;

import java.io.File;
import java.io.IOException;

public class b_2 extends LruDiskCache implements s5.a_2 {

    public b_2(File cacheDir, File reserveCacheDir, v5.a_2 fileNameGenerator, long cacheMaxSize, int cacheMaxFileCount)
            throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, cacheMaxSize, cacheMaxFileCount);
    }
}
