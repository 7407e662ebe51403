/*
 * Returns CollageEditActivity's text panel to typing. It hides all four option panels, marks the
 * keyboard button as the active tab and toggles the soft keyboard. The input method service is
 * looked up by the name "input_method", and toggleSoftInput receives SHOW_FORCED (2) and
 * HIDE_IMPLICIT_ONLY (1).
 */
package app.collage.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

public final class ShowKeyboardClickListener implements View.OnClickListener {
   public final CollageEditActivity editor;

   public ShowKeyboardClickListener(CollageEditActivity editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      editor.fontGrid.setVisibility(View.GONE);
      editor.colorGrid.setVisibility(View.GONE);
      editor.freeColorGrid.setVisibility(View.GONE);
      editor.textColorLayout.setVisibility(View.GONE);
      // keyboardButton alone gets color_text2, while the other five go back to the text_font
      // background.
      editor.keyboardButton.setBackgroundResource(R.color.color_text2);
      editor.fontButton.setBackgroundResource(R.drawable.text_font);
      editor.colorButton.setBackgroundResource(R.drawable.text_font);
      editor.textureButton.setBackgroundResource(R.drawable.text_font);
      editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
      editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
      ((InputMethodManager) editor.getSystemService("input_method"))
              .toggleSoftInput(2, 1);
   }
}
