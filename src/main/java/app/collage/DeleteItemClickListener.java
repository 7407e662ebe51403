/*
 * Handles the confirm button of a delete dialog in CollageEditActivity3. The item fixed at
 * construction leaves the collage view's item list, and the editor's minPhotoCount drops by what
 * freeSlotsOf reports for it. The view is then redrawn and the dialog closes.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final CollageEditActivity3 editor;
    public final Object item;
    public final Dialog dialog;

    public DeleteItemClickListener(Dialog dialog, CollageEditActivity3 editor, Object item) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity3 editor = this.editor;
        CollageView2 textOverlayView = editor.collageView;
        // Removal happens before the redraw is requested, so the next draw no longer includes this
        // item.
        textOverlayView.items.remove(this.item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        editor.minPhotoCount -= textOverlayView.freeSlotsOf(this.item);
        textOverlayView.invalidate();
        editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
