/*
 * Turns touch events into horizontal drags of the editor's scrollView, clamped to a range, and on
 * release animates the view through editor.scroller to one end. Mode 0 keeps its drag state in
 * editor.horizontalTouch and other modes in editor.verticalTouch rather than in this, so the
 * instance in that field owns lastX, movedRight and dragging.
 */
package app.collage;

import android.view.MotionEvent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AdHelper;

// Drags the editor's scroll view horizontally: mode 0 for the panel scrolled to negative X, any other mode for the panel scrolled to positive X.
public final class ScrollTouchHandler {
    public final int mode;
    public final AdHelper editor;

    /**
     * X of the previous event, used to compute each move's offset and direction.
     */
    public float lastX;
    /**
     * Direction of the last move, which decides which end the release snaps to.
     */
    public boolean movedRight;
    /**
     * Set on down only; while false, move and up events are ignored.
     */
    public boolean dragging;

    public ScrollTouchHandler(AdHelper editor, int mode) {
        this.mode = mode;
        this.editor = editor;
        lastX = 0.0f;
        movedRight = false;
        dragging = false;
    }

    public final void handleTouch(MotionEvent event) {
        switch (mode) {
            case 0:
            {
                // Masking with 255 leaves the action code: 0 down, 1 up, 2 move.
                int action = 255 & event.getAction();
                AdHelper editor = this.editor;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2 && editor.horizontalTouch.dragging) {
                            // Negated, so a finger moving right by 10 gives -10, scrolling toward
                            // the negative range.
                            float deltaX = -(event.getX() - editor.horizontalTouch.lastX);
                            View scrollView = editor.scrollView;
                            int scrollX = scrollView.getScrollX();
                            ScrollTouchHandler handler = editor.horizontalTouch;
                            // Compared before lastX is overwritten on the next line; swapping the
                            // two lines would always give false.
                            handler.movedRight = handler.lastX < event.getX();
                            handler.lastX = event.getX();
                            // Keeps the offset within -maxScrollX..0: with maxScrollX 300 and
                            // scrollX -100, a delta of -50 gives scrollBy(-50) to -150, while a
                            // delta of -250 clamps to -300.
                            if (0.0f < deltaX + scrollX) {
                                scrollView.scrollTo(0, 0);
                            } else if (deltaX + scrollX < -editor.maxScrollX) {
                                scrollView.scrollTo(-editor.maxScrollX, 0);
                            } else {
                                scrollView.scrollBy((int) deltaX, 0);
                            }
                        }
                    } else if (editor.horizontalTouch.dragging) {
                        int scrollX = editor.scrollView.getScrollX();
                        // Snaps to -maxScrollX if the last move went right, else to 0: from
                        // scrollX -150 with maxScrollX 300, a rightward finish gives dx -150.
                        int dx = editor.horizontalTouch.movedRight ? -(scrollX + editor.maxScrollX) : -scrollX;
                        editor.scroller.startScroll(scrollX, 0, dx, 0, editor.durationX);
                        editor.invalidate();
                    }
                } else {
                    float x = event.getX();
                    ScrollTouchHandler handler = editor.horizontalTouch;
                    handler.lastX = x;
                    // A drag starts only when the view is already scrolled away from 0.
                    handler.dragging = editor.scrollView.getScrollX() != 0;
                }
            }
            break;

            default:
            {
                int action = 255 & event.getAction();
                AdHelper editor = this.editor;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2 && editor.verticalTouch.dragging) {
                            float deltaX = -(event.getX() - editor.verticalTouch.lastX);
                            View scrollView = editor.scrollView;
                            int scrollX = scrollView.getScrollX();
                            ScrollTouchHandler handler = editor.verticalTouch;
                            // Here movedRight means the finger moved left, which pushes scrollX up
                            // toward maxScrollY.
                            handler.movedRight = event.getX() < handler.lastX;
                            handler.lastX = event.getX();
                            // Keeps the offset within 0..maxScrollY; an offset that reaches
                            // maxScrollY exactly is set with scrollTo.
                            if (scrollX + deltaX < 0.0f) {
                                scrollView.scrollTo(0, 0);
                            } else if (scrollX + deltaX < editor.maxScrollY) {
                                scrollView.scrollBy((int) deltaX, 0);
                            } else {
                                scrollView.scrollTo(editor.maxScrollY, 0);
                            }
                        }
                    } else if (editor.verticalTouch.dragging) {
                        int scrollX = editor.scrollView.getScrollX();
                        // Snaps to maxScrollY or 0: with maxScrollY 200 and scrollX 120 after a
                        // leftward move, dx is 80.
                        int dx = editor.verticalTouch.movedRight ? editor.maxScrollY - scrollX : -scrollX;
                        editor.scroller.startScroll(scrollX, 0, dx, 0, editor.durationY);
                        editor.invalidate();
                    }
                } else {
                    float x = event.getX();
                    ScrollTouchHandler handler = editor.verticalTouch;
                    handler.lastX = x;
                    handler.dragging = editor.scrollView.getScrollX() != 0;
                }
            }
            break;

        }
    }
}
