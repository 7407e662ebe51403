/*
 * Click handler for the text panel of CollageEditorActivity4. On each click it hides the font,
 * colour, free-colour and text-colour panels and restyles six tool buttons. It then calls
 * toggleSoftInput, which shows the keyboard (SHOW_FORCED) when it is hidden and hides it
 * (HIDE_IMPLICIT_ONLY) when it is showing.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Click adapter that toggles the soft keyboard and hides other controls.
 */
public final class ShowKeyboardClick implements View.OnClickListener {

    /**
     * Every view below is read from this activity at click time, so each must be set before the
     * first click or onClick throws NullPointerException.
     */
    public final CollageEditorActivity4 activity;

    public ShowKeyboardClick(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity = activity;
        collageEditorActivity.fontGrid.setVisibility(View.GONE);
        collageEditorActivity.colorGrid.setVisibility(View.GONE);
        collageEditorActivity.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity.textColorLayout.setVisibility(View.GONE);
        // Only the keyboard button gets the color_text2 colour; the other five get the text_font
        // drawable, which sets it apart from them.
        collageEditorActivity.keyboardButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) collageEditorActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
