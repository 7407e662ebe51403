/*
 * Extends Y_2 around a RecyclerView. It keeps the inherited e value and returns its own L1.d,
 * built from this helper and 3, from j.
 */
package app.preference;

import androidx.recyclerview.widget.RecyclerView;

import k0.X_2;
import k0.Y_2;

public final class PreferenceRecyclerHelper extends Y_2 {
    public final RecyclerView recyclerView;
    public final X_2 originalDelegate;
    public final L1.d delegate;

    public PreferenceRecyclerHelper(RecyclerView recyclerView) {
        super(recyclerView);
        // Because e is read after the super call, it holds the value as it stands once the Y_2
        // constructor has run.
        this.originalDelegate = e;
        this.delegate = new L1.d(this, 3);
        this.recyclerView = recyclerView;
    }

    @Override
    public final J.b_2 j() {
        return this.delegate;
    }
}
