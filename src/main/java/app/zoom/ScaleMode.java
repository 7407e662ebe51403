package app.zoom;

/**
 * What a RotatableImageView is doing: NONE waits for a touch (a double tap zooms only then), DRAG
 * pans with one finger, ZOOM follows a pinch, FLING runs an app.gesture.FlingTask, ANIMATE_ZOOM
 * runs a ZoomAnimation (touches do not pan meanwhile).
 */
public enum ScaleMode {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
