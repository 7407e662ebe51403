package app.preference;

import android.graphics.Color;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Type 0 drives a SeekBarPreference. Any other type recolors the collage activity's text
 * background.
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
        switch (this.type) {
            case 0:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // A user move is committed at once only when v is set or no drag is active.
                // Otherwise the commit waits for onStopTrackingTouch.
                if (fromUser && (seekBarPreference.v || !seekBarPreference.t)) {
                    seekBarPreference.i(seekBar);
                    return;
                }
                int offset = seekBarPreference.q;
                seekBarPreference.getClass();
                return;
            default:
                CollageEditActivity2 collageEditActivity2 = (CollageEditActivity2) this.target;
                // Progress becomes the alpha channel and RGB comes from backgroundColor. Example:
                // progress 128 on pure red gives 0x80FF0000.
                collageEditActivity2.textEditText.setBackgroundColor(Color.argb(progress, Color.red(collageEditActivity2.backgroundColor), Color.green(collageEditActivity2.backgroundColor), Color.blue(collageEditActivity2.backgroundColor)));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((SeekBarPreference) this.target).t = true;
                return;
            default:
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                seekBarPreference.t = false;
                int progress = seekBar.getProgress();
                int i = seekBarPreference.q;
                // Commits only when progress plus the q offset differs from p. Example: progress
                // 5, q 10, p 15 writes nothing.
                if (progress + i != seekBarPreference.p) {
                    seekBarPreference.i(seekBar);
                }
                return;
            default:
                return;
        }
    }
}
