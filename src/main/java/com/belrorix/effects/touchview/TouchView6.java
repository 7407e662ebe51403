package com.belrorix.effects.touchview;

import app.touch.TouchGestureListener;
import app.touch.TouchScaleListener;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Zoomable image view, touch part: pinch zooms (TouchScaleListener), a drag pans and a fling
 * glides while zoomed, a double tap steps the zoom (TouchGestureListener mode 0).
 */
public class TouchView6 extends TouchView7 {

    public boolean doubleTapEnabled = true;
    public boolean scrollEnabled = true;
    public boolean scaleEnabled = true;
    public boolean userScaled;
    /** 1 while a double tap zooms in, -1 once the next one returns to 1. */
    public int doubleTapDirection = 1;
    /** The zoom step of a double tap: a third of the maximum zoom. */
    public float scaleStep = 1f;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public TouchView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new TouchScaleListener(this));
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this, 0), null, true);
    }

    @Override
    public void applyDrawable(Drawable drawable, Matrix initial, float min, float max) {
        super.applyDrawable(drawable, initial, min, max);
        scaleStep = getMaxScale() / 3f;
    }

    public void panBy(float dx, float dy) {
        panBy((double) dx, (double) dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < getMinScale()) {
            PointF center = getCenter();
            animateZoomTo(getMinScale(), center.x, center.y, 50f);
        }
        return true;
    }
}
