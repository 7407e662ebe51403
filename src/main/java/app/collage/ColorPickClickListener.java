package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235642;

public final class ColorPickClickListener implements View.OnClickListener {
    public final K0235642 editor;

    public ColorPickClickListener(K0235642 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only swaps the sticker adapter's items for ToolIds.stickerItems. Nothing else on the
        // editor changes.
        this.editor.stickerAdapter.setItems(ToolIds.stickerItems);
    }

}
