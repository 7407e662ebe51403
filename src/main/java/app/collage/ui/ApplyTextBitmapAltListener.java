/*
 * Turns the typed text into an image sticker. On a non-empty entry it locks the text field,
 * highlights the done button and hides the keyboard. It then draws the field into a new ARGB_8888
 * bitmap, wraps that bitmap in a DrawableItem added to the editor's stickerView, and dismisses
 * textDialog. An empty entry only shows a toast and leaves the dialog open.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Renders the entered text into a bitmap and adds it to the sticker view.
 */
public final class ApplyTextBitmapAltListener implements View.OnClickListener {

    public final CollageEditActivity2 editor;

    public ApplyTextBitmapAltListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected, so text made only of spaces passes and is drawn.
        if (editor.textEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // With focusable and focusable-in-touch-mode both off, touching the field cannot focus
            // it again until these flags are set back.
            editor.textEditText.setFocusableInTouchMode(false);
            editor.textEditText.setFocusable(false);
            editor.textEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            CollageEditActivity2.hideKeyboard(editor, editor.textEditText);
            Resources resources = editor.getResources();
            View textView = editor.textEditText;
            Bitmap bitmap;
            BitmapDrawable bitmapDrawable;
            // A view that was never measured is measured and laid out at its wrapped size
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(-2, -2);
                // Bitmap.createBitmap rejects a zero width or height, so the measured size must be
                // positive. For example, a 300 by 80 view gives a 300 by 80 bitmap of 96,000 bytes
                // at four bytes per pixel.
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
                textView.draw(canvas);
                bitmapDrawable = new BitmapDrawable(resources, bitmap);
            } else {
                // A view that is already laid out keeps its current bounds, which layout applies
                // again, and View.draw paints from the view's own top-left corner onto the bitmap.
                bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
                textView.draw(canvas);
                bitmapDrawable = new BitmapDrawable(resources, bitmap);
            }
            editor.stickerView.addSticker(new DrawableItem(bitmapDrawable));
            editor.textDialog.dismiss();
        }
    }
}
