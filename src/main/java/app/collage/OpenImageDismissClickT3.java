/*
 * Click handler for a photo dialog in CollageEditActivity2. It closes the dialog and then starts
 * EffectSelectActivity for the chosen collage photo, putting the photo's imagePath in the
 * "inputpath" extra.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

public final class OpenImageDismissClickT3 implements View.OnClickListener {
   public final Object photoItem;
    public final CollageEditActivity2 editorActivity;
  public final Dialog dialog;
   
    public OpenImageDismissClickT3(Dialog dialog, CollageEditActivity2 editorActivity, Object item) {
        this.editorActivity = editorActivity;
        this.dialog = dialog;
        this.photoItem = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editorActivity, EffectSelectActivity.class);
        // photoItem must be an ImageSticker, or this cast throws.
        intent.putExtra("inputpath", ((ImageSticker) this.photoItem).imagePath);
        // Started for a result with request code 101. The activity's onActivityResult receives
        // that code when the effect screen returns.
        editorActivity.startActivityForResult(intent, 101);
    }
}
