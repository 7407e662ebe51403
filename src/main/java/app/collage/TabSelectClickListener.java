/*
 * Switches the text tool bar to its colour tab on click. It highlights the colour button, resets
 * the other buttons and hides the keyboard. It then shows only the colour grid and fills it with a
 * fresh StickerAdapter over ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TabSelectClickListener implements View.OnClickListener {
   public final CollageEditActivity3 editor;

   public TabSelectClickListener(CollageEditActivity3 editor) {
      this.editor = editor;
   }

   @Override
   public final void onClick(View v) {
      CollageEditActivity3 editor = this.editor;
      editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
      editor.fontButton.setBackgroundResource(R.drawable.text_font);
      // Only this button gets the color_text2 background; the five others get text_font, matching
      // the colour panel shown below.
      editor.colorButton.setBackgroundResource(R.color.color_text2);
      editor.textureButton.setBackgroundResource(R.drawable.text_font);
      editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
      editor.doneButton.setBackgroundResource(R.drawable.text_font);
      CollageEditActivity3.hideKeyboard(editor, editor.textEditor);
      // Only the colour grid is left visible among these four panels, so it replaces whichever
      // panel was open before.
      editor.fontGrid.setVisibility(View.GONE);
      editor.colorGrid.setVisibility(View.VISIBLE);
      editor.freeColorGrid.setVisibility(View.GONE);
      editor.textColorLayout.setVisibility(View.GONE);
      StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
      editor.getClass();
      editor.colorGrid.setAdapter(adapter);
   }
}
