// Stand-in name for Universal Image Loader's DisplayImageOptions and its builder; a() builds the real one.
package y5;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class c_2 {

    public final DisplayImageOptions options;

    public c_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class b_2 {
        /** Reset the view before loading. */
        public boolean g;
        /** Cache in memory. */
        public boolean h;
        /** Cache on disk. */
        public boolean i;
        /** Consider EXIF orientation. */
        public boolean m;
        public z5.d_2 j = z5.d_2.IN_SAMPLE_POWER_OF_2;
        public BitmapFactory.Options k = new BitmapFactory.Options();

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(g)
                    .cacheInMemory(h)
                    .cacheOnDisk(i)
                    .considerExifParams(m)
                    .imageScaleType(ImageScaleType.valueOf(j.name()))
                    .decodingOptions(k)
                    .build());
        }
    }
}
