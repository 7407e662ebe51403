/*
 * Switches the text editor to its keyboard tab. It hides the font, colour and free-colour grids
 * and the text colour layout, marks the keyboard button as active and resets the other five tab
 * buttons, then toggles the soft keyboard.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public KeyboardToggleClickListener(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.fontGrid.setVisibility(
                View.GONE
        );
        editor.colorGrid.setVisibility(
                View.GONE
        );
        editor.freeColorGrid.setVisibility(
                View.GONE
        );
        editor.textColorLayout.setVisibility(
                View.GONE
        );
        editor.keyboardButton.setBackgroundResource(
                R.color.color_text2
        );
        editor.fontButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.colorButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.textureButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.alignButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.doneButton.setBackgroundResource(
                R.drawable.text_font
        );

        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
        // second tap closes it again; the panels above stay hidden either way.
        Object systemService = editor.getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
        );
    }
}
