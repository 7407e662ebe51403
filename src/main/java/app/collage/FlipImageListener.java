/*
 * Click handler that closes its dialog, decodes the item's image bounded by the screen size into
 * editor.pendingBitmap, and hands a horizontally mirrored copy to a background save task.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

import java.io.File;

/**
 * Mirrors the chosen image left to right and passes the copy to BitmapSaveTask with mode 4
 * and editor.savedPath.
 */
public final class FlipImageListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoCollageTextActivity editor;
    public final Object item;

    public FlipImageListener(Dialog dialog, PhotoCollageTextActivity editor, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        new Point();
        File dirs = PhotoCollageTextActivity.outputDir;
        PhotoCollageTextActivity editor = this.editor;
        DisplayMetrics DisplayMetrics = editor.getResources().getDisplayMetrics();
        Point screenSize = new Point(DisplayMetrics.widthPixels, DisplayMetrics.heightPixels);
        // item must be an ImageSticker; otherwise the cast throws ClassCastException after the
        // dialog has already been dismissed.
        ImageSticker imageItem = (ImageSticker) this.item;
        editor.pendingBitmap = com.bumptech.glide.d.c(editor, screenSize.x, screenSize.y, imageItem.imagePath.toString());
        try {
            // A null decode result ends the click with nothing saved.
            if (editor.pendingBitmap != null) {
                Bitmap bit = editor.pendingBitmap;
                Matrix matrix = new Matrix();
                // Scaling x by -1 mirrors the columns: in a 100-pixel-wide bitmap, column 0 lands
                // at column 99, and createBitmap shifts the result back into positive coordinates.
                matrix.preScale(-1f, 1f);
                Bitmap createBitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
                new BitmapSaveTask(editor, createBitmap, 4).execute(new String[]{editor.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
