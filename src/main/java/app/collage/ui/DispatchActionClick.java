package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Click adapter that fills the activity's stickerAdapter with ColorPalette.stickerIds.
 */
public final class DispatchActionClick implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public DispatchActionClick(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click sets the same ColorPalette.stickerIds, no matter which view was clicked
        // or what was selected before.
        this.activity.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
