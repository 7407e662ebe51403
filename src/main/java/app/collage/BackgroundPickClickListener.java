/*
 * Handles a tap on a background tile. The tapped view's id is used as an index into
 * CollageApplication3.THEME_RES_IDS, and the value found there picks one of three actions: open a
 * color picker, open the gallery to choose a photo, or apply a bundled drawable as the collage
 * background. For a bundled drawable, the resource is decoded and stored in two static
 * CollageApplication3 bitmap fields. It then passes through the editor's maskByAlpha and addShadow
 * before it is handed to collageView.
 */
package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import colorpicker.ColorPickerDialog;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class BackgroundPickClickListener implements View.OnClickListener {
    public final EditorFragmentB editor;

    public BackgroundPickClickListener(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Each tile's view id must be a valid index into THEME_RES_IDS, or this lookup throws.
        if (CollageApplication3.THEME_RES_IDS[v.getId()] == R.drawable.colortheme) {
            new ColorPickerDialog(
                    editor,
                    new callback.ActionCallback(
                            this, 9
                    )
            ).show();
        } else {
            if (CollageApplication3.THEME_RES_IDS[v.getId()] == R.drawable.changebackground) {
                // The blur is reset before the gallery opens, and the chosen image comes back to
                // the editor under request code 300.
                editor.blurSeekBar.setProgress(0);
                Intent intent = new Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                );
                intent.setType("image/*");
                editor.startActivityForResult(intent, 300);
            } else {
                // A bundled background clears the texture selection and the blur before it is
                // applied.
                editor.textureIndex = 0;
                editor.blurSeekBar.setProgress(0);
                editor.backgroundResId = CollageApplication3.THEME_RES_IDS[v.getId()];
                Bitmap decoded = BitmapFactory.decodeResource(
                        editor.getResources(),
                        editor.backgroundResId
                );
                CollageApplication3.currentBitmap = decoded;
                CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
                Bitmap maskedBitmap = editor.maskByAlpha(
                        new BitmapDrawable(
                                editor.getResources(), CollageApplication3.currentBitmap
                        )
                );
                editor.collageView.setImages(editor.addShadow(maskedBitmap));
            }
        }
    }
}
