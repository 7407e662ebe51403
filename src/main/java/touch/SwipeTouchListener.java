package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener the four photo screens set on their main photo (modes 1 to 4) and replace at
 * once with app.collage.ui.TouchZoomListener, so it never receives a touch; it handles none.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    public final int mode;

    public SwipeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
