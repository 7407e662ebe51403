/*
 * Holds static int tables iconIds and themeIds, both null at class load.
 */
package app.collage;

import java.util.ArrayList;

public abstract class IconIdTables {
    public static int[] iconIds;

    public static int[] themeIds;

    static {
        new ArrayList<>();
        iconIds = null;
        themeIds = null;
    }
}
