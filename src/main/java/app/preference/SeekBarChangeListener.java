/*
 * Holds an int type and an untyped target. On every progress change it casts the target to
 * CollageEditActivity2 and rebuilds the background color of its textEditText. The start and stop
 * tracking callbacks do nothing.
 */
package app.preference;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Recolors the sticker collage's text background at the bar's alpha (type 1; type 0, the
 * preference library's own seek bar, is left out).
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final Object target;

    public SeekBarChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void onSeekBarDragEnd(SeekBar seekBar) {
    }

    private final void onSeekBarDragStart(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every type takes the default branch, including 0, so the target must be a
        // CollageEditActivity2 or the cast fails.
        switch (this.type) {
            default:
                CollageEditActivity2 collageEditActivity2 = (CollageEditActivity2) this.target;
                // Progress becomes the alpha byte while red, green and blue come from
                // backgroundColor, so the bar is expected to span 0 to 255. For example, progress
                // 128 with backgroundColor 0xFF2040A0 gives 0x802040A0, the same color at half
                // opacity.
                collageEditActivity2.textEditText.setBackgroundColor(Color.argb(progress, Color.red(collageEditActivity2.backgroundColor), Color.green(collageEditActivity2.backgroundColor), Color.blue(collageEditActivity2.backgroundColor)));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            default:
                return;
        }
    }
}
