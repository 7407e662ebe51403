/*
 * Builds horizontal strips of tappable thumbnails, one strip for frames and one for colors. Each
 * populate method clears the strip, points a static table at its source array, and adds one square
 * ImageView per entry with its index as the view id. The click listeners read that id back to
 * index the same static table. The tables stay null until the matching populate method has run.
 */
package app.collage.ui;

import app.collage.ColorPalette;
import app.collage.StickerCallback;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.util.ArrayList;

public abstract class ThumbnailBar {

   public static int[] textureIds = null;
   public static String[] colorNames = null;
   public static int[] tinyTextureIds = null;

   static {
      new ArrayList<>();
   }

   public static void populateTextures(Context ctx, LinearLayout strip, StickerCallback listener) {
      int dimension = (int) ctx.getResources().getDimension(R.dimen.textureSize);
      if (strip != null) {
         strip.removeAllViewsInLayout();
      }
      textureIds = CollageThumbnailIds.collageThumbIds;
      tinyTextureIds = CollageThumbnailIds.tinyThumbIds;
      int i = 0;
      while (i < textureIds.length) {
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
         // Each item is dimension by dimension in size, taken from R.dimen.textureSize, with a
         // 5-pixel margin on every side.
         layoutParams.setMargins(5, 5, 5, 5);
         ImageView item = new ImageView(ctx);
         item.setLayoutParams(layoutParams);
         item.setImageResource(tinyTextureIds[i]);
         // The index becomes the view id that TextureClickListener uses for its lookup. For
         // example, item 3 shows collagetiny1_3 and selects collage1_3.
         item.setId(i);
         item.setOnClickListener(new TextureClickListener(listener, item));
         strip.addView(item);
         i++;
      }
   }

   public static void populateColors(Context ctx, LinearLayout strip, StickerCallback listener) {
      int dimension = (int) ctx.getResources().getDimension(R.dimen.textureSize);
      if (strip != null) {
         strip.removeAllViewsInLayout();
      }
      colorNames = ColorPalette.hexColors;
      int i = 0;
      while (i < colorNames.length) {
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
         layoutParams.setMargins(5, 5, 5, 5);
         ImageView item = new ImageView(ctx);
         item.setLayoutParams(layoutParams);
         // parseColor throws IllegalArgumentException for a string it cannot read, so every entry
         // in hexColors must be a valid color.
         item.setBackgroundColor(Color.parseColor(colorNames[i]));
         item.setId(i);
         item.setOnClickListener(new ColorClickListener(listener, item));
         strip.addView(item);
         i++;
      }
   }
}
