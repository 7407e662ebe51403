/*
 * On a click it closes the dialog and starts EffectSelectActivity for a result with request code
 * 101, passing the selected sticker's imagePath under the "inputpath" extra.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

public final class OpenCropActivityListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final Dialog dialog;
    public final Object sticker;

    public OpenCropActivityListener(Dialog dlg, CollageEditorActivity a, Object st) {
        this.activity = a;
        this.dialog = dlg;
        this.sticker = st;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        CollageEditorActivity a = activity;
        Intent i = new Intent(a, EffectSelectActivity.class);
        // The item must be an ImageSticker, or this cast throws ClassCastException.
        i.putExtra("inputpath", ((ImageSticker)sticker).imagePath);
        // startActivityForResult is called on the editor activity, so the result is delivered to
        // that activity with request code 101, not to this listener.
        a.startActivityForResult(i, 101);
    }
}
