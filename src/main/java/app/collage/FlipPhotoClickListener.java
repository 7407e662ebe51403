/*
 * Click handler that closes a dialog, loads the sticker's image using the screen size and its
 * path, mirrors it left to right, and hands the copy to a background task. The loaded bitmap is
 * kept in the editor's cachedBitmap field. The mirrored copy goes to BitmapSaveTask in mode 1,
 * with the editor's tempPath as the task argument.
 */
package app.collage;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

import java.io.File;

public final class FlipPhotoClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public final Dialog dialog;
    public final Object payload;

    public FlipPhotoClickListener(Dialog dialog, CollageEditActivity editor, Object payload) {
        this.editor = editor;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File file = CollageEditActivity.workFolder;
        CollageEditActivity collageEditActivity = this.editor;
        Resources resources = collageEditActivity.getResources();
        // The screen width and height in pixels, together with the sticker's image path, are what
        // d.c receives.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        Point point = new Point(i, i2);
        // The payload must be an ImageSticker. This cast is outside the try block, so any other type
        // throws from onClick.
        collageEditActivity.cachedBitmap = com.bumptech.glide.d.c(collageEditActivity, point.x, point.y, ((ImageSticker) this.payload).imagePath.toString());
        try {
            // If loading gave null, nothing is flipped or handed to the task, and no message is
            // shown.
            if (collageEditActivity.cachedBitmap != null) {
                Bitmap bitmap = collageEditActivity.cachedBitmap;
                // mirror the image horizontally
                Matrix matrix = new Matrix();
                // Scale -1 on x and 1 on y mirrors horizontally. createBitmap with filtering
                // applies this to the full bitmap and returns a new copy, so cachedBitmap itself
                // keeps the unflipped image.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The task runs asynchronously, so onClick returns before the task has finished.
                new BitmapSaveTask(collageEditActivity, createBitmap, 1).execute(new String[]{collageEditActivity.tempPath});
            }
        } catch (Exception e) {
            // Failures while flipping or starting the task are only printed as a stack trace, and
            // the click otherwise ends quietly.
            e.printStackTrace();
        }
    }
}
