/*
 * Pushes a spinner choice into a DropDownPreference. The selected position indexes the
 * preference's q array, and that entry's text goes to k unless it already equals r.
 */
package app.preference;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;

public final class DropDownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropDownPreference preference;

    public DropDownSelectionListener(DropDownPreference dropDownPreference) {
        this.preference = dropDownPreference;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        // Negative positions are ignored.
        if (i >= 0) {
            DropDownPreference dropDownPreference = this.preference;
            String charSequence = dropDownPreference.q[i].toString();
            // Reselecting the value already held in r returns early, so k is not called again.
            if (charSequence.equals(dropDownPreference.r)) {
                return;
            }
            dropDownPreference.getClass();
            dropDownPreference.k(charSequence);
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
