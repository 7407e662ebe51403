/*
 * Switches the text editor's tool panel to the free colour grid. It resets the tool buttons'
 * backgrounds, hides the keyboard, changes which grids are visible and installs a fresh
 * StickerAdapter over ColorPalette.colors in freeColorGrid.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowAdapterListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ShowAdapterListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 editor = this.editor;
        // Every tool button gets R.drawable.text_font except textureButton, which alone gets
        // R.color.color_text2; TextConfirmListener uses the same scheme with textDoneButton as the
        // one that differs.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);
        // The font and colour grids are hidden before freeColorGrid and the text colour layout are
        // shown.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        int[] textureIds = ColorPalette.colors;
        // A new adapter is built from ColorPalette.colors on every click.
        StickerAdapter fontAdapter = new StickerAdapter(editor, textureIds, editor, 1);
        editor.getClass();
        editor.freeColorGrid.setAdapter(fontAdapter);
    }
}
