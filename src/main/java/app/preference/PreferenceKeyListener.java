/*
 * Handles key presses for a SeekBarPreference's view. Every path returns false, so no key event is
 * ever consumed.
 */
package app.preference;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class PreferenceKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public PreferenceKeyListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only action 0, KeyEvent.ACTION_DOWN, is examined, and key releases return at once.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        SeekBarPreference seekBarPreference = this.preference;
        // Codes 21 and 22 are the D-pad left and right keys. When u is false they pass through
        // without logging.
        if (!seekBarPreference.u && (i == 21 || i == 22)) {
            return false;
        }
        // Keys other than D-pad center (23) and Enter (66) log an error.
        if (i != 23 && i != 66) {
            seekBarPreference.getClass();
            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
        }
        return false;
    }
}
