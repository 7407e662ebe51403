package app.collage;

import android.view.View;

/** No-op click listener. */
public final class IdleClickListener4 implements View.OnClickListener {
    /**
     * The click is received and nothing happens.
     */
    @Override
    public void onClick(View v) {
    }
}
