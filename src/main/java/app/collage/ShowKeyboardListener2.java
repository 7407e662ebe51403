/*
 * Switches the text editor fragment back to typing on click. The font, color, free color and text
 * color panels are hidden. The keyboard button gets the color_text2 highlight, and the other five
 * tab buttons return to text_font. The soft keyboard is then toggled through the input method
 * service, which shows it when hidden and hides it when shown.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowKeyboardListener2 implements View.OnClickListener {
    private final EditorFragmentB editor;

    public ShowKeyboardListener2(EditorFragmentB editorFragmentB) {
        this.editor = editorFragmentB;
    }

    @Override
    public final void onClick(View view) {
        EditorFragmentB editorFragmentB = this.editor;
        editorFragmentB.fontGrid.setVisibility(View.GONE);
        editorFragmentB.colorGrid.setVisibility(View.GONE);
        editorFragmentB.freeColorGrid.setVisibility(View.GONE);
        editorFragmentB.textColorLayout.setVisibility(View.GONE);
        editorFragmentB.keyboardButton.setBackgroundResource(R.color.color_text2);
        editorFragmentB.fontButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.colorButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.textureButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.doneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editorFragmentB.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
