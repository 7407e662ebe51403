package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

/**
 * Removes the given sticker from the collage's text list, redraws the collage, then closes the
 * dialog.
 */
public final class RemoveStickerClickListener implements View.OnClickListener {
    public final EditorFragmentB editor;
    public final Object sticker;
    public final Dialog dialog;

    public RemoveStickerClickListener(Dialog dialog, EditorFragmentB editor, Object sticker) {
        this.editor = editor;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageView2 collageView = editor.collageView;
        // The sticker object must be the same instance held in items, or nothing is
        // removed.
        collageView.items.remove(sticker);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        editor.minPhotoCount -= collageView.freeSlotsOf(sticker);
        collageView.invalidate();
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
