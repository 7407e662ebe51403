/*
 * Reacts to a tap by writing selectedBorder 5 into the shared static state and rebuilding the
 * frameImage area from the held activity.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout6;
import com.belrorix.effects.view.SnapEffectActivity;

/** Thumbnail snapeffectview25: selectedBorder = 5, then a fresh SnapCollageLayout6 in frameImage. */
public final class EffectButton25Listener
    implements View.OnClickListener
{

  public final SnapEffectActivity instance;

  public EffectButton25Listener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      // Written before the fragment exists, so anything reading selectedBorder while the new
      // fragment starts sees 5, not the default 1.
      CollageApplication3.selectedBorder = 5;
      BitmapCanvas.prepareCanvas();
      // Replace removes whatever fragment sits in frameImage, including an earlier
      // SnapCollageLayout6; commit runs later and throws IllegalStateException once the activity
      // has saved its state.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout6(), "SnapCollageLayout6").commit();
  }
}
