/*
 * Deletes one item from the editor's collage after a confirmation dialog. The item is taken out of
 * CollageView2.items, and requiredPhotoCount is lowered by freeSlotsOf for that item. The view is
 * then redrawn and the dialog closed.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class RemoveItemListener2 implements View.OnClickListener {
    public final CollageEditorActivity editor;
    public final Object item;
    public final Dialog dialog;


    /**
     * Parameters arrive as dialog, editor, item, a different order from the fields.
     */
    public RemoveItemListener2(Dialog log, CollageEditorActivity log2, Object log3) {
        this.editor = log2;
        this.item = log3;
        this.dialog = log;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity collageEditorActivity = this.editor;
        CollageView2 collageView2 = collageEditorActivity.collageView;
        collageView2.items.remove(this.item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        collageEditorActivity.requiredPhotoCount -= collageView2.freeSlotsOf(this.item);
        collageView2.invalidate();
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
