package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The main photo view of the one-photo tools and the letter maker. The screens move and zoom it
 * through TouchZoomListener.
 */
public class CollageImageView2 extends ImageView {
    public CollageImageView2(Context context) {
        super(context);
    }

    public CollageImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
