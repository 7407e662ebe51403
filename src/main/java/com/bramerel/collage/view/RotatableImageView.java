package com.bramerel.collage.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.gesture.FlingTask;
import app.touch.TouchGestureListener;
import app.zoom.ScaleMode;

/**
 * The square area of the editors' background-crop dialog: the picture covers it, one finger pans,
 * two fingers zoom (baseZoom 1x to MAX_ZOOM 5x), a double tap zooms to doubleTapZoom around the tap
 * and back (app.touch.TouchGestureListener mode 2), a fling glides on. The picture always covers
 * the area. The rotate button turns the bitmap itself; the save button snapshots the area. The
 * listener hears every move.
 */
public class RotatableImageView extends ImageView {
    public interface OnTouchImageViewListener {
        void onMove();
    }

    public static final float MAX_ZOOM = 5.0f;

    public final Matrix imageMatrix = new Matrix();
    public OnTouchImageViewListener touchListener;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public ScaleMode scaleMode = ScaleMode.NONE;
    public final float baseZoom = 1.0f;
    public final float doubleTapZoom = 3.0f;
    public float currentZoom = baseZoom;
    public FlingTask fling;
    public float lastX;
    public float lastY;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public RotatableImageView(Context context) {
        this(context, null);
    }

    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this, 2));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaleMode = ScaleMode.ZOOM;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(currentZoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaleMode = ScaleMode.NONE;
            }
        });
    }

    public static void setScaleMode(RotatableImageView view, ScaleMode mode) {
        view.scaleMode = mode;
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scales the picture so that it covers the view, centred, at baseZoom. */
    public final void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        currentZoom = baseZoom;
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(imageMatrix);
    }

    /** Where the picture lies in the view. */
    public final RectF contentRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /** Zooms to zoom (held between baseZoom and MAX_ZOOM) around (focusX, focusY). */
    public final void zoomTo(float zoom, float focusX, float focusY) {
        zoom = Math.max(baseZoom, Math.min(MAX_ZOOM, zoom));
        imageMatrix.postScale(zoom / currentZoom, zoom / currentZoom, focusX, focusY);
        currentZoom = zoom;
        fixTranslation();
    }

    /** Moves the picture back so that it covers the view, shows it and tells the listener. */
    public final void fixTranslation() {
        RectF rect = contentRect();
        float dx = rect.left > 0 ? -rect.left : Math.max(0, getWidth() - rect.right);
        float dy = rect.top > 0 ? -rect.top : Math.max(0, getHeight() - rect.bottom);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        if (touchListener != null) {
            touchListener.onMove();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        // Pans only between touches, drags and flings: not during a pinch or a zoom animation.
        if (scaleMode == ScaleMode.NONE || scaleMode == ScaleMode.DRAG || scaleMode == ScaleMode.FLING) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (fling != null && fling.scrollerHolder != null) {
                        ((OverScroller) fling.scrollerHolder.content).forceFinished(true);
                    }
                    scaleMode = ScaleMode.DRAG;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (scaleMode == ScaleMode.DRAG) {
                        imageMatrix.postTranslate(x - lastX, y - lastY);
                        fixTranslation();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    scaleMode = ScaleMode.NONE;
                    break;
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
