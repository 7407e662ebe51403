/*
 * Click listener that does nothing at all on click.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener19 implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
