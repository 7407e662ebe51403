package app.collage;

import android.view.View;
import android.widget.TextView;

/**
 * Forwards a click to the adapter's listener through onFontSelected, passing the label's tag, so
 * whatever object was stored as the tag becomes the selection.
 */
public final class TagClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final TextView label;

    public TagClickListener(StickerAdapter adapter, TextView label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onFontSelected(this.label.getTag());
    }
}
