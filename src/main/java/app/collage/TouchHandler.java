package app.collage;

/**
 * Callbacks used while handling multi-touch gestures on the objects of a view.
 */
public interface TouchHandler {
    /**
     * All five callbacks take an untyped target plus the shared TouchState or ObjectTransform.
     */
    boolean handleEvent(Object target, TransformParams transform, TouchState state);
    Object snapshot(TouchState state);
    void restore(Object target, TransformParams transform);
    void applyEvent(Object target, TouchState state);
    void release(Object target, TouchState state);

}
