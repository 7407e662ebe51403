/*
 * Empty interface: it declares no methods, so implementing it adds nothing.
 */
package app.collage;

public interface EditorCallback2 {
}
