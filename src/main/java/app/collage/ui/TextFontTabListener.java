/*
 * Switches CollageEditorActivity's text panel to the color grid. It marks colorButton as active,
 * hides the keyboard, and shows only colorGrid among the four panels. The grid gets a new
 * StickerAdapter over ColorPalette.colors, with 0 as the last argument.
 */
package app.collage.ui;

import app.collage.ColorPalette;
import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class TextFontTabListener implements  View.OnClickListener {
   public final CollageEditorActivity editor;

   public TextFontTabListener(CollageEditorActivity editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      // colorButton is the only button set to color_text2, so a single tab shows as selected.
      editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
      editor.fontButton.setBackgroundResource(R.drawable.text_font);
      editor.colorButton.setBackgroundResource(R.color.color_text2);
      editor.textureButton.setBackgroundResource(R.drawable.text_font);
      editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
      editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
      CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
      editor.fontGrid.setVisibility(View.GONE);
      editor.colorGrid.setVisibility(View.VISIBLE);
      editor.freeColorGrid.setVisibility(View.GONE);
      editor.textColorLayout.setVisibility(View.GONE);
      // A fresh adapter is built on each tap. FontTabClickListener passes 1 here instead of 0, for
      // freeColorGrid.
      StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
      editor.colorGrid.setAdapter(adapter);
   }
}
