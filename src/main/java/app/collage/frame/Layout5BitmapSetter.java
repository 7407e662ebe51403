/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all five image views of
 * a SnapCollageLayout5, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout5;

public final class Layout5BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and image views this callback updates.
   */
  public final SnapCollageLayout5 layout;

  public Layout5BitmapSetter(SnapCollageLayout5 snapcollagelayout5)
  {
    layout = snapcollagelayout5;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
      // The identity check protects the incoming bitmap. If it is the same object the layout
      // already holds, recycling it here would leave all five views with a freed bitmap.
      if (layout.bitmap != null && layout.bitmap != bitmap && !layout.bitmap.isRecycled()) {
          layout.bitmap.recycle();
      }
      layout.bitmap = bitmap;
      layout.imageView1.setImageBitmap(bitmap);
      layout.imageView2.setImageBitmap(bitmap);
      layout.imageView3.setImageBitmap(bitmap);
      layout.imageView4.setImageBitmap(bitmap);
      layout.imageView5.setImageBitmap(bitmap);
  }

  @Override
  public void release()
  {
      // Releases no resources, so the layout's bitmap stays in place.
      layout.getClass();
  }
}
