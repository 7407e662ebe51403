/*
 * Mutable pair of float offsets, offsetX and offsetY, with no behavior of its own.
 */
package app.carousel;

public final class Keyline {
    public float offsetX;
    public float offsetY;
}
