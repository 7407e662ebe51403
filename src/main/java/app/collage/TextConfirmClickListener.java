/*
 * Confirms the text typed in the TextCollageEditorActivity's dialog by turning it into an image
 * sticker on the collage. Empty text only shows a toast. Otherwise the field is frozen, the done
 * button highlighted, the keyboard hidden and collage editing turned off; then the text view is
 * drawn into a bitmap, wrapped in an ImageSticker, added and selected, and the dialog is
 * dismissed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class TextConfirmClickListener implements View.OnClickListener {

    public final TextCollageEditorActivity editor;

    public TextConfirmClickListener(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        // Only the empty string is refused; whitespace-only text passes and becomes a sticker.
        if (editor.customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
        } else {
            // Focus is removed before drawing, so the field can no longer be edited while it is
            // captured.
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            TextCollageEditorActivity.hideKeyboard(editor, editor.customEditText);
            editor.collageView.editingEnabled = false;
            // Render the text view into a bitmap, measuring it first if it has not been laid out yet
            Bitmap bitmap;
            View editText = editor.customEditText;
            if (editText.getMeasuredHeight() <= 0) {
                int spec = -2;

                editText.measure(spec, spec);
                // createBitmap rejects a width or height of 0, so the measured text view must have
                // a nonzero size.
                bitmap = Bitmap.createBitmap(editText.getMeasuredWidth(), editText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
                editText.draw(canvas);
            } else {
                bitmap = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editText.layout(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
                editText.draw(canvas);
            }

            Resources resource = editor.getResources();
            ImageSticker imageSticker = new ImageSticker(bitmap, resource);

            editor.collageView.addItem(imageSticker);
            // These flags are set after addItem, so onItemAdded and invalidate below run with them
            // in place.
            imageSticker.clipEnabled = false;
            imageSticker.selected = true;
            editor.collageView.getImage().getWidth();
            editor.collageView.getImage().getHeight();
            editor.collageView.onItemAdded(editor);
            editor.collageView.invalidate();
            // The dialog closes only on this success path; with empty text it stays open.
            editor.textDialog.dismiss();
        }
    }
}
