/*
 * The rotated copy replaces the static field, so turns build up across clicks, and every other
 * reader of CollageApplication3.rotateBitmap sees the new orientation too.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Each click turns the shared CollageApplication3.rotateBitmap 90 degrees clockwise and shows it.
 */
public final class RotateImageClickListener implements View.OnClickListener {

    public final RotatableImageView imageView;

    public RotateImageClickListener(RotatableImageView rotatableImageView) {
        this.imageView = rotatableImageView;
    }
    @Override
    public void onClick(View view) {
        // If creating the bitmap fails, for example when rotateBitmap is null, the exception is
        // swallowed, and the field and the view both keep their old state.
        try {
            Matrix matrix = new Matrix();
            // A 90 degree turn swaps the sides, so a 400 by 300 bitmap comes back 300 by 400.
            matrix.postRotate(90.0f);
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            RotatableImageView rotatableImageView = this.imageView;
            rotatableImageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception e) {
        }
    }
}
