/*
 * Returns the text editor to plain typing. It hides all four option panels, highlights the
 * keyboard button and resets the others. It then asks InputMethodManager to toggle the soft
 * keyboard, so a repeated click may hide a keyboard that is already showing.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowKeyboardListener implements View.OnClickListener {

    public final CollageEditorActivity3 editor;

    public ShowKeyboardListener(CollageEditorActivity3 activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        // All four panels are set to GONE so the keyboard is not shown alongside an option panel.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // The keyboard button takes the highlight colour; the five other buttons go back to the
        // plain background.
        this.editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        this.editor.fontButton.setBackgroundResource(R.drawable.text_font);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.editor.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
