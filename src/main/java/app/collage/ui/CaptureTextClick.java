/*
 * Turns the text in the activity's textEditor into an image sticker. An empty editor only gets a
 * toast, and nothing else changes. Otherwise the editor loses focus, textDoneButton is marked
 * active and the keyboard is hidden. The editor is then drawn into a new ARGB_8888 bitmap, which
 * goes onto stickerView as a BitmapDrawable inside a DrawableItem before textDialog closes.
 * Everything read or written lives on the PhotoCollageEditorActivity passed in.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Click adapter that converts the current text view to a bitmap and adds it as a sticker.
 */
public final class CaptureTextClick implements View.OnClickListener {

    public final PhotoCollageEditorActivity activity;

    public CaptureTextClick(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageEditorActivity collageEditorActivity = activity;
        // Only a wholly empty editor is rejected; text made only of spaces has a nonzero length
        // and goes on to be captured.
        if (collageEditorActivity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(collageEditorActivity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Focus is dropped and disabled before the draw further down, so the editor is captured
        // unfocused.
        collageEditorActivity.textEditor.setFocusableInTouchMode(false);
        collageEditorActivity.textEditor.setFocusable(false);
        collageEditorActivity.textEditor.clearFocus();
        // All six buttons get the text_font background except textDoneButton, which gets
        // color_text2, marking it as the one active button.
        collageEditorActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.color.color_text2);
        PhotoCollageEditorActivity.hideKeyboard(collageEditorActivity, collageEditorActivity.textEditor);
        Resources resources = collageEditorActivity.getResources();
        Bitmap bitmap = null;
        // A measured height of 0 or less means no measure pass has run, so the editor is measured
        // and laid out at the origin before drawing. Otherwise it is drawn at its current size,
        // and calling layout with its own bounds keeps it in place.
        if (collageEditorActivity.textEditor.getMeasuredHeight() <= 0) {
            collageEditorActivity.textEditor.measure(-2, -2);
            Bitmap resultBitmap = Bitmap.createBitmap(collageEditorActivity.textEditor.getMeasuredWidth(), collageEditorActivity.textEditor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            collageEditorActivity.textEditor.layout(0, 0, collageEditorActivity.textEditor.getMeasuredWidth(), collageEditorActivity.textEditor.getMeasuredHeight());
            collageEditorActivity.textEditor.draw(canvas);
            bitmap = resultBitmap;
        } else {
            Bitmap resultBitmap2 = Bitmap.createBitmap(collageEditorActivity.textEditor.getWidth(), collageEditorActivity.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(resultBitmap2);
            collageEditorActivity.textEditor.layout(collageEditorActivity.textEditor.getLeft(), collageEditorActivity.textEditor.getTop(), collageEditorActivity.textEditor.getRight(), collageEditorActivity.textEditor.getBottom());
            collageEditorActivity.textEditor.draw(canvas2);
            bitmap = resultBitmap2;
        }
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        collageEditorActivity.stickerView.addSticker(new DrawableItem(drawable));
        collageEditorActivity.textDialog.dismiss();
    }
}
