/*
 * Keeps one piece of text as a screen-pixel box (left, top, right, bottom) with an anchor, scale
 * and rotation. setBounds places it from a rectangle and applyTransform from a TransformParams.
 * Both refuse a box with less than 100 px left on screen along either axis, and both refit right
 * from the measured text width. draw rotates the canvas about the box centre and paints the text
 * clipped to a given rect.
 */
package app.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public final class TextElement
{
    public int screenHeight;
    public int screenWidth;
    public float bottom;
    public float right;
    public float top;
    public float left;

    public int boundsHeight;
    public int boundsWidth;
    public float anchorY;
    public float anchorX;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float textSize;

    public boolean firstLayout;

    public String fontPath;

    public final int color;
    public final String text;
    public final Paint paint;
    public final Context context;

    /**
     * Tries the font path as a file, then as an asset; fontPath is still null here, and if both
     * attempts throw, the typeface stays null and setTypeface(null) clears any typeface on the
     * paint.
     */
    public TextElement(int textSize, int color, Context context, Resources resources, String text)
    {
        fontPath = null;
        paint = new Paint();
        this.textSize = 30;
        fontPath = null;
        Typeface typeface = null;
        try
        {
            typeface = Typeface.createFromFile(fontPath);
        }
        catch (Exception exception)
        {
            try
            {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            }
            catch (Exception exception2)
            {
            }
        }
        paint.setTypeface(typeface);

        this.color = color;
        this.text = text;
        firstLayout = true;
        this.context = context;
        this.textSize = textSize;

        // applyTransform checks against these values without refreshing them, unlike setBounds, so
        // they must be set here first.
        updateScreenSize(resources);
    }

    public void draw(Canvas canvas, Rect rect)
    {
        canvas.save();
        canvas.clipRect(rect);

        // The pivot comes from the box before right is refit below, so a width change shows up in
        // the pivot only on the next draw.
        float centerX = (right + left) / 2.0f;
        float centerY = (bottom + top) / 2.0f;
        final Paint paint2 = paint;
        paint2.setColor(color);

        float width = paint2.measureText(text);
        this.right = this.left + width;
        canvas.translate(centerX, centerY);
        // rotation is held in radians and converted to degrees for Canvas.rotate: π/2 becomes 90.
        canvas.rotate((rotation * 180.0f) / ((float) Math.PI));
        canvas.translate(-centerX, -centerY);
        canvas.drawText(text, this.left, bottom, paint2);
        canvas.restore();
    }

    public boolean contains(float x, float y)
    {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public void updateScreenSize(Resources resources)
    {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Orientation 2 is landscape, where width takes the larger side: a 1080 by 2340 display
        // gives 2340 by 1080 in landscape and 1080 by 2340 otherwise.
        screenWidth = resources.getConfiguration().orientation == 2 ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        screenHeight = resources.getConfiguration().orientation == 2 ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void setBounds(Resources resources, RectF rectF)
    {
        updateScreenSize(resources);

        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        boundsWidth = (int) rectF.width();
        boundsHeight = (int) rectF.height();

        // The first call keeps the rect's own centre; later calls pull it back toward the screen
        // when the previous box lies off an edge.
        if (firstLayout)
        {
            firstLayout = false;
        }
        else
        {
            // keep the center at least 100px inside the screen
            if (this.right < 100.0f)
            {
                // With a 1080 px wide screen, a previous right below 100 moves the centre to x =
                // 100 and a previous left beyond 980 moves it to 980.
                centerX = 100.0f;
            }
            else if (left > screenWidth - 100.0f)
            {
                centerX = screenWidth - 100.0f;
            }
            if (bottom < 100.0f)
            {
                centerY = 100.0f;
            }
            else if (top > screenHeight - 100.0f)
            {
                centerY = screenHeight - 100.0f;
            }
        }

        float _left = rectF.left;
        float _right = rectF.right;
        float _top = rectF.top;
        float _bottom = rectF.bottom;

        // The 0.0f factor makes both half sizes zero, so an all-zero rect becomes a point at the
        // centre.
        float halfWidth = (boundsWidth / 2) * 0.0f;
        float halfHeight = (boundsHeight / 2) * 0.0f;
        // an empty rect is replaced by one around the center
        if (_left == 0.0f && _right == 0.0f && _top == 0.0f && _bottom == 0.0f)
        {
            _left = (centerX - halfWidth);
            _top = (centerY - halfHeight);
            _right = (centerX + halfWidth);
            _bottom = (centerY + halfHeight);
        }
        // A rejected rect returns early, leaving box, anchor, scale, rotation and paint as they
        // were; only the screen and bounds sizes and firstLayout have changed.
        if (_left > screenWidth - 100.0f || _right < 100.0f || _top > screenHeight - 100.0f || _bottom < 100.0f)
        {
            return;
        }
        anchorX = centerX;
        anchorY = centerY;
        scaleX = 0.0f;
        scaleY = 0.0f;
        rotation = 0.0f;
        this.left = _left;
        top = _top;
        Paint paint = this.paint;
        paint.setTextSize(textSize * 1.0f);
        float width = paint.measureText(text);
        right = left + width;
        bottom = _bottom;
        paint.setColor(color);
        Typeface typeface = null;

        String str = fontPath;
        try
        {
            typeface = Typeface.createFromFile(str);
        }
        catch (Exception ex) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), str);
            } catch (Exception ex1) {
            }
        }
        paint.setTypeface(typeface);
    }

    /**
     * Returns false and changes nothing when the scaled box would have less than 100 px on screen.
     * Both scales come from scaleX only when flipVertical is set, otherwise 1; rotation is used
     * only when flipHorizontal is set, otherwise 0.
     */
    public boolean applyTransform( TransformParams itemTransform)
    {
        float positionX = itemTransform.positionX;
        float positionY = itemTransform.positionY;
        float scaleX = !itemTransform.flipVertical ? 1.0f : itemTransform.scaleX;
        float scaleY = !itemTransform.flipVertical ? 1.0f : itemTransform.scaleX;
        float rotation = !itemTransform.flipHorizontal ? 0.0f : itemTransform.rotation;

        float halfWidth = (boundsWidth / 2) * scaleX;
        float halfHeight = (boundsHeight / 2) * scaleY;
        float x = positionX - halfWidth;
        float y = positionY - halfHeight;
        float bottom = positionY + halfHeight;
        // For example, with screenWidth 1080, positionX 1050 and halfWidth 60, the left edge 990
        // exceeds 980 and the move is refused.
        if (x > screenWidth - 100.0f
                || (positionX + halfWidth) < 100.0f
                || y > screenHeight - 100.0f
                || bottom < 100.0f)
        {
            return false;
        }

        this.anchorX = positionX;
        this.anchorY = positionY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.left = x;
        this.top = y;
        Paint paint = this.paint;
        float textScale;
        if (scaleX != 0.0f)
        {
            textScale = scaleX;
        }
        else if (scaleY != 0.0f)
        {
            textScale = scaleY;
        }
        else
        {
            textScale = 1.0f;
        }
        paint.setTextSize(textSize * textScale);
        float width = paint.measureText(text);
        this.right = this.left + width;
        this.bottom = bottom;
        return true;
    }
}
