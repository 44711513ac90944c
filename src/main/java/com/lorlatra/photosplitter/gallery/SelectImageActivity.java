/*
 * Shows the image-picking screen. onCreate waits for the ad container to be laid out, then builds
 * an adaptive banner whose listener is an AdHider. If the shared ImageLoader has no configuration
 * yet, it fills a configuration builder field by field and gives the remaining empty fields
 * defaults. It then wraps the memory cache and installs the result under the loader's lock, so the
 * first configuration wins. Finally it marks the result as canceled and puts a BucketFragment into
 * the fragment container.
 */
package com.lorlatra.photosplitter.gallery;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorlatra.photosplitter.R;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

import ui.gallery.AdHider;
import ui.gallery.BucketFragment;
import ui.gallery.GalleryCompatBase;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;
import imageloader.ImageLoaderEngine;

public class SelectImageActivity extends GalleryCompatBase {

    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Set up banner after layout
     */
    public static void setupBannerAd(SelectImageActivity activity) {
        // Create a new AdView programmatically
        activity.adView = new AdView(activity);
        // Static and handed the activity explicitly, so it can run from the posted Runnable;
        // adContainer must already be set, as onCreate does before posting.
        activity.adView.setAdUnitId(activity.getString(R.string.admob_banner_ads));

        // Clear the container and add the AdView
        activity.adContainer.removeAllViews();
        // Any earlier AdView is removed first, so a repeated call leaves only the newest banner in
        // the container.
        activity.adContainer.addView(activity.adView);

        // Determine the adaptive ad size
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // The container's width in pixels at call time; it is 0 if the container has not been
        // measured yet.
        float adWidthPixels = activity.adContainer.getWidth();

        // If the container hasn't laid out yet, we fall back to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are divided by density to get dp, truncating toward zero: a 1080 px container at
        // density 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.adView.setAdSize(adSize);

        // Load the Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.loadAd(adRequest);

        // Assign the listener
        activity.adView.setAdListener(new AdHider(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);

        adContainer = findViewById(R.id.ad_view_container);

        // Wait until layout is drawn to know the correct width
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                SelectImageActivity.setupBannerAd(SelectImageActivity.this);
            }
        });
        // The configuration is built only when the singleton has none, so recreating this activity
        // reuses the first loader setup.
        if (ImageLoader.getInstance().configuration == null) {
            // The app cache directory chosen by StorageUtils becomes the root of the unlimited
            // disk cache below.
            File cacheDir = StorageUtils.getCacheDirectory(this);

            // Heap limit in bytes; one fifth of it becomes the memory cache size, e.g. a
            // 268435456-byte limit gives 53687091 bytes.
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.cacheInMemory = true;
            optionsBuilder.cacheOnDisk = true;

            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
            // Images kept in memory or written to disk are bounded to 480 by 800 pixels.
            builder.maxImageWidthForMemoryCache = 480;
            builder.maxImageHeightForMemoryCache = 800;
            builder.defaultDisplayImageOptions = optionsBuilder.build();
            builder.maxImageWidthForDiskCache = 480;
            builder.maxImageHeightForDiskCache = 800;
            builder.processorForDiskCache = null;
            // Each of these warnings fires only if an executor is already set, because pool size,
            // priority and processing order are used only further down, when an executor still has
            // to be created.
            if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.threadPoolSize = 3;
            if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.threadPriority = 3;
            if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
                L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.tasksProcessingType = QueueProcessingType.FIFO;
            // Keeps at most one decoded size per image URI in memory; the wrapping that does this
            // happens further down.
            builder.denyCacheImageMultipleSizesInMemory = true;

            // memoryCacheSize is read only when no memoryCache is set, so this warning flags a
            // size that would be ignored.
            if (builder.memoryCacheSize != 0) {
                L.w("memoryCache() and memoryCacheSize() calls overlap each other");
            }
            builder.memoryCache = new LruMemoryCache(maxMemory / 5);

            if (builder.diskCacheSize > 0L || builder.diskCacheFileCount > 0) {
                L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (builder.diskCacheFileNameGenerator != null) {
                L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            // An unlimited cache in the app cache directory, so the size and count limits checked
            // just above play no part.
            builder.diskCache = new UnlimitedDiskCache(cacheDir);
            if (builder.diskCache != null) {
                L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();

            // downloader and decoder are set here, so their null fallbacks further down do not
            // apply; the decoder is built with logging off.
            builder.downloader = new BaseImageDownloader(this);
            builder.decoder = new BaseImageDecoder(false);
            builder.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();

            // Fill in defaults for everything not configured above
            if (builder.taskExecutor == null) {
                // Both executors are created from the same pool size, priority and FIFO order, so
                // they are configured alike but are separate instances.
                builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
            } else {
                builder.customExecutor = true;
            }
            if (builder.taskExecutorForCachedImages == null) {
                builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize, builder.threadPriority, builder.tasksProcessingType);
            } else {
                builder.customExecutorForCachedImages = true;
            }
            // This is not taken from this method, since builder.diskCache is assigned above.
            if (builder.diskCache == null) {
                if (builder.diskCacheFileNameGenerator == null) {
                    builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
                }
                Context context = builder.context;
                FileNameGenerator nameGenerator = builder.diskCacheFileNameGenerator;
                long maxCacheSize = builder.diskCacheSize;
                int maxFileCount = builder.diskCacheFileCount;
                File reserveCacheDir = StorageUtils.getCacheDirectory(context, false);
                File imagesDir = new File(reserveCacheDir, "uil-images");
                // If uil-images cannot be created, the cache root itself is used as the reserve
                // directory.
                if (!imagesDir.exists() && !imagesDir.mkdir()) {
                    imagesDir = reserveCacheDir;
                }
                DiskCache createdDiskCache;
                chooseCache: {
                    // A size or file-count limit selects an LRU cache; if opening it throws
                    // IOException, the error is logged and control falls through to the unlimited
                    // cache.
                    if (maxCacheSize > 0L || maxFileCount > 0) {
                        File cacheRoot = StorageUtils.getCacheDirectory(context);
                        File limitedDir = new File(cacheRoot, "uil-images");
                        File limitedCacheDir = !limitedDir.exists() && !limitedDir.mkdir() ? cacheRoot : limitedDir;
                        try {
                            createdDiskCache = new LruDiskCache(limitedCacheDir, imagesDir, nameGenerator, maxCacheSize, maxFileCount);
                            // Leaves the labeled block, so the unlimited fallback below is not
                            // reached.
                            break chooseCache;
                        } catch (IOException e) {
                            L.e(e);
                        }
                    }
                    File cacheRoot = StorageUtils.getCacheDirectory(context);
                    createdDiskCache = new UnlimitedDiskCache(cacheRoot, imagesDir, nameGenerator);
                }
                builder.diskCache = createdDiskCache;
            }
            // This is not taken here, since builder.memoryCache is assigned above.
            if (builder.memoryCache == null) {
                Context context = builder.context;
                int cacheSize = builder.memoryCacheSize;
                if (cacheSize == 0) {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    int memoryClass = activityManager.getMemoryClass();
                    boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                    // One eighth of the per-app memory class in bytes, using the large class when
                    // the app requests a large heap: a class of 192 gives 192 * 1048576 / 8 =
                    // 25165824 bytes.
                    cacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
                }
                builder.memoryCache = new LruMemoryCache(cacheSize);
            }
            // denyCacheImageMultipleSizesInMemory is set true above, so the memory cache here is
            // always wrapped.
            if (builder.denyCacheImageMultipleSizesInMemory) {
                // The fuzzy comparator lets a new size of an already cached image replace the old
                // entry instead of sitting beside it.
                builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
            }
            if (builder.downloader == null) {
                builder.downloader = new BaseImageDownloader(builder.context);
            }
            if (builder.decoder == null) {
                builder.decoder = new BaseImageDecoder(builder.writeLogs);
            }
            if (builder.defaultDisplayImageOptions == null) {
                builder.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
            }

            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(builder);
            ImageLoader imageLoader = ImageLoader.getInstance();
            // Checking again under the loader's lock covers a configuration set since the first
            // check; in that case this one is dropped with a warning and the first stays.
            synchronized (imageLoader) {
                if (imageLoader.configuration == null) {
                    L.d("Initialize ImageLoader with configuration");
                    // Engine and configuration are assigned together inside the lock, so a reader
                    // holding the same lock sees both or neither.
                    imageLoader.engine = new ImageLoaderEngine(configuration);
                    imageLoader.configuration = configuration;
                } else {
                    L.w("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
                }
            }
        }

        // The activity reports canceled unless something sets another result before it finishes.
        setResult(RESULT_CANCELED);
        BucketFragment bucketFragment = new BucketFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        // A replace op on the fragmentLoad container, so any fragment already there is removed
        // before the BucketFragment is added; committing with false does not allow state loss.
        transaction.doAddOp(R.id.fragmentLoad, bucketFragment, null, BackStackRecord.OP_REPLACE);
        transaction.commitInternal(false);
    }
}
