package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * Click adapter that fills the activity's adapter_stickers with ColorPalette.stickerIds.
 */
public final class DispatchPrimaryClick implements View.OnClickListener {

    public final CollageEditorActivity activity;

    public DispatchPrimaryClick(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click sets the same ColorPalette.stickerIds, no matter which view was clicked
        // or what was selected before.
        this.activity.adapter_stickers.setStickers(ColorPalette.stickerIds);
    }
}
