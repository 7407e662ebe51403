/*
 * Click listener that stores 5 in CollageApplication3.selectedFrame, calls
 * BitmapCanvas.prepareCanvas, then loads a new SnapCollageLayout4 into frameImage.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.belrorix.effects.view.SnapCollageLayout4;
import com.belrorix.effects.view.SnapEffectActivity;

import app.collage.CollageApplication3;
import util.BitmapCanvas;

public final class LayoutChangeListener5 implements View.OnClickListener {

    public final SnapEffectActivity activity;

    public LayoutChangeListener5(SnapEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedFrame = 5;
        BitmapCanvas.prepareCanvas();
        // Same fragment class and tag as LayoutChangeListener4; the selectedFrame value written
        // above is the only difference between the two clicks.
        activity.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout4(), "SnapCollageLayout4").commit();
    }
}
