/*
 * Handles a tap by setting the static CollageApplication3.selectedSticker to 3, calling
 * BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout7 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout7;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout7Mode3ClickListener
    implements View.OnClickListener
{

  /**
   * Activity whose fragment manager performs the swap.
   */
  public final SnapEffectActivity instance;

  public Layout7Mode3ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedSticker=3;
      BitmapCanvas.prepareCanvas();
      // commit schedules the replacement, which runs after this handler returns, with the sticker
      // value already set to 3.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout7(), "SnapCollageLayout7").commit();
  }
}
