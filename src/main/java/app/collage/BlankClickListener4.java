package app.collage;

import android.view.View;

/**
 * onClick is empty, so a view using it absorbs clicks without effect.
 */
public final class BlankClickListener4 implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
