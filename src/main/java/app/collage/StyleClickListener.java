package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

/**
 * On click, shows the default sticker set in CollageEditActivity3's sticker adapter.
 */
public final class StyleClickListener implements View.OnClickListener {
    public final CollageEditActivity3 activity;

    public StyleClickListener(CollageEditActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
