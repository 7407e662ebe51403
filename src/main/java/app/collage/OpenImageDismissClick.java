/*
 * Click handler for a photo dialog in CollageTextEditorActivity. It closes the dialog and then
 * starts EffectSelectActivity for one collage photo, passing that photo's imagePath as the
 * "inputpath" extra.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

public final class OpenImageDismissClick implements View.OnClickListener {

   public final Object photoItem;


    public final CollageTextEditorActivity editorActivity;

    public final Dialog dialog;

    public OpenImageDismissClick(Dialog dialog, CollageTextEditorActivity editorActivity, Object photoItem) {
       this.editorActivity = editorActivity;
        this.dialog = dialog;
        this.photoItem = photoItem;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(editorActivity, EffectSelectActivity.class);
        // photoItem must be an ImageSticker, or this cast throws.
        intent.putExtra("inputpath", ((ImageSticker) this.photoItem).imagePath);
        // Started for a result with request code 101. That code comes back to the activity's
        // onActivityResult when the effect screen finishes.
        editorActivity.startActivityForResult(intent, 101);
    }
}
