/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.collage;

public interface SelectionListener {
}
