package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

public final class ActionClickListener implements View.OnClickListener {
    public final EditorFragmentB editor;

    public ActionClickListener(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Every click shows the default stickers (ColorPalette.stickerIds); the clicked view is ignored.
        this.editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
