/*
 * Mirrors an image sticker's picture left to right and hands the result to a save task. The
 * chooser dialog is dismissed first, then the picture is reloaded into editor.cachedBitmap at
 * screen size, flipped into a new bitmap, and passed with mode 9 to BitmapSaveTask, which receives
 * editor.savePath as its argument.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

import java.io.File;

public final class FlipImageClickListener2 implements View.OnClickListener {

    public final CollageEditorActivity3 editor;
    public final Dialog dialog;
    public final Object item;

    public FlipImageClickListener2(Dialog dialog, CollageEditorActivity3 editor, Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        Point p = new Point();

        File tempDir = CollageEditorActivity3.tempDir;


        int width = 0;
        int height = 0;
        DisplayMetrics tempDPI = editor.getResources().getDisplayMetrics();
        width = tempDPI.widthPixels;
        height = tempDPI.heightPixels;
        p = new Point(width, height);
        // item must be an ImageSticker; this cast sits outside the try, so any other type throws.
        editor.cachedBitmap = com.bumptech.glide.d.c(editor, p.x, p.y, ((ImageSticker) item).imagePath.toString());

        try {
            // A null load skips the flip and the save with no message to the user.
            if (editor.cachedBitmap != null) {
                // Mirror the image horizontally
                Bitmap src = editor.cachedBitmap;
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0f, 1.0f);
                Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                new BitmapSaveTask(editor, dst, 9).execute(new String[]{editor.savePath});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
