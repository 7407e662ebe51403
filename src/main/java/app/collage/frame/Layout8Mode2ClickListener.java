/*
 * Handles a tap by setting the static CollageApplication3.selectedShape to 2, calling
 * BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout8 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout8;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout8Mode2ClickListener
        implements View.OnClickListener {

    /**
     * Activity that supplies the fragment manager for the swap.
     */
    public final SnapEffectActivity instance;

    public Layout8Mode2ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedShape = 2;
        BitmapCanvas.prepareCanvas();
        // A new fragment is built on every tap. commit runs the replacement later, after the shape
        // value has already been set to 2.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout8(), "SnapCollageLayout8").commit();
    }
}
