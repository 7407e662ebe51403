/*
 * Smooth scroller whose behavior depends on kind and on the type of target. With kind 0, target
 * must be a CarouselLayoutManager: f asks it for the direction vector, and b and c return 0. With
 * kind 1, target must be a w_2: e is capped at 100, d returns 100 per densityDpi, and h computes
 * the move through the helper. All other methods and kinds fall back to u_2.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import k0.Q_2;
import k0.u_2;
import k0.w_2;

public final class CarouselSmoothScroller extends u_2 {

    public final int kind;
    public final Object target;

    public CarouselSmoothScroller(Object target, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PointF f(int targetPosition) {
        switch (kind) {
            case 0-> {
                return ((CarouselLayoutManager) target).a(targetPosition);
            }
            default -> {
                return super.f(targetPosition);
            }
        }
    }

    @Override
    public int e(int dx) {
        switch (kind) {
            case 1-> {
                return Math.min(
                        100,
                        super.e(dx));
            }
            default -> {
                return super.e(dx);
            }
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 1-> {
                // For densityDpi 400 this yields 100 / 400 = 0.25.
                return 100.0F / (float) displayMetrics.densityDpi;
            }
            default -> {
                return super.d(displayMetrics);
            }
        }
    }

    @Override
    public int b(View view, int snapPref) {
        switch (kind) {
            case 0-> {
                ((CarouselLayoutManager) target).getClass();
                return 0;
            }
            default -> {
                return super.b(view, snapPref);
            }
        }
    }

    @Override
    public int c(View view, int snapPref) {
        switch (kind) {
            case 0-> {
                ((CarouselLayoutManager) target).getClass();
                return 0;
            }
            default -> {
                return super.c(view, snapPref);
            }
        }
    }

    @Override
    public void h(View view, Q_2 action) {
        switch (kind) {
            case 1-> {
                w_2
                        helper = (w_2) this.target;

                // Distances come from helper.a, given the layout manager of helper.a; out[0] is
                // used as dx and out[1] as dy.
                int[] out = helper.a(helper.a.getLayoutManager(), view);
                final int dx = out[0], dy = out[1];
                // Passes the larger absolute distance through this.e, capped at 100 for kind 1,
                // divides by 0.3356 and rounds up: dx = -300, dy = 40 with e(300) returning 100
                // gives 100 / 0.3356 = 297.97, so time is 298.
                final int time = (int) Math.ceil(
                        e(Math.max(
                                Math.abs(dx), Math.abs(dy))) /
                                0.3356);
                // The action is filled in only for a positive time; otherwise it is left as it
                // was.
                if (time > 0) {
                    action.a = dx;
                    action.b = dy;
                    action.c = time;
                    // Passes the inherited j along with the distances and time, and sets f to
                    // true.
                    action.e = super.j;
                    action.f = true;
                }
            }
            default -> super.h(view, action);
        }
    }
}
