/*
 * Bound to one activity. On click it sets the shared font choice back to its starting value of 1,
 * calls the canvas preparation and replaces the frame container with a new fragment.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout12;
import com.belrorix.effects.view.SnapEffectActivity;

/** Thumbnail snapeffectview3: selectedFont = 1, then a fresh SnapCollageLayout12 in frameImage. */
public final class EffectButton3Listener
    implements View.OnClickListener
{

  public final SnapEffectActivity instance;

  public EffectButton3Listener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedFont = 1;
      BitmapCanvas.prepareCanvas();
      // Each click builds a new fragment instance; commit only queues the swap, which runs after
      // onClick returns.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout12(), "SnapCollageLayout12").commit();
  }
}
