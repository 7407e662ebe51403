/*
 * Click handler that switches the text tools to the free-color panel. It marks the texture button
 * active, hides the keyboard for textEditor, and shows freeColorGrid with textColorLayout. It then
 * fills freeColorGrid with a new adapter over ColorPalette.colors.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

public final class ShowAlignmentOptionsListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public ShowAlignmentOptionsListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        // Only the texture button gets color_text2; the keyboard, font, color, alignment and done
        // buttons are reset to text_font.
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces the old one on each click. Its last argument is 1 here, where the
        // color-grid listeners pass 0.
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.freeColorGrid.setAdapter(adapter);
    }
}
