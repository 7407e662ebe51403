package app.gesture;

import android.graphics.RectF;
import android.widget.OverScroller;

import app.holder.ScrollerHolder;
import app.zoom.ScaleMode;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Flings the picture of view with the given velocity (px/s), one step per animation frame. The
 * OverScroller sits in scrollerHolder.content and keeps the picture covering the view; forcing it
 * to finish ends the fling at the next step.
 */
public final class FlingTask implements Runnable {
    public final RotatableImageView view;
    public ScrollerHolder scrollerHolder;
    public int lastX;
    public int lastY;

    public FlingTask(RotatableImageView view, int velocityX, int velocityY) {
        RotatableImageView.setScaleMode(view, ScaleMode.FLING);
        this.view = view;
        RectF content = view.contentRect();
        lastX = (int) content.left;
        lastY = (int) content.top;
        OverScroller scroller = new OverScroller(view.getContext());
        // The left edge may go from (view width - picture width) up to 0; the same for the top.
        scroller.fling(lastX, lastY, velocityX, velocityY, (int) Math.min(0, view.getWidth() - content.width()), 0,
                (int) Math.min(0, view.getHeight() - content.height()), 0);
        scrollerHolder = new ScrollerHolder(scroller);
    }

    @Override
    public void run() {
        OverScroller scroller = (OverScroller) scrollerHolder.content;
        if (scroller.isFinished()) {
            scrollerHolder = null;
            return;
        }
        if (scroller.computeScrollOffset()) {
            view.imageMatrix.postTranslate(scroller.getCurrX() - lastX, scroller.getCurrY() - lastY);
            lastX = scroller.getCurrX();
            lastY = scroller.getCurrY();
            view.fixTranslation();
            view.postOnAnimation(this);
        }
    }
}
