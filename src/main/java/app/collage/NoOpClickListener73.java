/*
 * Click listener that ignores every click; its handler is empty.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener73 implements View.OnClickListener {
    public NoOpClickListener73() {
    }

    @Override
    public void onClick(View v) {
    }
}
