/*
 * Font tab of TextCollageEditorActivity: marks the font button as active, hides the keyboard,
 * shows only the font grid and fills it with a new StickerAdapter over editor.fontPaths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class TextFontTabListener implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public TextFontTabListener(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden through the editor's static helper, using customEditText, before
        // the grid is shown.
        TextCollageEditorActivity.hideKeyboard(editor, editor.customEditText);
        // Of the four panels, only fontGrid stays visible.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap and replaces the previous one; the editor is passed
        // both as the context and as the third argument.
        StickerAdapter fontPaths = new StickerAdapter(editor, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(fontPaths);
    }
}
