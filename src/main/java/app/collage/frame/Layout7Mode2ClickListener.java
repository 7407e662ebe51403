/*
 * Handles a tap by setting the static CollageApplication3.selectedSticker to 2, calling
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

public final class Layout7Mode2ClickListener
    implements View.OnClickListener
{

  /**
   * Activity that supplies the fragment manager for the swap.
   */
  public final SnapEffectActivity instance;

  public Layout7Mode2ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedSticker=2;
      BitmapCanvas.prepareCanvas();
      // A fresh fragment is created on every tap. The tag allows it to be found later by name.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout7(), "SnapCollageLayout7").commit();
  }
}
