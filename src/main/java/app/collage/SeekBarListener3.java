/*
 * Routes one seek bar's changes to a collage editor, with $mode choosing the target. Mode 0 sets
 * the text field's background alpha, mode 1 sets the collage view's stroke width, and any other
 * value picks a texture index. The index is only recorded while dragging. The image rebuild runs
 * once on release in onStopTrackingTouch, which reads the stored index.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class SeekBarListener3 implements SeekBar.OnSeekBarChangeListener
{
    public final int $mode;
    public final CollageEditActivity3 owner;

    public SeekBarListener3(CollageEditActivity3 activity, int i) {
        this.$mode = i;
        this.owner = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch ($mode) {
            case 0:
            {
                CollageEditActivity3 activity = this.owner;
                // Color.argb takes alpha from 0 to 255, so progress 128 with a pure red textColor
                // gives a roughly half-transparent red background.
                activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textColor), Color.green(activity.textColor), Color.blue(activity.textColor)));
                return;
            }
            case 1:
            {
                CollageEditActivity3 activity = this.owner;
                // Width is floored at 10, so progress 4 draws at 10 and progress 25 at 25.
                if (progress < 10) {
                    progress = 10;
                }
                CollageView2 collageView2 = activity.collageView;
                // Both the stored width and the paint change before invalidate, so the next draw
                // uses the new width.
                collageView2.strokeWidth = progress;
                collageView2.strokePaint.setStrokeWidth(progress);
                collageView2.invalidate();
                return;
            }
            default:
                 this.owner.textureIndex = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        switch ($mode)
        {
            case 0:
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        switch (this.$mode)
        {
            case 0:
            case 1:
                break;
            default:
                CollageEditActivity3 activity = this.owner;
                int i = activity.textureIndex;
                if (i == 0)
                {
                    activity.textureIndex = 1;
                    activity.collageView.setImages(activity.blurShadow(activity.maskTexture(new BitmapDrawable(activity.getResources(), CollageApplication3.currentBitmap))));
                    break;
                }
                CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(activity, CollageApplication3.currentBitmap, i);
                activity.collageView.setImages(activity.blurShadow(activity.maskTexture(new BitmapDrawable(activity.getResources(), CollageApplication3.sharedBitmap))));
                break;
        }
    }
}
