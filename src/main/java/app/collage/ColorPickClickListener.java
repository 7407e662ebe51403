package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

public final class ColorPickClickListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public ColorPickClickListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only swaps the sticker adapter's items for ColorPalette.stickerIds. Nothing else on the
        // editor changes.
        this.editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }

}
