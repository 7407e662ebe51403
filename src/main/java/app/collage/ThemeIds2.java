/*
 * Holds two static int arrays that start as null until assigned.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ThemeIds2 {

    static {
        new ArrayList<>();
        themeIds = null;
        otherIds = null;
    }

    public static int[] themeIds;
    public static int[] otherIds;
}
