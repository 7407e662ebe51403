/*
 * Declares an interface without members, imposing no methods on implementers.
 */
package app.collage;

public interface TextCallback {
}
