package app.collage;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235602;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235612;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235622;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235632;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235642;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235652;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235662;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235672;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235682;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0235692;

import java.io.File;

/**
 * Hides the soft keyboard when a text field loses focus. controlID picks the activity class to
 * cast to and the field whose window token is used.
 */
public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    public final Activity activity;

    public final int controlID;

    /**
     * type must match the activity's class, or the first focus loss throws ClassCastException.
     * Values outside 0 to 8 use K0235692.
     */
    public FocusHideKeyboardListener(Activity activity, int type) {
        this.controlID = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Activity activity = this.activity;
        switch (controlID) {
            case 0:
                // Gaining focus does nothing, so the keyboard is never shown from here.
                if (!hasFocus) {
                    File cacheDir = K0235602.cacheDir;
                    K0235602 editor = (K0235602) activity;
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    // The token comes from the editor's field, not v, so v can be any view in the
                    // same window. Flag 0 means no hide restrictions.
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
                return;
            // Cases 1 to 8 and default repeat case 0 with another activity class. Only case 0
            // reads textEdit; the rest read textInput.
            case 1:
                if (!hasFocus) {
                    File cacheDir = K0235612.cacheDir;
                    K0235612 editor = (K0235612) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 2:
                if (!hasFocus) {
                    File cacheDir = K0235622.cacheDir;
                    K0235622 editor = (K0235622) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 3:
                if (!hasFocus) {
                    File outputDir = K0235632.outputDir;
                    K0235632 editor = (K0235632) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 4:
                if (!hasFocus) {
                    File tempDir = K0235642.tempDir;
                    K0235642 editor = (K0235642) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 5:
                if (!hasFocus) {
                    File outputDir = K0235652.outputDir;
                    K0235652 editor = (K0235652) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 6:
                if (!hasFocus) {
                    File outputDir = K0235662.outputDir;
                    K0235662 editor = (K0235662) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 7:
                if (!hasFocus) {
                    File tempDirectory = K0235672.tempDirectory;
                    K0235672 editor = (K0235672) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 8:
                if (!hasFocus) {
                    File tempDir = K0235682.tempDir;
                    K0235682 editor = (K0235682) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            default:
                if (!hasFocus) {
                    File cacheDir = K0235692.cacheDir;
                    K0235692 editor = (K0235692) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
        }
    }
}
