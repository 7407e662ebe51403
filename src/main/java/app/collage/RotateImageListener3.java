/*
 * Each click turns the static CollageApplication3.rotateBitmap a quarter turn clockwise, stores
 * the result back in that field and shows it in the stored view.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateImageListener3 implements View.OnClickListener {
    private final RotatableImageView view;

    public RotateImageListener3(RotatableImageView rotatableImageView) {
        this.view = rotatableImageView;
    }

    @Override
    public final void onClick(View view2) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Width and height swap, e.g. 400x300 becomes 300x400; if anything throws here, it is
            // swallowed and nothing changes.
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0, CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            this.view.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception unused) {
        }
    }
}
