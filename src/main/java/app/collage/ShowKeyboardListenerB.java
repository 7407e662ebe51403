/*
 * Keyboard tab of TextCollageEditorActivity, with the same steps as in the collage editor. It sets
 * all four text panels to GONE, highlights the keyboard button, and toggles the soft keyboard with
 * the forced-show and implicit-only-hide flags.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class ShowKeyboardListenerB implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public ShowKeyboardListenerB(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        // The four panels go GONE rather than INVISIBLE, so they give up their layout space while
        // the keyboard is in use.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // color_text2 marks this button as active, and the five other tab buttons go back to the
        // text_font background.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
