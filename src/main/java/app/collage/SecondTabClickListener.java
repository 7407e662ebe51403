/*
 * Switches the TextCollageEditorActivity's text panel to the texture tab: the texture button is
 * highlighted, the keyboard hidden, and freeColorGrid and textColorLayout shown while the other
 * grids are hidden. A fresh mode-1 palette adapter fills freeColorGrid, and its cells report to
 * the editor's onTextBackgroundColorSelected through BackgroundColorClickListener.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class SecondTabClickListener implements View.OnClickListener {

    public final TextCollageEditorActivity editor;

    public SecondTabClickListener(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.color.color_text2);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        TextCollageEditorActivity.hideKeyboard(editor, editor.customEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.VISIBLE);
        editor.textColorLayout.setVisibility(View.VISIBLE);
        // Built anew on each click, so the grid's cells are recreated every time this tab is
        // opened.
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.getClass();
        editor.freeColorGrid.setAdapter(adapter);
    }
}
