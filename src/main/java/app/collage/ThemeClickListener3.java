/*
 * Applies a background theme to CollageEditorActivity2, using the clicked view's id as an index
 * into CollageApplication3.THEME_RES_IDS. The colortheme entry opens a ColorPickerDialog, and the
 * changebackground entry starts a gallery image pick with request code 300. Any other entry is
 * decoded as a drawable resource, shared through two static fields, and shown after toMaskedBitmap
 * and makeShadowBitmap.
 */
package app.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import callback.ActionCallback;
import colorpicker.ColorPickerDialog;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ThemeClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public ThemeClickListener3(CollageEditorActivity2 collageEditorActivity2) {
        this.activity = collageEditorActivity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // View ids must lie within the THEME_RES_IDS bounds, because each branch indexes the array
        // with view.getId().
        if (CollageApplication3.THEME_RES_IDS[view.getId()] == R.drawable.colortheme) {
            new ColorPickerDialog(this.activity, new ActionCallback(this, 14)).show();
            return;
        }
        if (CollageApplication3.THEME_RES_IDS[view.getId()] == R.drawable.changebackground) {
            // The blur is reset before the gallery opens, so a picked image starts from zero
            // progress.
            this.activity.blurSeekBar.setProgress(0);
            Intent intent = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.activity.startActivityForResult(intent, 300);
            return;
        }
        // A plain theme resets the texture index and blur before the new background is drawn.
        this.activity.textureIndex = 0;
        this.activity.blurSeekBar.setProgress(0);
        // The chosen resource id stays on the activity after the click, so the activity can refer
        // back to it.
        this.activity.backgroundResId = CollageApplication3.THEME_RES_IDS[view.getId()];
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(this.activity.getResources(),
                this.activity.backgroundResId);
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
        // The decoded bitmap is masked first and then shadowed, and the result becomes the collage
        // view's image.
        this.activity.collageView.setImages(this.activity.makeShadowBitmap(this.activity.
                toMaskedBitmap(new BitmapDrawable(this.activity.getResources(), CollageApplication3.currentBitmap))));
    }
}
