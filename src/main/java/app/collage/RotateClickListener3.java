/*
 * Rotates the shared static CollageApplication3.rotateBitmap by 90 degrees on each click, then
 * shows the result in the given view. Width and height swap, so a 200x100 image becomes 100x200.
 * Any exception leaves the old bitmap and view unchanged.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.RotatableImageView;

public final class RotateClickListener3 implements View.OnClickListener {
    public final RotatableImageView imageView;

    public RotateClickListener3(RotatableImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // The rotated copy replaces the static field, so repeated clicks build up: four clicks
            // make a full turn.
            CollageApplication3.rotateBitmap = Bitmap.createBitmap(CollageApplication3.rotateBitmap, 0, 0,
                    CollageApplication3.rotateBitmap.getWidth(), CollageApplication3.rotateBitmap.getHeight(), matrix, true);
            this.imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        } catch (Exception ignored) {
        }
    }
}
