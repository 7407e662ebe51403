package app.collage.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * PIP screen's text "done": the typed text view is drawn to a bitmap and added as a sticker, as
 * TextDoneClickListener does for the cascade screen.
 */
public final class TextDoneClickListener2 implements View.OnClickListener {
   public final CollageEditorActivity2 editor;

   public TextDoneClickListener2(CollageEditorActivity2 editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      if (editor.customEditText.getText().toString().length() == 0) {
         Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         editor.customEditText.setFocusableInTouchMode(false);
         editor.customEditText.setFocusable(false);
         editor.customEditText.clearFocus();
         editor.keyboardView.setBackgroundResource(R.drawable.text_font);
         editor.fontView.setBackgroundResource(R.drawable.text_font);
         editor.colorView.setBackgroundResource(R.drawable.text_font);
         editor.textureView.setBackgroundResource(R.drawable.text_font);
         editor.alignmentView.setBackgroundResource(R.drawable.text_font);
         editor.textDoneView.setBackgroundResource(R.color.color_text2);
         CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
         Resources res = editor.getResources();
         View view = editor.customEditText;
         if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
         }
         Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         view.draw(new Canvas(bitmap));
         editor.stickerView.addSticker(new DrawableItem(new BitmapDrawable(res, bitmap)));
         editor.textDialog.dismiss();
      }
   }
}
