/*
 * Click handler that closes its dialog and opens EffectSelectActivity for the tapped sticker's
 * image, expecting a result back.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

public final class OpenActivityDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoCollageTextActivity activity;
    public final Object item;

    public OpenActivityDismissListener(Dialog dialog, PhotoCollageTextActivity activity, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the cast below, so it closes even when the item has the
        // wrong type.
        this.dialog.dismiss();
        PhotoCollageTextActivity photoCollageTextActivity = this.activity;
        Intent intent = new Intent(photoCollageTextActivity, EffectSelectActivity.class);
        // item must be an ImageSticker, or the cast throws ClassCastException. Its imagePath goes
        // under the key "inputpath".
        intent.putExtra("inputpath", ((ImageSticker) this.item).imagePath);
        // The result returns to the activity's onActivityResult with request code 101, which that
        // method must check for.
        photoCollageTextActivity.startActivityForResult(intent, 101);
    }
}
