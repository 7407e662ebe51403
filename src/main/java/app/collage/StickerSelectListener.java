/*
 * Handles a tap on one of the editor's background choices, using the tapped view's id as an index
 * into CollageApplication3.THEME_RES_IDS. The colortheme entry opens a color picker, and the
 * changebackground entry opens the gallery picker. Any other entry is decoded as the new
 * background image and drawn into collageView.
 */
package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class StickerSelectListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public StickerSelectListener(CollageEditorActivity3 collageEditorActivity3) {
        this.editor = collageEditorActivity3;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 collageEditorActivity3;
        // View ids must be valid indexes into THEME_RES_IDS, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        if (CollageApplication3.THEME_RES_IDS[view.getId()] == R.drawable.colortheme) {
            new colorpicker.ColorPickerDialog(this.editor, new callback.ActionCallback(this, 15)).show();
        } else if (CollageApplication3.THEME_RES_IDS[view.getId()] == R.drawable.changebackground) {
            this.editor.blurSeekBar.setProgress(0);
            Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent2.setType("image/*");
            // The picked image returns to the editor's onActivityResult with request code 300, and
            // the blur slider has already been reset to 0.
            this.editor.startActivityForResult(intent2, 300);
        } else {
            CollageEditorActivity3 collageEditorActivity32 = this.editor;
            collageEditorActivity32.textureIndex = 0;
            collageEditorActivity32.blurSeekBar.setProgress(0);
            CollageEditorActivity3 collageEditorActivity33 = this.editor;
            collageEditorActivity33.backgroundResId = CollageApplication3.THEME_RES_IDS[view.getId()];
            collageEditorActivity3 = this.editor;
            Bitmap decodeResource = BitmapFactory.decodeResource(collageEditorActivity3.getResources(), collageEditorActivity3.backgroundResId);
            // Both static bitmaps now point at the decoded image, so code that reads either field
            // afterwards gets the new background.
            CollageApplication3.sharedBitmap = decodeResource;
            CollageApplication3.currentBitmap = decodeResource;
            collageEditorActivity3 = this.editor;
            collageEditorActivity3.collageView.setImages(collageEditorActivity3.addShadow(collageEditorActivity3.maskDrawable(new BitmapDrawable(collageEditorActivity3.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
