/*
 * Abstract z_2 subclass whose subclasses must return the Preference at a given position.
 */
package app.preference;

import androidx.preference.Preference;

import k0.z_2;

public abstract class PreferenceItemProvider extends z_2 {
    public abstract Preference getPreferenceAt(int i);
}
