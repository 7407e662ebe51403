/*
 * Horizontal strip of effect previews, with one tappable cell per tag, filled in by init. Each
 * call to init builds a fresh row and replaces whatever the strip held before. Thumbnails come
 * from the supplied loader, and a tap starts a BitmapSaveTask for the chosen tag on the hosting
 * effect screen. A listener can be stored through setOnItemLockedListener.
 */
package com.bramerel.collage.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collage.BitmapSaveTask;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

import tags.ImageTag;
import tags.ImageTagTable;

import textSizeSeekBar.BitmapLoader;

import v2.ShapeTouchListener;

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

    public void setOnItemLockedListener(ShapeTouchListener itemLockedListener) {
        this.itemLockedListener = itemLockedListener;
    }

    /**
     * Fills the strip with one cell per tag, five cells to a screen width: the thumbnail with that
     * effect (made by the loader in the background; the plain thumbnail until then) over its name.
     * Tapping a cell shows the photo of the effect screen that holds the strip with that effect.
     */
    public void init(Context context, final BitmapLoader loader, Bitmap thumbnail, Point screenSize, ImageTag[] tags) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Five square cells fit in each screen width, so a screen 1080 px wide gives cells of 216
        // px.
        int cell = screenSize.x / 5;
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < tags.length; i++) {
            final ImageTag tag = tags[i];
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Converts 4 dp of padding to pixels, truncated, so a density of 2.75 gives 11 px.
            int pad = (int) (4 * density);
            image.setPadding(pad, pad, pad, pad);
            item.addView(image, new LinearLayout.LayoutParams(cell, cell));
            TextView label = new TextView(getContext());
            // tag.filter indexes the label table directly, so it must be in range or this line
            // throws.
            label.setText(ImageTagTable.labels[tag.filter]);
            label.setTextColor(0xFFFFFFFF);
            item.addView(label);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assumes the view lives in an EffectSelectActivity; any other context makes
                    // the cast fail when a cell is tapped. Each tap starts a new task for that one
                    // tag.
                    new BitmapSaveTask((EffectSelectActivity) getContext()).execute(new ImageTag[]{tag});
                }
            });
            row.addView(item);
            loader.display(tag, image, thumbnail);
        }
        // HorizontalScrollView takes a single direct child, so the old row is removed first; with
        // no tags the strip ends up holding an empty row.
        removeAllViews();
        addView(row);
    }
}
