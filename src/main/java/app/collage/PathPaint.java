/*
 * Holds a Path together with the Paint used to draw it; both references are final.
 */
package app.collage;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathPaint {
    public final Path path;

    public final Paint paint;

    public PathPaint(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
