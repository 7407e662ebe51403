/*
 * Handles a tap by setting the static CollageApplication3.selectedFilter to 1, calling
 * BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout9 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout9;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout9Mode1ClickListener
    implements View.OnClickListener
{

  /**
   * Activity whose fragment manager performs the swap.
   */
  public final SnapEffectActivity instance;

    public Layout9Mode1ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedFilter = 1;
        BitmapCanvas.prepareCanvas();
        // replace removes the current fragment in frameImage. commit only schedules the change, so
        // the filter value above is stored first.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout9(), "SnapCollageLayout9").commit();
    }
}
