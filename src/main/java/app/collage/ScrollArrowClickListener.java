/*
 * Animates the editor's scroll view back to offset 0 when tapped, from -maxScrollX over durationX
 * or from maxScrollY over durationY.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AdHelper;

public final class ScrollArrowClickListener implements View.OnClickListener {
    public final AdHelper editor;

    public ScrollArrowClickListener(AdHelper editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        AdHelper editor = this.editor;
        // 8 is View.GONE; the horizontal panel wins when both are shown, and nothing happens when
        // both are gone.
        if (editor.horizontalPanel.getVisibility() != 8) {
            // The full offset is passed as the start position, not the current scrollX.
            editor.scroller.startScroll(-editor.maxScrollX, 0, editor.maxScrollX, 0, editor.durationX);
            editor.invalidate();
        } else if (editor.verticalPanel.getVisibility() != 8) {
            editor.scroller.startScroll(editor.maxScrollY, 0, -editor.maxScrollY, 0, editor.durationY);
            editor.invalidate();
        }
    }
}
