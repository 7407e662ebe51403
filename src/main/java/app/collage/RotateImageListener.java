/*
 * Turns the static CollageApplication3.rotateBitmap 90 degrees clockwise on each click, writes the
 * turned copy back into that field and shows it in the given image view.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateImageListener implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateImageListener(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // After a quarter turn, width and height swap, and createBitmap sizes the copy to fit.
            // Any failure, such as a null rotateBitmap, leaves both the field and the view
            // unchanged.
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception ignored) {
        }
    }
}
