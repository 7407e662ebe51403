/*
 * Rotates the shared CollageApplication3.rotateBitmap by 90 degrees on each click, replaces the
 * shared field with the result and shows it in the image view. Any Exception, such as one from a
 * null bitmap, is ignored and leaves the view as it was.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateClickListener implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateClickListener(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View p1) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Four clicks add up to 360 degrees and bring the image back to its first orientation.
            // The filter flag smooths pixels while rotating.
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception ignored) {
        }
    }
}
