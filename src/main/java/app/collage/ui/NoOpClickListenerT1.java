/*
 * Click listener whose onClick is empty, so clicks do nothing.
 */
package app.collage.ui;

import android.view.View;

public final class NoOpClickListenerT1 implements View.OnClickListener {
    @Override public void onClick(View v) {  }
}
