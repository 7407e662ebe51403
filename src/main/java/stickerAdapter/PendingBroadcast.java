/*
 * Routes one colour pick to the editor that opened the picker: onColorChanged casts the held
 * activity to the editor type its mode names, reads that editor's text-colour flag and its collage
 * canvas, and hands both to store, which does all the writing. The activity has to be of the type
 * its mode names, or the cast throws ClassCastException. Each mode from 7 to 16 has its own case.
 */
package stickerAdapter;

import android.app.Activity;
import android.content.SharedPreferences;

import colorpicker.ColorChangeCallback;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

/**
 * Colour callback of the collage editors' colour picker; mode picks the editor (7 to 16, one per
 * editor). The picked colour is stored in the editor's preferences as "color_2" (text colour)
 * when the editor is choosing the text colour, else as "color_1" (brush colour), which also goes
 * to the canvas brush.
 */
public final class PendingBroadcast implements ColorChangeCallback {
    public final Activity activity;
    /**
     * The editor's preferences; store writes the picked colour into them under one of two keys.
     */
    public final SharedPreferences prefs;
    public final int mode;
    public final boolean changed;

    public PendingBroadcast(Activity activity, SharedPreferences prefs, int mode, boolean changed) {
        this.activity = activity;
        this.prefs = prefs;
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public void onColorChanged(int color) {
        // The flag is read when the colour arrives, so it reflects the tab the editor has chosen
        // by then, not when the picker opened.
        switch (mode) {
            // For mode 7, useSecondColor true stores the colour as color_2 only; false stores it
            // as color_1 and repaints the brush.
            case 7: {
                CollageEditActivity editor = (CollageEditActivity) activity;
                store(editor.useSecondColor, color, editor.collageView);
                break;
            }
            case 8: {
                TextCollageEditorActivity editor = (TextCollageEditorActivity) activity;
                store(editor.useSecondaryColor, color, editor.collageView);
                break;
            }
            case 9: {
                EditorFragmentB editor = (EditorFragmentB) activity;
                store(editor.isTextColorMode, color, editor.collageView);
                break;
            }
            case 10: {
                PhotoCollageTextActivity editor = (PhotoCollageTextActivity) activity;
                store(editor.isColorSecondary, color, editor.collageView);
                break;
            }
            case 11: {
                CollageEditActivity2 editor = (CollageEditActivity2) activity;
                store(editor.textColorMode, color, editor.collageView);
                break;
            }
            // A switch dispatches on the value, so placing 14 between 11 and 12 has no effect on
            // which case runs.
            case 14: {
                CollageEditorActivity2 editor = (CollageEditorActivity2) activity;
                store(editor.isTextColorMode, color, editor.collageView);
                break;
            }
            case 12: {
                CollageEditActivity3 editor = (CollageEditActivity3) activity;
                store(editor.textColorMode, color, editor.collageView);
                break;
            }
            case 13: {
                CollageEditorActivity editor = (CollageEditorActivity) activity;
                store(editor.isTextColorSelected, color, editor.collageView);
                break;
            }
            case 15: {
                CollageEditorActivity3 editor = (CollageEditorActivity3) activity;
                store(editor.isTextColorMode, color, editor.collageView);
                break;
            }
            case 16: {
                CollageTextEditorActivity editor = (CollageTextEditorActivity) activity;
                store(editor.useSecondColor, color, editor.collageView);
                break;
            }
            // Any mode outside 7..16 writes no preference and leaves every canvas as it was.
            default:
                break;
        }
    }

    /** Saves the colour under color_2 (text) or color_1 (brush, also set on the canvas). */
    public void store(boolean textColor, int color, CollageView2 canvas) {
        // The text branch returns early, so picking a text colour never changes the brush on the
        // canvas.
        if (textColor) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the UI thread is not blocked.
            prefs.edit().putInt("color_2", color).apply();
            return;
        }
        prefs.edit().putInt("color_1", color).apply();
        // Both the canvas's paintColor field and its stroke Paint are set, so later strokes use
        // the new colour.
        canvas.paintColor = color;
        canvas.strokePaint.setColor(color);
        // Asks the canvas to redraw, so the change shows without waiting for the next touch.
        canvas.invalidate();
    }
}
