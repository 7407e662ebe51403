package components;

import android.view.View;

/** The "hand" sticker tab of CollageEditorActivity2's sticker dialog; like the other copies' tabs it does nothing. */
public final class HandCategoryListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
