/*
 * Click handler that closes the given dialog, then starts EffectSelectActivity for a result on the
 * sticker's image path. The editor, dialog and item are fixed at construction, so one instance
 * serves one item.
 */
package app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

/**
 * Item-tap listener: dismisses the dialog and opens EffectSelectActivity
 * with the item's image path passed as "inputpath".
 */
public final class OpenEditorClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final Dialog dialog;
    public final Object item;

    public OpenEditorClickListener(Dialog dialog, CollageEditorActivity3 editor, Object item) {
        super();
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Activity activity = editor;
        Intent intent = new Intent(activity, EffectSelectActivity.class);
        // item must be an ImageSticker. Any other object throws ClassCastException after the
        // dialog has already closed.
        intent.putExtra("inputpath", ((ImageSticker) item).imagePath);
        // The result returns to the editor's onActivityResult with request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
