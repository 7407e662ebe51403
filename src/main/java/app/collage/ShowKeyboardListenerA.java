/*
 * Keyboard tab of CollageEditorActivity. It hides the font, color, free color and text color
 * panels, marks the keyboard button as the active tab, and then toggles the soft keyboard through
 * InputMethodManager with the forced-show and implicit-only-hide flags.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowKeyboardListenerA implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ShowKeyboardListenerA(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity editor = this.editor;
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Only the keyboard button gets the color_text2 background; the other five tab buttons are
        // reset to text_font, so exactly one tab looks active.
        editor.keyboardButton.setBackgroundResource(R.color.color_text2);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
