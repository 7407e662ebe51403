/*
 * Deletes one item from the editor's collage when clicked. The item leaves collageView.items,
 * minPhotoCount is lowered by the view's freeSlotsOf count for that item, the view is redrawn and
 * the dialog is closed.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

public final class RemoveItemListener implements View.OnClickListener {
    private final CollageEditorActivity3 editor;
    private final Object item;
    private final Dialog dialog;

    public RemoveItemListener(Dialog dialog, CollageEditorActivity3 collageEditorActivity3, Object obj) {
        this.editor = collageEditorActivity3;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 collageEditorActivity = this.editor;
        // Removal happens before freeSlotsOf is called for the item, so that call sees the collage
        // without it.
        collageEditorActivity.collageView.items.remove(item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        collageEditorActivity.minPhotoCount -= collageEditorActivity.collageView.freeSlotsOf(item);
        collageEditorActivity.collageView.invalidate();
        collageEditorActivity.collageView.invalidate();
        dialog.dismiss();
    }
}
