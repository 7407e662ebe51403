/*
 * Receives a bitmap for a SnapCollageLayout12, frees the one it replaces, and sets the new bitmap
 * on all twelve image views of that layout, recording it in layout.bitmap for the next call.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout12;

public final class Layout12BitmapCallback implements CompletionCallback, BitmapCallback {
    public final SnapCollageLayout12 layout;

    public Layout12BitmapCallback(SnapCollageLayout12 layout) {
        this.layout = layout;
    }

    @Override
    public void onBitmapReady(Bitmap newBitmap) {
        // Skips recycling when the incoming bitmap is the one already held, when nothing is held
        // yet, or when it was recycled elsewhere, since recycling twice or recycling the bitmap
        // about to be shown must be avoided.
        if (layout.bitmap != newBitmap && layout.bitmap != null && !layout.bitmap.isRecycled()) {
            layout.bitmap.recycle();
        }
        // Recorded first so the next delivery recycles this bitmap, not the one freed above.
        layout.bitmap = newBitmap;
        layout.imageView1.setImageBitmap(newBitmap);
        layout.imageView2.setImageBitmap(newBitmap);
        layout.imageView3.setImageBitmap(newBitmap);
        layout.imageView4.setImageBitmap(newBitmap);
        layout.imageView5.setImageBitmap(newBitmap);
        layout.imageView6.setImageBitmap(newBitmap);
        layout.imageView7.setImageBitmap(newBitmap);
        layout.imageView8.setImageBitmap(newBitmap);
        layout.imageView9.setImageBitmap(newBitmap);
        layout.imageView10.setImageBitmap(newBitmap);
        layout.imageView11.setImageBitmap(newBitmap);
        layout.imageView12.setImageBitmap(newBitmap);
    }

    @Override
    public void release() {
        layout.getClass();
    }
}
