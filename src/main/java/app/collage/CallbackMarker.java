/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.collage;

public interface CallbackMarker {
}
