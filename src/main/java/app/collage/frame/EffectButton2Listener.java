/*
 * On a tap, records selectedColor 2 in the shared static state, then shows a newly built fragment
 * in the frameImage container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout13;
import com.belrorix.effects.view.SnapEffectActivity;

/** Thumbnail snapeffectview2: selectedColor = 2, then a fresh SnapCollageLayout13 in frameImage. */
public final class EffectButton2Listener
    implements View.OnClickListener
{

  public final SnapEffectActivity instance;

  public EffectButton2Listener(SnapEffectActivity snapeffectactivity)
  {
    instance = snapeffectactivity;
  }

  @Override
  public void onClick(View view){
      // Set before the transaction, so code that reads selectedColor while the new fragment sets
      // up sees 2 rather than the default 1.
      CollageApplication3.selectedColor = 2;
      BitmapCanvas.prepareCanvas();
      // Replace swaps out whatever fragment frameImage holds; commit runs later and throws
      // IllegalStateException once the activity state is saved.
      instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout13(), "SnapCollageLayout13").commit();
  }
}
