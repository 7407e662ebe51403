/*
 * Chooses one of three actions for each click: the colortheme drawable opens a ColorPickerDialog,
 * the changebackground drawable opens the image picker, and any other drawable is decoded and used
 * as the collage image.
 */
package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import colorpicker.ColorPickerDialog;

/**
 * The action depends on which drawable CollageApplication3.THEME_RES_IDS holds at the clicked view's id.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;

    public ToolbarClickListener(PhotoCollageTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        int[] resIds = CollageApplication3.THEME_RES_IDS;
        // The view's id is used as an array index, so each item needs an id from 0 to length minus
        // 1. For example, a view with id 2 maps to resIds[2].
        int resId = resIds[view.getId()];
        int colortheme = R.drawable.colortheme;
        PhotoCollageTextActivity editor = this.editor;
        if (resId == colortheme) {
            new ColorPickerDialog(editor, new callback.ActionCallback(this, 10)).show();
        } else if (resIds[view.getId()] == R.drawable.changebackground) {
            editor.blurSeekBar.setProgress(0);
            // The image pick intent is started with request code 300, so the chosen image comes
            // back through the editor's onActivityResult.
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            editor.startActivityForResult(intent, 300);
        } else {
            editor.textureIndex = 0;
            editor.blurSeekBar.setProgress(0);
            // The drawable is decoded once and the same bitmap goes into both static fields. It is
            // then passed through drawableToMaskedBitmap and blurBitmap before setImages.
            editor.textureResId = resIds[view.getId()];
            Bitmap bitmap = BitmapFactory.decodeResource(editor.getResources(), editor.textureResId);
            CollageApplication3.currentBitmap = bitmap;
            CollageApplication3.sharedBitmap = bitmap;
            editor.collageView.setImages(editor.blurBitmap(editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap))));
        }
    }
}
