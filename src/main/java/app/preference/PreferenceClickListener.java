/*
 * Routes a view click to the stored preference by passing the clicked view to its g method.
 */
package app.preference;

import android.view.View;

import androidx.preference.Preference;

public final class PreferenceClickListener implements View.OnClickListener {
    public final Preference preference;

    public PreferenceClickListener(Preference preference) {
        this.preference = preference;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.preference.g(view);
    }
}
