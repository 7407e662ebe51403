/*
 * Closes the dialog and opens EffectSelectActivity for the sticker's image. The image path goes in
 * the "inputpath" extra, and the result returns to the editor under request code 101.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;

public final class OpenEditorClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity2 editor;
    public final Dialog dialog;
    public final Object sticker;

    public OpenEditorClickListener2(Dialog dialog, CollageEditorActivity2 editor, Object sticker) {
        this.editor = editor;
        this.dialog = dialog;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(
                editor,
                EffectSelectActivity.class
        );
        // The sticker is cast to ImageSticker, so an object of any other type throws
        // ClassCastException here.
        i.putExtra(
                "inputpath",
                ((ImageSticker) sticker).imagePath
        );
        editor.startActivityForResult(
                i,
                101
        );
    }
}
