/*
 * Click listener that removes one item from the collage view's item list and subtracts
 * freeSlotsOf(item) from the activity's photoIndex. It then redraws the collage and closes the
 * dialog.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class RemoveItemDismissClick implements View.OnClickListener {

   public final Object item;
   public final CollageEditActivity2 activity;
   public final Dialog dialog;


    public RemoveItemDismissClick(Dialog dialog,CollageEditActivity2 activity,Object item) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity2 activity = this.activity;
        CollageView2 collageView = activity.collageView;
        // remove(Object) drops only the first equal entry. If the item is absent, the list stays
        // unchanged but photoIndex is still adjusted.
        collageView.items.remove(item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        activity.photoIndex -= collageView.freeSlotsOf(item);
        collageView.invalidate();
        activity.collageView.invalidate();
        // The dialog is closed only after the list and counter have been updated and the view
        // invalidated.
        dialog.dismiss();
    }
}
