/*
 * Click handler whose onClick has an empty body, so a click on its view has no effect.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
