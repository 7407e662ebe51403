/*
 * Switches a collage editor's text panel to its font tab. The font button gets a colour while the
 * other tab buttons go back to the text_font drawable. It then hides the keyboard, shows fontGrid
 * and hides the colour grids and text colour layout.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowFontTabClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowFontTabClickListener(CollageEditActivity grid){
        editor = grid;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity grid = editor;
        grid.keyboardButton.setBackgroundResource(R.drawable.text_font);
        grid.fontButton.setBackgroundResource(R.color.color_text2);
        grid.colorButton.setBackgroundResource(R.drawable.text_font);
        grid.textureButton.setBackgroundResource(R.drawable.text_font);
        grid.alignButton.setBackgroundResource(R.drawable.text_font);
        grid.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(grid, grid.textEditor);
        // 0 is View.VISIBLE and 8 is View.GONE, so only the font grid stays on screen.
        grid.fontGrid.setVisibility(0);
        grid.colorGrid.setVisibility(8);
        grid.freeColorGrid.setVisibility(8);
        grid.textColorLayout.setVisibility(8);
        // A new adapter over fontPaths is built on every click, and the activity is passed as both
        // of its activity arguments.
        StickerAdapter fontAdapter = new StickerAdapter(grid, grid.fontPaths, grid);
        grid.getClass();
        grid.fontGrid.setAdapter(fontAdapter);
    }
}
