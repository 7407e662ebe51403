/*
 * Holds two process-wide int arrays, both null until some code assigns them.
 */
package app.collage;

import java.util.ArrayList;

public abstract class ResourceIds {
    static {
        new ArrayList<>();
    }

    public static int[] colorIds = null;
    public static int[] frameIds = null;
}
