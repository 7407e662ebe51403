package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Each click rotates the shared AppState.rotateBitmap 90 degrees and replaces it with the result,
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
            Bitmap rotateBitmap = AppState.rotateBitmap;
            AppState.rotateBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, rotateBitmap.getWidth(), AppState.rotateBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(AppState.rotateBitmap);
        } catch (Exception ignored) {
        }
    }
}
