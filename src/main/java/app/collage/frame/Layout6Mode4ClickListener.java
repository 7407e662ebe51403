/*
 * Handles a tap by setting the static CollageApplication3.selectedBorder to 4, calling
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

public final class Layout6Mode4ClickListener
    implements View.OnClickListener
{

  /**
   * Activity that supplies the fragment manager for the swap.
   */
  public final SnapEffectActivity instance;

  public Layout6Mode4ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
    CollageApplication3.selectedBorder = 4;
      BitmapCanvas.prepareCanvas();
      // replace removes whatever fragment sits in frameImage. The tag allows this fragment to be
      // found later by name.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout6(), "SnapCollageLayout6").commit();
  }
}
