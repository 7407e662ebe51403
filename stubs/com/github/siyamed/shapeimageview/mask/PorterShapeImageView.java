package com.github.siyamed.shapeimageview.mask;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Stand-in for PorterShapeImageView of the android-shape-imageview library (an AAR whose resources
 * this aapt build does not merge), as the snap layouts use it: an ImageView drawn through its
 * app:siShape drawable, so only the shape's opaque part of the image shows.
 */
public class PorterShapeImageView extends ImageView {
    private final Drawable shape;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderImageView);
        shape = a.getDrawable(R.styleable.ShaderImageView_siShape);
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == null) {
            super.onDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        int mask = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        shape.setBounds(0, 0, getWidth(), getHeight());
        shape.draw(canvas);
        canvas.restoreToCount(mask);
        canvas.restoreToCount(layer);
    }
}
