/*
 * When the keyboard tab is tapped, hides all four option panels, highlights only that tab and
 * toggles the soft keyboard, showing it if hidden and hiding it if shown.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/** Text keyboard button pressed -> toggle keyboard. */
public final class KeyboardToggleListener2 implements View.OnClickListener {
    public final CollageEditActivity3 editor;

    public KeyboardToggleListener2(CollageEditActivity3 editor) {
        this.editor = editor;
    }



    @Override
    public void onClick(View v) {
        // All four panels are hidden so the keyboard has the space below the text.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Same highlight scheme as the font tab: only the chosen button gets the colour.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        InputMethodManager imm = (InputMethodManager)
                editor.getSystemService("input_method");
        // This is a toggle, so a second tap while the keyboard is open closes it again.
        imm.toggleSoftInput(2, 1);
    }
}
