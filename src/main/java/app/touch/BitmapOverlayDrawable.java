/*
 * Drawable that paints mBitmap at the top-left corner with mPaint. Its reported size comes from
 * mWidth and mHeight rather than from the bitmap, so callers must fill all four public fields
 * before use. Alpha and colour filter changes are passed on to the paint.
 */
package app.touch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapOverlayDrawable extends Drawable {
    public Bitmap mBitmap;
    public int mWidth;
    public int mHeight;
    public Paint mPaint;

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.mBitmap, 0.0F, 0.0F, this.mPaint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so the drawable is treated as possibly having transparent
        // pixels.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.mPaint.setColorFilter(filter);
    }

    @Override
    public final int getMinimumWidth() {
        return this.mWidth;
    }

    @Override
    public final int getMinimumHeight() {
        return this.mHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.mWidth;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.mHeight;
    }
}
