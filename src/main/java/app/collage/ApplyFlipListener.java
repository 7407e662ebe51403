/*
 * Mirrors a sticker's image left to right and hands the result to a background save. On click it
 * closes the dialog and passes the screen's pixel size and the sticker path to a helper, whose
 * result becomes cachedBitmap. If that result is non-null, it builds a flipped copy and starts a
 * BitmapSaveTask with savePath.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

public final class ApplyFlipListener implements View.OnClickListener {

    public final CollageEditActivity3 activity;
    public final Dialog dialog;
    /**
     * Held as Object but cast to ImageSticker in onClick. The cast runs before the try block, so
     * any other type throws out of the listener.
     */
    public final Object layer;

    public ApplyFlipListener(Dialog dialog, CollageEditActivity3 activity, Object layer) {
        this.activity = activity;
        this.dialog = dialog;
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point dimensions = new Point();
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();
        dimensions.set(dm.widthPixels, dm.heightPixels);
        this.activity.cachedBitmap = com.bumptech.glide.d.c(this.activity, dimensions.x, dimensions.y, ((ImageSticker) this.layer).imagePath.toString());
        try {
            if (this.activity.cachedBitmap != null) {
                Bitmap bitmap = this.activity.cachedBitmap;
                Matrix matrix = new Matrix();
                // An x scale of -1 reflects the image, and createBitmap moves the result back to
                // the origin, so in a 100-pixel-wide image column 0 ends up in column 99.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The flipped bitmap is written to savePath away from the UI thread.
                new BitmapSaveTask(this.activity, flipped, 6).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            // Any failure while flipping or starting the save is only logged, and no save task
            // runs.
            e.printStackTrace();
        }
    }
}
