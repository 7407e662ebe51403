/*
 * Click listener that opens the colour panel of EditorFragmentB's text tools. It highlights the
 * colour button, hides the keyboard and shows only the colour grid, hiding the font grid, free
 * colour grid and text colour layout. It then fills the colour grid with a new StickerAdapter.
 */
package app.collage;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextBackgroundPanelOpenerU1 implements View.OnClickListener {
    public final EditorFragmentB editor;

    public TextBackgroundPanelOpenerU1(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorFragmentB editor = this.editor;

        ImageView keyboardButton = editor.keyboardButton;
        ImageView fontButton = editor.fontButton;
        ImageView colorButton = editor.colorButton;
        ImageView textureButton = editor.textureButton;
        ImageView alignmentButton = editor.alignmentButton;
        ImageView doneButton = editor.doneButton;

        // The colour button alone gets the color_text2 background; the keyboard, font, texture,
        // alignment and done buttons are reset to text_font.
        keyboardButton.setBackgroundResource(R.drawable.text_font);
        fontButton.setBackgroundResource(R.drawable.text_font);
        colorButton.setBackgroundResource(R.color.color_text2);
        textureButton.setBackgroundResource(R.drawable.text_font);
        alignmentButton.setBackgroundResource(R.drawable.text_font);
        doneButton.setBackgroundResource(R.drawable.text_font);

        // hideKeyboard is called with the editor and its text field before any panel visibility
        // changes.
        EditorFragmentB.hideKeyboard(editor, editor.customEditText);


        GridView fontGrid = editor.fontGrid;
        GridView colorGrid = editor.colorGrid;
        GridView freeColorGrid = editor.freeColorGrid;
        LinearLayout textColorLayout = editor.textColorLayout;

        // After these four calls the colour grid is the only visible panel. The texture panel
        // shows the free colour grid and the text colour layout instead.
        fontGrid.setVisibility(View.GONE);
        colorGrid.setVisibility(View.VISIBLE);
        freeColorGrid.setVisibility(View.GONE);
        textColorLayout.setVisibility(View.GONE);

        // Uses the same adapter as the other colour panel: ColorPalette.colors with last argument 0,
        // rebuilt on every click.
        StickerAdapter fontAdapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        colorGrid.setAdapter(fontAdapter);
    }
}
