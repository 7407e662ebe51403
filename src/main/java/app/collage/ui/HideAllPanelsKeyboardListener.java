/*
 * Click handler that hides the font, color and free-color grids and the text color layout. It
 * marks the keyboard view as the active one and toggles the soft keyboard through
 * InputMethodManager.
 */
package app.collage.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

public final class HideAllPanelsKeyboardListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;
    public HideAllPanelsKeyboardListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }
    @Override
    public void onClick(View v) {
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // The keyboard view gets color_text2, while the font, color, texture, alignment and done
        // views are reset to text_font.
        editor.keyboardView.setBackgroundResource(R.color.color_text2);
        editor.fontView.setBackgroundResource(R.drawable.text_font);
        editor.colorView.setBackgroundResource(R.drawable.text_font);
        editor.textureView.setBackgroundResource(R.drawable.text_font);
        editor.alignmentView.setBackgroundResource(R.drawable.text_font);
        editor.textDoneView.setBackgroundResource(R.drawable.text_font);
        InputMethodManager inputMethodManager2 = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and may hide it if it is already
        // shown; the second argument 1 is HIDE_IMPLICIT_ONLY.
        inputMethodManager2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }
}
