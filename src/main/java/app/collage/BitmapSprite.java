/*
 * Holds a bitmap pinned to a point, draws it centred there and reports taps inside a rectangle
 * around it. The position and bounds are set once in the constructor, and no shown code changes
 * them afterwards.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class BitmapSprite {
    public final Bitmap bitmap;
    public final float x;
    public final float y;
    public final RectF bounds = new RectF();
    public final Paint paint;
    public int mode;
    public boolean visible;

    public BitmapSprite(Bitmap bitmap, float centerX, float centerY) {
        Matrix matrix = new Matrix();
        new Matrix();
        this.paint = new Paint();
        this.mode = 0;
        this.visible = false;
        this.bitmap = bitmap;
        float boundsLeft = (float) (centerX - bitmap.getWidth());
        float boundsTop = (float) (centerY - bitmap.getHeight());
        // The hit rectangle reaches a full bitmap width and height out from the centre on each
        // side, twice the drawn size. Example: a 40x20 bitmap at (100, 50) is drawn from (80, 40)
        // but hit-tested over (60, 30)-(140, 70).
        this.bounds.set(boundsLeft, boundsTop, (float) bitmap.getWidth() + centerX, (float) bitmap.getHeight() + centerY);
        this.x = centerX - (float) bitmap.getWidth() / (float) 2;
        this.y = centerY - (float) bitmap.getHeight() / (float) 2;
        matrix.reset();
        matrix.postTranslate(boundsLeft, boundsTop);
    }

    public final void draw(Canvas canvas) {
        Paint spritePaint = this.paint;
        spritePaint.setAntiAlias(true);
        canvas.save();
        Bitmap source = this.bitmap;
        float drawX = this.x;
        float drawY = this.y;
        canvas.drawBitmap(source, drawX, drawY, this.paint);
        canvas.restore();
    }

    public final Boolean containsPoint(float x1, float y1) {
        return this.bounds.contains(x1, y1);
    }
}
