package com.lorlatra.photosplitter.gallery;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.lorlatra.photosplitter.R;

import java.io.File;
import java.io.IOException;

import ui.gallery.AdHider;
import ui.gallery.BucketFragment;
import ui.gallery.GalleryCompatBase;

import q0.k_2;

import y5.c_2;
import y5.d_2;

import z2.e_2;
import z2.f_2;
import z2.h_2;

/**
 * Gallery screen: it shows an adaptive banner and the bucket list, and it configures the shared
 * image loader if nothing else has.
 */
public class SelectImageActivity extends GalleryCompatBase {

    public FrameLayout adContainer;
    public h_2 adView;

    /**
     * Set up banner after layout
     */
    public static void setupBannerAd(SelectImageActivity activity) {
        // [1] Create a new AdView programmatically
        activity.adView = new h_2(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.admob_banner_ads));

        // [2] Clear the container and add the AdView
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        // [3] Determine the adaptive ad size
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();

        // If the container hasn't laid out yet, we fall back to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The adaptive size takes the width in dp. For example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);

        f_2 adSize = f_2.b(activity, adWidth);
        activity.adView.setAdSize(adSize);

        // [4] Load the Ad
        e_2 adRequest = new e_2.a_2().a();
        activity.adView.a(adRequest);

        // [5] Assign the listener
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
        // The loader keeps its configuration for the whole process, so later launches skip this
        // entire block.
        y5.e_2 currentConfiguration = d_2.c().a;
        if (currentConfiguration == null) {
            File cacheDir = w3.d_2.p(this);

            int maxMemory = (int) (Runtime.getRuntime().maxMemory());
            c_2.b_2 optionsBuilder = new c_2.b_2();
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            c_2 defaultOptions = optionsBuilder.a();

            y5.e_2.b_2 builder = new y5.e_2.b_2(this);
            builder.b = 480;
            builder.c = 800;
            builder.w = defaultOptions;
            builder.d = 480;
            builder.e = 800;
            builder.f = null;
            // These checks only log. They never prevent the assignment that follows.
            if (builder.g != null || builder.h != null) {
                h6.c_2.e("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.k = 3;
            if (builder.g != null || builder.h != null) {
                h6.c_2.e("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.l = 3;
            z5.g_2 processingOrder = z5.g_2.FIFO;
            if (builder.g != null || builder.h != null) {
                h6.c_2.e("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            builder.n = processingOrder;
            builder.m = true;

            // One fifth of the maximum heap goes to memory caching. For example, a 256 MB heap
            // gives about 51 MB.
            x5.b_2 memoryCache = new x5.b_2(maxMemory / 5);
            if (builder.o != 0) {
                h6.c_2.e("memoryCache() and memoryCacheSize() calls overlap each other");
            }
            builder.r = memoryCache;

            t5.b_2 unlimitedDiskCache = new t5.b_2(cacheDir);
            if (builder.p > 0L || builder.q > 0) {
                h6.c_2.e("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (builder.t != null) {
                h6.c_2.e("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            builder.s = unlimitedDiskCache;
            v5.a_2 fileNameGenerator = new v5.a_2();
            if (builder.s != null) {
                h6.c_2.e("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            builder.t = fileNameGenerator;

            builder.u = new d6.a_2(this);
            builder.v = new b6.a_2(false);
            builder.w = new c_2.b_2().a();

            // Fill in defaults for everything not configured above
            if (builder.g == null) {
                // Both executors are built from the same values, here 3, 3 and FIFO.
                builder.g = w3.d_2.l(builder.k, builder.l, builder.n);
            } else {
                builder.i = true;
            }
            if (builder.h == null) {
                builder.h = w3.d_2.l(builder.k, builder.l, builder.n);
            } else {
                builder.j = true;
            }
            // This is not taken from this method, since builder.s is assigned above.
            if (builder.s == null) {
                if (builder.t == null) {
                    builder.t = new v5.a_2();
                }
                Context context = builder.a;
                v5.a_2 nameGenerator = builder.t;
                long maxCacheSize = builder.p;
                int maxFileCount = builder.q;
                File reserveCacheDir = w3.d_2.q(context, false);
                File imagesDir = new File(reserveCacheDir, "uil-images");
                // If the subdirectory cannot be created, fall back to the parent directory itself.
                if (!imagesDir.exists() && !imagesDir.mkdir()) {
                    imagesDir = reserveCacheDir;
                }
                s5.a_2 createdDiskCache;
                chooseCache: {
                    // A limited cache is used only when a size or file-count limit is set. If
                    // constructing it throws, it falls through to the unlimited cache.
                    if (maxCacheSize > 0L || maxFileCount > 0) {
                        File cacheRoot = w3.d_2.p(context);
                        File limitedDir = new File(cacheRoot, "uil-images");
                        File limitedCacheDir = !limitedDir.exists() && !limitedDir.mkdir() ? cacheRoot : limitedDir;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            createdDiskCache = new u5.b_2(limitedCacheDir, imagesDir, nameGenerator, maxCacheSize, maxFileCount);
                            break chooseCache;
                        } catch (IOException e) {
                            h6.c_2.c(e);
                        }
                    }
                    File cacheRoot = w3.d_2.p(context);
                    createdDiskCache = new t5.b_2(cacheRoot, imagesDir, nameGenerator);
                }
                builder.s = createdDiskCache;
            }
            // This is not taken here, since builder.r is assigned above.
            if (builder.r == null) {
                Context context = builder.a;
                int cacheSize = builder.o;
                if (cacheSize == 0) {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    int memoryClass = activityManager.getMemoryClass();
                    // 0x100000 marks an app that requested a large heap
                    boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
                    // An eighth of the memory class is used. For example, 192 MB gives 192 *
                    // 1048576 / 8 = 25165824 bytes.
                    cacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
                }
                builder.r = new x5.b_2(cacheSize);
            }
            // m is set true above, so the memory cache here is always wrapped.
            if (builder.m) {
                builder.r = new x5.a_2(builder.r, new h6.d_2());
            }
            if (builder.u == null) {
                Context context = builder.a;
                builder.u = new d6.a_2(context);
            }
            if (builder.v == null) {
                boolean writeLogs = builder.x;
                builder.v = new b6.a_2(writeLogs);
            }
            if (builder.w == null) {
                builder.w = new c_2.b_2().a();
            }

            y5.e_2 configuration = new y5.e_2(builder, null);
            d_2 imageLoader = d_2.c();
            // A concurrent first initialization only logs a warning. It never replaces a
            // configuration that is already set.
            synchronized (imageLoader) {
                if (imageLoader.a == null) {
                    h6.c_2.a("Initialize ImageLoader with configuration");
                    imageLoader.b = new y5.g_2(configuration);
                    imageLoader.a = configuration;
                } else {
                    h6.c_2.e("Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
                }
            }
        }

        // The default result is canceled, so leaving without a selection reports cancel to the
        // caller.
        setResult(RESULT_CANCELED);
        BucketFragment bucketFragment = new BucketFragment();

        k_2 fragmentManager = (k_2) p();
        q0.a_2 transaction = new q0.a_2(fragmentManager);
        transaction.c(R.id.fragmentLoad, bucketFragment, null, 2);
        transaction.e(false);
    }
}
