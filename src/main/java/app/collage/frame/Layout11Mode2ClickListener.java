/*
 * Handles a tap by storing texture choice 2 in the static CollageApplication3.selectedTexture,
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

public final class Layout11Mode2ClickListener
    implements View.OnClickListener
{

  /**
   * Activity that supplies the fragment manager for the swap.
   */
  public final SnapEffectActivity instance;

  public Layout11Mode2ClickListener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedTexture=2;
      BitmapCanvas.prepareCanvas();
      // commit schedules the replacement rather than running it at once. The tag lets other code
      // find this fragment later with findFragmentByTag.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout11(), "SnapCollageLayout11").commit();
  }
}
