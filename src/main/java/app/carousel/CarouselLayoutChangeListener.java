/*
 * Reacts to layout changes of a view. When any edge differs from its previous value, it posts a
 * v_2 built from the stored CarouselLayoutManager and 1 to that view, so the work runs later on
 * the UI thread instead of inside the layout callback.
 */
package app.carousel;

import J.v_2;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(
            View child,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {
        CarouselLayoutManager layoutManager = this.layoutManager;
        // Throws NullPointerException here if the listener was built with a null manager.
        layoutManager.getClass();
        // Bounds moving from (0, 0, 100, 50) to (0, 0, 120, 50) trigger a post; an unchanged
        // layout posts nothing.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            child.post(
                    new v_2(
                            layoutManager, 1));
        }
    }
}
