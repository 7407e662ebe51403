/*
 * Turns the editor's typed text into a sticker on the collage. Empty text only shows a toast.
 * Otherwise the text field is locked, doneButton is marked with color_text2 while the other tool
 * buttons go back to text_font, the keyboard is hidden and editing on the collage view is turned
 * off. The text field is then drawn into an ARGB_8888 bitmap, which is added to the collage as a
 * selected ImageSticker with clipping off, before the view redraws and the text dialog closes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ApplyTextClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public ApplyTextClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 editor = this.editor;
        if (editor.customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
        } else {
            // Making the field unfocusable stops it from taking input while it is drawn and after
            // the dialog closes.
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);
            editor.collageView.editingEnabled = false;
            Bitmap b;
            View editText = editor.customEditText;
            // A field that was never measured has height 0, so it is measured and laid out at the
            // origin first; createBitmap throws IllegalArgumentException if either size is still
            // 0.
            if (editText.getMeasuredHeight() <= 0) {
                editText.measure(-2, -2);
                b = Bitmap.createBitmap(editText.getMeasuredWidth(), editText.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
                editText.draw(c);
            } else {
                // An already measured field keeps its size, and layout is given its own bounds so
                // its position does not move.
                b = Bitmap.createBitmap(editText.getWidth(), editText.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                editText.layout(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
                editText.draw(c);
            }
            ImageSticker imageItem = new ImageSticker(b, editor.getResources());
            editor.collageView.addItem(imageItem);
            // These flags are set on the same object just added, so the collage item gets them
            // too.
            imageItem.clipEnabled = false;
            imageItem.selected = true;
            int width = editor.collageView.getImage().getWidth();
            int height = editor.collageView.getImage().getHeight();
            editor.collageView.onItemAdded(editor);
            // invalidate schedules a redraw that includes the new sticker.
            editor.collageView.invalidate();
            editor.textDialog.dismiss();
        }
    }

}
