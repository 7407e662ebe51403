/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all four image views of
 * a SnapCollageLayout4, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout4;

public final class Layout4BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and image views this callback updates.
   */
  public final SnapCollageLayout4 layout;

  public Layout4BitmapSetter(SnapCollageLayout4 snapcollagelayout4)
  {
    layout = snapcollagelayout4;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
    // Recycles the old bitmap only when it differs from the new one and is not already recycled.
    // If the same bitmap is delivered twice, it is kept rather than freed.
    if (layout.bitmap != null && layout.bitmap != bitmap && !layout.bitmap.isRecycled()) {
            layout.bitmap.recycle();
    }
      layout.bitmap = bitmap;
      layout.imageView1.setImageBitmap(bitmap);
      layout.imageView2.setImageBitmap(bitmap);
      layout.imageView3.setImageBitmap(bitmap);
      layout.imageView4.setImageBitmap(bitmap);
  }

  @Override
  public void release()
  {
      // Frees nothing, because the layout keeps ownership of its bitmap.
      layout.getClass();
  }
}
