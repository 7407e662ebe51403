package h2;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.IOException;

/** Stand-in for Universal Image Loader's LruDiskCache (obfuscated h2.f): the real one, size-limited, no file-count limit. */
public class f extends LruDiskCache implements f2.a_2 {
    public f(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator, long cacheMaxSize) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, cacheMaxSize, 0);
    }
}
