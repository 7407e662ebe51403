/*
 * Each click turns the shared CollageApplication3.rotateBitmap 90 degrees clockwise, stores the
 * result back, and shows it in the image view. The rotations build on each other, so four clicks
 * return the original orientation.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateImageClickListener2 implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateImageClickListener2(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            Bitmap rotateBitmap = CollageApplication3.rotateBitmap;
            // A rotated copy swaps the dimensions, so a 400x300 bitmap becomes 300x400.
            Bitmap createBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            CollageApplication3.rotateBitmap = createBitmap;
            imageView.setImageBitmap(createBitmap);
        } catch (Exception e) {
        }
    }
}
