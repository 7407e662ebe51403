package com.belrorix.effects.touchview;

import app.touch.BitmapOverlayDrawable;
import app.touch.MatrixUpdateRunnable;
import app.touch.ZoomRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Zoomable image view, base part: the photo is fitted to the view (base matrix) and the user's pan
 * and zoom are kept in transform, applied on top of it.
 */
public class TouchView7 extends ImageView {

    /** The easing curve; FlingRunnable and ZoomRunnable hold its cubic formulas. */
    public final Object easing = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The user's pan and zoom. */
    public final Matrix transform = new Matrix();
    public final Matrix baseMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();
    public final float[] values = new float[9];
    /** -1 means: computed from the drawable and the view. */
    public float minZoom = -1f, maxZoom = -1f;
    /** A drawable set before the first layout, applied in onLayout. */
    public Runnable layoutRunnable;

    public TouchView7(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        BitmapOverlayDrawable drawable = null;
        if (bitmap != null) {
            drawable = new BitmapOverlayDrawable();
            drawable.mBitmap = bitmap;
            drawable.mWidth = bitmap.getWidth();
            drawable.mHeight = bitmap.getHeight();
            drawable.mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        }
        applyDrawable(drawable, null, -1f, -1f);
    }

    /** Sets the drawable fitted to the view, with an optional initial pan/zoom and zoom limits. */
    public void applyDrawable(Drawable drawable, Matrix initial, float min, float max) {
        if (getWidth() <= 0) {
            layoutRunnable = new MatrixUpdateRunnable(this, drawable, initial, min, max);
            return;
        }
        super.setImageDrawable(drawable);
        minZoom = min;
        maxZoom = max;
        baseMatrix.reset();
        if (drawable != null) {
            float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            float scale = Math.min(getWidth() / w, getHeight() / h);
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        }
        transform.reset();
        if (initial != null) {
            transform.set(initial);
        }
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable pending = layoutRunnable;
        if (pending != null) {
            layoutRunnable = null;
            pending.run();
        }
    }

    public void updateMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(transform);
        setImageMatrix(displayMatrix);
        onImageMatrixChanged();
    }

    /** Called after every change of the displayed matrix. */
    public void onImageMatrixChanged() {
    }

    public float getScale() {
        transform.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minZoom > 0 ? minZoom : 1f;
    }

    public float getMaxScale() {
        if (maxZoom > 0) {
            return maxZoom;
        }
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() <= 0) {
            return 1f;
        }
        float fw = (float) drawable.getIntrinsicWidth() / getWidth();
        float fh = (float) drawable.getIntrinsicHeight() / getHeight();
        return Math.max(1f, Math.max(fw, fh) * 4f);
    }

    /** The drawable's rectangle on screen under base * supp. */
    public RectF getBitmapRect(Matrix supp) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(supp);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(rect);
        return rect;
    }

    /** The shift (left, top) that centres a smaller photo and keeps a larger one over the whole view. */
    public RectF getCenterCorrection(Matrix supp) {
        RectF rect = getBitmapRect(supp);
        float dx = 0, dy = 0;
        if (rect.height() < getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        if (rect.width() < getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        return new RectF(dx, dy, 0, 0);
    }

    public void panBy(double dx, double dy) {
        transform.postTranslate((float) dx, (float) dy);
        RectF correction = getCenterCorrection(transform);
        transform.postTranslate(correction.left, correction.top);
        updateMatrix();
    }

    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.min(scale, getMaxScale());
        float delta = scale / getScale();
        transform.postScale(delta, delta, centerX, centerY);
        RectF correction = getCenterCorrection(transform);
        transform.postTranslate(correction.left, correction.top);
        updateMatrix();
    }

    public void animateZoomTo(float scale, float centerX, float centerY, float durationMs) {
        float oldScale = getScale();
        handler.post(new ZoomRunnable(this, durationMs, System.currentTimeMillis(), Math.min(scale, getMaxScale()) - oldScale, oldScale, centerX, centerY));
    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    /** Called by ZoomRunnable when an animated zoom has finished. */
    public void onZoomAnimationEnd() {
    }
}
