/*
 * Receives a bitmap through onBitmapReady and shows that single bitmap in all nine shape image
 * views of a SnapCollageLayout9, after freeing the bitmap the layout held before.
 */
package app.collage.frame;

import android.graphics.Bitmap;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import com.belrorix.effects.view.SnapCollageLayout9;

public final class Layout9BitmapSetter
    implements CompletionCallback, BitmapCallback
{

  /**
   * Fragment whose bitmap field and nine shape image views this callback updates.
   */
  public final SnapCollageLayout9 layout;

    public Layout9BitmapSetter(SnapCollageLayout9 snapcollagelayout9) {
        layout = snapcollagelayout9;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Recycles the old bitmap only if it exists, is not the incoming object and is still live.
        // For example, delivering A and then B recycles A, while delivering A and then A keeps A,
        // because recycling it would leave all nine views holding a freed bitmap.
        if (layout.bitmap != null && layout.bitmap != bitmap && !layout.bitmap.isRecycled()) {
            layout.bitmap.recycle();
        }
        // The field is reassigned so that the next delivery can recycle this bitmap in turn.
        layout.bitmap = bitmap;
        layout.shapeImage1.setImageBitmap(bitmap);
        layout.shapeImage2.setImageBitmap(bitmap);
        layout.shapeImage3.setImageBitmap(bitmap);
        layout.shapeImage4.setImageBitmap(bitmap);
        layout.shapeImage5.setImageBitmap(bitmap);
        layout.shapeImage6.setImageBitmap(bitmap);
        layout.shapeImage7.setImageBitmap(bitmap);
        layout.shapeImage8.setImageBitmap(bitmap);
        layout.shapeImage9.setImageBitmap(bitmap);
    }

  @Override
  public void release()
  {
    // Releases no resources, so the layout's bitmap stays in place.
    layout.getClass();
  }
}
