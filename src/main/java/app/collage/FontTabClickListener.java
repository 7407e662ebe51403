/*
 * Handles one tab of the text panel. It marks only textureButton as active among the tab buttons,
 * closes the keyboard, changes which grids are visible, and builds a new adapter over
 * ColorPalette.colors for the free colour grid.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Highlights textureButton, hides the font and colour grids, and fills freeColorGrid from
 * ColorPalette.colors.
 */
public final class FontTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public FontTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.customEdit);
        // 8 is View.GONE and 0 is View.VISIBLE, so the font and colour grids leave the layout
        // while the free colour grid and the text colour layout appear.
        editor.fontGrid.setVisibility(8);
        editor.colorGrid.setVisibility(8);
        editor.freeColorGrid.setVisibility(0);
        editor.textColorLayout.setVisibility(0);
        // A new adapter is created on every click, with the editor passed both as the context and
        // as the callback.
        StickerAdapter stickerAdapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.freeColorGrid.setAdapter(stickerAdapter);
    }
}
