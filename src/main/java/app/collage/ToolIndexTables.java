/*
 * Two static int tables, both null after the static initializer until something assigns them.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ToolIndexTables {
    public static int[] indexByViewId;
    public static int[] defaultIndices;

    static {
        new ArrayList<>();
        indexByViewId = null;
        defaultIndices = null;
    }
}
