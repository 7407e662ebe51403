/*
 * Receives a bitmap for a SnapCollageLayout13 and puts that single bitmap into all thirteen of its
 * image views, recycling the previous layout.bitmap when it is a different, still-live object.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout13;

public final class Layout13BitmapCallback implements CompletionCallback, BitmapCallback {
    public final SnapCollageLayout13 layout;

    public Layout13BitmapCallback(SnapCollageLayout13 layout) {
        this.layout = layout;
    }

    @Override
    public void onBitmapReady(Bitmap newBitmap) {
        // Three guards: a different object, non-null, and not yet recycled; e.g. a first delivery
        // finds layout.bitmap null and recycles nothing, while delivering the same bitmap again
        // also leaves it alone.
        if (layout.bitmap != newBitmap && layout.bitmap != null && !layout.bitmap.isRecycled()) {
            layout.bitmap.recycle();
        }
        // layout.bitmap now owns the new bitmap; the next delivery is what frees it, so a caller
        // must not recycle it while it is on show.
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
        layout.imageView13.setImageBitmap(newBitmap);
    }

    @Override
    public void release() {
        layout.getClass();
    }
}
