/*
 * Handles taps on background theme thumbnails in the collage editor. The tapped view's id is an
 * index into CollageApplication3.THEME_RES_IDS, and the drawable found there picks one of three
 * paths. It either opens a color picker, or launches the gallery for a custom image, or decodes
 * the drawable as a texture, stores it in the shared bitmaps and pushes it through maskBitmap and
 * blurBitmap into the collage view.
 */
package app.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import colorpicker.ColorPickerDialog;
import callback.ActionCallback;

public final class BackgroundPickListener implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public BackgroundPickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // View ids must be valid indexes into THEME_RES_IDS; an id past its end throws
        // ArrayIndexOutOfBoundsException.
        int i = CollageApplication3.THEME_RES_IDS[v.getId()];
        int i2 = R.drawable.colortheme;
        if (i == i2) {
            new ColorPickerDialog(this.activity, new ActionCallback(this, 13)).show();
        } else if (i == R.drawable.changebackground) {
            this.activity.blurSeekBar.setProgress(0);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The picked image comes back to the activity's onActivityResult with request code
            // 300.
            this.activity.startActivityForResult(intent, 300);
        } else {
            // Blur progress goes back to 0, and the seek bar is synced, before the texture is
            // rendered.
            this.activity.blurProgress = 0;
            this.activity.blurSeekBar.setProgress(this.activity.blurProgress);
            this.activity.textureId = CollageApplication3.THEME_RES_IDS[v.getId()];
            CollageApplication3.sharedBitmap = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.textureId);
            CollageApplication3.currentBitmap = CollageApplication3.sharedBitmap;
            this.activity.collageView.setImages(this.activity.blurBitmap(this.activity.maskBitmap(new BitmapDrawable(this.activity.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
