/*
 * Handles a tap by setting the static CollageApplication3.selectedFont to 3, calling
 * BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout12 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout12;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout12ClickListener
    implements View.OnClickListener
{

  /**
   * Activity whose fragment manager performs the swap.
   */
  public final SnapEffectActivity instance;

  public Layout12ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedFont=3;
      BitmapCanvas.prepareCanvas();
      // replace removes the fragment currently in frameImage. commit only schedules the change,
      // and the tag allows a later lookup by name.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout12(), "SnapCollageLayout12").commit();
  }
}
