package g2;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

/** Stand-in for Universal Image Loader's UnlimitedDiskCache (obfuscated g2.a_2): the real one. */
public class a_2 extends UnlimitedDiskCache implements f2.a_2 {
    public a_2(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
