/*
 * Click listener that opens the font panel of CollageEditorActivity2's text tools. It highlights
 * the font button, hides the keyboard and makes the font grid the only visible panel. It then
 * fills the font grid with a new StickerAdapter over the editor's fontPaths.
 */
package app.collage;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextSpacingPanelOpener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextSpacingPanelOpener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 editor = this.editor;

        ImageView keyboardButton = editor.keyboardButton;
        ImageView fontButton = editor.fontButton;
        ImageView colorButton = editor.colorButton;
        ImageView textureButton = editor.textureButton;
        ImageView alignmentButton = editor.alignmentButton;
        ImageView textDoneButton = editor.textDoneButton;

        keyboardButton.setBackgroundResource(R.drawable.text_font);
        // The font button alone gets the color_text2 background; the keyboard, colour, texture,
        // alignment and done buttons are reset to text_font.
        fontButton.setBackgroundResource(R.color.color_text2);
        colorButton.setBackgroundResource(R.drawable.text_font);
        textureButton.setBackgroundResource(R.drawable.text_font);
        alignmentButton.setBackgroundResource(R.drawable.text_font);
        textDoneButton.setBackgroundResource(R.drawable.text_font);

        CollageEditorActivity2.hideKeyboard(editor, editor.customEditText);

        GridView fontGrid = editor.fontGrid;
        GridView colorGrid = editor.colorGrid;
        GridView freeColorGrid = editor.freeColorGrid;
        LinearLayout textColorLayout = editor.textColorLayout;
        // The font grid is the only panel left visible. The colour grid, free colour grid and text
        // colour layout are hidden.
        fontGrid.setVisibility(View.VISIBLE);
        colorGrid.setVisibility(View.GONE);
        freeColorGrid.setVisibility(View.GONE);
        textColorLayout.setVisibility(View.GONE);

        // This uses the three-argument StickerAdapter constructor over fontPaths, unlike the
        // colour panels, which pass ColorPalette.colors and a fourth argument. A new adapter is
        // built on every tap.
        StickerAdapter fontAdapter = new StickerAdapter(editor, editor.fontPaths, editor);
        fontGrid.setAdapter(fontAdapter);
    }
}
