/*
 * Hides the soft keyboard when a text field loses focus, for one of several editor activities
 * picked by the type given to the constructor. onFocusChange switches on controlID, casts the
 * stored activity to the matching class and asks the system InputMethodManager to hide input for
 * that activity's text field. Gaining focus changes nothing. Each branch also reads a static File
 * from its activity class into a local variable.
 */
package app.collage;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

import java.io.File;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    /**
     * Held as a plain Activity. Each branch casts it to the class that matches controlID.
     */
    public final Activity activity;

    /**
     * Fixed at construction, so one listener always serves the same activity class.
     */
    public final int controlID;

    /**
     * type must match the activity's class, or the first focus loss throws ClassCastException.
     * Values outside 0 to 8 use CollageTextEditorActivity.
     */
    public FocusHideKeyboardListener(Activity activity, int type) {
        this.controlID = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Activity activity = this.activity;
        // Each numbered case returns after its own work, so no case falls through into the next.
        // Cases 0, 2, 6, 8 and default read a field named textEdit, while the others read
        // textInput, so renaming that field in an activity means changing its branch here.
        switch (controlID) {
            case 0:
                // The cast sits inside this check, so a wrong type only fails when focus is lost
                // and never when focus is gained.
                if (!hasFocus) {
                    File cacheDir = CollageEditActivity.workFolder;
                    CollageEditActivity editor = (CollageEditActivity) activity;
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE, which is why
                    // the result can be cast to InputMethodManager.
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    // The window token comes from the activity's own field rather than from v, and
                    // flag 0 asks for no extra hide conditions.
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
                return;
            // Cases 1 to 8 and default repeat case 0 with another activity class, each with the
            // text field that activity registers this listener on.
            case 1:
                if (!hasFocus) {
                    File cacheDir = TextCollageEditorActivity.tempDir;
                    TextCollageEditorActivity editor = (TextCollageEditorActivity) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 2:
                if (!hasFocus) {
                    File cacheDir = EditorFragmentB.tempDir;
                    EditorFragmentB editor = (EditorFragmentB) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
                return;
            case 3:
                if (!hasFocus) {
                    File outputDir = PhotoCollageTextActivity.outputDir;
                    PhotoCollageTextActivity editor = (PhotoCollageTextActivity) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 4:
                if (!hasFocus) {
                    File tempDir = CollageEditActivity2.tempDir;
                    CollageEditActivity2 editor = (CollageEditActivity2) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 5:
                if (!hasFocus) {
                    File outputDir = CollageEditActivity3.outputDir;
                    CollageEditActivity3 editor = (CollageEditActivity3) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 6:
                if (!hasFocus) {
                    File outputDir = CollageEditorActivity.outputDir;
                    CollageEditorActivity editor = (CollageEditorActivity) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
                return;
            case 7:
                if (!hasFocus) {
                    File tempDirectory = CollageEditorActivity2.tempDirectory;
                    CollageEditorActivity2 editor = (CollageEditorActivity2) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                return;
            case 8:
                if (!hasFocus) {
                    File tempDir = CollageEditorActivity3.tempDir;
                    CollageEditorActivity3 editor = (CollageEditorActivity3) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
                return;
            // Covers every type that has no case of its own, including negative values. As the
            // last branch it ends the method without a return.
            default:
                if (!hasFocus) {
                    File cacheDir = CollageTextEditorActivity.cacheDir;
                    CollageTextEditorActivity editor = (CollageTextEditorActivity) activity;
                    InputMethodManager imm = (InputMethodManager) editor.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(editor.textEdit.getWindowToken(), 0);
                }
        }
    }
}
