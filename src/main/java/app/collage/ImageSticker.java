/*
 * Places a bitmap on screen as a movable sticker. Its position is held as a centre, a scale, a
 * rotation in radians and an upright rectangle (left, top, right, bottom) derived from them.
 * Placement goes through tryPlace or setBounds, and both refuse a rectangle that reaches less than
 * 100 px into the screen; otherwise they update all of these fields together. fitToScreen and
 * centerOn handle their first call differently, using firstLayout; later calls pull a sticker that
 * has drifted off screen back toward the edge. draw and containsPoint read the rectangle, and they
 * use clipPath while clipEnabled is set.
 */
package app.collage;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public final class ImageSticker {
    public final Bitmap bitmap;
    /**
     * Last TransformParams given to applyState; it is stored even when that placement is rejected.
     */
    public TransformParams state;


    public boolean selected = false;
    /**
     * Set only by setClipPath; containsPoint needs it set before use, because clipEnabled starts
     * true.
     */
    public Path clipPath;
    public int screenWidth = 0;
    public int screenHeight = 0;


    public float centerX;
    public float centerY;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float rotation;
    /**
     * Cached by fitToScreen, setClipPath and centerOn. tryPlace scales these values, so while they
     * are still 0 it builds a rectangle of zero size.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public boolean showBorder = false;
    public String imagePath;

    /**
     * True until the first fitToScreen or centerOn call; that first call skips the pull-back from
     * the edges.
     */
    public boolean firstLayout;
    public boolean clipEnabled = true;
    public final Paint paint = new Paint();
    public final int borderWidth = (int) (5);
    public float scaleX;
    public float scaleY;


    /**
     * Marks the next fitToScreen or centerOn as the first layout and reads the screen size right
     * away.
     */
    public ImageSticker(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.firstLayout = true;
        updateScreenSize(resources);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        float divisor = (float) 2;
        float pivotX = (left + right) / divisor;
        float pivotY = (bottom + top) / divisor;
        Bitmap source = bitmap;
        if (source == null) {
            Bitmap b = Bitmap.createBitmap(
                    240,
                    320,
                    Bitmap.Config.ARGB_8888
            );
            canvas.setBitmap(b);
        } else {
            Rect bitmapRect = new Rect(
                    (int) left,
                    (int) top,
                    (int) right,
                    (int) bottom
            );
            Path path;
            // The clip is applied before the rotation, so the clip path stays fixed in screen
            // coordinates while the image turns inside it.
            if (clipEnabled) {
                path = clipPath;
                if (path != null) {
                    canvas.clipPath(path);
                }
            }

            // Rotates about the rectangle's centre: move the pivot to the origin, rotate, then
            // move back. Example: a rotation of PI/2 gives 180*(PI/2)/PI = 90 degrees.
            canvas.translate(pivotX, pivotY);
            canvas.rotate(
                    (float) 180 * rotation / ((float) Math.PI)
            );
            canvas.translate(-pivotX, -pivotY);
            // The white border is drawn first and under the same rotation, so it shows as a frame
            // behind the rotated image.
            if (showBorder) {
                Paint paintTop = new Paint();
                paintTop.setColor(Color.WHITE);
                Rect boundsTop = new Rect(
                        (int) left - borderWidth,
                        (int) top - borderWidth,
                        (int) right + borderWidth,
                        (int) bottom + borderWidth
                );
                canvas.drawRect(boundsTop, paintTop);
            }
            Paint pp = new Paint();
            pp.setStrokeWidth(20.0F);
            int COLOR_SELECTED = Color.GRAY;
            pp.setColor(COLOR_SELECTED);
            // A null source rect draws the whole bitmap, stretched to fill bitmapRect whatever its
            // aspect ratio; the rectangle's edges are truncated to ints.
            canvas.drawBitmap(source, null, bitmapRect, paint);
            canvas.restore();
        }
    }

    public boolean containsPoint(float x, float y) {
        if (clipEnabled) {
            Region region = new Region();
            RectF bounds = new RectF();
            clipPath.computeBounds(bounds, true);
            // The region is bounded by the path's own bounds, truncated to ints, so a point
            // outside those bounds never counts as contained.
            region.setPath(
                    clipPath,
                    new Region(
                            (int) bounds.left,
                            (int) bounds.top,
                            (int) bounds.right,
                            (int) bounds.bottom
                    )
            );
            return region.contains(
                    (int) x,
                    (int) y
            );

        } else {
            // Edges are inclusive and rotation is ignored here, so a turned sticker is hit-tested
            // by its upright rectangle.
            return !(x < left) && !(x > right) && !(y < top) && !(y > bottom);
        }

    }

    /**
     * Takes the larger and smaller display dimension according to orientation. Example: metrics of
     * 1080 and 2280 give 1080x2280 in portrait and 2280x1080 in landscape.
     */
    public void updateScreenSize(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else {
            screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        }

        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Ends in tryPlace with the rotation reset to 0. If tryPlace rejects the result, the sticker
     * keeps its previous placement.
     */
    public void fitToScreen(Resources resources) {

        updateScreenSize(resources);

        float centerXStart;
        float centerYStart;
        float scaleXStart;
        float scaleYStart;

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        if (firstLayout) {
            centerXStart = screenWidth / 2;
            centerYStart = screenHeight / 2;
            // The cast makes this float division. Example: a 1080x1920 screen and an 800x600
            // bitmap give 1920/800*0.3+0.2 = 0.92, so the sticker is drawn 736 px wide.
            scaleXStart = (float) ((float) Math.max(screenWidth, screenHeight) / Math.max(bitmapWidth, bitmapHeight) * 1.0 * 0.3 + 0.2);
            scaleYStart = scaleXStart;
            firstLayout = false;
        } else {
            centerXStart = this.centerX;
            centerYStart = this.centerY;
            scaleXStart = this.scaleX;
            scaleYStart = this.scaleY;

            // If the old rectangle reached less than 100 px into the screen, the centre moves to
            // 100 px from that edge; tryPlace still tests the new rectangle.
            if (right < 100.0F) {
                centerXStart = 100.0F;
            } else if (left > screenWidth - 100.0F) {
                centerXStart = screenWidth - 100.0F;
            }

            if (bottom < 100.0F) {
                centerYStart = 100.0F;
            } else if (top > screenHeight - 100.0F) {
                centerYStart = screenHeight - 100.0F;
            }
        }
        tryPlace(centerXStart, centerYStart, scaleXStart, scaleYStart, 0);
    }

    /**
     * Stores the path, then places the bitmap at its native size, centred on toRect, with scale 1
     * and rotation 0. The path is kept even if setBounds rejects the rectangle.
     */
    public void setClipPath(Resources resources, RectF toRect, Path clipPath) {
        this.clipPath = clipPath;
        // Half sizes use integer division. Example: a 101 px wide bitmap centred at 200 spans 150
        // to 250.
        float rightFinal = toRect.centerX() + (bitmap.getWidth() / 2);
        float bottomFinal = toRect.centerY() + (bitmap.getHeight() / 2);
        float leftFinal = toRect.centerX() - (bitmap.getWidth() / 2);
        float topFinal = toRect.centerY() - (bitmap.getHeight() / 2);
        float centerXFinal = toRect.centerX();
        float centerYFinal = toRect.centerY();
        updateScreenSize(resources);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();

        setBounds(centerXFinal, centerYFinal, leftFinal, rightFinal, topFinal, bottomFinal);


    }

    /**
     * Rejects the rect under the same 100 px rule as tryPlace. On success it sets scale to 1 and
     * rotation to 0.
     */
    public void setBounds(float centerXFinal, float centerYFinal, float leftFinal, float rightFinal, float topFinal, float bottomFinal) {
        float halfBitmapWidth = bitmapWidth / 2 * 0.0F;
        float halfBitmapHeight = bitmapHeight / 2 * 0.0F;

        // An all-zero rectangle is rebuilt around the center point.
        if (leftFinal == 0.0F && rightFinal == 0.0F && topFinal == 0.0F && bottomFinal == 0.0F) {
            leftFinal = centerXFinal - halfBitmapWidth;
            topFinal = centerYFinal - halfBitmapHeight;
            rightFinal = centerXFinal + halfBitmapWidth;
            bottomFinal = centerYFinal + halfBitmapHeight;
        }

        // Example: with screenWidth 1080, a left edge of 990 exceeds 980, so the call returns
        // early and every field is left as it was.
        if (leftFinal > screenWidth - 100.0F || rightFinal < 100.0F || topFinal > screenHeight - 100.0F || bottomFinal < 100.0F) {
            return;
        }

        this.centerX = centerXFinal;
        this.centerY = centerYFinal;
        this.scaleX = 1;
        this.scaleY = 1;
        this.rotation = 0;
        this.left = leftFinal;
        this.top = topFinal;
        this.right = rightFinal;
        this.bottom = bottomFinal;
    }

    /**
     * Centres the bitmap at its native size on toRect. After the first layout, if the previous
     * rectangle reached less than 100 px into the screen, the centre is moved to 100 px from that
     * edge, whatever toRect says.
     */
    public void centerOn(Resources resources, RectF toRect) {
        float leftFinal;
        float rightFinal;
        float topFinal;
        float bottomFinal;
        float centerXFinal;
        float centerYFinal;

        rightFinal = toRect.centerX() + (bitmap.getWidth() / 2);
        bottomFinal = toRect.centerY() + (bitmap.getHeight() / 2);
        leftFinal = toRect.centerX() - (bitmap.getWidth() / 2);
        topFinal = toRect.centerY() - (bitmap.getHeight() / 2);
        centerXFinal = toRect.centerX();
        centerYFinal = toRect.centerY();
        updateScreenSize(resources);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        if (firstLayout) {
            firstLayout = false;
        } else {

            if (right < 100.0F) {
                centerXFinal = 100.0F;
            } else if (left > screenWidth - 100.0F) {
                centerXFinal = screenWidth - 100.0F;
            }

            if (bottom < 100.0F) {
                centerYFinal = 100.0F;
            } else if (top > screenHeight - 100.0F) {
                centerYFinal = screenHeight - 100.0F;
            }
        }

        rightFinal = centerXFinal + (bitmap.getWidth() / 2);
        bottomFinal = centerYFinal + (bitmap.getHeight() / 2);
        leftFinal = centerXFinal - (bitmap.getWidth() / 2);
        topFinal = centerYFinal - (bitmap.getHeight() / 2);

        setBounds(centerXFinal, centerYFinal, leftFinal, rightFinal, topFinal, bottomFinal);
    }


    /**
     * Builds the rectangle from a centre and a scale. It stores that placement and the rotation
     * only if the rectangle passes the margin test, and returns whether it did.
     */
    public boolean tryPlace(float centerXFinal, float centerYFinal, float scaleXFinal, float scaleYFinal, float rotationFinal) {
        // The integer half is computed before scaling. Example: an 801 px bitmap at scale 0.5
        // gives 400*0.5 = 200, not 200.25.
        float halfBitmapWidth = bitmapWidth / 2 * scaleXFinal;
        float halfBitmapHeight = bitmapHeight / 2 * scaleYFinal;

        float leftFinal = centerXFinal - halfBitmapWidth;
        float topFinal = centerYFinal - halfBitmapHeight;
        float rightFinal = centerXFinal + halfBitmapWidth;
        float bottomFinal = centerYFinal + halfBitmapHeight;

        // Example: with screenWidth 1080, a centre of 1050 and a half width of 50 give left = 1000
        // > 980, so the method returns false and nothing changes.
        if (leftFinal > screenWidth - 100.0F || rightFinal < 100.0F || topFinal > screenHeight - 100.0F || bottomFinal < 100.0F) {
            return false;
        }

        this.centerX = centerXFinal;
        this.centerY = centerYFinal;
        this.scaleX = scaleXFinal;
        this.scaleY = scaleYFinal;
        this.rotation = rotationFinal;
        this.left = leftFinal;
        this.top = topFinal;
        this.right = rightFinal;
        this.bottom = bottomFinal;

        return true;
    }

    /**
     * The centre always comes from positionX and positionY. The uniform scale is taken from scaleX
     * only when flipVertical is set, otherwise it is 1. The rotation is taken only when
     * flipHorizontal is set, otherwise it is 0. Returns tryPlace's result.
     */
    public boolean applyState(TransformParams state) {

        this.state = state;

        float centerXStart = state.positionX;
        float centerYStart = state.positionY;
        float scaleXStart = state.flipVertical ? state.scaleX : 1;
        float scaleYStart = scaleXStart;
        float rotationStart = 0;

        if (state.flipHorizontal) {
            rotationStart = state.rotation;
        }

        return tryPlace(centerXStart, centerYStart, scaleXStart, scaleYStart, rotationStart);
    }
}
