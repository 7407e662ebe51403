/*
 * Handles a tap by setting the static CollageApplication3.selectedBorder to 1, calling
 * BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout6 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout6;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout6Mode1ClickListener
    implements View.OnClickListener
{

  /**
   * Activity whose fragment manager performs the swap.
   */
  public final SnapEffectActivity instance;

  public Layout6Mode1ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedBorder = 1;
      BitmapCanvas.prepareCanvas();
      // replace removes the current fragment in frameImage. commit only schedules the change, so
      // the border value above is set first.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout6(), "SnapCollageLayout6").commit();
  }
}
