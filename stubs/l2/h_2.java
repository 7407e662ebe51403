package l2;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Stand-in for Universal Image Loader's ImageLoaderEngine (obfuscated l2.h_2): starting it initialises the real ImageLoader with the configuration. */
public final class h_2 {
    public final g_2 configuration;

    public h_2(g_2 configuration) {
        this.configuration = configuration;
        ImageLoader.getInstance().init(configuration.configuration);
    }
}
