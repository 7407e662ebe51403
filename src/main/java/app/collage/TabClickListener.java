/*
 * Switches the text-editing panel of CollageEditActivity to its free-colour tab. The texture
 * button is highlighted with a colour resource and the other five buttons get the plain text_font
 * drawable. The soft keyboard is hidden from the text editor. The font and colour grids are hidden
 * while the free-colour grid and text-colour layout are shown. A new StickerAdapter over
 * ColorPalette.colors is attached each time.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TabClickListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public TabClickListener(CollageEditActivity collageEditActivity) {
        this.editor = collageEditActivity;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity collageEditActivity = this.editor;
        collageEditActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        // Only this button gets the colour resource, which marks it as the selected tab.
        collageEditActivity.textureButton.setBackgroundResource(R.color.color_text2);
        collageEditActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditActivity.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(collageEditActivity, collageEditActivity.textEditor);

        collageEditActivity.fontGrid.setVisibility(View.GONE);
        collageEditActivity.colorGrid.setVisibility(View.GONE);
        collageEditActivity.freeColorGrid.setVisibility(View.VISIBLE);
        collageEditActivity.textColorLayout.setVisibility(View.VISIBLE);
        // The activity is passed twice, as context and as callback, and mode 1 is chosen for this
        // palette. A fresh adapter replaces any earlier one on every click.
        StickerAdapter stickerAdapter = new StickerAdapter(collageEditActivity,
                ColorPalette.colors, collageEditActivity, 1);
        collageEditActivity.freeColorGrid.setAdapter(stickerAdapter);
    }
}
