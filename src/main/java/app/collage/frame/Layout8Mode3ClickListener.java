/*
 * Handles a tap by setting the static CollageApplication3.selectedShape to 3, calling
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

public final class Layout8Mode3ClickListener
        implements View.OnClickListener {

    /**
     * Activity whose fragment manager performs the swap.
     */
    public final SnapEffectActivity instance;

    public Layout8Mode3ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedShape = 3;
        BitmapCanvas.prepareCanvas();
        // replace removes whatever fragment sits in frameImage. The tag allows this fragment to be
        // found later by name.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout8(), "SnapCollageLayout8").commit();
    }
}
