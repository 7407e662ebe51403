/*
 * Click listener that ignores every click; its handler is empty.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener53 implements View.OnClickListener {
    public NoOpClickListener53() {
    }

    @Override
    public void onClick(View v) {
    }
}
