/*
 * Holds two static int lookup tables, shapeIndex and fontIndex, which start out null.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ResourceIndex {
    public static int[] shapeIndex;
    public static int[] fontIndex;

    static {
        new ArrayList<>();
        shapeIndex = null;
        fontIndex = null;
    }
}
