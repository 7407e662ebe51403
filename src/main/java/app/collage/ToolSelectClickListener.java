package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

/**
 * Click handler that shows the default sticker set in the editor's sticker adapter, whichever view
 * was clicked.
 */
public final class ToolSelectClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 collageEditorActivity3;

    public ToolSelectClickListener(CollageEditorActivity3 collageEditorActivity3) {
        this.collageEditorActivity3 = collageEditorActivity3;
    }

    @Override
    public void onClick(View view) {
        this.collageEditorActivity3.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
