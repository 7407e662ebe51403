package app.zoom;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Zooms view from its current zoom to targetZoom around (focusX, focusY) over 300 ms, one step per
 * animation frame. Unless stretch, the target is first held between baseZoom and MAX_ZOOM. The last
 * step lands exactly on the target, so a double tap's equality test toggles.
 */
public final class ZoomAnimation implements Runnable {
    public static final float DURATION = 300.0f;

    public final RotatableImageView view;
    public final float startZoom;
    public final float targetZoom;
    public final float focusX;
    public final float focusY;
    public final long startTime;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public ZoomAnimation(RotatableImageView view, float targetZoom, float focusX, float focusY, boolean stretch) {
        RotatableImageView.setScaleMode(view, ScaleMode.ANIMATE_ZOOM);
        this.view = view;
        this.startZoom = view.currentZoom;
        this.targetZoom = stretch ? targetZoom : Math.max(view.baseZoom, Math.min(RotatableImageView.MAX_ZOOM, targetZoom));
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        float t = Math.min(1.0f, (System.currentTimeMillis() - startTime) / DURATION);
        view.zoomTo(t < 1.0f ? startZoom + (targetZoom - startZoom) * interpolator.getInterpolation(t) : targetZoom, focusX, focusY);
        if (t < 1.0f) {
            view.postOnAnimation(this);
        } else {
            RotatableImageView.setScaleMode(view, ScaleMode.NONE);
        }
    }
}
