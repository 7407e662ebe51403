package paths;

import android.graphics.Path;

/**
 * Stand-in for a minified vector-path library class that CompatUtils names (no registry serves it
 * under this name): one command letter of SVG path data with its numbers, and drawing a list of
 * them into a Path (arcs are drawn as a line to their end point).
 */
public final class PathSegment {
    public char command;
    public float[] params;

    public PathSegment(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    public PathSegment(PathSegment other) {
        this(other.command, other.params.clone());
    }

    public static void appendToPath(PathSegment[] segments, Path path) {
        float x = 0, y = 0, startX = 0, startY = 0;
        for (PathSegment s : segments) {
            float[] p = s.params;
            boolean rel = Character.isLowerCase(s.command);
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(s.command)) {
                case 'M':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        x = ox + p[i];
                        y = oy + p[i + 1];
                        if (i == 0) {
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        ox = rel ? x : 0;
                        oy = rel ? y : 0;
                    }
                    break;
                case 'L':
                // Smooth quadratic segments become straight lines here, unlike the androidx
                // parser, which curves them through a reflected control point.
                case 'T':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        x = (rel ? x : 0) + p[i];
                        y = (rel ? y : 0) + p[i + 1];
                        path.lineTo(x, y);
                    }
                    break;
                case 'H':
                    for (float v : p) {
                        x = (rel ? x : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'V':
                    for (float v : p) {
                        y = (rel ? y : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'C':
                    for (int i = 0; i + 5 < p.length; i += 6) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        path.cubicTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3], bx + p[i + 4], by + p[i + 5]);
                        x = bx + p[i + 4];
                        y = by + p[i + 5];
                    }
                    break;
                case 'S':
                // Smooth cubic segments are drawn here as quadratic curves from their two points,
                // unlike androidx, which draws a cubic with a reflected control point.
                case 'Q':
                    for (int i = 0; i + 3 < p.length; i += 4) {
                        float bx = rel ? x : 0, by = rel ? y : 0;
                        path.quadTo(bx + p[i], by + p[i + 1], bx + p[i + 2], by + p[i + 3]);
                        x = bx + p[i + 2];
                        y = by + p[i + 3];
                    }
                    break;
                case 'A':
                    for (int i = 0; i + 6 < p.length; i += 7) {
                        x = (rel ? x : 0) + p[i + 5];
                        y = (rel ? y : 0) + p[i + 6];
                        path.lineTo(x, y);
                    }
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    break;
            }
        }
    }
}
