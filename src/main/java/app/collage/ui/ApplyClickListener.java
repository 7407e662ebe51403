/*
 * Bound to a CollageEditorActivity3, whose stickerAdapter field it reloads with the shared set.
 */
package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity3;

/**
 * Resets the activity's sticker adapter to ColorPalette.stickerIds on every click.
 */
public final class ApplyClickListener implements View.OnClickListener {
   public final CollageEditorActivity3 editor;

   public ApplyClickListener(CollageEditorActivity3 editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      // stickerAdapter must be assigned before the first click, or this line throws
      // NullPointerException.
      this.editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
   }
}
