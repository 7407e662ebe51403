/*
 * Three outcomes follow from the resource found. The colour theme entry opens a colour picker, and
 * the change background entry starts the gallery picker with request code 300. Any other entry is
 * decoded as a texture and shown as the collage image after maskToImage and addShadow, with
 * imageIndex and the blur bar reset and the decoded bitmap stored in both CollageApplication3
 * statics.
 */
package app.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import colorpicker.ColorPickerDialog;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Toolbar handler that looks up each clicked view's id in CollageApplication3.THEME_RES_IDS and acts on the
 * resource found there.
 */
public final class ToolbarItemClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public ToolbarItemClickListener(CollageTextEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // view ids are used as indices into the theme resource table
        int[] ResId = CollageApplication3.THEME_RES_IDS;
        // The clicked view's id is used as the index, so an id past the end of the table throws
        // ArrayIndexOutOfBoundsException.
        if (ResId[view.getId()] == R.drawable.colortheme) {
            // The picker reports through a callback.ActionCallback built from this listener and
            // the value 16.
            new ColorPickerDialog(this.editor, new callback.ActionCallback(this, 16))
                    .show();
        } else if (ResId[view.getId()] == R.drawable.changebackground) {
            this.editor.blurSeekBar.setProgress(0);
            Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent2.setType("image/*");
            this.editor.startActivityForResult(intent2, 300);
        } else {
            this.editor.imageIndex = 0;
            this.editor.blurSeekBar.setProgress(0);
            CollageTextEditorActivity collageTextEditorActivity = this.editor;
            collageTextEditorActivity.textureResId = ResId[view.getId()];
            // The chained assignment gives sharedBitmap and currentBitmap the same decoded
            // texture. decodeResource returns null when the resource cannot be decoded as a
            // bitmap, and that null would then go into both statics.
            CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap = BitmapFactory.decodeResource(collageTextEditorActivity.getResources(), this.editor.textureResId);
            // The decoded texture goes through maskToImage and then addShadow before setImages
            // replaces the collage images.
            this.editor.collageView.setImages(this.editor.addShadow(this.editor.maskToImage(new BitmapDrawable(this.editor.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
