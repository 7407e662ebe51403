package l2;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Stand-in for Universal Image Loader's DisplayImageOptions (obfuscated l2.c_2): c_2() is a fresh
 * Builder, c_2(builder) the options it builds; value holds the real object.
 */
public final class c_2 {
    public final Object value;

    public c_2() {
        this.value = new DisplayImageOptions.Builder();
    }

    public c_2(c_2 builder) {
        this.value = ((DisplayImageOptions.Builder) builder.value).build();
    }
}
