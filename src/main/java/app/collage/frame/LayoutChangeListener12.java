/*
 * Click listener that records a value in a shared static, calls BitmapCanvas.prepareCanvas, then
 * swaps the fragment shown in frameImage.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.belrorix.effects.view.SnapCollageLayout12;
import com.belrorix.effects.view.SnapEffectActivity;

import app.collage.CollageApplication3;
import util.BitmapCanvas;

/**
 * Click handler that stores 2 in CollageApplication3.selectedFont and loads a fresh
 * SnapCollageLayout12 fragment into frameImage.
 */
public final class LayoutChangeListener12 implements View.OnClickListener {

    public final SnapEffectActivity activity;

    public LayoutChangeListener12(SnapEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Written before the transaction, so the value is already in place when the new fragment
        // is built and committed.
        CollageApplication3.selectedFont = 2;
        BitmapCanvas.prepareCanvas();
        // replace removes whatever fragment sits in frameImage; commit schedules the change rather
        // than running it at once, and the tag lets the fragment be looked up by name.
        activity.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout12(), "SnapCollageLayout12").commit();
    }
}
