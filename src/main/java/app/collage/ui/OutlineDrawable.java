/*
 * A DrawableItem with mutable offsetX and offsetY, both starting at 0, and a radius fixed at 30.
 */
package app.collage.ui;

import android.graphics.drawable.Drawable;

public final class OutlineDrawable extends DrawableItem {
    public float offsetX;
    public float offsetY;
    public final float radius;

    public OutlineDrawable(Drawable drawable) {
        super(drawable);
        this.radius = 30.0f;
    }
}
