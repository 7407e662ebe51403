/*
 * Click handler for CollageEditActivity2 that closes a dialog and stores in savedBitmap the result
 * of com.bumptech.glide.d.c, called with the screen width, screen height and the photo's image
 * path. When that result is not null, it mirrors the bitmap horizontally. It then hands the copy,
 * the constant 5 and the activity's savePath to a new BitmapSaveTask.
 */
package app.collage;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

import java.io.File;

public final class SaveFlippedPhotoClickU3 implements View.OnClickListener {
    public final CollageEditActivity2 editorActivity;
    public final Dialog dialog;
    public final Object photoItem;
    public SaveFlippedPhotoClickU3(Dialog dialog, CollageEditActivity2 editorActivity, Object item) {
        this.editorActivity = editorActivity;
        this.dialog = dialog;
        this.photoItem = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = new Point();
        File file = CollageEditActivity2.tempDir;
        CollageEditActivity2 editorActivity = this.editorActivity;
        Resources resources = editorActivity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Width and height come from the display metrics in pixels, for example 720 by 1280. They
        // are passed straight to the next call.
        point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // photoItem must be an ImageSticker, or the cast throws. Because this line is above the
        // try block, that exception escapes onClick.
        editorActivity.savedBitmap = com.bumptech.glide.d.c(editorActivity, point.x, point.y, ((ImageSticker) this.photoItem).imagePath.toString());

        try {
            if (editorActivity.savedBitmap != null) {
                Bitmap bitmap = editorActivity.savedBitmap;
                Matrix matrix = new Matrix();
                // With a -1 x scale, createBitmap returns a left-right mirror of the same size.
                // For example, a 720 by 960 source yields a mirrored 720 by 960 bitmap.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The task receives the mirrored bitmap and the constant 5, with savePath as its
                // only execute argument.
                new BitmapSaveTask(editorActivity, flippedBitmap, 5).execute(new String[]{editorActivity.savePath});
            }
        } catch (Exception e) {
            // Failures while mirroring or starting the task are printed and otherwise ignored, so
            // the user sees no error.
            e.printStackTrace();
        }
    }

}
