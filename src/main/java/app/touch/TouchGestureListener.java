/*
 * Turns GestureDetector callbacks into actions on the view held in target. For a TouchView6 it
 * provides stepped double-tap zoom, fling and scroll panning while zoomed, and long press. For a
 * RotatableImageView it asks the view's doubleTapListener first, toggles between two zoom levels,
 * and starts a FlingTask. In onFling, onLongPress, onScroll and onSingleTapConfirmed, modes with
 * no case of their own fall back to SimpleOnGestureListener, which returns false from its boolean
 * callbacks and does nothing otherwise.
 */
package app.touch;

import app.gesture.FlingTask;
import app.holder.ScrollerHolder;
import app.zoom.ScaleMode;
import app.zoom.ZoomAnimation;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import com.bramerel.collage.view.RotatableImageView;
import com.belrorix.effects.touchview.TouchView6;

/**
 * One listener shared by three views. mode picks the target type: 0 is TouchView6, 1 is
 * TaskHolder, 2 (any other value in onDoubleTap) is RotatableImageView. target must match mode, or
 * the casts throw ClassCastException.
 * Mode 1 is left out: the app never creates a TaskHolder (the class is missing).
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;
    public final Object target;

    public TouchGestureListener(Object o, int mode) {
        this.mode = mode;
        target = o;
    }

    private void handleTouchEvent(MotionEvent e) {}

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (mode){
            case 0:
                TouchView6 view6 = ((TouchView6) target);

                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + view6.doubleTapEnabled);
                // When double tap is disabled nothing changes, but the method still returns the
                // superclass result.
                if (view6.doubleTapEnabled) {
                    view6.userScaled = true;
                    float scale = view6.getScale();
                    float targetScale = view6.getMaxScale();
                    // Going up, the scale steps by scaleStep while two more steps still fit under
                    // the maximum; otherwise it jumps to the maximum and the next tap resets to 1.
                    // For example, with scale 1, step 1 and max 3: 1 + 2 <= 3 gives 2; at 2, 2 + 2
                    // > 3 gives 3 and direction -1; the next tap gives 1.
                    if ( view6.doubleTapDirection == 1) {
                        if (2.0F * view6.scaleStep + scale <= targetScale) {
                            targetScale = scale + view6.scaleStep;
                        } else {
                            view6.doubleTapDirection = -1;
                        }
                    } else {
                        targetScale = 1.0F;
                        view6.doubleTapDirection = 1;
                    }

                    // The result is clamped into the view's range, so a reset to 1.0 with a
                    // minimum of 1.5 becomes 1.5.
                    targetScale = Math.min(view6.getMaxScale(), Math.max(targetScale, view6.getMinScale()));
                    view6.animateZoomTo(targetScale, e.getX(), e.getY(), 200.0F);
                    view6.invalidate();
                }

                view6.getClass();
                return super.onDoubleTap(e);
            default:
                final RotatableImageView handler = (RotatableImageView) target;
                // The listener is always asked first, but when scaleMode is NONE the zoom branch
                // forces the result to true regardless of its answer.
                boolean consumed = handler.doubleTapListener != null && handler.doubleTapListener.onDoubleTap(e);
                if (((RotatableImageView) target).scaleMode == ScaleMode.NONE) {
                    // The comparison is exact, so any zoom not exactly equal to doubleTapZoom goes
                    // to doubleTapZoom, and only that exact value returns to baseZoom.
                    float scale = handler.currentZoom == handler.doubleTapZoom ? handler.baseZoom : handler.doubleTapZoom;
                    handler.postOnAnimation(new ZoomAnimation(handler, scale, e.getX(), e.getY(), false));
                    consumed = true;
                }
                return consumed;
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (mode){
            case 0:
                break;
            case 1:

                break;
            case 2:
                // In mode 2 the listener's answer is returned, or false without a listener; modes
                // 0 and 1 use the superclass result.
                return ((RotatableImageView) target).doubleTapListener != null && ((RotatableImageView) target).doubleTapListener.onDoubleTapEvent(e);
        }
        return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {
        switch (mode){
            case 0:
                TouchView6 view6 = (TouchView6) target;
                boolean a = false;

                if (view6.scrollEnabled) {
                    final int downpointerCount = e1.getPointerCount();
                    final int uppointerCount = e2.getPointerCount();
                    // Only single-pointer flings outside a pinch count, and only while the scale
                    // is not exactly 1.
                    if (downpointerCount <= 1 && uppointerCount <= 1 && !view6.scaleDetector.isInProgress()) {
                        if (view6.getScale() != 1.0F) {
                            float diffX = e2.getX() - e1.getX();
                            float diffY = e2.getY() - e1.getY();
                            // Either axis above 800 triggers it; the pan target is half the drag
                            // distance, so a 400 px drag gives a 200 px fling.
                            if (Math.abs(velocityX) > 800.0F || Math.abs(velocityY) > 800.0F) {
                                view6.userScaled = true;
                                long now = System.currentTimeMillis();
                                // The start time is taken now, so FlingRunnable measures its 300
                                // ms from this post.
                                view6.handler.post(new FlingRunnable(view6, now, diffX / 2.0F, diffY / 2.0F));
                                view6.invalidate();
                                a = true;
                            }
                        }
                    }
                }
                return a;
            case 1:

                break;
            case 2:
                RotatableImageView handler2 = (RotatableImageView) target;
                FlingTask runnable2 = handler2.fling;
                // A fling that is still under way is stopped first: its view's scale mode becomes
                // NONE and its scroller is forced to finish before the new task replaces it.
                if (runnable2 != null && runnable2.scrollerHolder != null) {
                    RotatableImageView.setScaleMode((RotatableImageView) runnable2.view, ScaleMode.NONE);
                    ((OverScroller) ((ScrollerHolder) runnable2.scrollerHolder).content).forceFinished(true);
                }

                // The new task is stored in the fling field, which the next fling reads in order
                // to stop it, and the superclass result is returned.
                handler2.postOnAnimation(handler2.fling = new FlingTask(handler2, (int) velocityX, (int) velocityY));
                return super.onFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        switch (mode){
            case 0:
                TouchView6 view = (TouchView6) target;
                // A long press during a pinch is ignored; otherwise the view is marked pressed
                // before performLongClick runs.
                if (view.isLongClickable() && !view.scaleDetector.isInProgress()) {
                    view.setPressed(true);
                    view.performLongClick();
                }
                
                break;
            case 1:

                break;
            case 2:
                ((RotatableImageView) target).performLongClick();
                break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode){
            case 0:
                TouchView6 view6 = (TouchView6) target;
                boolean got = false;

                if (view6.scrollEnabled) {
                    // Either event can be null here, so both are checked before their pointer
                    // counts are read.
                    if (e1 != null && e2 != null) {
                        final int downpointerCount = e1.getPointerCount();
                        final int uppointerCount = e2.getPointerCount();
                        if (downpointerCount <= 1 && uppointerCount <= 1 && !view6.scaleDetector.isInProgress()) {
                            if (view6.getScale() != 1.0F) {
                                view6.userScaled = true;
                                // GestureDetector reports distance as previous minus current
                                // position, so the signs are flipped to make the content follow
                                // the finger.
                                view6.panBy(-distanceX, -distanceY);
                                view6.invalidate();
                                got = true;
                            }
                        }
                    }
                }
                return got;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode){
            case 0:
                ((TouchView6) target).getClass();
                return super.onSingleTapConfirmed(e);
            case 2:
                RotatableImageView handler2 = (RotatableImageView) target;
                // With a listener its answer decides; without one the tap becomes a regular click.
                return handler2.doubleTapListener != null ? handler2.doubleTapListener.onSingleTapConfirmed(e) : handler2.performClick();
        }
        return super.onSingleTapConfirmed(e);
    }
}
