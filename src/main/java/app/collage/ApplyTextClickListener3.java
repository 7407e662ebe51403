/*
 * Turns the text typed in a collage editor into an image sticker when the apply control is
 * clicked. An empty editor only shows a toast. Otherwise the editor's focus, keyboard and tab
 * highlights are reset, the text view is drawn into a new bitmap, and that bitmap is wrapped in an
 * ImageSticker added to the collage view. The text dialog is dismissed last, after the text view
 * has been drawn.
 */
package app.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ApplyTextClickListener3
        implements View.OnClickListener {
    /**
     * Activity that owns the text editor, tab buttons, collage view and text dialog used on each
     * click.
     */
    public final CollageEditActivity3 editor;

    public ApplyTextClickListener3(CollageEditActivity3 grid){
        editor = grid;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity3 grid = editor;
        // Empty text stops here, so nothing is drawn and the dialog stays open.
        if (grid.textEditor.getText().toString().length() == 0)
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        else {
            // Dropping focus before drawing keeps the editing cursor out of the captured image.
            grid.textEditor.setFocusableInTouchMode(false);
            grid.textEditor.setFocusable(false);
            grid.textEditor.clearFocus();
            grid.keyboardButton.setBackgroundResource(R.drawable.text_font);
            grid.fontButton.setBackgroundResource(R.drawable.text_font);
            grid.colorButton.setBackgroundResource(R.drawable.text_font);
            grid.textureButton.setBackgroundResource(R.drawable.text_font);
            grid.alignmentButton.setBackgroundResource(R.drawable.text_font);
            // The done button gets a colour while the other tab buttons go back to the shared
            // text_font drawable.
            grid.doneButton.setBackgroundResource(R.color.color_text2);
            CollageEditActivity3.hideKeyboard(grid, grid.textEditor);
            // Editing is turned off before the new sticker is added.
            grid.collageView.editingEnabled = false;
            // Render the text view into a bitmap, measuring it first if it has not been laid out
            View textView = grid.textEditor;
            Bitmap bitmap;
            // A view with no measured height has not been laid out, so measure is called first and
            // its measured size sizes the bitmap; Bitmap.createBitmap throws if either size is
            // still zero.
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(-2, -2);
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(),
                        textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(),
                        textView.getMeasuredHeight());
                textView.draw(canvas);
            } else {
                bitmap = Bitmap.createBitmap(textView.getWidth(),
                        textView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The view is laid out again at its current bounds before it is drawn onto a
                // canvas whose origin is the bitmap's corner.
                textView.layout(textView.getLeft(), textView.getTop(),
                        textView.getRight(), textView.getBottom());
                textView.draw(canvas);
            }
            Resources resources = grid.getResources();
            ImageSticker item = new ImageSticker(bitmap, resources);

            grid.collageView.addItem(item);
            // These flags are set after addItem, on the same object the collage view now holds.
            item.clipEnabled = false;
            item.selected = true;
            grid.collageView.getImage().getWidth();
            grid.collageView.getImage().getHeight();
            // Notifies the collage view of the new item, then invalidate asks for a redraw that
            // includes it.
            grid.collageView.onItemAdded(grid);
            grid.collageView.invalidate();
            grid.textDialog.dismiss();
        }
    }
}
