package app.holder;

/**
 * Holds the request stack of a BitmapLoader (textSizeSeekBar). Its worker (app.touch.BackgroundWorker)
 * waits on the stack itself, so whoever pushes must notify on it.
 * Also holds the OverScroller of a RotatableImageView fling (app.gesture.FlingTask).
 */
public final class ScrollerHolder {
    public final Object content;

    public ScrollerHolder(Object content) {
        this.content = content;
    }
}
