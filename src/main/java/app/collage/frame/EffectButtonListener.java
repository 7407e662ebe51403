/*
 * Click listener that calls toggle() on the activity's navigationHelper on each click, so repeated
 * clicks alternate whatever state that helper switches.
 */
package app.collage.frame;

import android.view.View;

import com.belrorix.effects.view.SnapEffectActivity;

public final class EffectButtonListener implements View.OnClickListener {
    public final SnapEffectActivity activity;

    public EffectButtonListener(SnapEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigationHelper.toggle();
    }
}
