/*
 * Holds two static int arrays of ids, both set to null when the class loads.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ThemeIds {
    public static int[] firstIds;
    public static int[] secondIds;

    static {
        new ArrayList<>();
        firstIds = null;
        secondIds = null;
    }
}
