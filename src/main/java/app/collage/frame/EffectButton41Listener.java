/*
 * Holds the creating activity. Each tap records frame 2 in the app-wide statics, then replaces
 * what the activity shows in frameImage.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout4;
import com.belrorix.effects.view.SnapEffectActivity;

/** Thumbnail snapeffectview41: selectedFrame = 2, then a fresh SnapCollageLayout4 in frameImage. */
public final class EffectButton41Listener
    implements View.OnClickListener
{

  public final SnapEffectActivity instance;

  public EffectButton41Listener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      CollageApplication3.selectedFrame = 2;
      BitmapCanvas.prepareCanvas();
      // Another tap simply repeats the swap with a fresh fragment; commit defers the transaction
      // until after this handler.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout4(), "SnapCollageLayout4").commit();
  }
}
