/*
 * Rotates the bitmap held in the static CollageApplication3.rotateBitmap, stores the result back
 * there and shows it in the given image view.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Each click turns CollageApplication3.rotateBitmap a further 90 degrees and shows the result.
 */
public final class RotateClickListener2 implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateClickListener2(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Any exception here, for example a null rotateBitmap, is swallowed and the view keeps its
        // previous image.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // A 90-degree turn swaps the sides, so a 400x300 bitmap becomes 300x400; filtering is
            // on.
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception e2) {
        }
    }
}
