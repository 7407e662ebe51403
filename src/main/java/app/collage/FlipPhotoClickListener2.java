/*
 * Mirrors a sticker's photo when clicked. It closes the dialog first, then loads the sticker's
 * image at screen size. The image is flipped left to right, and the result goes to a
 * BitmapSaveTask in mode 3, which writes to the host's savedPath.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

import java.io.File;

public final class FlipPhotoClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public final EditorFragmentB host;

    public final Object data; // ImageSticker

    public FlipPhotoClickListener2(Dialog dialog, EditorFragmentB host, Object data) {
        this.host = host;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = new Point();
        File tempDir = EditorFragmentB.tempDir;
        DisplayMetrics displayMetrics = host.getResources().getDisplayMetrics();
        // The screen's pixel size replaces the empty Point and is passed as the width and height
        // bounds for loading the image.
        point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The cast sits outside the try, so data that is not an ImageSticker throws out of the click.
        ImageSticker imageItem = (ImageSticker) data;
        EditorFragmentB editView = host;
        // The loaded bitmap is kept on the host's cachedBitmap field.
        editView.cachedBitmap = com.bumptech.glide.d.c(editView, point.x, point.y, imageItem.imagePath.toString());
        try {
            // A null load skips the flip and the save, so the click then only closes the dialog.
            if (editView.cachedBitmap != null) {
                Bitmap decodedBitmap = editView.cachedBitmap;
                Matrix matrix = new Matrix();
                // mirror horizontally
                matrix.preScale(-1.0f, 1.0f);
                // Scaling x by -1 mirrors the image at its full size. Any exception here is
                // printed and swallowed.
                new BitmapSaveTask(editView, Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true), 3).execute(new String[]{editView.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
