/*
 * Switches the text editor to its texture tab. Only textureButton is marked with color_text2, and
 * the other five buttons go back to text_font. The keyboard is then hidden, the font and color
 * grids are hidden, and freeColorGrid and textColorLayout are shown with a new adapter.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontStyleClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public FontStyleClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View p1) {
        CollageEditorActivity3 editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);
        // Hides the font and color grids. freeColorGrid then shows a StickerAdapter over fontNames,
        // with editor passed in both activity positions.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // A new StickerAdapter is built on each click and replaces the grid's previous adapter;
        // its items come from ColorPalette.colors.
        editor.freeColorGrid.setAdapter(new StickerAdapter(editor, ColorPalette.colors, editor, 1));
    }
}
