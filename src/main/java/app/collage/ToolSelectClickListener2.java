/*
 * Click handler that looks up ThemeIds2.themeIds at the stored button's id and passes that value
 * to the StickerCallback's onFrameSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ToolSelectClickListener2 implements View.OnClickListener {
    public final StickerCallback selector;
    public final ImageView button;

    public ToolSelectClickListener2(StickerCallback stickerCallback, ImageView imageView) {
        this.selector = stickerCallback;
        this.button = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The index comes from the stored button, not the clicked view, so the result does not
        // depend on which view was clicked.
        this.selector.onFrameSelected(ThemeIds2.themeIds[this.button.getId()]);
    }
}
