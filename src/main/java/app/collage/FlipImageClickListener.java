/*
 * Closes a dialog, then mirrors the chosen image sticker's picture left to right and saves the
 * result in the background. The picture is decoded by d.c, bounded by the screen's pixel width and
 * height, and kept on the activity as cachedBitmap. The mirrored copy goes to a BitmapSaveTask in
 * mode 2 together with the activity's lastPath.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

import com.bumptech.glide.d;

import java.io.File;

public final class FlipImageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextCollageEditorActivity editor;
    public final Object data;

    public FlipImageClickListener(Dialog dialog, TextCollageEditorActivity activity, Object selectedItem) {
        this.editor = activity;
        this.dialog = dialog;
        this.data = selectedItem;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point displaySize = new Point();
        File file = TextCollageEditorActivity.tempDir;
        TextCollageEditorActivity activity = this.editor;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        Point displaySize2 = new Point(screenWidth, screenHeight);
        Point point = displaySize2;
        // The image is decoded at screen size, and data must be an ImageSticker.
        activity.cachedBitmap = d.c(activity, point.x, point.y, ((ImageSticker) this.data).imagePath.toString());
        try {
            // If decoding gives null, nothing is flipped or saved, and the dialog is already
            // closed.
            if (activity.cachedBitmap != null) {
                Bitmap bitmap = activity.cachedBitmap;
                // Mirror horizontally
                Matrix matrix = new Matrix();
                // preScale(-1, 1) negates x; createBitmap shifts the mirrored pixels back to start
                // at zero, so the copy keeps the original width and height, and filtering smooths
                // sampling.
                matrix.preScale(-1.0F, 1.0F);
                Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                new BitmapSaveTask(activity, flippedBitmap, 2).execute(new String[]{activity.lastPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
