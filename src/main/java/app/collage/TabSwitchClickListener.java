/*
 * Switches a collage editor's text panel to its colour tab. It highlights colorButton, hides the
 * keyboard, shows only colorGrid, and fills it with a new adapter built on each click from
 * ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public TabSwitchClickListener(CollageEditActivity grid){
        editor = grid;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity grid = editor;
        grid.keyboardButton.setBackgroundResource(R.drawable.text_font);
        grid.fontButton.setBackgroundResource(R.drawable.text_font);
        grid.colorButton.setBackgroundResource(R.color.color_text2);
        grid.textureButton.setBackgroundResource(R.drawable.text_font);
        grid.alignButton.setBackgroundResource(R.drawable.text_font);
        grid.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(grid, grid.textEditor);
        grid.fontGrid.setVisibility(8);
        // 0 is View.VISIBLE and 8 is View.GONE, so fontGrid, freeColorGrid and textColorLayout are
        // all hidden.
        grid.colorGrid.setVisibility(0);
        grid.freeColorGrid.setVisibility(8);
        grid.textColorLayout.setVisibility(8);
        StickerAdapter adapter = new StickerAdapter(grid, ColorPalette.colors, grid, 0);
        grid.getClass();
        grid.colorGrid.setAdapter(adapter);
    }
}
