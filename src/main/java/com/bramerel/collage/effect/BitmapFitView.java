/*
 * Draws the set bitmap scaled to fit the view, with its aspect ratio kept and centred along the
 * axis that has room to spare. setBitmap stores the bitmap and asks for a redraw, and each onDraw
 * works out the target rectangle again and keeps the centring offsets in imageBounds.
 */
package com.bramerel.collage.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BitmapFitView extends View {
    public static final int defaultValue = 0;
    public Bitmap bitmap;
    /**
     * Left and right both hold the horizontal centring offset, and top and bottom the vertical
     * one; onDraw rewrites all four on every pass.
     */
    public final RectF imageBounds = new RectF();

    public BitmapFitView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public Bitmap getResultBitmap() {
        return this.bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            float result = this.bitmap.getWidth() * 1.0f / this.bitmap.getHeight() * 1.0f;
            // This is the height the bitmap takes when stretched to the full view width: a 400x200
            // bitmap in a 300x300 view has ratio 2, giving 150 and a top offset of 75.
            float result2 = getWidth() * 1.0f / result;
            float width = getWidth();
            // Full width: no horizontal offset from an earlier, taller bitmap
            this.imageBounds.left = 0.0f;
            this.imageBounds.right = 0.0f;
            this.imageBounds.top = (getHeight() - result2) / 2.0f;
            this.imageBounds.bottom = (getHeight() - result2) / 2.0f;
            // The bitmap is too tall at full width, so fit the height instead: a 200x400 bitmap in
            // a 300x300 view gives width 150 and a left offset of 75.
            if (result2 > getHeight() * 1.0f) {
                result2 = getHeight();
                width = getHeight() * 1.0f * result;
                this.imageBounds.left = (getWidth() - width) / 2.0f;
                this.imageBounds.right = (getWidth() - width) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            Rect rect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + width), (int) (this.imageBounds.top + result2));
            canvas.clipRect(rect);
            // A null source rectangle draws the whole bitmap scaled into rect.
            canvas.drawBitmap(this.bitmap, (Rect) null, rect, (Paint) null);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }
}
