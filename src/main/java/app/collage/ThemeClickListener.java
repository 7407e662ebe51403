/*
 * Applies a background theme from the tapped tile, looked up by view id in
 * CollageApplication3.THEME_RES_IDS. The colortheme entry opens a ColorPickerDialog with an
 * ActionCallback of mode 12. The changebackground entry resets blur and opens the image picker.
 * Any other entry decodes its drawable as the new shared background.
 */
package app.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import callback.ActionCallback;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import colorpicker.ColorPickerDialog;

public final class ThemeClickListener implements View.OnClickListener {
    public final CollageEditActivity3 editor;

    public ThemeClickListener(CollageEditActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // View ids are used as indexes, so THEME_RES_IDS needs an entry for each tile id.
        int resId = CollageApplication3.THEME_RES_IDS[v.getId()];
        CollageEditActivity3 editor = this.editor;
        if (resId == R.drawable.colortheme) {
            new ColorPickerDialog(editor, new ActionCallback(this, 12)).show();
        } else if (CollageApplication3.THEME_RES_IDS[v.getId()] == R.drawable.changebackground) {
            editor.blurSeekBar.setProgress(0);
            Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            // The picked image returns to the editor's onActivityResult with request code 300.
            editor.startActivityForResult(pickIntent, 300);
        } else {
            int resIds = CollageApplication3.THEME_RES_IDS[v.getId()];
            editor.textureIndex = 0;
            editor.blurSeekBar.setProgress(0);
            editor.textureResId = resIds;
            // Both shared fields point to the same decoded bitmap, which then passes through
            // maskTexture and blurShadow before reaching the collage view.
            CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.textureResId);
            editor.collageView.setImages(editor.blurShadow(editor.maskTexture(new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
