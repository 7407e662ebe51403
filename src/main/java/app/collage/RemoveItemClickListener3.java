/*
 * Removes one item from the collage on tap. It takes the item out of the view's list and adjusts
 * the activity's minPhotoCount by the value freeSlotsOf reports for it. It then redraws and closes
 * the dialog it was given.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class RemoveItemClickListener3 implements View.OnClickListener
{
    public final CollageEditorActivity2 owner;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener3(Dialog dialog, CollageEditorActivity2 activity, Object item) {
        this.owner = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        CollageEditorActivity2 activity = this.owner;
        CollageView2 collageView = activity.collageView;
        Object obj = this.item;
        collageView.items.remove(obj);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        activity.minPhotoCount -= collageView.freeSlotsOf(obj);
        // Redrawing follows the list and count changes so the removed item disappears at once. The
        // dialog closes only after that.
        collageView.invalidate();
        activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
