package com.bramerel.collage.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import v2.ShapeTouchListener;

/**
 * Horizontal scroll view that holds a ShapeTouchListener given through setOnItemLockedListener;
 * its measuring stays the platform default.
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {
    public static final int defaultValue = 0;
    public ShapeTouchListener itemLockedListener;

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        System.currentTimeMillis();
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces any earlier listener, and null is stored as given.
     */
    public void setOnItemLockedListener(ShapeTouchListener itemLockedListener) {
        this.itemLockedListener = itemLockedListener;
    }
}
