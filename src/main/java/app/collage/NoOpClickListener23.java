/*
 * Click listener whose onClick does nothing, so clicks have no effect.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener23 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
