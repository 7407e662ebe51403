/*
 * Holds two static int arrays, colorArray and fontArray, both initially null.
 */
package app.collage;

import java.util.ArrayList;

public abstract class StickerIds {
    static {
        new ArrayList<>();
    }

    public static int[] colorArray = null;

    public static int[] fontArray = null;
}
