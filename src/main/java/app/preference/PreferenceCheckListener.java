/*
 * Forwards a compound button's checked state to a two-state preference by calling i on it. The
 * stored preference is cast to CheckBoxPreference, SwitchPreference or SwitchPreferenceCompat,
 * depending on the type passed to the constructor.
 */
package app.preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final TwoStatePreference preference;

    public PreferenceCheckListener(TwoStatePreference twoStatePreference, int i) {
        this.type = i;
        this.preference = twoStatePreference;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The type must match the preference's real class, or the cast throws ClassCastException.
        // Type 0 expects CheckBoxPreference and 1 expects SwitchPreference.
        switch (this.type) {
            case 0:
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) this.preference;
                checkBoxPreference.getClass();
                checkBoxPreference.i(isChecked);
                return;
            case 1:
                SwitchPreference switchPreference = (SwitchPreference) this.preference;
                switchPreference.getClass();
                switchPreference.i(isChecked);
                return;
            // Any type other than 0 or 1 ends up here and must hold a SwitchPreferenceCompat.
            default:
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.preference;
                switchPreferenceCompat.getClass();
                switchPreferenceCompat.i(isChecked);
                return;
        }
    }
}
