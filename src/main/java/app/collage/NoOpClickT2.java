/*
 * Click listener with an empty onClick, so tapping the view does nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickT2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
