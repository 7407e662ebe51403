/*
 * Holds one multi-touch sample: raw data for up to 20 pointers plus a center and span taken from
 * the first two. update fills it from new arrays, and copyFrom duplicates another sample so that
 * an earlier sample can be kept next to the current one.
 */
package app.collage;

/**
 * State of a multi-touch event: pointer positions, pressures and ids plus the
 * derived center and span of the first two pointers.
 */
public final class TouchState {
    // touch event arrays
    public final float[] xs = new float[20];
    /**
     * Fixed capacity of 20; more pointers make update or copyFrom throw
     * ArrayIndexOutOfBoundsException.
     */
    public final float[] ys = new float[20];
    public final float[] pressures = new float[20];
    public final int[] pointerIds = new int[20];
    public int pointerCount;
    public float centerX, centerY, spanX, spanY, scale, lastDistance, rotation;
    public boolean dragging, multiTouch, scaled, moved, flipped;
    public long eventTime;

    /**
     * Example: xs {100, 300} and ys {50, 150} give center (200, 100) and span (200, 100); with one
     * pointer the center is that point and the span is 0. The input arrays need at least one entry
     * even when n is 0.
     */
    public static void update(TouchState s, int n, float[] xs, float[] ys, float[] pressures,
                       int[] ids, int actionIndex, boolean isUp, long time) {
        s.eventTime = time;
        s.pointerCount = n;
        for (int i = 0; i < n; i++) {
            s.xs[i] = xs[i];
            s.ys[i] = ys[i];
            s.pressures[i] = pressures[i];
            s.pointerIds[i] = ids[i];
        }
        // The isUp flag is stored under the name dragging.
        s.dragging = isUp;
        s.multiTouch = n >= 2;
        if (s.multiTouch) {
            s.centerX = (xs[0] + xs[1]) * 0.5f;
            s.centerY = (ys[0] + ys[1]) * 0.5f;
            s.spanX = Math.abs(xs[1] - xs[0]);
            s.spanY = Math.abs(ys[1] - ys[0]);
        } else {
            s.centerX = xs[0];
            s.centerY = ys[0];
            s.spanX = s.spanY = 0;
        }
        // Per-event flags are reset here, while scale, lastDistance and rotation keep their old
        // values.
        s.flipped = false;
        s.scaled = false;
        s.moved = false;
    }

    /**
     * Copies only the first pointerCount entries; slots past that keep whatever they held before.
     */
    public final void copyFrom(TouchState o) {
        pointerCount = o.pointerCount;
        for (int i = 0; i < pointerCount; i++) {
            xs[i] = o.xs[i];
            ys[i] = o.ys[i];
            pressures[i] = o.pressures[i];
            pointerIds[i] = o.pointerIds[i];
        }
        centerX = o.centerX;
        centerY = o.centerY;
        spanX = o.spanX;
        spanY = o.spanY;
        scale = o.scale;
        lastDistance = o.lastDistance;
        rotation = o.rotation;
        dragging = o.dragging;
        multiTouch = o.multiTouch;
        scaled = o.scaled;
        moved = o.moved;
        flipped = o.flipped;
        eventTime = o.eventTime;
    }
}
