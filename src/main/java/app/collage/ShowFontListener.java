/*
 * Each click replaces the stickers of the host's stickerAdapter with ColorPalette.stickerIds; the
 * clicked view is not consulted.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

public final class ShowFontListener implements View.OnClickListener {
    public final PhotoCollageTextActivity host;

    public ShowFontListener(PhotoCollageTextActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
