/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all six image views of a
 * SnapCollageLayout6, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout6;

public final class Layout6BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and image views this callback updates.
   */
  public final SnapCollageLayout6 layout;

  public Layout6BitmapSetter(SnapCollageLayout6 snapcollagelayout6)
  {
    layout = snapcollagelayout6;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
      // Recycles the previous bitmap only when one exists, it is a different object and it is
      // still live. On the first delivery, when the field is null, nothing is recycled.
      if (layout.bitmap != null && layout.bitmap != bitmap && !layout.bitmap.isRecycled()) {
          layout.bitmap.recycle();
      }
      // The field is reassigned to the new bitmap so that the next delivery can recycle it in
      // turn.
      layout.bitmap = bitmap;
      layout.imageView1.setImageBitmap(bitmap);
      layout.imageView2.setImageBitmap(bitmap);
      layout.imageView3.setImageBitmap(bitmap);
      layout.imageView4.setImageBitmap(bitmap);
      layout.imageView5.setImageBitmap(bitmap);
      layout.imageView6.setImageBitmap(bitmap);

  }

  @Override
  public void release()
  {
      // Releases no resources, so the layout's bitmap stays in place.
      layout.getClass();
  }
}
