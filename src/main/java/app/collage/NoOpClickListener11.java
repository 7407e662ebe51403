/*
 * Click listener whose onClick ignores the click and changes nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener11 implements View.OnClickListener {

    public NoOpClickListener11() {
        super();
    }

    @Override
    public void onClick(View view) {
    }
}
