/*
 * Click handler for a confirm dialog. It removes one item from the collage view's item list,
 * lowers the editor's minPhotoCount by the free slots that item reports, redraws, and closes the
 * dialog.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

public final class RemoveItemClickListener2 implements View.OnClickListener {
    public final CollageTextEditorActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener2(Dialog dialog, CollageTextEditorActivity collageTextEditorActivity, Object obj) {
        this.editor = collageTextEditorActivity;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageTextEditorActivity collageTextEditorActivity = this.editor;
        CollageView2 overlayView = collageTextEditorActivity.collageView;
        // List.remove drops only the first element equal to the item. If the item is absent the
        // list stays the same, but the subtraction below still runs.
        overlayView.items.remove(item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        collageTextEditorActivity.minPhotoCount -= overlayView.freeSlotsOf(item);
        overlayView.invalidate();
        collageTextEditorActivity.collageView.invalidate();
        // The dialog closes only after the list and the count have been updated and the redraw
        // requested.
        this.dialog.dismiss();
    }
}
