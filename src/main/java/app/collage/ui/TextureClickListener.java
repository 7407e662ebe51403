/*
 * Turns a tap on a frame thumbnail into a frame id. The view id indexes ThumbnailBar.textureIds,
 * and the resulting drawable id goes to onFrameSelected.
 */
package app.collage.ui;

import app.collage.StickerCallback;

import android.view.View;
import android.widget.ImageView;

public final class TextureClickListener implements View.OnClickListener {
   public final StickerCallback listener;
   public final ImageView swatch;

   public TextureClickListener(StickerCallback listener, ImageView swatch) {
      this.listener = listener;
      this.swatch = swatch;
   }

   @Override
   public void onClick(View v) {
      // populateTextures must run first, since it fills textureIds and assigns each thumbnail's
      // id.
      int textureId = ThumbnailBar.textureIds[swatch.getId()];
      listener.onFrameSelected(textureId);
   }
}
