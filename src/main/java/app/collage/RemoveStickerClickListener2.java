/*
 * Deletes one item from the collage view of TextCollageEditorActivity. It lowers the editor's
 * requiredPhotoCount by the value freeSlotsOf gives for that item, then redraws and closes the
 * dialog.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class RemoveStickerClickListener2 implements View.OnClickListener {
    public final TextCollageEditorActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveStickerClickListener2(Dialog dlg, TextCollageEditorActivity e, Object i) {
        this.editor = e;
        this.item = i;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        TextCollageEditorActivity e = editor;
        CollageView2 cv = e.collageView;
        // remove drops at most one matching entry and does nothing if the item is absent, yet the
        // count below is still lowered in both cases.
        cv.items.remove(item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        e.requiredPhotoCount -= cv.freeSlotsOf(item);
        cv.invalidate();
        e.collageView.invalidate();
        dialog.dismiss();
    }
}
