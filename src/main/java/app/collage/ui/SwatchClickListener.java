package app.collage.ui;

import app.collage.StickerCallback;

import android.view.View;
import android.widget.ImageView;

/**
 * Uses the swatch's view id as an index into SelectionTable.textures; an id out of range throws.
 */
public final class SwatchClickListener implements View.OnClickListener {
   public final StickerCallback listener;
   public final ImageView swatch;

   public SwatchClickListener(StickerCallback listener, ImageView swatch) {
      this.listener = listener;
      this.swatch = swatch;
   }

   @Override
   public void onClick(View v) {
      int color = SelectionTable.textures[swatch.getId()];
      listener.onColorSelected(color);
   }
}
