// Stand-in name for Universal Image Loader's UnlimitedDiskCache (served library).
package t5;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class b_2 extends UnlimitedDiskCache implements s5.a_2 {

    public b_2(File cacheDir) {
        super(cacheDir);
    }

    public b_2(File cacheDir, File reserveCacheDir, v5.a_2 fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
