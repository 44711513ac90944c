// Stand-in for Universal Image Loader's ImageLoaderConfiguration and its builder; the constructor
// builds the real configuration from the builder's fields.
package imageloader;

import static com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
import static com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.util.concurrent.Executor;

public class ImageLoaderConfiguration {

    public final com.nostra13.universalimageloader.core.ImageLoaderConfiguration configuration;

    public ImageLoaderConfiguration(Builder b) {
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder real =
                new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(b.context)
                .memoryCacheExtraOptions(b.maxImageWidthForMemoryCache, b.maxImageHeightForMemoryCache)
                .diskCacheExtraOptions(b.maxImageWidthForDiskCache, b.maxImageHeightForDiskCache, b.processorForDiskCache)
                .threadPoolSize(b.threadPoolSize)
                .threadPriority(b.threadPriority)
                .tasksProcessingOrder(b.tasksProcessingType);
        // An own memory cache is already wrapped for fuzzy keys when denyCacheImageMultipleSizesInMemory
        // is set (see SelectImageActivity).
        if (b.memoryCache != null) {
            real.memoryCache(b.memoryCache);
        } else {
            real.memoryCacheSize(b.memoryCacheSize);
            if (b.denyCacheImageMultipleSizesInMemory) {
                real.denyCacheImageMultipleSizesInMemory();
            }
        }
        if (b.diskCache != null) {
            real.diskCache(b.diskCache);
        } else {
            real.diskCacheSize((int) b.diskCacheSize).diskCacheFileCount(b.diskCacheFileCount);
            if (b.diskCacheFileNameGenerator != null) {
                real.diskCacheFileNameGenerator(b.diskCacheFileNameGenerator);
            }
        }
        if (b.taskExecutor != null) {
            real.taskExecutor(b.taskExecutor);
        }
        if (b.taskExecutorForCachedImages != null) {
            real.taskExecutorForCachedImages(b.taskExecutorForCachedImages);
        }
        if (b.downloader != null) {
            real.imageDownloader(b.downloader);
        }
        if (b.decoder != null) {
            real.imageDecoder(b.decoder);
        }
        if (b.defaultDisplayImageOptions != null) {
            real.defaultDisplayImageOptions(b.defaultDisplayImageOptions.options);
        }
        if (b.writeLogs) {
            real.writeDebugLogs();
        }
        configuration = real.build();
    }

    /**
     * Unlike the library's builder, which offers chained setters and a build() method, this one is
     * a bag of public fields with neither; the configuration is made by passing it to the public
     * ImageLoaderConfiguration constructor.
     */
    public static class Builder {
        public final Context context;
        public int maxImageWidthForMemoryCache;
        public int maxImageHeightForMemoryCache;
        public int maxImageWidthForDiskCache;
        public int maxImageHeightForDiskCache;
        public BitmapProcessor processorForDiskCache;
        public Executor taskExecutor;
        public Executor taskExecutorForCachedImages;
        /** Whether the executors were given rather than made. */
        public boolean customExecutor;
        /**
         * Neither customExecutor flag is read by the constructor; the library sets its own from
         * whether an executor was passed.
         */
        public boolean customExecutorForCachedImages;
        public int threadPoolSize = DEFAULT_THREAD_POOL_SIZE;
        public int threadPriority = DEFAULT_THREAD_PRIORITY;
        public boolean denyCacheImageMultipleSizesInMemory;
        public QueueProcessingType tasksProcessingType = QueueProcessingType.FIFO;
        public int memoryCacheSize;
        public long diskCacheSize;
        public int diskCacheFileCount;
        public MemoryCache memoryCache;
        public DiskCache diskCache;
        public FileNameGenerator diskCacheFileNameGenerator;
        public ImageDownloader downloader;
        public ImageDecoder decoder;
        public DisplayImageOptions defaultDisplayImageOptions;
        public boolean writeLogs;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
