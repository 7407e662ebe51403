/*
 * Static helpers that forward one value to a setter on a WindowInsets.Builder or an
 * AudioAttributes.Builder. createBuilder gives either an empty builder or one seeded from existing
 * insets. Each apply method returns nothing, so the caller keeps its own builder reference,
 * applies any of the insets types, and finishes the builder itself.
 */
package app.insets;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.view.WindowInsets;

public abstract class InsetsBuilders {

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets i) {
        builder.setSystemWindowInsets(i);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets i) {
        builder.setTappableElementInsets(i);
    }

    public static WindowInsets.Builder createBuilder(WindowInsets source) {
        return new WindowInsets.Builder(source);
    }

    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets i) {
        builder.setStableInsets(i);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets i) {
        builder.setSystemGestureInsets(i);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets i) {
        builder.setMandatorySystemGestureInsets(i);
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int v) {
        builder.setAllowedCapturePolicy(v);
    }
}
