/*
 * Handles a tap by setting the static CollageApplication3.selectedFilter to 4, calling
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

public final class Layout9Mode4ClickListener
        implements View.OnClickListener {

    /**
     * Activity that supplies the fragment manager for the swap.
     */
    public final SnapEffectActivity instance;

    public Layout9Mode4ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedFilter = 4;
        BitmapCanvas.prepareCanvas();
        // commit schedules the replacement, which runs after this handler returns, with the filter
        // value already set to 4.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout9(), "SnapCollageLayout9").commit();
    }
}
