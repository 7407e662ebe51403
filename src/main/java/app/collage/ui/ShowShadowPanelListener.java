/*
 * Click handler for a CollageEditActivity that switches the text tools to the font grid. It marks
 * the font button active and hides the keyboard. It shows only fontGrid among the four panels and
 * fills it with a new adapter built from editor.fontPaths.
 */
package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

public final class ShowShadowPanelListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public ShowShadowPanelListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Only the font button gets color_text2; the alignment, keyboard, done, color and texture
        // buttons are reset to text_font.
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Uses the three-argument StickerAdapter constructor with the font paths; a fresh adapter
        // replaces the grid's previous one on every click.
        StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(adapter);
    }
}
