/*
 * Callback interface through which a finished Bitmap is handed over.
 */
package app.touch;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);
}
