/*
 * Applies the background theme tapped in TextCollageEditorActivity. The view id picks an entry of
 * CollageApplication3.THEME_RES_IDS. The colortheme entry opens a color picker with an
 * ActionCallback in mode 8. The changebackground entry resets the blur bar and opens the gallery
 * picker with request code 300. Any other entry is decoded as a texture and set on the collage
 * view.
 */
package app.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import callback.ActionCallback;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import colorpicker.ColorPickerDialog;

/**
 * Handles a tap on a theme tile. The view id indexes CollageApplication3.THEME_RES_IDS, so it must fall
 * within that array's bounds.
 */
public final class ThemeItemClickListener implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public ThemeItemClickListener(TextCollageEditorActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        int actualId = CollageApplication3.THEME_RES_IDS[v.getId()];
        TextCollageEditorActivity thisEditor = editor;
        if (actualId == R.drawable.colortheme) {
            ActionCallback callback = new ActionCallback(this, 8);
            new ColorPickerDialog(thisEditor, callback).show();
        } else if (CollageApplication3.THEME_RES_IDS[v.getId()] == R.drawable.changebackground) {
            thisEditor.blurSeekBar.setProgress(0);
            Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            thisEditor.startActivityForResult(pickIntent, 300);
        } else {
            // textureIndex and the blur bar both go back to 0 before the new texture is decoded
            // and applied.
            thisEditor.textureIndex = 0;
            thisEditor.blurSeekBar.setProgress(0);
            thisEditor.textureResId = CollageApplication3.THEME_RES_IDS[v.getId()];
            // Both static fields end up holding the same decoded bitmap; the view receives the
            // result of maskToImage passed through addDropShadow.
            CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap = BitmapFactory.decodeResource(thisEditor.getResources(), thisEditor.textureResId);
            thisEditor.collageView.setImages(thisEditor.addDropShadow(thisEditor.maskToImage(new BitmapDrawable(thisEditor.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
