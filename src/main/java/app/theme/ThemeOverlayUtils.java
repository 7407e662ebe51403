/*
 * Wraps a Context in a j.d that carries the materialThemeOverlay style, read from the given
 * attributes, default style attribute and default style. It then reapplies any theme that the
 * attributes set directly, so that theme wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import j.d;

public abstract class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Wrapping is skipped when no overlay is set, or when the context is already a j.d whose a
        // equals this overlay, so repeated calls do not stack identical wrappers.
        boolean z = (context instanceof d) && ((d) context).a == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        d dVar = new d(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // The android:theme value (index 0) is used when present, and the Material theme attribute
        // (index 1) only when index 0 is absent.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            // Passing true as force lets this style overwrite attributes that the overlay already
            // set on the wrapper's theme.
            dVar.getTheme().applyStyle(resourceId2, true);
        }
        return dVar;
    }
}
