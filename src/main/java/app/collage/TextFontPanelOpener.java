/*
 * Click listener that opens the colour panel of CollageEditorActivity2's text tools. It gives the
 * colour button the color_text2 background and resets the other five buttons. It hides the
 * keyboard, makes the colour grid the only visible panel and fills it with a new StickerAdapter.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextFontPanelOpener implements View.OnClickListener {

    public final CollageEditorActivity2 editor;

    public TextFontPanelOpener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden through the static hideKeyboard, which receives the editor and
        // its text field, before the panels are switched.
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
        editor.fontGrid.setVisibility(View.GONE);
        // Only the colour grid is shown. The font grid, free colour grid and text colour layout
        // are all set to GONE.
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);

        // A new adapter over ColorPalette.colors is built on every click. The last argument is 0 here and
        // 1 in the texture panel.
        StickerAdapter fontAdapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.colorGrid.setAdapter(fontAdapter);
    }
}
