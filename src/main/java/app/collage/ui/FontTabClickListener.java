/*
 * Switches CollageEditorActivity's text panel to the free color grid when tapped. It highlights
 * the texture button, hides the keyboard and the font and color grids, shows freeColorGrid and
 * textColorLayout, and fills the grid through a fresh StickerAdapter.
 */
package app.collage.ui;

import app.collage.ColorPalette;
import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class FontTabClickListener implements View.OnClickListener {
   public final CollageEditorActivity editor;

   public FontTabClickListener(CollageEditorActivity editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View view) {
      // Only textureButton gets color_text2 and the other five are reset, so exactly one tab looks
      // selected.
      editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
      editor.fontButton.setBackgroundResource(R.drawable.text_font);
      editor.colorButton.setBackgroundResource(R.drawable.text_font);
      editor.textureButton.setBackgroundResource(R.color.color_text2);
      editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
      editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
      CollageEditorActivity.hideKeyboard(editor, editor.textEditor);
      editor.fontGrid.setVisibility(View.GONE);
      editor.colorGrid.setVisibility(View.GONE);
      // Both freeColorGrid and textColorLayout are shown here. TextFontTabListener does the
      // opposite, showing colorGrid and hiding these two.
      editor.freeColorGrid.setVisibility(View.VISIBLE);
      editor.textColorLayout.setVisibility(View.VISIBLE);
      // A new adapter over ColorPalette.colors, with last argument 1, is built on every tap.
      StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
      editor.freeColorGrid.setAdapter(adapter);
   }
}
