/*
 * Mutable holder for a position, flip flags, a lock flag, three scales and a rotation. All of them
 * are set at once through configure.
 */
package app.collage;

public final class TransformParams {
    public boolean flipHorizontal;
    public boolean flipVertical;
    public boolean locked;
    public float positionX;
    public float positionY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float scaleZ;

    // A scale of zero is treated as 1
    public final void configure(float positionX, float positionY, boolean flipVertical, float scaleX, boolean locked, float scaleY, float scaleZ, boolean flipHorizontal, float rotation) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.flipVertical = flipVertical;
        this.scaleX = scaleX;
        if (scaleX == 0.0F)
            this.scaleX = 1.0F;
        this.locked = locked;
        this.scaleY = scaleY;
        if (scaleY == 0.0F)
            this.scaleY = 1.0F;
        this.scaleZ = scaleZ;
        if (scaleZ == 0.0F)
            this.scaleZ = 1.0F;
        this.flipHorizontal = flipHorizontal;
        this.rotation = rotation;
    }
}
