package com.bramerel.collage.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The square area of the editors' background-crop dialog: the picture fills it, one finger pans,
 * two fingers zoom (1x to 5x). The rotate button turns the bitmap itself; the save button snapshots
 * the area. The listener hears every move.
 */
public class RotatableImageView extends ImageView {
    public interface OnTouchImageViewListener {
        void onMove();
    }

    public final Matrix imageMatrix = new Matrix();
    public OnTouchImageViewListener touchListener;
    public float currentZoom = 1.0f;
    public float lastX;
    public float lastY;
    public float lastSpan;

    public RotatableImageView(Context context) {
        this(context, null);
    }

    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        currentZoom = 1.0f;
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scales the picture so that it covers the view, centred. */
    public final void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) drawable.getIntrinsicWidth(), getHeight() / (float) drawable.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2, (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        float span = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0)) : 0;
        if (action == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() > 1 && lastSpan > 0) {
                float factor = Math.max(1.0f, Math.min(5.0f, currentZoom * span / lastSpan)) / currentZoom;
                currentZoom *= factor;
                imageMatrix.postScale(factor, factor, getWidth() / 2.0f, getHeight() / 2.0f);
            } else if (event.getPointerCount() == 1) {
                imageMatrix.postTranslate(x - lastX, y - lastY);
            }
            setImageMatrix(imageMatrix);
            if (touchListener != null) {
                touchListener.onMove();
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
