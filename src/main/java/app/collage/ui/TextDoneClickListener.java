/*
 * Finishes text entry in CollageEditorActivity and rejects empty text with a toast. Otherwise it
 * freezes the text field, highlights the done button and hides the keyboard. It then draws the
 * field into an ARGB_8888 bitmap and adds that bitmap to stickerView as a DrawableItem before
 * closing textDialog.
 */
package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class TextDoneClickListener implements View.OnClickListener {
   public final CollageEditorActivity editor;

   public TextDoneClickListener(CollageEditorActivity editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      if (editor.textEditor.getText().toString().length() == 0) {
         Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT)
                 .show();
      } else {
         // Focus is cleared before drawing, and after this the field can no longer take focus by
         // touch.
         editor.textEditor.setFocusableInTouchMode(false);
         editor.textEditor.setFocusable(false);
         editor.textEditor.clearFocus();
         editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
         editor.fontButton.setBackgroundResource(R.drawable.text_font);
         editor.colorButton.setBackgroundResource(R.drawable.text_font);
         editor.textureButton.setBackgroundResource(R.drawable.text_font);
         editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
         editor.textDoneButton.setBackgroundResource(R.color.color_text2);
         CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
         Resources res = editor.getResources();
         Bitmap bitmap;
         View view = editor.textEditor;
         // Render the text view into a bitmap, measuring it first if it has not been laid out yet
         if (view.getMeasuredHeight() <= 0) {
            // The unlaid-out view is measured and laid out at the origin so that its measured size
            // can serve as the bitmap size. createBitmap throws IllegalArgumentException if either
            // dimension is 0.
            view.measure(-2,-2);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
         } else {
            // For a view that is already laid out, the bitmap takes its current width and height,
            // and the view is laid out again at its own bounds before it draws.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
         }
         // Wrapping the bitmap with the activity's Resources sets the drawable's density from the
         // screen.
         DrawableItem sticker = new DrawableItem(new BitmapDrawable(res, bitmap));
         editor.stickerView.addSticker(sticker);
         editor.textDialog.dismiss();
      }
   }
}
