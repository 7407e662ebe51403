/*
 * Holds the arguments for one TouchView7.applyDrawable call and makes that call when run, so the
 * call can be queued anywhere a Runnable is accepted.
 */
package app.touch;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.belrorix.effects.touchview.TouchView7;

public final class MatrixUpdateRunnable implements Runnable {
    public final Drawable drawable;
    public final Matrix matrix;
    public final TouchView7 view;
    public final float offsetX;
    public final float offsetY;

    public MatrixUpdateRunnable(TouchView7 touchView, Drawable drawable, Matrix matrix, float offsetX, float offsetY) {
        view = touchView;
        this.drawable = drawable;
        this.matrix = matrix;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        view.applyDrawable(this.drawable, this.matrix, this.offsetX, this.offsetY);
    }
}
