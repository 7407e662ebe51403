/*
 * Switches the text editor fragment to its font tab on click. The font button gets the color_text2
 * highlight, and the keyboard, color, texture, alignment and done buttons go back to the text_font
 * drawable. The keyboard is hidden from customEditText, only fontGrid stays visible, and fontGrid
 * gets a StickerAdapter over fontAssets.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontTabListener implements View.OnClickListener {
    private final EditorFragmentB editor;

    public FontTabListener(EditorFragmentB editorFragmentB) {
        this.editor = editorFragmentB;
    }

    @Override
    public final void onClick(View view) {
        EditorFragmentB editorFragmentB = this.editor;
        editorFragmentB.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.fontButton.setBackgroundResource(R.color.color_text2);
        editorFragmentB.colorButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.textureButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editorFragmentB.doneButton.setBackgroundResource(R.drawable.text_font);
        EditorFragmentB.hideKeyboard(editorFragmentB, editorFragmentB.customEditText);
        editorFragmentB.fontGrid.setVisibility(View.VISIBLE);
        editorFragmentB.colorGrid.setVisibility(View.GONE);
        editorFragmentB.freeColorGrid.setVisibility(View.GONE);
        editorFragmentB.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid rebuilds its items from fontAssets
        // each time this tab is chosen.
        StickerAdapter adapter2 = new StickerAdapter(editorFragmentB, editorFragmentB.fontAssets, editorFragmentB);
        editorFragmentB.getClass();
        editorFragmentB.fontGrid.setAdapter(adapter2);
    }
}
