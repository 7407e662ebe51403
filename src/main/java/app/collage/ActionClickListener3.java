/*
 * Click handler that, on any click, loads ColorPalette.stickerIds into the collage editor
 * activity's sticker adapter; the clicked view is ignored, so one instance can serve several
 * views.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity activity;

    public ActionClickListener3(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Hands the default sticker set to the activity's stickerAdapter.
        this.activity.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
