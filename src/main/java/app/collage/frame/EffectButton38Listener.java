/*
 * Stores the activity at construction. On each click it updates the shared layout choice, then
 * uses the activity to reach the platform FragmentManager.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout5;
import com.belrorix.effects.view.SnapEffectActivity;

/** Thumbnail snapeffectview38: selectedLayout = 10, then a fresh SnapCollageLayout5 in frameImage. */
public final class EffectButton38Listener
    implements View.OnClickListener
{

  public final SnapEffectActivity instance;

  public EffectButton38Listener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      // A static write, so the value survives this listener and the fragment swap, and every later
      // reader in the process sees it.
      CollageApplication3.selectedLayout = 10;
      BitmapCanvas.prepareCanvas();
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout5(), "SnapCollageLayout5").commit();
  }
}
