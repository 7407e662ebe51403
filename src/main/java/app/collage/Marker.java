/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package app.collage;

public interface Marker {
}
