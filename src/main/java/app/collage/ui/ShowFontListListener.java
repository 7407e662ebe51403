/*
 * Click handler for a PhotoCollageEditorActivity that switches the text tools to the font grid. It
 * marks the font button active and hides the keyboard. It shows only fontGrid among the four
 * panels and fills it with a new adapter built from editor.fontPaths.
 */
package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

public final class ShowFontListListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;
    public ShowFontListListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Only the font button gets color_text2; the keyboard, color, texture, align and done
        // buttons are reset to text_font.
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // Uses the three-argument StickerAdapter constructor with the editor's font paths; a fresh
        // adapter replaces the grid's previous one on every click.
        StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(adapter);
    }
}
