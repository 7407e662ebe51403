/*
 * Animates a pan on a TouchView7 over 300 ms by posting itself to the view's handler until that
 * time has passed. Each frame computes how far along the fling the content should be under a cubic
 * ease-out, then pans only by the difference from the previous frame. After the last frame it pans
 * by the view's centre correction so the content settles back into place.
 */
package app.touch;

import android.graphics.RectF;

import com.belrorix.effects.touchview.TouchView6;
import com.belrorix.effects.touchview.TouchView7;

public final class FlingRunnable implements Runnable {

    public final TouchView7 view;

    public double lastX;
    public double lastY;
    public final double targetX;
    public final double targetY;
    public final long startTime;
    public final double duration;

    public FlingRunnable(
            final TouchView6 view,
            final long startTime,
            final double flingX,
            final double flingY)
    {
        this.duration = 300.0D;
        // The TouchView6 argument is stored as a TouchView7, which compiles only because
        // TouchView6 is a TouchView7.
        this.view = view;
        this.startTime = startTime;
        this.targetX = flingX;
        this.targetY = flingY;
        this.lastX = 0.0D;
        this.lastY = 0.0D;
    }

    @Override
    public final void run() {
        TouchView7 touch7 = this.view;
        double elapsed = System.currentTimeMillis() - this.startTime;
        double duration = this.duration;
        // Clamping to the duration makes the last frame land exactly on the target offset.
        elapsed = Math.min(duration, elapsed);
        touch7.easing.getClass();

        // cubic ease-out of the fling distance
        double dx = ((elapsed / duration - 1.0D) * (elapsed / duration - 1.0D) * (elapsed / duration - 1.0D) + 1.0D) * targetX + 0.0D;
        touch7.easing.getClass();
        double dy =  targetY * ((elapsed / duration - 1.0D) * (elapsed / duration - 1.0D) * (elapsed / duration - 1.0D) + 1.0D) + 0.0D;

        // Subtracting what was already applied turns the running total into this frame's step for
        // panBy.
        dx -= lastX;
        dy -= lastY;
        touch7.panBy(dx, dy);
        lastX +=dx;
        lastY +=dy;
        if (elapsed < this.duration) {
            touch7.handler.post(this);
        } else {
            // Only after the final frame is the correction from the current transform applied, and
            // only when it is non-zero.
            RectF rect = touch7.getCenterCorrection(touch7.transform);
            float rectX = rect.left;
            float rectY = rect.top;

            if (rectX != 0.0F || rectY != 0.0F) {
                touch7.panBy(rectX, rectY);
            }
        }
    }
}
