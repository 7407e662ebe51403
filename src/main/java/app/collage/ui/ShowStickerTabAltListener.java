/*
 * Switches the CollageEditActivity2 text dialog to the font grid. The font button is highlighted,
 * the keyboard is hidden, fontGrid is shown, and colorGrid, freeColorGrid and textColorLayout are
 * hidden. On each click a new StickerAdapter over the editor's fontFiles is built with the
 * constructor that takes no mode argument, then set on fontGrid.
 */
package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Highlights the font button and shows the fonts in the font grid.
 */
public final class ShowStickerTabAltListener implements View.OnClickListener {

    public final CollageEditActivity2 editor;

    public ShowStickerTabAltListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The font button takes the color_text2 highlight, and the other five buttons go back to
        // text_font.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity2.hideKeyboard(editor, editor.textEditText);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        StickerAdapter s_object = new StickerAdapter(editor, editor.fontFiles, editor);
        editor.fontGrid.setAdapter(s_object);
    }
}
