package l2;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import androidx.fragment.app.d;

/** Stand-in for Universal Image Loader's ImageLoaderConfiguration (obfuscated l2.g_2): the real configuration built from the filled-in fields. */
public final class g_2 {
    public final ImageLoaderConfiguration configuration;

    public g_2(e_2 builder) {
        Object memoryCache = builder.i instanceof d ? ((d) builder.i).e : ((k2.a_2) builder.i).value;
        // Thread priority, multiple-size denial, processing order, file-name generator and disk
        // size are not passed, so the real builder's defaults hold.
        ImageLoaderConfiguration.Builder real = new ImageLoaderConfiguration.Builder(builder.a)
                .taskExecutor(builder.b)
                .taskExecutorForCachedImages(builder.c)
                .memoryCache((MemoryCache) memoryCache)
                .diskCache(builder.j)
                .imageDownloader((ImageDownloader) ((k2.a_2) builder.l).value)
                .imageDecoder(builder.m)
                .defaultDisplayImageOptions((DisplayImageOptions) builder.n.value);
        if (builder.o) {
            real.writeDebugLogs();
        }
        this.configuration = real.build();
    }
}
