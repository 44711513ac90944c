// Stand-in name for Universal Image Loader's ImageLoaderConfiguration and its builder; the constructor
// builds the real configuration from the builder's fields.
package y5;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.util.concurrent.Executor;

public class e_2 {

    public final ImageLoaderConfiguration configuration;

    public e_2(b_2 b, Object unused) {
        ImageLoaderConfiguration.Builder real = new ImageLoaderConfiguration.Builder(b.a)
                .memoryCacheExtraOptions(b.b, b.c)
                .diskCacheExtraOptions(b.d, b.e, b.f)
                .threadPoolSize(b.k)
                .threadPriority(b.l)
                .tasksProcessingOrder(QueueProcessingType.valueOf(b.n.name()));
        // An own memory cache is already wrapped for fuzzy keys when m is set (see SelectImageActivity).
        if (b.r != null) {
            real.memoryCache(b.r);
        } else {
            real.memoryCacheSize(b.o);
            if (b.m) {
                real.denyCacheImageMultipleSizesInMemory();
            }
        }
        if (b.s != null) {
            real.diskCache(b.s);
        } else {
            real.diskCacheSize((int) b.p).diskCacheFileCount(b.q);
            if (b.t != null) {
                real.diskCacheFileNameGenerator(b.t);
            }
        }
        if (b.g != null) {
            real.taskExecutor(b.g);
        }
        if (b.h != null) {
            real.taskExecutorForCachedImages(b.h);
        }
        if (b.u != null) {
            real.imageDownloader(b.u);
        }
        if (b.v != null) {
            real.imageDecoder(b.v);
        }
        if (b.w != null) {
            real.defaultDisplayImageOptions(b.w.options);
        }
        if (b.x) {
            real.writeDebugLogs();
        }
        configuration = real.build();
    }

    public static class b_2 {
        public final Context a;
        /** Max width and height of images kept in memory. */
        public int b;
        public int c;
        /** Max width and height of images kept on disk, and their processor. */
        public int d;
        public int e;
        public BitmapProcessor f;
        /** Executors for loading and for cached images, and whether they were given. */
        public Executor g;
        public Executor h;
        public boolean i;
        public boolean j;
        public int k = 3;
        public int l = 3;
        /** Deny multiple sizes of one image in memory. */
        public boolean m;
        public z5.g_2 n = z5.g_2.FIFO;
        public int o;
        public long p;
        public int q;
        public MemoryCache r;
        public s5.a_2 s;
        public v5.a_2 t;
        public d6.a_2 u;
        public b6.a_2 v;
        public c_2 w;
        public boolean x;

        public b_2(Context context) {
            a = context.getApplicationContext();
        }
    }
}
