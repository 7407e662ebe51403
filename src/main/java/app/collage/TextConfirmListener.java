/*
 * Confirms the text typed in the editor's customEditText. Empty text only raises a toast;
 * otherwise the field is locked, the keyboard hidden and collage editing switched off. The
 * EditText is then drawn into an ARGB_8888 bitmap, wrapped in an ImageSticker and added to
 * collageView as the selected item, and the text dialog is dismissed last.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextConfirmListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextConfirmListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 editor = this.editor;
        // Only a length of zero is refused; text made only of spaces still passes and is rendered.
        if (editor.customEditText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.customEditText.setFocusableInTouchMode(false);
        editor.customEditText.setFocusable(false);
        editor.customEditText.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
        editor.collageView.editingEnabled = false;
        View textView = editor.customEditText;
        Bitmap bitmap;
        // A height of 0 or less means the view has not been measured, so it is measured, laid out
        // at (0, 0) with its measured size and drawn; the bitmap is sized from the measured
        // values.
        if (textView.getMeasuredHeight() <= 0) {
            textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
            textView.draw(canvas);
        } else {
            // Already measured: the bitmap takes the view's current width and height, and the view
            // is drawn at its existing bounds.
            bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
            textView.draw(canvas);
        }
        Resources resources = editor.getResources();
        ImageSticker imageItem = new ImageSticker(bitmap, resources);
        editor.collageView.addItem(imageItem);
        // Set after addItem, on the same object the collage view now holds: clipping is turned off
        // and the new sticker starts selected.
        imageItem.clipEnabled = false;
        imageItem.selected = true;
        editor.collageView.getImage().getWidth();
        editor.collageView.getImage().getHeight();
        editor.collageView.onItemAdded(editor);
        editor.collageView.invalidate();
        editor.textDialog.dismiss();
    }
}
