/*
 * Turns the text typed in the editor's custom edit text into an image sticker on the collage. On
 * click it rejects empty text. Otherwise it freezes the edit field, updates the toolbar icons,
 * hides the keyboard and turns off editing on the collage view. It then draws the edit field into
 * a bitmap, wraps that in an ImageSticker, adds it to the collage view as the selected item and
 * closes the text dialog.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ConfirmTextListener implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;

    public ConfirmTextListener(PhotoCollageTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageTextActivity editor = this.editor;
        
        String text = editor.customEditText.getText().toString();
        // Empty text shows a toast and returns with the dialog still open and nothing added.
        if (text.length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The field loses focus and can no longer take it by touch until something makes it
            // focusable again.
            editor.customEditText.setFocusableInTouchMode(false);
            editor.customEditText.setFocusable(false);
            editor.customEditText.clearFocus();
            
            editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
            editor.fontIcon.setBackgroundResource(R.drawable.text_font);
            editor.colorIcon.setBackgroundResource(R.drawable.text_font);
            editor.textureIcon.setBackgroundResource(R.drawable.text_font);
            editor.alignmentIcon.setBackgroundResource(R.drawable.text_font);
            editor.textDoneIcon.setBackgroundResource(R.color.color_text2);
            
            PhotoCollageTextActivity.hideKeyboard(editor, editor.customEditText);
            editor.collageView.editingEnabled = false;
            
            // Создаем bitmap из текста
            Bitmap bitmap;
            View textView = editor.customEditText;
            // A height of zero or less means the field has no measured size yet, so it is measured
            // and laid out at the origin before drawing; without this, createBitmap would be asked
            // for a zero size.
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(-2, -2);
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
                textView.draw(canvas);
            } else {
                // Otherwise the bitmap takes the field's current size, and the layout call reuses
                // its present bounds, so the field does not move.
                bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
                textView.draw(canvas);
            }
            
            Resources resources = editor.getResources();
            ImageSticker newText = new ImageSticker(bitmap, resources);
            
            CollageView2 collageView = editor.collageView;
            collageView.addItem(newText);
            // The flags are set after addItem on the same object, so they are already in place
            // when the invalidate below causes the next draw.
            newText.clipEnabled = false;
            newText.selected = true;
            
            editor.collageView.getImage().getWidth();
            editor.collageView.getImage().getHeight();
            editor.collageView.onItemAdded(editor);
            editor.collageView.invalidate();
            
            editor.textDialog.dismiss();
        }
    }
}
