/*
 * Draws debug lines for a RecyclerView laid out by a CarouselLayoutManager. On each call, b first
 * sets the stroke width from the Material carousel debug keyline dimension, replacing the
 * constructor's default of 5. Then, for each entry in keylines, it picks a stroke color, reads two
 * offsets from the layout manager's q object and draws one line at coordinate zero: vertical when
 * E0() is true, horizontal otherwise.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import k0.E;

public final class CarouselDebugDecoration extends E {

    public final Paint strokePaint = new Paint();
    /**
     * Wraps a new empty list as unmodifiable, so no entries can be added through this field.
     */
    public final List<KeylineItem>
            keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        strokePaint.setStrokeWidth(5.0F);
        strokePaint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView parent) {

        // Local alias of the shared paint; the width and color set here stay on the field between
        // draws.
        Paint strokePaint = this.strokePaint;
        strokePaint.setStrokeWidth(
                parent.getResources()
                        .getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (Iterator<KeylineItem> it = keylines.iterator();
             it.hasNext(); ) {

            KeylineItem keyline = it.next();
            {
                // Blends each channel linearly from startColor to endColor as start + fraction *
                // (end - start), truncated to int. With fraction 0 every channel keeps its start
                // value, so the paint gets startColor unchanged; a start of 200 and an end of 0
                // give 200 + 0 * (0 - 200) = 200.
                float fraction =
                        0.0F;
                int startColor = -65281;
                int endColor = -16776961;
                ThreadLocal<?> evaluator = B.c_2.a;
                float startA = (float) Color.alpha(startColor);
                float endA = (float) Color.alpha(endColor);
                int a = (int) (startA + fraction * (endA - startA));
                float startR = (float) Color.red(startColor);
                float endR = (float) Color.red(endColor);
                int r = (int) (startR + fraction * (endR - startR));
                float startG = (float) Color.green(startColor);
                float endG = (float) Color.green(endColor);
                int g = (int) (startG + fraction * (endG - startG));
                float startB = (float) Color.blue(startColor);
                float endB = (float) Color.blue(endColor);
                int b = (int) (startB + fraction * (endB - startB));
                strokePaint.setColor(Color.argb(a, r, g, b));
            }

            float start;
            float end;
            // Each branch casts the layout manager to CarouselLayoutManager, so the RecyclerView
            // must use that manager or the cast throws ClassCastException.
            if (((CarouselLayoutManager)
                    parent.getLayoutManager())
                    .E0()) {
                start =
                        ((CarouselLayoutManager)
                                parent.getLayoutManager())
                                .q.getPaddingOffset();
                end =
                        ((CarouselLayoutManager)
                                parent.getLayoutManager())
                                .q.getMaxOffset();
                // getClass() throws NullPointerException for a null entry before anything is
                // drawn.
                keyline.getClass();
                // Draws along the y axis at x = 0, from q.getPaddingOffset() to q.getMaxOffset().
                canvas.drawLine(0.0F,
                        start,
                        0.0F,
                        end,
                        strokePaint);

            } else {
                start =
                        ((CarouselLayoutManager)
                                parent.getLayoutManager())
                                .q.getMinOffset();
                end =
                        ((CarouselLayoutManager)
                                parent.getLayoutManager())
                                .q.getEndOffset();
                keyline.getClass();
                // Draws along the x axis at y = 0, from q.getMinOffset() to q.getEndOffset().
                canvas.drawLine(start,
                        0.0F,
                        end,
                        0.0F,
                        strokePaint);
            }
        }
    }
}
