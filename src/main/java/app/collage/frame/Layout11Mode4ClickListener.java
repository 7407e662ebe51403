/*
 * Handles a tap by storing texture choice 4 in the static CollageApplication3.selectedTexture,
 * calling BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout11 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout11;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout11Mode4ClickListener
    implements View.OnClickListener
{

  /**
   * Activity that supplies the fragment manager for the swap.
   */
  public final SnapEffectActivity instance;

  public Layout11Mode4ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view)
  {
      CollageApplication3.selectedTexture =4;
      BitmapCanvas.prepareCanvas();
      // The texture value is written before this transaction, so the new fragment sees 4 once the
      // scheduled commit runs. Any fragment already in frameImage is removed.
      instance.getFragmentManager().beginTransaction()
              .replace(R.id.frameImage, new SnapCollageLayout11(), "SnapCollageLayout11")
              .commit();
  }
}
