/*
 * Click listener that looks up the tapped button's index in ToolIndexTables.indexByViewId, using
 * the button's view id as the array index, and passes that index to onFrameSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ToolIndexClick implements View.OnClickListener {
    public final StickerCallback toolSelector;
    public final ImageView toolButton;

   
    public ToolIndexClick(StickerCallback toolSelector, ImageView toolButton) {
        this.toolSelector = toolSelector;
        this.toolButton = toolButton;
    }

    @Override
    public void onClick(View v) {
        // indexByViewId must be assigned and longer than the button's id before any tap. Otherwise
        // this lookup throws NullPointerException or ArrayIndexOutOfBoundsException.
        int toolIndex = ToolIndexTables.indexByViewId[toolButton.getId()];
         toolSelector.onFrameSelected(toolIndex);
    }
}
