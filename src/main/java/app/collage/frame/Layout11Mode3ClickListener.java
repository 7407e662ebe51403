/*
 * Handles a tap by storing texture choice 3 in the static CollageApplication3.selectedTexture,
 * calling BitmapCanvas.prepareCanvas, and then showing a new SnapCollageLayout11 in the frameImage
 * container.
 */
package app.collage.frame;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import app.collage.CollageApplication3;
import util.BitmapCanvas;
import com.belrorix.effects.view.SnapCollageLayout11;
import com.belrorix.effects.view.SnapEffectActivity;

public final class Layout11Mode3ClickListener
        implements View.OnClickListener {

    /**
     * Activity whose fragment manager performs the swap.
     */
    public final SnapEffectActivity instance;

    public Layout11Mode3ClickListener(SnapEffectActivity snapeffectactivity) {
        instance = snapeffectactivity;
    }

    @Override
    public void onClick(View view) {
        CollageApplication3.selectedTexture = 3;
        BitmapCanvas.prepareCanvas();
        // A fresh fragment is created on each tap. Tapping twice replaces the first instance with
        // a second one, and both read the same value 3.
        instance.getFragmentManager().beginTransaction().replace(R.id.frameImage, new SnapCollageLayout11(), "SnapCollageLayout11").commit();
    }
}
