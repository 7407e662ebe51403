/*
 * Switches the CollageEditActivity2 text dialog to the color grid. The color button is highlighted
 * and the keyboard is hidden. Of fontGrid, colorGrid, freeColorGrid and textColorLayout, only
 * colorGrid is left visible. Each click builds a new StickerAdapter over ColorPalette.colors with
 * mode 0 and sets it on colorGrid, replacing any earlier adapter.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Highlights the color button and shows the palette in the color grid.
 */
public final class ShowFontListTabAltListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public ShowFontListTabAltListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity2.hideKeyboard(editor, editor.textEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Mode 0 here and mode 1 in ShowAlignTabListener are the only difference between the two
        // palette adapters.
        StickerAdapter s_object = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.colorGrid.setAdapter(s_object);
    }
}
