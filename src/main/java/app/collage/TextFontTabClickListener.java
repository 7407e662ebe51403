/*
 * Opens the panel that shows the free colour grid. It highlights the texture button and resets the
 * other tab buttons, hides the keyboard and the font and colour grids, and shows the free colour
 * grid with the text colour layout. It then fills that grid from ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextFontTabClickListener implements View.OnClickListener {
    public final CollageEditActivity3 editor;

    public TextFontTabClickListener(CollageEditActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.fontButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.colorButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.textureButton.setBackgroundResource(
                R.color.color_text2
        );
        editor.alignmentButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.doneButton.setBackgroundResource(
                R.drawable.text_font
        );
        CollageEditActivity3.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(
                View.GONE
        );
        editor.colorGrid.setVisibility(
                View.GONE
        );
        editor.freeColorGrid.setVisibility(
                View.VISIBLE
        );
        editor.textColorLayout.setVisibility(
                View.VISIBLE
        );
        // A new adapter is built on every tap, so the grid is reloaded from ColorPalette.colors
        // each time this tab is opened.
        StickerAdapter adapter = new StickerAdapter(
                editor,
                ColorPalette.colors,
                editor,
                1
        );
        editor.freeColorGrid.setAdapter(
                adapter
        );
    }
}
