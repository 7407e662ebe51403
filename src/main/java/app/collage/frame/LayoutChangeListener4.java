/*
 * Click listener that stores 4 in CollageApplication3.selectedFrame, calls
 * BitmapCanvas.prepareCanvas, and replaces the fragment in frameImage with a new
 * SnapCollageLayout4 tagged with its class name.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.belrorix.effects.view.SnapCollageLayout4;
import com.belrorix.effects.view.SnapEffectActivity;

import app.collage.CollageApplication3;
import util.BitmapCanvas;

public final class LayoutChangeListener4 implements View.OnClickListener {

    public final SnapEffectActivity activity;

    public LayoutChangeListener4(SnapEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedFrame = 4;
        BitmapCanvas.prepareCanvas();
        // Each click builds a fresh fragment instance, so the one it replaces is removed together
        // with its state.
        activity.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout4(), "SnapCollageLayout4").commit();
    }
}
