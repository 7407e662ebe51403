/*
 * Computes offsets from a CarouselLayoutManager, with mode choosing the formula in every getter:
 * mode 0 reads one set of the manager's values and any other mode reads another.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class ScrollBounds {

    public final int index;
    public int mode;
    public CarouselLayoutManager layoutManager;

    /**
     * Leaves mode at 0 and layoutManager null, so only getStartOffset and getPaddingOffset work,
     * since both return 0 in mode 0 without touching the manager.
     */
    public ScrollBounds(int index) {
        this.index = index;
    }

    public ScrollBounds(
            CarouselLayoutManager layoutManager,
            int kind) {
        // Maps kind to index: kind 1 gives 0, while kind 0 or any other kind gives 1.
        this(kind == 1 ? 0 : 1);
        this.mode = kind;
        this.layoutManager = layoutManager;
    }

    public final int getMaxOffset() {
        switch (mode) {
            case 0-> {
                return this.layoutManager
                        .o;
            }
            default -> {
                // With o = 1080 and D() returning 48, this gives 1032.
                return this.layoutManager.o - this.layoutManager.D();
            }
        }
    }

    public final int getMinOffset() {
        switch (mode) {
            case 0-> {
                return this.layoutManager
                        .E();
            }
            default -> {
                return 0;
            }
        }
    }

    public final int getEndOffset() {
        switch (mode) {
            case 0-> {
                return this.layoutManager.n - this.layoutManager.F();
            }
            default -> {
                return this.layoutManager.n;
            }
        }
    }

    public final int getStartOffset() {
        switch (mode) {
            case 0-> {
                return 0;
            }
            default -> {
                CarouselLayoutManager layoutManager = this.layoutManager;
                // Returns n when F0() is true and 0 otherwise.
                return layoutManager.F0() ? layoutManager.n : 0;
            }
        }
    }

    public final int getPaddingOffset() {
        switch (mode) {
            case 0-> {
                return 0;
            }
            default -> {
                return this.layoutManager.G();
            }
        }
    }
}
