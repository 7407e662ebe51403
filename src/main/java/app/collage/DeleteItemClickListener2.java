package app.collage;

import android.app.Dialog;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

/**
 * Delete-button listener for a collage item: removes the item from the
 * canvas, redraws it and dismisses the dialog.
 */
public final class DeleteItemClickListener2 implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;
    public final Object item;
    public final Dialog dialog;

    public DeleteItemClickListener2(Dialog dialog, PhotoCollageTextActivity editor, Object item) {
        super();
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The item is removed by equality. If it is not in the list, nothing is removed, but the
        // canvas still redraws and the dialog still closes.
        CollageView2 collageView = editor.collageView;
        collageView.items.remove(item);
        // A photo's slot is empty again: its icon shows and it counts as unfilled for the save check.
        editor.minPhotoCount -= collageView.freeSlotsOf(item);
        collageView.invalidate();
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
