/*
 * Turns the text typed in the editor's text box into an image sticker on the collage. Empty text
 * only shows a toast. Otherwise it ends editing and marks the done button, draws the text view
 * into an ARGB bitmap, adds that bitmap as a selected sticker, redraws the collage and closes the
 * text dialog.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ApplyTextListener implements View.OnClickListener {

    public final CollageEditActivity editor;

    public ApplyTextListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        // The empty check comes first, so with no text nothing changes: focus, buttons, the
        // collage and the dialog all stay as they were.
        if (this.editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.editor.textEditor.setFocusableInTouchMode(false);
        this.editor.textEditor.setFocusable(false);
        this.editor.textEditor.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignButton.setBackgroundResource(R.drawable.text_font);
        // Every option button gets the plain background and only the done button gets the
        // highlight colour.
        this.editor.doneButton.setBackgroundResource(R.color.color_text2);
        CollageEditActivity.hideKeyboard(this.editor, this.editor.textEditor);
        this.editor.collageView.editingEnabled = false;
        Bitmap textBitmap = null;
        View v = this.editor.textEditor;
        // A view that has never been laid out reports zero height, which createBitmap rejects. It
        // is therefore measured and laid out at its own size first. A view with a height keeps its
        // current bounds.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(canvas);
        } else {
            textBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(canvas);
        }
        // The rendered bitmap becomes a new sticker; its clipEnabled and selected flags are set
        // only after it has been added to the collage.
        ImageSticker textItem = new ImageSticker(textBitmap, this.editor.getResources());
        this.editor.collageView.addItem(textItem);
        textItem.clipEnabled = false;
        textItem.selected = true;
        this.editor.collageView.getImage().getWidth();
        this.editor.collageView.getImage().getHeight();
        // The collage is notified and then invalidated, so the next draw shows the new sticker.
        this.editor.collageView.onItemAdded(this.editor);
        this.editor.collageView.invalidate();
        this.editor.textOptionsDialog.dismiss();
    }
}
