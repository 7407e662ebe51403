package app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

/** Dismisses the dialog and opens the effect screen for the item's image. */
public final class LaunchEditorListener implements View.OnClickListener {

    public final EditorFragmentB target;

    public final Dialog dialog;

    public final Object item;


    public LaunchEditorListener(Dialog dialog, EditorFragmentB target, Object item) {
        this.target = target;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the effect screen starts.
        dialog.dismiss();
        Activity activity = this.target;
        Intent intent = new Intent(activity, EffectSelectActivity.class);
        // Item must be an ImageSticker or the cast throws; its imagePath goes out under the
        // "inputpath" extra.
        intent.putExtra("inputpath", ((ImageSticker) item).imagePath);
        // The result comes back to target's onActivityResult with request code 101.
        activity.startActivityForResult(intent, 101);
    }

}
