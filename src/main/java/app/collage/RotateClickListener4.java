/*
 * Rotates the shared CollageApplication3.rotateBitmap by 90 degrees on each click and shows the
 * result. The rotated copy replaces the static field, so width and height swap on every click and
 * four clicks bring back the starting orientation.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateClickListener4 implements View.OnClickListener {
    public final RotatableImageView imageView;


    public RotateClickListener4(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as a null rotateBitmap, is swallowed and leaves the image as it was.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            Bitmap bitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            CollageApplication3.rotateBitmap = bitmap;
            this.imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
        }
    }
}
