package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

/**
 * Click handler whose only action is handing ColorPalette.stickerIds to the editor's stickerAdapter.
 */
public final class ApplyStyleListener implements View.OnClickListener {
    private final CollageEditorActivity2 editor;

    public ApplyStyleListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
