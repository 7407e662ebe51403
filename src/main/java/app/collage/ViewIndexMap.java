/*
 * Holds two static int arrays shared across the app, both starting as null.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ViewIndexMap {
    static {
        new ArrayList<>();
    }

    public static int[] buttonIndexes = null;

    public static int[] pageIndexes = null;
}
