// Stand-in for androidx.core's ContextCompat.getDrawable, which the code calls under this shrunk name.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
