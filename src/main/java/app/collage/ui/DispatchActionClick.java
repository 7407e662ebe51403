package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Click adapter that passes the palette's default value to the activity's stickerAdapter.
 */
public final class DispatchActionClick implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public DispatchActionClick(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click selects the same ColorPalette.defaultColor, no matter which view was clicked
        // or what was selected before.
        this.activity.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
