// Stand-in name for Universal Image Loader's DiskCache (served library).
package s5;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

public interface a_2 extends DiskCache {
}
