package app.collage;

/**
 * Interface with no methods.
 */
public interface EmptyCallback {
}
