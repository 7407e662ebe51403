package k2;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Stand-in for an R8-merged Universal Image Loader class (obfuscated k2.a_2): a_2(int) is the
 * LruMemoryCache of that many bytes, a_2(Context) the BaseImageDownloader; value holds the real one.
 */
public final class a_2 {
    public final Object value;

    public a_2(int maxSize) {
        this.value = new LruMemoryCache(maxSize);
    }

    public a_2(Context context) {
        this.value = new BaseImageDownloader(context);
    }
}
