/*
 * Keeps the dialog fragment's collection k in step with checkbox clicks. The clicked index picks a
 * string from n, which is added on check and removed on uncheck, and l records whether any click
 * changed k.
 */
package app.preference;

import android.content.DialogInterface;

import androidx.preference.MultiSelectListPreferenceDialogFragment;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectListPreferenceDialogFragment fragment;

    public MultiChoiceListener(MultiSelectListPreferenceDialogFragment multiSelectListPreferenceDialogFragment) {
        this.fragment = multiSelectListPreferenceDialogFragment;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
        MultiSelectListPreferenceDialogFragment multiSelectListPreferenceDialogFragment = this.fragment;
        if (isChecked) {
            // OR-ing with the old l keeps it sticky: once an add or remove returns true, later
            // clicks whose add or remove returns false leave l true.
            multiSelectListPreferenceDialogFragment.l = multiSelectListPreferenceDialogFragment.k.add(multiSelectListPreferenceDialogFragment.n[i].toString()) | multiSelectListPreferenceDialogFragment.l;
            return;
        }
        multiSelectListPreferenceDialogFragment.l = multiSelectListPreferenceDialogFragment.k.remove(multiSelectListPreferenceDialogFragment.n[i].toString()) | multiSelectListPreferenceDialogFragment.l;
    }
}
