package f2;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

/** Stand-in for Universal Image Loader's DiskCache type (obfuscated f2.a_2). */
public interface a_2 extends DiskCache {
}
