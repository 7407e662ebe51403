package app.collage;

import android.view.View;

/**
 * Its onClick is empty, and the class keeps no state.
 */
public final class EmptyClickListenerE implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
