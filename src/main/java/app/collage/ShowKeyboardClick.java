/*
 * Click listener that puts the text editor into keyboard mode. It hides the font grid, colour
 * grid, free colour grid and text colour layout. It gives the keyboard button the color_text2
 * background and the other five buttons text_font. It then asks the input method service for
 * toggleSoftInput(SHOW_FORCED, HIDE_IMPLICIT_ONLY). Because that call is a toggle, a tap while the
 * keyboard is already shown can hide it instead of showing it.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowKeyboardClick implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ShowKeyboardClick(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 editor = this.editor;
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
