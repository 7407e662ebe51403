/*
 * Turns a tap on a color swatch into a color. The swatch's view id indexes
 * ThumbnailBar.colorNames, and the parsed int goes to onColorSelected.
 */
package app.collage.ui;

import app.collage.StickerCallback;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public final class ColorClickListener implements View.OnClickListener {
   public final StickerCallback listener;
   public final ImageView swatch;

   public ColorClickListener(StickerCallback listener, ImageView swatch) {
      this.listener = listener;
      this.swatch = swatch;
   }

   @Override
   public void onClick(View v) {
      // Requires populateColors to have filled colorNames first.
      int colorId = Color.parseColor(ThumbnailBar.colorNames[swatch.getId()]);
      listener.onColorSelected(colorId);
   }
}
