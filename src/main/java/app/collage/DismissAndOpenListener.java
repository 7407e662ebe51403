package app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

/**
 * Closes the dialog, then opens the effect picker for the chosen image.
 */
public final class DismissAndOpenListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextCollageEditorActivity activity;
    public final Object data;

    public DismissAndOpenListener(Dialog dialog, TextCollageEditorActivity activity, Object data) {
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.activity;
        // The data passed in must be an ImageSticker or this cast throws. Request code 101 lets the
        // editor tell this result apart from others.
        activity.startActivityForResult(new Intent(activity, EffectSelectActivity.class).putExtra("inputpath", ((ImageSticker) data).imagePath), 101);
    }
}
