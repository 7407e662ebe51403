/*
 * On a click it closes a dialog and loads the selected sticker's image at screen size. It then
 * mirrors the image left to right and hands the mirrored bitmap to a BitmapSaveTask with mode 7
 * and the activity's savePath.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

import java.io.File;

public final class ExportImageClickListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Dialog dialog;
    /**
     * Held as Object but cast to ImageSticker on click; any other type throws ClassCastException
     * there, before the try block is entered.
     */
    public final Object sticker;

    public ExportImageClickListener(Dialog dlg, CollageEditorActivity a, Object st) {
        this.activity = a;
        this.dialog = dlg;
        this.sticker = st;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point p = new Point();
        File dir = CollageEditorActivity.outputDir;
        CollageEditorActivity a = activity;
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        // The screen width and height in pixels are passed with the sticker's path string, and the
        // call's result replaces loadedBitmap on the activity.
        Point targetPoint = new Point(dm.widthPixels, dm.heightPixels);
        a.loadedBitmap = com.bumptech.glide.d.c(a, targetPoint.x, targetPoint.y, ((ImageSticker)sticker).imagePath.toString());
        try {
            Bitmap b = a.loadedBitmap;
            // If no bitmap came back, nothing is flipped or saved and no message is shown.
            if (b != null) {
                // mirror horizontally
                Matrix m = new Matrix();
                m.preScale(-1f, 1f);
                Bitmap flipped = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
                new BitmapSaveTask(a, flipped, 7).execute(new String[]{a.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
