/*
 * Pinch-zoom listener for a TouchView6. The first onScale call after construction only sets
 * started, and nothing here resets it. Each later call with a non-zero span change zooms around
 * the pinch focus, clamped to the view's range. It always returns true, so the detector measures
 * each new factor from the latest event.
 */
package app.touch;

import android.view.ScaleGestureDetector;

import com.belrorix.effects.touchview.TouchView6;

public final class TouchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final TouchView6 view;
    public boolean started = false;

    public TouchScaleListener(TouchView6 touchView) {
        this.view = touchView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // A zero span change means the fingers did not move apart or together, and no zoom is
        // applied.
        float scale = detector.getCurrentSpan() - detector.getPreviousSpan();
        float targetScale = view.getScale() * detector.getScaleFactor();
        
        if (view.scaleEnabled) {
            if (started == true && scale != 0.0F) {
                view.userScaled = true;
                // The lower bound sits 0.1 below the minimum, so with a minimum of 1.0 a pinch can
                // reach 0.9.
                targetScale = Math.min(view.getMaxScale(), Math.max(targetScale, view.getMinScale() - 0.1F));
                view.zoomTo(targetScale, detector.getFocusX(), detector.getFocusY());
                view.doubleTapDirection = 1;
                view.invalidate();
                return true;
            }

            if (started == false) {
                started = true;
                return true;
            }
        }

        return true;
    }
}
