/*
 * Receives a finished bitmap for a SnapCollageLayout11 and shows that one bitmap in all eleven of
 * the layout's image views, keeping it in layout.bitmap so the next delivery can release it.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout11;

public final class Layout11BitmapCallback implements CompletionCallback, BitmapCallback {
    public final SnapCollageLayout11 layout;

    public Layout11BitmapCallback(SnapCollageLayout11 layout) {
        this.layout = layout;
    }

    @Override
    public void onBitmapReady(Bitmap newBitmap) {
        // The old bitmap is recycled only if it differs from the new one, exists and is not
        // already recycled; if the same bitmap arrives twice, recycling it would leave every view
        // pointing at a recycled bitmap.
        if (layout.bitmap != newBitmap && layout.bitmap != null && !layout.bitmap.isRecycled()) {
            layout.bitmap.recycle();
        }
        // Stored before the views are updated, so this is the bitmap the next call compares
        // against and may recycle.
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
    }

    @Override
    public void release() {
        layout.getClass();
    }
}
