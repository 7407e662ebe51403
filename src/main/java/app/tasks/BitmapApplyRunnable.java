package app.tasks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import textSizeSeekBar.BitmapLoader;

/**
 * Posted by a BitmapLoader's worker (app.touch.BackgroundWorker) to the UI thread with mode 2, the
 * only role the app builds (a finished thumbnail): shows the filtered bitmap in the view, or the
 * payload bitmap when there is none.
 */
public final class BitmapApplyRunnable implements Runnable {
    public final Bitmap bitmap;
    public final View view;
    public final Object payload;

    public BitmapApplyRunnable(BitmapLoader loader, Bitmap bitmap, View view, Object payload, int mode) {
        this.bitmap = bitmap;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public void run() {
        ((ImageView) view).setImageBitmap(bitmap != null ? bitmap : (Bitmap) payload);
    }
}
