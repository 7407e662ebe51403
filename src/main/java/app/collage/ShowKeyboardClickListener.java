/*
 * Returns CollageTextEditorActivity's text tools to typing: it hides all four tool panels,
 * highlights only keyboardButton and toggles the soft keyboard.
 */
package app.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public ShowKeyboardClickListener(CollageTextEditorActivity e) {
        editor = e;
    }

    @Override
    public void onClick(View v) {
        CollageTextEditorActivity e_ = editor;
        // toggleSoftInput at the end flips the keyboard's state, so a second tap while the
        // keyboard is open closes it instead of showing it.
        e_.fontGrid.setVisibility(View.GONE);
        e_.colorGrid.setVisibility(View.GONE);
        e_.freeColorGrid.setVisibility(View.GONE);
        e_.textColorLayout.setVisibility(View.GONE);

        // Only keyboardButton gets color_text2 and every other button goes back to text_font, the
        // same way the other tabs mark the active one.
        e_.keyboardButton.setBackgroundResource(R.color.color_text2);
        e_.fontButton.setBackgroundResource(R.drawable.text_font);
        e_.colorButton.setBackgroundResource(R.drawable.text_font);
        e_.textureButton.setBackgroundResource(R.drawable.text_font);
        e_.alignmentButton.setBackgroundResource(R.drawable.text_font);
        e_.doneButton.setBackgroundResource(R.drawable.text_font);

        ((InputMethodManager)e_.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1);
    }
}
