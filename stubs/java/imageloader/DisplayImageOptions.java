// Stand-in for Universal Image Loader's DisplayImageOptions and its builder; build() builds the real one.
package imageloader;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayImageOptions {

    public final com.nostra13.universalimageloader.core.DisplayImageOptions options;

    public DisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        public boolean resetViewBeforeLoading;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExifParams;
        public ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

        public DisplayImageOptions build() {
            return new DisplayImageOptions(new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                    .resetViewBeforeLoading(resetViewBeforeLoading)
                    .cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk)
                    .considerExifParams(considerExifParams)
                    .imageScaleType(imageScaleType)
                    .decodingOptions(decodingOptions)
                    .build());
        }
    }
}
