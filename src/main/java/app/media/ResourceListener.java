/*
 * Callbacks for handing a released bitmap back to its pool and clearing resources.
 */
package app.media;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

public interface ResourceListener {
    void onBitmapReleased(BitmapPool pool, Bitmap bitmap);

    void clearResources();
}
