/*
 * Two public static int arrays that stay null until some code assigns them.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ColorIdTables {
    public static int[] primaryIds = null;
    public static int[] secondaryIds = null;
    static {
        new ArrayList();
    }
}
