/*
 * Watches a text field and, whenever its text grows past two characters and ends with two spaces,
 * shows a long toast and empties the field. The one TextWatcher callback that does work is
 * onTextChanged; the mode chosen at construction only picks which activity type the host is cast
 * to for the toast's context. Modes 0 to 15 each name one host type and any other value falls to
 * the default branch, so a mode that does not match the real host makes the cast throw on the
 * first qualifying keystroke. The check and reaction are the same in every branch.
 */
package app.collage;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/** Clears a text field and warns when its text ends with two spaces. */
public final class DoubleSpaceWatcher implements TextWatcher {
    /**
     * Field that is cleared when the double-space rule trips; it is expected to be the field this
     * watcher is attached to.
     */
    public final EditText editText;
    /**
     * Host activity, used only as the toast's context after being cast to the type the mode
     * selects.
     */
    public final Activity activity;
    /**
     * Must agree with the runtime class of the activity, or the cast in onTextChanged throws
     * ClassCastException.
     */
    public final int mode; // selects the host activity type

    public DoubleSpaceWatcher(Activity activity, EditText editText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.editText = editText;
    }

    /**
     * Runs on every edit with the full current text, so the test always looks at the end of the
     * whole string, not only at the inserted characters.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Each branch performs the same test; only the cast on the toast context differs.
        switch (mode) {
            case 0: {
                // Worked example: "ab  " has length 4 and its last two characters are both spaces,
                // so it qualifies; "  " alone has length 2 and is left as is, because the length
                // must be greater than 2.
                String s = text.toString();
                // Once length exceeds 2 the second length test always holds, so the substring of
                // the last two characters cannot go out of range.
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    // The cast throws if the activity is not a CollageEditActivity, before any
                    // toast or clearing happens.
                    Toast.makeText((CollageEditActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    // Setting empty text fires onTextChanged again, but with length 0 the test
                    // fails, so the clearing does not repeat.
                    editText.setText("");
                }
                break;
            }
            // Mode 1 expects a TextCollageEditorActivity host.
            case 1: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((TextCollageEditorActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 2 expects an EditorFragmentB host.
            case 2: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((EditorFragmentB) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 3 expects a PhotoCollageTextActivity host.
            case 3: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((PhotoCollageTextActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 4 expects a CollageEditActivity2 host.
            case 4: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditActivity2) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 5 expects a CollageEditActivity3 host.
            case 5: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditActivity3) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 6 expects a CollageEditorActivity host from the editor package.
            case 6: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditorActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 7 expects a CollageEditorActivity2 host from the editor package.
            case 7: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditorActivity2) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 8 expects a CollageEditorActivity3 host from the editor package.
            case 8: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditorActivity3) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 9 expects a CollageTextEditorActivity host.
            case 9: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageTextEditorActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 10 expects the phototool package's CollageEditorActivity, not the editor
            // package class of the same name.
            case 10: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((com.bramerel.collage.maker.phototool.CollageEditorActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 11 expects the phototool package's CollageEditActivity.
            case 11: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((com.bramerel.collage.maker.phototool.CollageEditActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 12 expects the phototool package's CollageEditorActivity2.
            case 12: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((com.bramerel.collage.maker.phototool.CollageEditorActivity2) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 13 expects a PhotoCollageEditorActivity host.
            case 13: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((PhotoCollageEditorActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 14 expects the phototool package's MainMenuActivity.
            case 14: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((com.bramerel.collage.maker.phototool.MainMenuActivity) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Mode 15 expects the phototool package's CollageEditActivity2.
            case 15: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((com.bramerel.collage.maker.phototool.CollageEditActivity2) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
            // Any other mode, including negative values and values above 15, expects a
            // CollageEditorActivity4 host.
            default: {
                String s = text.toString();
                if (s.length() > 2 && s.length() >= 2
                        && s.substring(s.length() - 2).equalsIgnoreCase("  ")) {
                    Toast.makeText((CollageEditorActivity4) activity,
                            "Only one space allow at time", Toast.LENGTH_LONG).show();
                    editText.setText("");
                }
                break;
            }
        }
    }

    /**
     * Left empty because the double-space check is done in onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
        // no-op
    }

    /**
     * Left empty; the field is cleared inside onTextChanged instead of here.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // no-op
    }
}
