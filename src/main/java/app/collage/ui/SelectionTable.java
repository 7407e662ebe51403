package app.collage.ui;

/**
 * The PIP screen's strips (phototool CollageEditorActivity2): the frame, thumbnail and mask ids
 * of the frame strip, the texture ids of the background strip, and the frame and mask in use.
 * The strip listeners read an entry by the tapped view's id.
 */
public final class SelectionTable {
    public static int currentFrame;
    public static int currentMask;
    public static int[] pipFrames;
    public static int[] pipFrameThumbs;
    public static int[] pipMasks;
    public static int[] textures;

    private SelectionTable() {
    }
}
