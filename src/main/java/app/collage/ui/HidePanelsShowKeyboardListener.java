/*
 * Click handler for a CollageEditActivity2 that hides the font, color and free-color grids and the
 * text color layout. It marks the keyboard button as active and toggles the soft keyboard.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

public final class HidePanelsShowKeyboardListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;
    public HidePanelsShowKeyboardListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // The keyboard button gets color_text2, while the font, color, texture, align and done
        // buttons are reset to text_font.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        InputMethodManager inputMethodManager2 = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and may hide it if it is already
        // shown; the second argument 1 is HIDE_IMPLICIT_ONLY.
        inputMethodManager2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }
}
