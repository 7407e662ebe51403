/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.collage;

public interface EditorCallback {
}
