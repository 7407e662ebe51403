/*
 * Sets up the color tab when tapped: the color button alone takes color_text2, the other five
 * reset to text_font, and the three other panels are hidden.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

/**
 * Color tab of TextCollageEditorActivity. It hides the keyboard, shows only the color grid and
 * fills it from ColorPalette.colors.
 */
public final class TextTabListener implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public TextTabListener(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // Hiding goes through the editor's static helper with customEditText, as the font tab
        // does.
        TextCollageEditorActivity.hideKeyboard(editor, editor.customEditText);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);

        // A new adapter is created on every tap; unlike the font tab, it uses ColorPalette.colors
        // and an extra trailing 0 argument.
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.colorGrid.setAdapter(adapter);
    }
}
