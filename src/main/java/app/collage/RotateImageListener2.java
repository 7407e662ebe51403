package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Each click rotates the shared CollageApplication3.rotateBitmap 90 degrees and replaces it with the result,
 * so four clicks bring it back to the start.
 */
public final class RotateImageListener2 implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateImageListener2(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Any exception, such as a null bitmap, leaves the image as it was.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            Bitmap rotateBitmap = CollageApplication3.rotateBitmap;
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception ignored) {
        }
    }
}
