package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Handles background choices. The clicked view's id is used as an index into CollageApplication3.THEME_RES_IDS,
 * so view ids must be valid indexes of that array.
 */
public final class ThemeSelectListener implements View.OnClickListener {
    public final CollageEditActivity2 activity;

    public ThemeSelectListener(CollageEditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int[] screenSize = CollageApplication3.THEME_RES_IDS;
        int id = view.getId();
        int colorTheme = R.drawable.colortheme;
        CollageEditActivity2 activity = this.activity;
        // The color-theme entry opens a color picker instead of applying a texture.
        if (screenSize[id] == colorTheme) {
            colorpicker.ColorPickerDialog colorPickerDialog = new colorpicker.ColorPickerDialog(activity, new callback.ActionCallback(this, 11));
            colorPickerDialog.show();
            return;
        }
        // Any entry other than changebackground is applied as a texture. Mode and blur reset, then
        // the decoded bitmap goes into both CollageApplication3 slots and the collage is re-rendered from it.
        if (screenSize[view.getId()] != R.drawable.changebackground) {
            activity.textureMode = 0;
            activity.blurSeekBar.setProgress(0);
            activity.textureResId = screenSize[view.getId()];
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.textureResId);
            CollageApplication3.currentBitmap = bitmap;
            CollageApplication3.sharedBitmap = bitmap;
            activity.collageView.setImages(activity.makeShadow(activity.maskToImage(new BitmapDrawable(activity.getResources(), CollageApplication3.currentBitmap))));
            return;
        }
        // The changebackground entry opens the gallery picker. Its result comes back to the
        // activity under request code 300.
        activity.blurSeekBar.setProgress(0);
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 300);
    }
}
