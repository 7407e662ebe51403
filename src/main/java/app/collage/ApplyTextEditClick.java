/*
 * Click handler for the text dialog's done action. It refuses empty text. Otherwise it stops
 * editing of the text field, draws the field into a new ARGB_8888 bitmap and adds that bitmap to
 * the collage view as an ImageSticker. Every piece of state it touches comes from the editor: the
 * text field, six tool buttons, the collage view and the text dialog. The dialog is dismissed only
 * after the sticker has been added and the view invalidated.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ApplyTextEditClick implements View.OnClickListener {
   
    public final EditorFragmentB editor;

    public ApplyTextEditClick(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorFragmentB editor = this.editor;

        EditText customEditText = editor.customEditText;

        // Only a zero-length string is refused. Text made of spaces alone passes and is drawn into
        // the sticker.
        if (customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed so the field can no longer be edited by touch. Of the six buttons,
            // only the done button gets the color_text2 background.
            customEditText.setFocusableInTouchMode(false);
            customEditText.setFocusable(false);
            customEditText.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
            editor.fontButton.setBackgroundResource(R.drawable.text_font);
            editor.colorButton.setBackgroundResource(R.drawable.text_font);
            editor.textureButton.setBackgroundResource(R.drawable.text_font);
            editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
            editor.doneButton.setBackgroundResource(R.color.color_text2);
            EditorFragmentB.hideKeyboard(editor, editor.customEditText);
            editor.collageView.editingEnabled = false;

            Bitmap bitmap;
            // A field that has not been laid out reports a height of 0 or less, so it is measured
            // and laid out at the origin first. Otherwise its current size and bounds are reused.
            // In both branches Bitmap.createBitmap throws if the width or height it is given is 0.
            if (customEditText.getMeasuredHeight() <= 0) {
                customEditText.measure(-2, -2);
                bitmap = Bitmap.createBitmap(
                        customEditText.getMeasuredWidth(),
                        customEditText.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                customEditText.layout(0, 0,
                        customEditText.getMeasuredWidth(),
                        customEditText.getMeasuredHeight());
                customEditText.draw(canvas);
            } else {
                bitmap = Bitmap.createBitmap(
                        customEditText.getWidth(),
                        customEditText.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                customEditText.layout(
                        customEditText.getLeft(),
                        customEditText.getTop(),
                        customEditText.getRight(),
                        customEditText.getBottom());
                customEditText.draw(canvas);
            }

            // create item for collage
            Resources resources = editor.getResources();
            ImageSticker imageItem = new ImageSticker(bitmap, resources);

            // clipEnabled and selected are set after addItem but before invalidate, so the next
            // redraw shows the new sticker unclipped and selected.
            editor.collageView.addItem(imageItem);
            imageItem.clipEnabled = false;
            imageItem.selected = true;

            editor.collageView.getImage().getWidth();
            editor.collageView.getImage().getHeight();

            editor.collageView.onItemAdded(editor);
            editor.collageView.invalidate();
            editor.textDialog.dismiss();
        }
    }
}
