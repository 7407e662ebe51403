/*
 * Switches the CollageEditActivity2 text dialog to its palette view. The texture button is
 * highlighted, the keyboard is hidden, fontGrid and colorGrid are hidden, and freeColorGrid and
 * textColorLayout are shown. On every click a new StickerAdapter over ColorPalette.colors is built
 * with mode 1 and set on freeColorGrid.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Highlights the texture button and shows the palette in the free color grid.
 */
public final class ShowAlignTabListener implements View.OnClickListener {

    public final CollageEditActivity2 editor;

    public ShowAlignTabListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity2.hideKeyboard(editor, editor.textEditText);
        // Only freeColorGrid and textColorLayout end up visible, whereas
        // ShowFontListTabAltListener shows colorGrid and builds its adapter with mode 0.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        StickerAdapter s_object = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.freeColorGrid.setAdapter(s_object);
    }
}
