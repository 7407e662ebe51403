/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all eight image views of
 * a SnapCollageLayout8, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout8;

public final class Layout8BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and image views this callback updates.
   */
  public final SnapCollageLayout8 layout;

  public Layout8BitmapSetter(SnapCollageLayout8 snapcollagelayout8)
  {
    layout = snapcollagelayout8;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
      // Recycles the previous bitmap only when it is non-null, is a different object from the
      // incoming one and is not already recycled. A repeated delivery of the same bitmap therefore
      // keeps it alive, and the first delivery, when the field is null, frees nothing.
      if (layout.bitmap != null && layout.bitmap != bitmap && !layout.bitmap.isRecycled()) {
          layout.bitmap.recycle();
      }
      // The field is reassigned so that the next delivery can recycle this bitmap in turn.
      layout.bitmap = bitmap;
      layout.imageView1.setImageBitmap(bitmap);
      layout.imageView2.setImageBitmap(bitmap);
      layout.imageView3.setImageBitmap(bitmap);
      layout.imageView4.setImageBitmap(bitmap);
      layout.imageView5.setImageBitmap(bitmap);
      layout.imageView6.setImageBitmap(bitmap);
      layout.imageView7.setImageBitmap(bitmap);
      layout.imageView8.setImageBitmap(bitmap);
  }

  @Override
  public void release()
  {
      // Releases no resources, so the layout's bitmap stays in place.
      layout.getClass();
  }
}
