/*
 * Two static id tables, both null after class load; any lookup before assignment throws.
 */
package app.collage;

import java.util.ArrayList;

public abstract class IdMapping {
    public static int[] layoutIds;
    public static int[] iconIds;

    static {
        new ArrayList<>();
        layoutIds = null;
        iconIds = null;
    }
}
