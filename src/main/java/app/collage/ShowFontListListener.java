/*
 * Shows the font panel in CollageEditorActivity3. It highlights the font button, resets the rest,
 * hides the keyboard, leaves only fontGrid visible and gives it a fresh adapter over fontPaths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowFontListListener implements View.OnClickListener {

    public final CollageEditorActivity3 editor;

    public ShowFontListListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // The font button alone takes the highlight colour; the other buttons get the plain
        // background.
        this.editor.fontButton.setBackgroundResource(R.color.color_text2);
        this.editor.colorButton.setBackgroundResource(R.drawable.text_font);
        this.editor.textureButton.setBackgroundResource(R.drawable.text_font);
        this.editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.customEditText);
        // Only fontGrid is made visible; the colour and text-colour panels are set to GONE, so
        // they take no space.
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over fontPaths, with the editor passed as both the first
        // and the third argument.
        StickerAdapter adapter = new StickerAdapter(this.editor, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(adapter);
    }
}
