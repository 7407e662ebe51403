/*
 * Turns the text typed in the editor's custom text field into an image sticker on the collage.
 * Empty text only shows a short toast. Otherwise the field loses focus, the keyboard is hidden,
 * the done button is highlighted while the other tab buttons get the plain background, and editing
 * on the collage view is turned off. The field is then drawn into an ARGB_8888 bitmap, added to
 * the collage as a selected, unclipped ImageSticker, and the text dialog is dismissed.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ApplyTextClickListener2 implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ApplyTextClickListener2(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity editor = this.editor;
        // Only the length of the raw string is checked, so text made only of spaces passes and
        // becomes a sticker.
        if (editor.customEdit.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", 0).show();
            return;
        }
        // Clearing focusability and focus before drawing keeps the field from taking input while
        // it is captured.
        editor.customEdit.setFocusableInTouchMode(false);
        editor.customEdit.setFocusable(false);
        editor.customEdit.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.color.color_text2);
        CollageEditorActivity.hideKeyboard(editor, editor.customEdit);
        editor.collageView.editingEnabled = false;
        Bitmap bitmap = null;
        View view2 = editor.customEdit;
        // Draw the text field into an offscreen bitmap, measuring it first if it was never laid out
        if (view2.getMeasuredHeight() <= 0) {
            view2.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Laying the view out at the origin with its measured size gives it bounds that match
            // the new bitmap before it draws.
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
            view2.draw(canvas);
        } else {
            // A view that has already been laid out is drawn at its current width and height.
            bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
            view2.draw(canvas);
        }
        Resources resources = editor.getResources();
        ImageSticker sticker = new ImageSticker(bitmap, resources);
        editor.collageView.addItem(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        editor.collageView.getImage().getWidth();
        editor.collageView.getImage().getHeight();
        // The collage view is told about the new item and redrawn before the dialog closes, so the
        // sticker is shown at once.
        editor.collageView.onItemAdded(editor);
        editor.collageView.invalidate();
        editor.textDialog.dismiss();
    }
}
