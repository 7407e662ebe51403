/*
 * Confirms removal of an item in CollageEditActivity. The item leaves the collage view's item
 * list, and minPhotoCount is reduced by freeSlotsOf for that item. The view is invalidated and the
 * dialog given at construction is dismissed.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener(Dialog dialog, CollageEditActivity editor, Object item) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity editor = this.editor;
        CollageView2 collageView = editor.collageView;
        // The item is taken out first, so the invalidate calls below redraw the collage without
        // it.
        collageView.items.remove(this.item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        editor.minPhotoCount -= collageView.freeSlotsOf(this.item);
        collageView.invalidate();
        editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
