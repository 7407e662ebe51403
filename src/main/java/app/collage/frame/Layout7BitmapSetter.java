/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all seven image views of
 * a SnapCollageLayout7, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout7;

public final class Layout7BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and image views this callback updates.
   */
  public final SnapCollageLayout7 layout;

  public Layout7BitmapSetter(SnapCollageLayout7 snapcollagelayout7)
  {
    layout = snapcollagelayout7;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
      // Recycles the old bitmap only if it exists, is not the incoming object and is not yet
      // recycled. For example, delivering the bitmap A and then A again recycles nothing, while
      // delivering A and then B recycles A.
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
  }

  @Override
  public void release()
  {
      // Releases no resources, so the layout's bitmap stays in place.
      layout.getClass();
  }
}
