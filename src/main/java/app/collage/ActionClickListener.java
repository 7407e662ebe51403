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
        // Every click passes the same ToolIds.firstId; the clicked view is ignored.
        this.editor.stickerAdapter.onStickerA(ToolIds.firstId);
    }
}
