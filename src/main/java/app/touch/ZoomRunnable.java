/*
 * Animates a zoom on a TouchView7 from startScale by deltaScale with a cubic ease-in-out, posting
 * itself to the view's handler until the duration has passed. When it finishes and the scale has
 * ended below the view's minimum, it starts a short zoom back to the minimum around the view's
 * centre. It then calls onZoomAnimationEnd.
 */
package app.touch;

import android.graphics.PointF;

import com.belrorix.effects.touchview.TouchView6;
import com.belrorix.effects.touchview.TouchView7;

public final class ZoomRunnable implements Runnable {
    public final TouchView7 view;
    public final float duration;
    public final long startTime;
    public final float deltaScale;
    public final float startScale;
    public final float centerX;
    public final float centerY;

    public ZoomRunnable(TouchView7 view, float duration, long startTime, float deltaScale, float startScale,
            float centerX, float centerY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.deltaScale = deltaScale;
        this.startScale = startScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void run() {
        float elapsed = System.currentTimeMillis() - startTime;
        float duration = this.duration;
        // Clamping makes the final frame reach exactly startScale + deltaScale.
        float current = Math.min(duration, elapsed);
        TouchView7 view = this.view;
        double delta = deltaScale;
        view.easing.getClass();
        // cubic ease-in-out of the scale change
        double progress = current / (duration / 2.0);
        double eased;
        if (progress < 1.0) {
            eased = delta / 2.0 * progress * progress * progress;
        } else {
            double shifted = progress - 2.0;
            eased = delta / 2.0 * (shifted * shifted * shifted + 2.0);
        }
        double scaleChange = eased + 0.0;
        view.zoomTo(startScale + (float) scaleChange, centerX, centerY);
        if (current < duration) {
            view.handler.post(this);
        } else {
            float scale = view.getScale();
            // The cast requires the view to be a TouchView6 at run time, or it throws
            // ClassCastException.
            TouchView7 touchView = (TouchView6) view;
            if (scale < touchView.getMinScale()) {
                float minScale = touchView.getMinScale();
                PointF center = touchView.getCenter();
                touchView.animateZoomTo(minScale, center.x, center.y, 50.0F);
            }
            view.onZoomAnimationEnd();
        }
    }
}
