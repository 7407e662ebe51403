/*
 * Handles a tap by setting the static CollageApplication3.selectedFilter to 2, calling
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

public final class Layout9Mode2ClickListener
        implements View.OnClickListener {

    /**
     * Activity that supplies the fragment manager for the swap.
     */
    public final SnapEffectActivity instance;

    public Layout9Mode2ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedFilter = 2;
        BitmapCanvas.prepareCanvas();
        // A new fragment is built on every tap. The scheduled commit runs after the filter value
        // has already been set to 2.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout9(), "SnapCollageLayout9").commit();
    }
}
