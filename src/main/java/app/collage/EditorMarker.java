/*
 * Empty interface with no methods; it serves only as a type.
 */
package app.collage;

public interface EditorMarker {

}
