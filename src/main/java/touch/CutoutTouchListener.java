package touch;

import com.bramerel.collage.view.RotatableImageView;

/**
 * Move listener of the background-crop area (mode: the editor that made it, 3 to 11). Nothing is
 * done on a move: the area is only snapshotted when the crop is saved.
 */
public final class CutoutTouchListener implements RotatableImageView.OnTouchImageViewListener {
    public final int mode;

    public CutoutTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onMove() {
    }
}
