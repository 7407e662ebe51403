package Z2;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/** Stand-in for Universal Image Loader's StorageUtils (obfuscated Z2.a_2): hands on to the real one. */
public final class a_2 {
    private a_2() {
    }

    public static File t(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }
}
