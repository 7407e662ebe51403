/*
 * Click listener that opens the texture panel of EditorFragmentB's text tools. It highlights the
 * texture button, hides the keyboard, shows the free colour grid with the text colour layout and
 * hides the font and colour grids. It then fills the free colour grid with a new StickerAdapter.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextBackgroundPanelOpener implements View.OnClickListener {
    public final EditorFragmentB editor;

    public TextBackgroundPanelOpener(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorFragmentB editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // hideKeyboard receives the editor and the text field, and it runs before the panel views
        // change visibility.
        EditorFragmentB.hideKeyboard(editor, editor.customEditText);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        // Exactly one grid is visible after this click: the free colour grid, together with the
        // text colour layout.
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);

        // A new adapter over ColorPalette.colors is built on every click. The last argument is 1 here and
        // 0 in the colour grid panels.
        StickerAdapter fontAdapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.freeColorGrid.setAdapter(fontAdapter);

    }

}
