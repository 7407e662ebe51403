package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

/**
 * On click, shows the default stickers (ColorPalette.stickerIds) in the edit screen's sticker adapter.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final CollageEditActivity activity;

    public OptionClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
