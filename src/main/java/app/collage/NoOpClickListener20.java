/*
 * Click listener that ignores every click; its handler is empty.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener20 implements View.OnClickListener {
    public NoOpClickListener20() {
    }

    @Override
    public void onClick(View v) {
    }
}
