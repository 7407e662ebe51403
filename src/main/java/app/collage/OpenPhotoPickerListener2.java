/*
 * Sends a sticker's image to EffectSelectActivity from a CollageEditActivity dialog. The sticker's
 * imagePath travels as the "inputpath" extra, and the activity starts for a result.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

public final class OpenPhotoPickerListener2 implements View.OnClickListener {

    public final CollageEditActivity activity;
    public final Dialog dialog;
    public final Object layer;

    public OpenPhotoPickerListener2(Dialog dialog, CollageEditActivity activity, Object layer) {
        this.activity = activity;
        this.dialog = dialog;
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the intent work, so the dialog is gone even if later steps
        // throw.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EffectSelectActivity.class);
        // layer must be an ImageSticker, or this cast throws ClassCastException after the dialog has
        // already closed.
        intent.putExtra("inputpath", ((ImageSticker) this.layer).imagePath);
        // Code 101 identifies this request when the result returns to the activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 101);
    }
}
