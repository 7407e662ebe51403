/*
 * Turns the text typed in the editor's text field into an image sticker. On a click it first
 * rejects empty text. It then takes focus and the keyboard off the field and draws the field into
 * a new ARGB_8888 bitmap. Finally it wraps that bitmap in a BitmapDrawable, adds it to
 * editor.stickerView and closes editor.textDialog.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

public final class ApplyTextToImageListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public ApplyTextToImageListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        // Empty text shows a short toast and returns before any focus, button or bitmap change, so
        // the text dialog stays open.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped before the view is drawn below, so the bitmap is taken from a field
        // that no longer holds focus.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        // Only the done button gets the color_text2 background; the keyboard, font, color, texture
        // and alignment buttons are reset to text_font.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditActivity.hideKeyboard(editor, editor.textEditor);
        Resources resources = editor.getResources();
        View viewToRender = editor.textEditor;
        Bitmap bitmap;
        // A measured height of 0 or less means the field has not been measured. In that case it is
        // measured with WRAP_CONTENT, laid out at the origin and drawn at that size. Otherwise the
        // field's current width and height are used.
        if (viewToRender.getMeasuredHeight() <= 0) {
            viewToRender.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(viewToRender.getMeasuredWidth(), viewToRender.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewToRender.layout(0, 0, viewToRender.getMeasuredWidth(), viewToRender.getMeasuredHeight());
            viewToRender.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(viewToRender.getWidth(), viewToRender.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewToRender.layout(viewToRender.getLeft(), viewToRender.getTop(), viewToRender.getRight(), viewToRender.getBottom());
            viewToRender.draw(canvas);
        }

        // The drawable is built with the activity's resources, so the bitmap is scaled for the
        // screen density when the sticker draws it.
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        editor.stickerView.addSticker(new DrawableItem(drawable));
        editor.textDialog.dismiss();
    }
}
