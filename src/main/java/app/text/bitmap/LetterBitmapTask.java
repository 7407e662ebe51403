/*
 * Builds a wide bitmap of styled letter images for one of several editor screens, writing every
 * intermediate result into public fields of the activity passed as state. For indexes other than
 * 5, doInBackground walks d.j with a cursor field kept on that activity and appends one decoded
 * glyph per ASCII letter to a strip field. onPostExecute then compares that cursor with
 * d.j.length(); when they match it scales the strip, adds it as a sticker and resets both bitmap
 * fields to the fullspace drawable. Index 5 instead handles one position of d.j per run and, on
 * its last run, composes a scaled result into d.i and finishes the screen. The builders run on
 * AsyncTask's worker thread and onPostExecute runs on the main thread, so the activity fields
 * carry all state from one callback to the next.
 */
package app.text.bitmap;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RelativeLayout;

import app.collage.CollageApplication3;
import app.collage.ui.DrawableItem;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageEditActivity2;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.CollageEditorActivity4;
import com.bramerel.collage.maker.phototool.MainMenuActivity;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import util.BitmapCanvas;

// One task type shared by several screens: index picks which screen's work to finish,
// state holds that screen. The longer d.j is, the more the bitmap is scaled down.
// (Index 0, the ad SDK's own task merged into this class, is left out.)
public final class LetterBitmapTask extends AsyncTask{

    /**
     * The screen the task works on, typed as Object so one class can serve every index. Each
     * branch casts it to the activity type its index expects, once in doInBackground and again in
     * onPostExecute, and then reads and writes that activity's public fields directly. A state of
     * the wrong type for the index throws ClassCastException at the first cast, before any bitmap
     * is touched. Nothing here is copied: the builders and onPostExecute see the same activity
     * object, which is how the cursor and strip fields reach the second callback.
     */
    public final Object state;
    
    /**
     * Selects the branch in every callback. Values 1 to 6 name a builder and the onPostExecute
     * case that finishes its work; every other int, negative ones included, falls to the default
     * branches, which both expect a CollageEditorActivity4. onPreExecute does the same thing for
     * every value. The field is final, so one task object keeps a single role for its whole life.
     */
    public final int index;
    
    /**
     * Stores the selector and the target screen without checking either, so a mismatch between
     * index and state type shows up only once the task runs. After the task is executed,
     * doInBackground runs on a worker thread and onPostExecute on the main thread, as AsyncTask
     * defines, and both switch on the same index.
     */
    public LetterBitmapTask(Object state, int index){
        this.index = index;
        this.state = state;
    }
    

    /**
     * Dispatches on index to one builder and returns its result. Every branch returns null, so
     * onPostExecute always receives null and its Void casts succeed whatever the index. objArr is
     * handed to the builder unchanged; each builder casts it to Void[], so the array passed at
     * execution must have that runtime type, and no element of it is read. All results travel by
     * side effect: on the activity in state and, for index 5, on the static d.i.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        // Read once here but used only by the default branch below; cases 1 to 6 each cast state
        // themselves inside their builder method.
        Object taskTarget = state;
        switch (index) {
            // Index 1 builds the strip for a CollageEditorActivity, using counter as the read
            // cursor, textStyleIndex as the style and fullSpaceBitmapCopy as the growing strip.
            case 1:
                return appendLetterBitmaps(objArr);
            // Index 2 works on a CollageEditActivity, whose cursor is currentMode and whose style
            // choice is textTemplateIndex; backgroundBitmapCopy is the strip.
            case 2:
                return renderLetters(objArr);
            // Index 3 works on a CollageEditorActivity2, reading the style from oneValue and the
            // cursor from zeroValue, and growing fullspaceBitmap.
            case 3:
                return composeLetters2(objArr);
            // Index 4 works on a PhotoCollageEditorActivity; defaultIndex is the cursor,
            // textStyleIndex the style and defaultBitmapCopy the strip.
            case 4:
                return composeTextBitmap(objArr);
            // Index 5 differs from the other builders: each run handles one position of d.j, folds
            // a run of whitespace into a single gap, picks the frame images for the next
            // character, and on the run that reaches the end composes the final image into d.i.
            case 5:
                return drawCharacters(objArr);
            // Index 6 works on a CollageEditActivity2 through pageIndex and defaultBitmapCopy; its
            // onPostExecute case is the only one that calls setSticker instead of addSticker.
            case 6:
                return composeLetters3(objArr);
            // Reached for every index outside 1 to 6. This inline builder has the same shape as
            // the separate ones: pendingCount walks d.j while bgBitmapAlt grows by one glyph per
            // letter, and bgBitmap holds the glyph decoded on each pass.
            default:
                {
                    // Cast before the loop, so a state of another type fails with
                    // ClassCastException even when d.j is empty.
                    CollageEditorActivity4 activity = (CollageEditorActivity4) taskTarget;
                    // Appends the bitmap of each letter of the text to the combined bitmap
                    int i = 0;
                    // The number of passes equals d.j.length(), and each pass reads at
                    // pendingCount and then advances it by one. Reads therefore stay in range only
                    // if pendingCount is 0 on entry: starting at 2 with a 5-character text, the
                    // passes would read indexes 2, 3, 4 and then 5, and charAt would throw
                    // StringIndexOutOfBoundsException on the fourth pass.
                    while (i < d.j.length()) {
                        // Characters are read at activity.pendingCount, while i only limits the
                        // number of passes to d.j.length(). Any character but a letter A to Z
                        // appends nothing and only advances pendingCount.
                        if (d.j.charAt(activity.pendingCount) < 128 && Character.isLetter(d.j.charAt(activity.pendingCount))) {
                            // Fetched a third time after the guard. Because the guard passed, the
                            // value is one of 'A' to 'Z' or 'a' to 'z', which is exactly the set
                            // of 52 labels the switch below handles.
                            char letter = d.j.charAt(activity.pendingCount);
                            // Upper and lower case of a letter share one case, and each case picks
                            // one of five drawables by textStyleIndex. The drawable name is the
                            // style letter, a for 1 through e for 5, joined to the letter's
                            // position in the alphabet; for instance 'M' with textStyleIndex 2
                            // decodes b_13, and 'q' with 5 decodes e_17. Every pass decodes a
                            // fresh bitmap from resources, even when the same letter repeats, as
                            // in the two glyphs of "LL".
                            switch (letter) {
                                case 'a':
                                case 'A':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                                    }
                                    // Each case ends in break, so exactly one letter's block runs
                                    // per pass; without it control would fall into the next
                                    // letter's block and overwrite bgBitmap with that letter's
                                    // drawable.
                                    break;
                                // Position 2: 'B' under style 3 loads c_2, so "BAB" at style 3
                                // decodes c_2, c_1 and c_2 in turn, one per pass.
                                case 'b':
                                case 'B':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                                    }
                                    break;
                                case 'c':
                                case 'C':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                                    }
                                    break;
                                case 'd':
                                case 'D':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                                    }
                                    break;
                                // 'e' is the fifth letter, so style 4 decodes d_5 and style 1
                                // decodes a_5.
                                case 'e':
                                case 'E':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                                    }
                                    break;
                                case 'f':
                                case 'F':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                                    }
                                    break;
                                case 'g':
                                case 'G':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                                    }
                                    break;
                                case 'h':
                                case 'H':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                                    }
                                    break;
                                case 'i':
                                case 'I':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                                    }
                                    break;
                                // Position 10: 'J' with style 5 loads e_10; the suffix grows past
                                // one digit from here on, so the drawable names are not all the
                                // same length.
                                case 'j':
                                case 'J':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                                    }
                                    break;
                                case 'k':
                                case 'K':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                                    }
                                    break;
                                case 'l':
                                case 'L':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                                    }
                                    break;
                                case 'm':
                                case 'M':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                                    }
                                    break;
                                case 'n':
                                case 'N':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                                    }
                                    break;
                                // 'o' is the fifteenth letter; with textStyleIndex 3 this pass
                                // decodes c_15.
                                case 'o':
                                case 'O':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                                    }
                                    break;
                                case 'p':
                                case 'P':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                                    }
                                    break;
                                case 'q':
                                case 'Q':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                                    }
                                    break;
                                case 'r':
                                case 'R':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                                    }
                                    break;
                                case 's':
                                case 'S':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                                    }
                                    break;
                                // Position 20: 'T' with style 2 gives b_20.
                                case 't':
                                case 'T':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                                    }
                                    break;
                                case 'u':
                                case 'U':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                                    }
                                    break;
                                case 'v':
                                case 'V':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                                    }
                                    break;
                                case 'w':
                                case 'W':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                                    }
                                    break;
                                case 'x':
                                case 'X':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                                    }
                                    break;
                                case 'y':
                                case 'Y':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                                    }
                                    break;
                                // Last pair, position 26: 'z' with style 1 gives a_26 and with
                                // style 5 e_26.
                                case 'z':
                                case 'Z':
                                    if (activity.textStyleIndex == 1) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                                    } else if (activity.textStyleIndex == 2) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                                    } else if (activity.textStyleIndex == 3) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                                    } else if (activity.textStyleIndex == 4) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                                    } else if (activity.textStyleIndex == 5) {
                                        activity.bgBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                                    }
                                    break;
                                // Only letters A to Z get here. When textStyleIndex is outside 1
                                // to 5, bgBitmap stays as it was and the glyph decoded before is
                                // appended again.
                                default:
                                    break;
                            }
                            // bgBitmapAlt is the strip built so far and must be non-null before
                            // the first glyph, or getWidth throws NullPointerException.
                            // onPostExecute's default case sets it to the fullspace drawable after
                            // a completed run, so a later run starts from that image rather than
                            // from nothing.
                            Bitmap bitmap = activity.bgBitmapAlt;
                            // The glyph decoded above, or, when textStyleIndex matched no branch,
                            // the glyph left in the field from an earlier pass or from
                            // onPostExecute's reset.
                            Bitmap bitmap2 = activity.bgBitmap;
                            // Width is the sum of both widths and height is the glyph's alone.
                            // With a 400 by 180 strip and a 120 by 150 glyph the result is 520 by
                            // 150, so the strip's rows below 150 do not fit in the new bitmap;
                            // with a glyph taller than the strip, the rows under the strip are
                            // left as created.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth() + bitmap.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                            // canvasWithBitmap receives the new bitmap and the strip at (0, 0); on
                            // the Canvas it returns, the glyph is drawn with its left edge at the
                            // strip's width, so glyphs are laid out left to right in text order.
                            // In the example above the glyph occupies columns 400 to 519.
                            BitmapCanvas.canvasWithBitmap(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(bitmap2, (float) bitmap.getWidth(), 0.0f, null);
                            // Replacing the field makes the next pass append after this glyph. A
                            // five-letter word goes through five intermediate strips, each one
                            // glyph wider than the last, and only the final one is left in the
                            // field.
                            activity.bgBitmapAlt = createBitmap;
                            // pendingCount counts characters consumed. It is also the index the
                            // next character is read from, so it advances after a glyph is
                            // appended and past any other character below.
                            activity.pendingCount++;
                            // Logs the read position after this append.
                            Log.i("", "position=" + activity.pendingCount);
                        } else {
                            // Non-letters, including spaces, digits and letters outside ASCII such
                            // as 'é', add no glyph and leave no gap, so "AB CD" comes out as four
                            // glyphs side by side while pendingCount still advances by 5.
                            activity.pendingCount++;
                        }
                        // i only counts passes. The read position lives in pendingCount so that it
                        // survives on the activity after this method returns, where onPostExecute
                        // compares it with d.j.length().
                        i++;
                    }
                    // The null result reaches onPostExecute's default case. With an empty d.j the
                    // loop never runs, so if pendingCount is 0 that case still finds the lengths
                    // equal and turns the unchanged strip into a sticker.
                    return null;
                }
        }
    }

    /**
     * Runs on the main thread after the builder with the same index has returned. For every index
     * except 5 it adds the strip as a sticker only when the cursor equals d.j.length(), which
     * tells a run that consumed the whole text from any other state; the screen's progress dialog
     * is dismissed either way. param is null in every case, so the Void casts never fail.
     */
    @Override
    public final void onPostExecute(Object param) {
        // Case numbers mirror those in doInBackground. A state whose type does not match its index
        // throws ClassCastException at the owner cast, before any dialog is dismissed.
        switch (index) {
            case 1: {
                // The null result, cast to match the Void type the builders produce, and later
                // passed on to super.onPostExecute.
                Void unused = (Void) param;
                // The same CollageEditorActivity that appendLetterBitmaps wrote into; its counter
                // now holds the position after the last character consumed.
                CollageEditorActivity owner = (CollageEditorActivity) state;

                // True after a full run that started at counter 0: for "HELLO" counter ends at 5.
                // When counter differs, the strip is left untouched and only the dialog step below
                // runs.
                if (d.j.length() == owner.counter) {
                    // The divisor grows with the text length in four steps: up to 10 characters
                    // divides by 2, 11 to 15 by 3, 16 to 20 by 4, and more than 20 by 5. For a
                    // 13-letter text whose strip is 1560 by 180 pixels, the target passed to
                    // scaleBitmap is 520 by 60.
                    if (d.j.length() > 10) {
                        // Each length from 11 to 15 is tested one by one; since the outer test
                        // already ensures more than 10, this is the same as length <= 15.
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Integer division truncates: a width of 1000 becomes 333, and any
                            // dimension below 3 gives a target of 0, which is passed to
                            // scaleBitmap as is.
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 3,
                                owner.fullSpaceBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: an 18-letter strip of 2160 by 180 gives a target
                            // of 540 by 45.
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 4,
                                owner.fullSpaceBitmapCopy.getHeight() / 4
                            );
                        } else {
                            // Any length above 20 lands here, however long; 25 letters at 3000 by
                            // 180 give 600 by 36.
                            owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                                owner.fullSpaceBitmapCopy,
                                owner.fullSpaceBitmapCopy.getWidth() / 5,
                                owner.fullSpaceBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        // Covers lengths 0 to 10. A 5-letter strip of 600 by 180 becomes 300 by
                        // 90.
                        owner.fullSpaceBitmapCopy = owner.scaleBitmap(
                            owner.fullSpaceBitmapCopy,
                            owner.fullSpaceBitmapCopy.getWidth() / 2,
                            owner.fullSpaceBitmapCopy.getHeight() / 2
                        );
                    }

                    // Passes the screen's Resources so the drawable takes its display density from
                    // them; case 5 below builds its drawable without Resources.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.fullSpaceBitmapCopy);
                    // addSticker receives a DrawableItem wrapping the scaled strip. The next line
                    // points the field at a new bitmap, so later appends build a new strip and do
                    // not touch the bitmap given here.
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // The strip field goes back to the fullspace drawable, so the next run appends
                    // its first glyph to that image rather than to this finished strip.
                    owner.fullSpaceBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // Resets the glyph field as a separate decode; with textStyleIndex outside 1
                    // to 5 the next run would append this image for every letter. counter is left
                    // at d.j.length(), and appendLetterBitmaps keeps its reads in range only if
                    // counter is 0 when it next starts.
                    owner.fullSpaceBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // The null check covers a screen that never created the dialog. Dismissal does not
                // depend on the length test, so the dialog closes even when no sticker was added.
                if (owner.saveProgressDialog != null) {
                    owner.saveProgressDialog.dismiss();
                }

                // Hands the null result to AsyncTask's own onPostExecute.
                super.onPostExecute(unused);
                return;
            }
            // Same flow as case 1 for CollageEditActivity: currentMode is compared with the
            // length, backgroundBitmapCopy is scaled and added, and savingDialog is dismissed.
            case 2: {
                Void unused = (Void) param;
                // The activity that renderLetters filled; currentMode is used as that builder's
                // read cursor.
                CollageEditActivity owner = (CollageEditActivity) state;

                // Equal after a complete run that started at 0: renderLetters adds 1 to
                // currentMode for every character, letter or not, so "NEW YORK" leaves it at 8.
                if (d.j.length() == owner.currentMode) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Lengths 11 to 15: a 12-letter strip of 1440 by 200 becomes 480 by
                            // 66, the height truncated from 66.67.
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 3,
                                owner.backgroundBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: 16 letters at 1920 by 200 give 480 by 50.
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 4,
                                owner.backgroundBitmapCopy.getHeight() / 4
                            );
                        } else {
                            // More than 20 characters: 21 letters at 2520 by 200 give 504 by 40.
                            owner.backgroundBitmapCopy = owner.scaleBitmap(
                                owner.backgroundBitmapCopy,
                                owner.backgroundBitmapCopy.getWidth() / 5,
                                owner.backgroundBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        // Lengths 0 to 10: 10 letters at 1200 by 200 give 600 by 100, and 10 is
                        // the last length that still halves.
                        owner.backgroundBitmapCopy = owner.scaleBitmap(
                            owner.backgroundBitmapCopy,
                            owner.backgroundBitmapCopy.getWidth() / 2,
                            owner.backgroundBitmapCopy.getHeight() / 2
                        );
                    }

                    // Wraps the scaled strip with the screen's Resources, as in case 1.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.backgroundBitmapCopy);
                    // Uses addSticker like cases 1, 3, 4 and the default case; only case 6 calls
                    // setSticker.
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // backgroundBitmapCopy becomes the base image for the next strip; currentMode
                    // is not touched, so it still equals d.j.length() until it is set back to 0
                    // before renderLetters runs again.
                    owner.backgroundBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // Resets the glyph field too, giving it a defined image if textTemplateIndex
                    // later matches no branch.
                    owner.backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // Dismissed whether or not the strip was added; a null dialog is skipped.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                // Passes the null result on to AsyncTask's base implementation.
                super.onPostExecute(unused);
                return;
            }
            // Finishes index 3 for CollageEditorActivity2: zeroValue is the cursor,
            // fullspaceBitmap the strip and progressDialog the dialog.
            case 3: {
                Void unused = (Void) param;
                // The activity composeLetters2 filled; zeroValue holds the position where that
                // builder stopped.
                CollageEditorActivity2 owner = (CollageEditorActivity2) state;

                // Same rule as index 1, keyed on owner.zeroValue. Here the scaled bitmap and
                // the reset both use fullspaceBitmap, and blankBitmap is the second field.
                if (d.j.length() == owner.zeroValue) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Lengths 11 to 15: 14 letters at 1680 by 160 give 560 by 53.
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 3,
                                owner.fullspaceBitmap.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: 20 letters at 2400 by 160 give 600 by 40.
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 4,
                                owner.fullspaceBitmap.getHeight() / 4
                            );
                        } else {
                            // Above 20: 30 letters at 3600 by 160 give 720 by 32.
                            owner.fullspaceBitmap = owner.scaleBitmap(
                                owner.fullspaceBitmap,
                                owner.fullspaceBitmap.getWidth() / 5,
                                owner.fullspaceBitmap.getHeight() / 5
                            );
                        }
                    } else {
                        // Lengths 0 to 10: 3 letters at 360 by 160 give 180 by 80.
                        owner.fullspaceBitmap = owner.scaleBitmap(
                            owner.fullspaceBitmap,
                            owner.fullspaceBitmap.getWidth() / 2,
                            owner.fullspaceBitmap.getHeight() / 2
                        );
                    }

                    // Wraps the scaled strip; right after the sticker is added the field is
                    // pointed at a new bitmap, so the next run builds on a fresh base instead of
                    // this strip.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.fullspaceBitmap);
                    // Adds the drawable as a further sticker through addSticker.
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // Restores the base for the next strip.
                    owner.fullspaceBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // blankBitmap is this screen's glyph field; resetting it gives a defined image
                    // if oneValue matches no style in a later run.
                    owner.blankBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // Null-checked and dismissed on every run of this case, whatever the length test
                // decided.
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }

                // Hands the null result to AsyncTask's base onPostExecute.
                super.onPostExecute(unused);
                return;
            }
            // Finishes index 4 for PhotoCollageEditorActivity: defaultIndex is compared with the
            // length, defaultBitmapCopy is scaled and added, and savingDialog is closed.
            case 4: {
                Void unused = (Void) param;
                // The activity composeTextBitmap wrote into; its defaultIndex ends at d.j.length()
                // after a full run from 0.
                PhotoCollageEditorActivity owner = (PhotoCollageEditorActivity) state;

                // For "ROSE GARDEN" defaultIndex ends at 11, the space included, which lands in
                // the divide-by-3 bucket below.
                if (d.j.length() == owner.defaultIndex) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Lengths 11 to 15: that 11-character text with a 1100 by 210 strip
                            // gives 366 by 70.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 3,
                                owner.defaultBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: 17 characters at 1700 by 210 give 425 by 52.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 4,
                                owner.defaultBitmapCopy.getHeight() / 4
                            );
                        } else {
                            // Above 20: 22 characters at 2200 by 210 give 440 by 42.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 5,
                                owner.defaultBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        // Lengths 0 to 10: 8 characters at 800 by 210 give 400 by 105.
                        owner.defaultBitmapCopy = owner.scaleBitmap(
                            owner.defaultBitmapCopy,
                            owner.defaultBitmapCopy.getWidth() / 2,
                            owner.defaultBitmapCopy.getHeight() / 2
                        );
                    }

                    // Wraps the scaled strip with the screen's Resources.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.defaultBitmapCopy);
                    // Adds it as a new sticker with addSticker.
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // The strip field returns to the fullspace image for the next run.
                    owner.defaultBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // The glyph field returns to the same drawable as a separate decode.
                    owner.defaultBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // Dismissed on every run of this case, added sticker or not.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                // Passes the null result to AsyncTask's base implementation.
                super.onPostExecute(unused);
                return;
            }
            // Unlike the other cases, no length test guards this body: every run of
            // drawCharacters, whether it handled a character or finished the screen, leads here.
            case 5: {
                Void unused = (Void) param;
                MainMenuActivity owner = (MainMenuActivity) state;
                // Sized in pixels to the frame bitmap chosen for the latest character. If that
                // character matched no mapping, frameBitmap still holds the previous one; if it
                // was never set, getWidth throws NullPointerException.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    owner.frameBitmap.getWidth(),
                    owner.frameBitmap.getHeight()
                );

                // The params are a new object on each run, so rules added on earlier runs do not
                // carry over to this one.
                params.addRule(13, -1);
                // maskLayout takes the pixel size of the current frame, the same bitmap set as the
                // frame view's background just below.
                owner.maskLayout.setLayoutParams(params);
                // The frame view is looked up by id on every run, and its background becomes the
                // current frameBitmap through the BitmapDrawable constructor that takes no
                // Resources.
                owner.findViewById(R.id.frame).setBackground(new BitmapDrawable(owner.frameBitmap));

                // The gallery picker opens only when CollageApplication3.tempBitmap holds no image. Its
                // result comes back to owner under request code 300, so that code must match where
                // the result is handled.
                if (CollageApplication3.tempBitmap == null) {
                    // ACTION_PICK on the external images URI, narrowed by the type below to any
                    // image MIME type.
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    owner.startActivityForResult(intent, 300);
                }

                // Dismissed on every run, including the run in which drawCharacters already called
                // finish on the screen.
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }

                // Each run leaves saveLayout clickable, whatever state it was in before.
                owner.saveLayout.setClickable(true);
                // Hands the null result to AsyncTask's base implementation.
                super.onPostExecute(unused);
                return;
            }
            // Finishes index 6 for CollageEditActivity2: pageIndex is the cursor,
            // defaultBitmapCopy the strip and savingDialog the dialog.
            case 6: {
                Void unused = (Void) param;
                // The activity composeLetters3 filled; pageIndex now holds where that builder
                // stopped.
                CollageEditActivity2 owner = (CollageEditActivity2) state;

                // For "SUN" pageIndex ends at 3 after a run from 0, which matches and leads to the
                // halving branch.
                if (d.j.length() == owner.pageIndex) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Lengths 11 to 15: 15 letters at 1800 by 190 give 600 by 63.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 3,
                                owner.defaultBitmapCopy.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: 19 letters at 2280 by 190 give 570 by 47.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 4,
                                owner.defaultBitmapCopy.getHeight() / 4
                            );
                        } else {
                            // Above 20: 24 letters at 2880 by 190 give 576 by 38.
                            owner.defaultBitmapCopy = owner.scaleBitmap(
                                owner.defaultBitmapCopy,
                                owner.defaultBitmapCopy.getWidth() / 5,
                                owner.defaultBitmapCopy.getHeight() / 5
                            );
                        }
                    } else {
                        // Lengths 0 to 10: "SUN" at 360 by 190 gives 180 by 95.
                        owner.defaultBitmapCopy = owner.scaleBitmap(
                            owner.defaultBitmapCopy,
                            owner.defaultBitmapCopy.getWidth() / 2,
                            owner.defaultBitmapCopy.getHeight() / 2
                        );
                    }

                    // Wraps the scaled strip with the screen's Resources, as the other sticker
                    // cases do.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.defaultBitmapCopy);
                    // setSticker is called here where the other cases call addSticker; the same
                    // DrawableItem wrapper is passed.
                    owner.stickerView.setSticker(new DrawableItem(backgroundDrawable));
                    // The strip field returns to the fullspace image for the next run.
                    owner.defaultBitmapCopy = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // The glyph field is reset as a separate decode of the same drawable.
                    owner.defaultBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // Dismissed on every run of this case, whether or not the lengths matched.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                // Hands the null result to AsyncTask's base implementation.
                super.onPostExecute(unused);
                return;
            }
            // Any index other than 1 to 6 lands here, including 7, and state is cast to CollageEditorActivity4.
            // A state of another type throws ClassCastException.
            default: {
                // The null result, cast to Void like in the numbered cases.
                Void unused = (Void) param;
                // The owner type matches the inline builder in doInBackground's default branch, so
                // this case and that branch must always be changed together.
                CollageEditorActivity4 owner = (CollageEditorActivity4) state;

                // pendingCount was advanced once per character by that builder, so for "SUMMER" it
                // ends at 6 when started from 0.
                if (d.j.length() == owner.pendingCount) {
                    if (d.j.length() > 10) {
                        if (d.j.length() == 11 ||
                            d.j.length() == 12 ||
                            d.j.length() == 13 ||
                            d.j.length() == 14 ||
                            d.j.length() == 15) {
                            // Lengths 11 to 15: 11 letters at 1320 by 150 give 440 by 50.
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 3,
                                owner.bgBitmapAlt.getHeight() / 3
                            );
                        } else if (d.j.length() == 16 ||
                                   d.j.length() == 17 ||
                                   d.j.length() == 18 ||
                                   d.j.length() == 19 ||
                                   d.j.length() == 20) {
                            // Lengths 16 to 20: 16 letters at 1920 by 150 give 480 by 37.
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 4,
                                owner.bgBitmapAlt.getHeight() / 4
                            );
                        } else {
                            // Above 20: 26 letters at 3120 by 150 give 624 by 30.
                            owner.bgBitmapAlt = owner.scaleBitmap(
                                owner.bgBitmapAlt,
                                owner.bgBitmapAlt.getWidth() / 5,
                                owner.bgBitmapAlt.getHeight() / 5
                            );
                        }
                    } else {
                        // Lengths 0 to 10: "SUMMER" at 720 by 150 gives 360 by 75.
                        owner.bgBitmapAlt = owner.scaleBitmap(
                            owner.bgBitmapAlt,
                            owner.bgBitmapAlt.getWidth() / 2,
                            owner.bgBitmapAlt.getHeight() / 2
                        );
                    }

                    // Wraps the scaled strip with the screen's Resources.
                    BitmapDrawable backgroundDrawable = new BitmapDrawable(owner.getResources(), owner.bgBitmapAlt);
                    // Added through addSticker as in cases 1 to 4.
                    owner.stickerView.addSticker(new DrawableItem(backgroundDrawable));
                    // bgBitmapAlt returns to the fullspace image, which the inline builder then
                    // uses as the base of its next strip.
                    owner.bgBitmapAlt = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                    // bgBitmap returns to the same drawable; pendingCount is left at d.j.length().
                    owner.bgBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.fullspace);
                }

                // Closed whether or not a sticker was added.
                if (owner.savingDialog != null) {
                    owner.savingDialog.dismiss();
                }

                // Hands the null result to AsyncTask's base implementation.
                super.onPostExecute(unused);
                return;
            }
        }
    }

    /**
     * Every index, listed or not, only calls AsyncTask's own onPreExecute, so nothing happens on
     * the main thread before the work starts; the dialogs that onPostExecute dismisses are not
     * shown here.
     */
    @Override
    public void onPreExecute() {
        // Index 7 is listed with 1 to 6, but the default arm does the same thing, so the list
        // changes no behaviour.
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

   // Appends the glyph bitmap of each letter of the text, in the chosen style, to the running bitmap.
   private final Object appendLetterBitmaps(Object[] params) {
            // The cast checks only the runtime array type; no element is read from it.
            Void[] voidParams = (Void[]) params;
            String imagePath = CollageEditorActivity.imagePath;

            // Same object as state. The builder keeps its progress in activity.counter and its
            // result in activity.fullSpaceBitmapCopy, both of which onPostExecute case 1 reads
            // afterwards.
            CollageEditorActivity activity = (CollageEditorActivity) this.state;
            // d.j.length() passes, each consuming exactly one character, so counter rises by
            // d.j.length() in total. For every read to stay below the length, counter must be 0 on
            // entry; starting at 1 with "CAT", the third pass would read index 3 and throw
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < d.j.length(); i++) {
                    // Only a letter A to Z gets a glyph; the else branch below moves counter past
                    // any other character.
                    if (d.j.charAt(activity.counter) < 128 && Character.isLetter(d.j.charAt(activity.counter))) {
                        // A chain of independent if statements follows instead of a switch. Every
                        // test runs on each pass, but since character holds one value that the
                        // guard limited to ASCII letters, exactly one letter block matches.
                        char character = d.j.charAt(activity.counter);
                        // 'a' or 'A' is position 1, so styles 1 to 5 give a_1 through e_1.
                        if (character == 'a' || character == 'A') {
                            // Inside each letter block the style tests form an else-if chain, so
                            // at most one decode happens per pass.
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                            }
                        }
                        // Position 2: 'b' under style 4 decodes d_2.
                        if (character == 'b' || character == 'B') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                            }
                        }
                        if (character == 'c' || character == 'C') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                            }
                        }
                        if (character == 'd' || character == 'D') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                            }
                        }
                        if (character == 'e' || character == 'E') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                            }
                        }
                        // 'f' is the sixth letter: style 2 gives b_6.
                        if (character == 'f' || character == 'F') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                            }
                        }
                        if (character == 'g' || character == 'G') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                            }
                        }
                        if (character == 'h' || character == 'H') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                            }
                        }
                        if (character == 'i' || character == 'I') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                            }
                        }
                        // Position 10: 'J' with style 5 decodes e_10.
                        if (character == 'j' || character == 'J') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                            }
                        }
                        if (character == 'k' || character == 'K') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                            }
                        }
                        if (character == 'l' || character == 'L') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                            }
                        }
                        if (character == 'm' || character == 'M') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                            }
                        }
                        // 'n' is the fourteenth letter; style 1 gives a_14.
                        if (character == 'n' || character == 'N') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                            }
                        }
                        if (character == 'o' || character == 'O') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                            }
                        }
                        if (character == 'p' || character == 'P') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                            }
                        }
                        if (character == 'q' || character == 'Q') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                            }
                        }
                        // 'R' sits at position 18: style 3 gives c_18.
                        if (character == 'r' || character == 'R') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                            }
                        }
                        if (character == 's' || character == 'S') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                            }
                        }
                        if (character == 't' || character == 'T') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                            }
                        }
                        if (character == 'u' || character == 'U') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                            }
                        }
                        // 'v' is the twenty-second letter: style 4 decodes d_22.
                        if (character == 'v' || character == 'V') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                            }
                        }
                        if (character == 'w' || character == 'W') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                            }
                        }
                        if (character == 'x' || character == 'X') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                            }
                        }
                        if (character == 'y' || character == 'Y') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                            }
                        }
                        // Last pair, position 26: 'z' with style 2 gives b_26.
                        if (character == 'z' || character == 'Z') {
                            if (activity.textStyleIndex == 1) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                            } else if (activity.textStyleIndex == 2) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                            } else if (activity.textStyleIndex == 3) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                            } else if (activity.textStyleIndex == 4) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                            } else if (activity.textStyleIndex == 5) {
                                activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                            }
                        }
                        // fullSpaceBitmapCopy is the strip built so far and must be non-null
                        // before the first letter is appended. fullSpaceBitmap is the glyph chosen
                        // above. A textStyleIndex outside 1 to 5 matches none of the branches.
                        // Then fullSpaceBitmap keeps whatever glyph it held before, and that glyph
                        // is appended. If it was never set, or decodeResource returned null, getWidth
                        // throws NullPointerException.
                        Bitmap w1 = activity.fullSpaceBitmapCopy;
                        Bitmap w2 = activity.fullSpaceBitmap;
                        int w1width = w1.getWidth();
                        int w2width = w2.getWidth();
                        // Width is strip plus glyph and height is the glyph's. With a 240 by 150
                        // strip and a 130 by 150 glyph the new bitmap is 370 by 150.
                        Bitmap bimap3 = Bitmap.createBitmap(w1width + w2width, w2.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        // The glyph's left edge is placed at w1's width, 240 in that example, so
                        // it lands just right of the copied strip.
                        BitmapCanvas.canvasWithBitmap(bimap3, w1, 0.0f, 0.0f, null).drawBitmap(w2, w1.getWidth(), 0.0f, null);
                        // The widened bitmap becomes the base for the next letter's append.
                        activity.fullSpaceBitmapCopy = bimap3;
                        // Advances after the append, so when the log line runs counter already
                        // names the next position to read.
                        activity.counter++;
                        Log.i("", "position=" + activity.counter);
                    } else {
                        // A space or digit only moves counter: "AB 1" yields two glyphs while
                        // counter still ends at 4, which is what onPostExecute case 1 compares
                        // with the length.
                        activity.counter++;
                    }
            }
            // The null result; the completed strip stays in fullSpaceBitmapCopy for onPostExecute
            // case 1.
            return null;
  }

    // Appends the letter image for each character of the text, in the chosen template, to the activity's strip bitmap.
    private final Object renderLetters(Object[] params) {
        Void[] voids = (Void[]) params;
        // The cast fails with ClassCastException unless index 2 was paired with a
        // CollageEditActivity.
        CollageEditActivity activity = (CollageEditActivity) this.state;
        // position only counts passes; reads happen at activity.currentMode.
        int position = 0;
        // Runs d.j.length() times; with currentMode starting at 0 the last read is at d.j.length()
        // - 1, and any other start runs past the end.
        while (position < d.j.length()) {
            // Only a letter A to Z adds an image to the strip.
            if (d.j.charAt(activity.currentMode) < 128 && Character.isLetter(d.j.charAt(activity.currentMode))) {
                // The guard passed, so currentChar is one of 'a' to 'z' or 'A' to 'Z' and exactly
                // one of the 26 blocks below matches.
                char currentChar = d.j.charAt(activity.currentMode);
                // textTemplateIndex picks the drawable family: 1 selects names starting with a_, 5
                // those starting with e_. 'A' with template 3 loads c_1.
                if (currentChar == 'a' || currentChar == 'A') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                    }
                }
                if (currentChar == 'b' || currentChar == 'B') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                    }
                }
                if (currentChar == 'c' || currentChar == 'C') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                    }
                }
                if (currentChar == 'd' || currentChar == 'D') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                    }
                }
                // 'e' is position 5; template 4 decodes d_5.
                if (currentChar == 'e' || currentChar == 'E') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                    }
                }
                if (currentChar == 'f' || currentChar == 'F') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                    }
                }
                if (currentChar == 'g' || currentChar == 'G') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                    }
                }
                if (currentChar == 'h' || currentChar == 'H') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                    }
                }
                if (currentChar == 'i' || currentChar == 'I') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                    }
                }
                // 'J' at position 10 with template 1 gives a_10.
                if (currentChar == 'j' || currentChar == 'J') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                    }
                }
                if (currentChar == 'k' || currentChar == 'K') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                    }
                }
                if (currentChar == 'l' || currentChar == 'L') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                    }
                }
                if (currentChar == 'm' || currentChar == 'M') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                    }
                }
                if (currentChar == 'n' || currentChar == 'N') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                    }
                }
                // 'o' is position 15; template 5 gives e_15.
                if (currentChar == 'o' || currentChar == 'O') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                    }
                }
                if (currentChar == 'p' || currentChar == 'P') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                    }
                }
                if (currentChar == 'q' || currentChar == 'Q') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                    }
                }
                if (currentChar == 'r' || currentChar == 'R') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                    }
                }
                if (currentChar == 's' || currentChar == 'S') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                    }
                }
                // 't' is position 20; template 2 decodes b_20.
                if (currentChar == 't' || currentChar == 'T') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                    }
                }
                if (currentChar == 'u' || currentChar == 'U') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                    }
                }
                if (currentChar == 'v' || currentChar == 'V') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                    }
                }
                if (currentChar == 'w' || currentChar == 'W') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                    }
                }
                if (currentChar == 'x' || currentChar == 'X') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                    }
                }
                // 'y' is position 25; template 3 gives c_25.
                if (currentChar == 'y' || currentChar == 'Y') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                    }
                }
                // 'z' is the last pair. Digits and punctuation were passed over above and never
                // reach these tests.
                if (currentChar == 'z' || currentChar == 'Z') {
                    if (activity.textTemplateIndex == 1) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                    } else if (activity.textTemplateIndex == 2) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                    } else if (activity.textTemplateIndex == 3) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                    } else if (activity.textTemplateIndex == 4) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                    } else if (activity.textTemplateIndex == 5) {
                        activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                    }
                }
                // The strip built so far. It must be non-null on the first append; onPostExecute
                // case 2 sets it to the fullspace drawable after a completed run.
                Bitmap backgroundBitmapCopy1 = activity.backgroundBitmapCopy;
                // The glyph field. When textTemplateIndex is outside 1 to 5 no branch assigned it
                // on this pass, so the previous glyph is appended again; a null field makes
                // getWidth throw NullPointerException.
                Bitmap backgroundBitmap = activity.backgroundBitmap;
                // The sum is the same whichever width comes first, and the height is taken from
                // the glyph. A 500 by 170 strip and a 110 by 170 glyph give 610 by 170.
                Bitmap combined = Bitmap.createBitmap(backgroundBitmap.getWidth() + backgroundBitmapCopy1.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // The strip is drawn from the origin and the glyph from x = 500 in that example,
                // so the new glyph sits on the right.
                BitmapCanvas.canvasWithBitmap(combined, backgroundBitmapCopy1, 0.0f, 0.0f, null).drawBitmap(backgroundBitmap, (float) backgroundBitmapCopy1.getWidth(), 0.0f, null);
                // Replaces the strip reference; the next pass appends to this wider bitmap.
                activity.backgroundBitmapCopy = combined;
                // Advanced after an image has been appended, and past any other character below,
                // so currentMode counts the characters consumed on top of its starting value and
                // gives the next read index into d.j.
                activity.currentMode++;
                // Logged after the increment, so the number shown is the count of characters
                // consumed so far.
                Log.i("", "position=" + activity.currentMode);
            } else {
                // A non-letter is consumed without drawing anything, spaces included, so words are
                // joined with no gap.
                activity.currentMode++;
            }
            // position advances on both branches, so the loop ends after exactly d.j.length()
            // passes.
            position++;
        }
        // The null result; onPostExecute case 2 reads currentMode and backgroundBitmapCopy.
        return null;
    }

    /**
     * Builds the letter strip for CollageEditorActivity2 under index 3. For each character read at
     * zeroValue, an ASCII letter gets the glyph chosen by oneValue decoded into blankBitmap and
     * appended to fullspaceBitmap; any other character is only stepped over. The finished strip
     * and the advanced zeroValue are what onPostExecute case 3 checks.
     */
    private final Object composeLetters2(Object[] args) {

        Void[] voids = (Void[]) args;
        String ans_txt = CollageEditorActivity2.imagePath;

        // The cast fails with ClassCastException unless index 3 was paired with a
        // CollageEditorActivity2.
        CollageEditorActivity2 activity = (CollageEditorActivity2) this.state;
        // d.j.length() passes. zeroValue must start at 0, because each pass reads at it and then
        // advances it; a start of 1 would read index d.j.length() on the last pass and throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < d.j.length(); i++) {
            // Two charAt calls read the same position; the guard admits only 'A' to 'Z' and 'a' to
            // 'z'.
            if (d.j.charAt(activity.zeroValue) < 128 && Character.isLetter(d.j.charAt(activity.zeroValue))) {
                // Read a third time into a local that the 26 letter tests below compare against.
                char letter = d.j.charAt(activity.zeroValue);
                // oneValue selects one of the five letter styles (a_ .. e_ drawables)
                if (letter == 'a' || letter == 'A') {
                    // With oneValue 4, 'A' decodes d_1; a value such as 0 or 6 skips all five
                    // branches, and blankBitmap keeps its previous glyph.
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                    }
                }
                if (letter == 'b' || letter == 'B') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                    }
                }
                if (letter == 'c' || letter == 'C') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                    }
                }
                if (letter == 'd' || letter == 'D') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                    }
                }
                // 'e' with oneValue 3 decodes c_5.
                if (letter == 'e' || letter == 'E') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                    }
                }
                if (letter == 'f' || letter == 'F') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                    }
                }
                if (letter == 'g' || letter == 'G') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                    }
                }
                if (letter == 'h' || letter == 'H') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                    }
                }
                if (letter == 'i' || letter == 'I') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                    }
                }
                // 'J' at position 10 with oneValue 2 gives b_10.
                if (letter == 'j' || letter == 'J') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                    }
                }
                if (letter == 'k' || letter == 'K') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                    }
                }
                if (letter == 'l' || letter == 'L') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                    }
                }
                if (letter == 'm' || letter == 'M') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                    }
                }
                if (letter == 'n' || letter == 'N') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                    }
                }
                // 'o' with oneValue 5 gives e_15.
                if (letter == 'o' || letter == 'O') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                    }
                }
                if (letter == 'p' || letter == 'P') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                    }
                }
                if (letter == 'q' || letter == 'Q') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                    }
                }
                if (letter == 'r' || letter == 'R') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                    }
                }
                if (letter == 's' || letter == 'S') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                    }
                }
                // 't' with oneValue 1 gives a_20.
                if (letter == 't' || letter == 'T') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                    }
                }
                if (letter == 'u' || letter == 'U') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                    }
                }
                if (letter == 'v' || letter == 'V') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                    }
                }
                if (letter == 'w' || letter == 'W') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                    }
                }
                if (letter == 'x' || letter == 'X') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                    }
                }
                if (letter == 'y' || letter == 'Y') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                    }
                }
                // 'Z' with oneValue 4 decodes d_26.
                if (letter == 'z' || letter == 'Z') {
                    if (activity.oneValue == 1) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                    } else if (activity.oneValue == 2) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                    } else if (activity.oneValue == 3) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                    } else if (activity.oneValue == 4) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                    } else if (activity.oneValue == 5) {
                        activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                    }
                }
                // Append the letter bitmap to the right of the strip built so far
                Bitmap strip = activity.fullspaceBitmap;
                // The glyph for this pass. If oneValue matched nothing it still holds the last
                // glyph, or the fullspace image that onPostExecute case 3 stored, and that image
                // is appended instead.
                Bitmap letterBitmap = activity.blankBitmap;
                int stripWidth = strip.getWidth();
                // Width is glyph plus strip and height is the glyph's: a 700 by 140 strip plus a
                // 100 by 140 glyph gives 800 by 140.
                Bitmap joined = Bitmap.createBitmap(letterBitmap.getWidth() + stripWidth, letterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // The strip is drawn at the origin and the glyph at x = 700, the strip's width.
                BitmapCanvas.canvasWithBitmap(joined, strip, 0.0F, 0.0F, null).drawBitmap(letterBitmap, strip.getWidth(), 0.0F, null);
                // The field now holds the joined bitmap. The strip must be non-null before the
                // first pass; after a completed run onPostExecute case 3 stores the fullspace
                // drawable here.
                activity.fullspaceBitmap = joined;
                // The cursor advances after a letter has been appended, and past any other
                // character below. The next pass then reads the following character of d.j.
                activity.zeroValue++;
                Log.i("", "position=" + activity.zeroValue);
            } else {
                // A digit, space or non-ASCII letter only advances zeroValue, adding neither glyph
                // nor gap.
                activity.zeroValue++;
            }
        }
        // The null result; onPostExecute case 3 compares zeroValue with d.j.length().
        return null;
    }


  // Appends the glyph of each letter of the text, in the chosen style, to the right of the bitmap built so far.
  private final Object composeTextBitmap(Object[] os) {
    Void[] params = (Void[]) os;
    int defaultValue = PhotoCollageEditorActivity.DEFAULT_VALUE;
    // state must be a PhotoCollageEditorActivity; this builder writes defaultBitmap,
    // defaultBitmapCopy and defaultIndex on it.
    PhotoCollageEditorActivity editor = (PhotoCollageEditorActivity) state;
    // Passes equal d.j.length(). defaultIndex must be 0 on entry to keep reads in range, since
    // every pass reads at defaultIndex and then advances it.
    for (int i = 0; i < d.j.length(); i++) {
      // Any character but a letter A to Z appends nothing and only advances defaultIndex, so
      // the next pass reads the following character.
      if (d.j.charAt(editor.defaultIndex) < 128 && Character.isLetter(d.j.charAt(editor.defaultIndex))) {
        // The guard passed, so charAt is an ASCII letter and one of the blocks below matches.
        char charAt = d.j.charAt(editor.defaultIndex);
        // Each letter block copies textStyleIndex into a local named style before testing it; the
        // value is the same in every block within a pass.
        if (charAt == 'a' || charAt == 'A') {
          int style = editor.textStyleIndex;
          // style 1 gives a_1 for 'a' or 'A'; style 5 gives e_1.
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
          }
        }
        if (charAt == 'b' || charAt == 'B') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
          }
        }
        if (charAt == 'c' || charAt == 'C') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
          }
        }
        if (charAt == 'd' || charAt == 'D') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
          }
        }
        if (charAt == 'e' || charAt == 'E') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
          }
        }
        // 'f' is position 6: style 3 loads c_6.
        if (charAt == 'f' || charAt == 'F') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
          }
        }
        if (charAt == 'g' || charAt == 'G') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
          }
        }
        if (charAt == 'h' || charAt == 'H') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
          }
        }
        if (charAt == 'i' || charAt == 'I') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
          }
        }
        if (charAt == 'j' || charAt == 'J') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
          }
        }
        // 'k' is position 11: style 4 loads d_11.
        if (charAt == 'k' || charAt == 'K') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
          }
        }
        if (charAt == 'l' || charAt == 'L') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
          }
        }
        if (charAt == 'm' || charAt == 'M') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
          }
        }
        if (charAt == 'n' || charAt == 'N') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
          }
        }
        if (charAt == 'o' || charAt == 'O') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
          }
        }
        // 'p' is position 16: style 2 loads b_16.
        if (charAt == 'p' || charAt == 'P') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
          }
        }
        if (charAt == 'q' || charAt == 'Q') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
          }
        }
        if (charAt == 'r' || charAt == 'R') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
          }
        }
        if (charAt == 's' || charAt == 'S') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
          }
        }
        if (charAt == 't' || charAt == 'T') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
          }
        }
        // 'u' is position 21: style 1 loads a_21.
        if (charAt == 'u' || charAt == 'U') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
          }
        }
        if (charAt == 'v' || charAt == 'V') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
          }
        }
        if (charAt == 'w' || charAt == 'W') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
          }
        }
        if (charAt == 'x' || charAt == 'X') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
          }
        }
        if (charAt == 'y' || charAt == 'Y') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
          }
        }
        // 'z' is position 26: style 5 loads e_26.
        if (charAt == 'z' || charAt == 'Z') {
          int style = editor.textStyleIndex;
          if (style == 1) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
          } else if (style == 2) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
          } else if (style == 3) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
          } else if (style == 4) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
          } else if (style == 5) {
            editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
          }
        }
        // The strip so far; a null here makes getWidth throw NullPointerException, so a base
        // bitmap must exist before the first letter.
        Bitmap copy = editor.defaultBitmapCopy;
        // The glyph chosen above, or the previous one when style is outside 1 to 5.
        Bitmap glyph = editor.defaultBitmap;
        int width = copy.getWidth();
        // Glyph width plus strip width, height from the glyph: 820 by 160 plus 140 by 160 gives
        // 960 by 160.
        Bitmap bitmap = Bitmap.createBitmap(glyph.getWidth() + width, glyph.getHeight(), Bitmap.Config.ARGB_8888);
        // The glyph starts at x = 820, right after the strip.
        BitmapCanvas.canvasWithBitmap(bitmap, copy, 0.0F, 0.0F, null).drawBitmap(glyph, copy.getWidth(), 0.0F, null);
        // Replaces the strip; onPostExecute case 4 later scales it and adds it as a sticker.
        editor.defaultBitmapCopy = bitmap;
        // defaultIndex advances after a glyph has been appended, and past any other character
        // below. This is what moves the loop on to the next character of d.j.
        editor.defaultIndex++;
        Log.i("", "position=" + editor.defaultIndex);
      } else {
        // No glyph and no gap for a non-letter: "A-B" appends two glyphs while defaultIndex still
        // ends at 3.
        editor.defaultIndex++;
      }
    }
    // The null result; the finished strip stays on the editor.
    return null;
  }

  /**
   * Runs once per character position for MainMenuActivity. Each run that does not finish joins
   * frameThumbBitmap onto backgroundBitmap and CollageApplication3.savedBitmap onto
   * fullspaceBitmap, folds a whitespace run into one blank gap, then picks the frame and thumbnail
   * images for the next character and advances charIndex. When charIndex reaches d.j.length(), it
   * overlays the two running bitmaps, scales the result into d.i by text length and finishes the
   * screen with RESULT_OK.
   */
  private final Object drawCharacters(Object[] params) {
    Void[] voids = (Void[]) params;
    int appVersion = MainMenuActivity.defaultValue;

    // The cast fails with ClassCastException unless index 5 was paired with a MainMenuActivity.
    MainMenuActivity mainActivity = (MainMenuActivity) state;

    // The finishing test comes first, so a run that starts with charIndex already at d.j.length()
    // finishes at once; with an empty d.j and charIndex 0 that happens on the first run.
    if (d.j.length() == mainActivity.charIndex) {
      // The drawing cache of maskLayout is switched off before the final joins.
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      // Joins CollageApplication3.savedBitmap once more onto fullspaceBitmap, as each
      // non-finishing run does at its start.
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

      // frameThumbBitmap still holds the thumbnail chosen for the last character handled, so it is
      // joined here too.
      mainActivity.backgroundBitmap =
          MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

      Bitmap bmp = mainActivity.fullspaceBitmap;
      Bitmap bmp2 = mainActivity.backgroundBitmap;

      // The result takes backgroundBitmap's size. fullspaceBitmap is drawn first at the origin and
      // backgroundBitmap second at the origin, so wherever the background is opaque it covers the
      // fullspace pixels, and any part of fullspaceBitmap beyond the background's size is cut off.
      Bitmap res1 = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas tmpCanvas = BitmapCanvas.canvasWithBitmap(res1, bmp, 0.0F, 0.0F, null);
      tmpCanvas.drawBitmap(bmp2, 0.0F, 0.0F, null);

      // d.i receives the composed bitmap before scaling, and is then replaced by the scaled
      // version below.
      d.i = res1;

      // Longer texts give wider images, so they are scaled down more.
      if (d.j.length() <= 10) {
        // Ten characters or fewer halve the size: a 1200 by 300 composite becomes 600 by 150. The
        // first test here is <= 10, but the four buckets match those in onPostExecute.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 2,
                d.i.getHeight() / 2);
      } else if (d.j.length() == 11
          || d.j.length() == 12
          || d.j.length() == 13
          || d.j.length() == 14
          || d.j.length() == 15) {
        // 11 to 15 divide by 3: 1500 by 300 becomes 500 by 100.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 3,
                d.i.getHeight() / 3);
      } else if (d.j.length() == 16
          || d.j.length() == 17
          || d.j.length() == 18
          || d.j.length() == 19
          || d.j.length() == 20) {
        // 16 to 20 divide by 4: 2000 by 300 gives 500 by 75.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 4,
                d.i.getHeight() / 4);
      } else {
        // Above 20 divide by 5: 2600 by 300 gives 520 by 60.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 5,
                d.i.getHeight() / 5);
      }
      // The empty Intent carries only the RESULT_OK code; the image itself is left in d.i.
      mainActivity.setResult(Activity.RESULT_OK, new Intent());
      // The screen finishes within this run; onPostExecute case 5 still follows and dismisses the
      // dialog.
      mainActivity.finish();
      // Returns before the mapping below, so charIndex is not advanced on the finishing run.
      return null;
    }

    // A non-finishing run first joins the thumbnail chosen on the previous run onto
    // backgroundBitmap. On the very first run frameThumbBitmap holds whatever the screen set
    // beforehand, and that value, null or not, goes to joinBitmaps as is.
    mainActivity.backgroundBitmap =
        MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

    mainActivity.maskLayout.setDrawingCacheEnabled(false);

    // Each non-finishing run thus passes both running bitmaps through joinBitmaps once before any
    // new character is read.
    mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

    // Skip a run of whitespace and add a blank gap in its place.
    if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
      // The first whitespace character is consumed without a bound check; the charAt that found it
      // was in range because charIndex never exceeds d.j.length() and the equality test above
      // returned when they were equal.
      mainActivity.charIndex++;
      // Each following check tests the bound before reading, so a text ending in spaces stops at
      // d.j.length() without reading past it. With two spaces in "A  B", charIndex goes from 1 to
      // 3 and stops on 'B'.
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      // Up to nine whitespace characters, the first plus eight guarded ones, are consumed in one
      // run; the checks are written out one by one, so raising the limit means adding another
      // block.
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      // Last of the eight guarded checks; a tenth consecutive whitespace character is left for the
      // code below, where it matches no mapping.
      if (mainActivity.charIndex < d.j.length() && Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      // The blank image is decoded once and the same bitmap goes into both running bitmaps, so a
      // run of one to nine whitespace characters becomes a single gap in each.
      Bitmap blankImageBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.blank_image);
      mainActivity.backgroundBitmap = MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, blankImageBitmap);
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, blankImageBitmap);
    }

    // A text that ends in whitespace reaches its end here, after the gap was joined. For "HI " the
    // run that handles the space also finishes the screen.
    if (d.j.length() == mainActivity.charIndex) {
      // Repeats the finishing sequence from the top of the method; the two copies must be kept in
      // step when either one changes.
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

      mainActivity.backgroundBitmap =
          MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

      Bitmap bmp = mainActivity.fullspaceBitmap;
      Bitmap bmp2 = mainActivity.backgroundBitmap;

      // As above, the composite takes backgroundBitmap's size, with backgroundBitmap drawn over
      // fullspaceBitmap.
      Bitmap res1 = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas tmpCanvas = BitmapCanvas.canvasWithBitmap(res1, bmp, 0.0F, 0.0F, null);
      tmpCanvas.drawBitmap(bmp2, 0.0F, 0.0F, null);
      d.i = res1;

      // Same length buckets as the first copy: a 7-character text halves, a 13-character text
      // divides by 3.
      if (d.j.length() <= 10) {
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 2,
                d.i.getHeight() / 2);
      } else if (d.j.length() == 11
          || d.j.length() == 12
          || d.j.length() == 13
          || d.j.length() == 14
          || d.j.length() == 15) {
        // 11 to 15 characters divide by 3, so a 900-pixel width becomes 300.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 3,
                d.i.getHeight() / 3);
      } else if (d.j.length() == 16
          || d.j.length() == 17
          || d.j.length() == 18
          || d.j.length() == 19
          || d.j.length() == 20) {
        // 16 to 20 characters divide by 4, so 19 characters at 1600 by 320 give 400 by 80.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 4,
                d.i.getHeight() / 4);
      } else {
        // Above 20 characters divide by 5, so 23 characters at 2500 by 320 give 500 by 64.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 5,
                d.i.getHeight() / 5);
      }
      mainActivity.setResult(Activity.RESULT_OK, new Intent());
      mainActivity.finish();
      // Returns without advancing charIndex, which stays equal to d.j.length().
      return null;
    }

    // charIndex is in range here, both equality tests having failed; c is the next character to
    // show.
    char c = d.j.charAt(mainActivity.charIndex);

    // Letters map to a pair of drawables: the frame image named letter plus _pink and its
    // thumbnail named letter plus s_pink, so 'Q' gives q_pink and qs_pink. The frame sizes
    // maskLayout in onPostExecute case 5, and the thumbnail is joined onto backgroundBitmap at the
    // start of the next run.
    if (c == 'a' || c == 'A') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.a_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.as_pink);
    }
    if (c == 'b' || c == 'B') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.b_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.bs_pink);
    }
    if (c == 'c' || c == 'C') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.c_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.cs_pink);
    }
    if (c == 'd' || c == 'D') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.d_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ds_pink);
    }
    if (c == 'e' || c == 'E') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.e_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.es_pink);
    }
    if (c == 'f' || c == 'F') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.f_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.fs_pink);
    }
    if (c == 'g' || c == 'G') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.g_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.gs_pink);
    }
    if (c == 'h' || c == 'H') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.h_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.hs_pink);
    }
    if (c == 'i' || c == 'I') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.i_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.is_pink);
    }
    if (c == 'j' || c == 'J') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.j_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.js_pink);
    }
    // 'K' or 'k' gives k_pink and ks_pink; this table has one style only and lists both cases in
    // each test.
    if (c == 'k' || c == 'K') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.k_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ks_pink);
    }
    if (c == 'l' || c == 'L') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.l_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ls_pink);
    }
    if (c == 'm' || c == 'M') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.m_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ms_pink);
    }
    if (c == 'n' || c == 'N') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.n_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ns_pink);
    }
    if (c == 'o' || c == 'O') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.o_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.os_pink);
    }
    if (c == 'p' || c == 'P') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.p_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ps_pink);
    }
    if (c == 'q' || c == 'Q') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.q_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.qs_pink);
    }
    if (c == 'r' || c == 'R') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.r_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.rs_pink);
    }
    // 's' gives s_pink for the frame and ss_pink for the thumbnail.
    if (c == 's' || c == 'S') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.s_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ss_pink);
    }
    if (c == 't' || c == 'T') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.t_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ts_pink);
    }
    if (c == 'u' || c == 'U') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.u_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.us_pink);
    }
    if (c == 'v' || c == 'V') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.v_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.vs_pink);
    }
    if (c == 'w' || c == 'W') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.w_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ws_pink);
    }
    if (c == 'x' || c == 'X') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.x_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.xs_pink);
    }
    if (c == 'y' || c == 'Y') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.y_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ys_pink);
    }
    // Last letter: 'z' gives z_pink and zs_pink.
    if (c == 'z' || c == 'Z') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.z_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.zs_pink);
    }
    // Digits map to drawables named after the number word, with an s appended for the thumbnail:
    // '0' gives zero and zeros, and '7' gives seven and sevens.
    if (c == '0' || c == '0') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.zero);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.zeros);
    }
    if (c == '1' || c == '1') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.one);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.ones);
    }
    if (c == '2' || c == '2') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.two);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.twos);
    }
    if (c == '3' || c == '3') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.three);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.threes);
    }
    if (c == '4' || c == '4') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.four);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.fours);
    }
    if (c == '5' || c == '5') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.five);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.fives);
    }
    if (c == '6' || c == '6') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.six);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.sixs);
    }
    if (c == '7' || c == '7') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.seven);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.sevens);
    }
    if (c == '8' || c == '8') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.eight);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.eights);
    }
    if (c == '9' || c == '9') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.nine);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.nines);
    }
    // Ten symbols map by their order in this list to symbol1 through symbol10: '!' is 1, '@' 2,
    // '#' 3, '$' 4, '%' 5, '&' 6, '*' 7, '?' 8, '+' 9 and '=' 10, each with an s-suffixed
    // thumbnail such as symbol8s for '?'.
    if (c == '!' || c == '!') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol1);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol1s);
    }
    if (c == '@' || c == '@') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol2);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol2s);
    }
    if (c == '#' || c == '#') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol3);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol3s);
    }
    if (c == '$' || c == '$') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol4);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol4s);
    }
    if (c == '%' || c == '%') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol5);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol5s);
    }
    if (c == '&' || c == '&') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol6);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol6s);
    }
    if (c == '*' || c == '*') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol7);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol7s);
    }
    if (c == '?' || c == '?') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol8);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol8s);
    }
    if (c == '+' || c == '+') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol9);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol9s);
    }
    // Last mapping. A character in none of the lists, such as '.' or 'é', assigns neither field,
    // so frameBitmap and frameThumbBitmap keep the previous character's images and that thumbnail
    // is joined again on the next run.
    if (c == '=' || c == '=') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol10);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol10s);
    }
    // Advances by one for the character read at charIndex, whether or not a mapping matched;
    // together with the whitespace step, one run can move charIndex forward by up to ten.
    mainActivity.charIndex++;
    Log.i("", "position=" + mainActivity.charIndex);

    // The null result; onPostExecute case 5 then sizes maskLayout to the new frameBitmap and sets
    // it as the frame's background.
    return null;
  }

    /**
     * Index 6 builder for CollageEditActivity2: walks d.j from pageIndex and appends the glyph of
     * each ASCII letter, chosen by textStyle, to defaultBitmapCopy. It returns null, and
     * onPostExecute case 6 checks pageIndex against d.j.length() before using the strip.
     */
    private final Object composeLetters3(Object[] params) {
        Void[] voids = (Void[]) params;

        String path = CollageEditActivity2.imagePath;


        // The cast fails with ClassCastException unless index 6 was paired with a
        // CollageEditActivity2; final only fixes the local reference, while the activity's fields
        // are changed freely below.
        final CollageEditActivity2 activity = (CollageEditActivity2) state;

        // Declared outside the loop but assigned fresh on every appending pass, so no value
        // carries from one pass to the next through them; state between passes lives on the
        // activity.
        Bitmap mergedBitmap;
        Bitmap secondLayerBitmap;
        // Runs d.j.length() passes; i is never used as an index into the text.
        for (int i = 0; i < d.j.length(); i++) {
            // The character is read at activity.pageIndex, not at i. pageIndex must therefore stay
            // below d.j.length() on every pass, or charAt throws StringIndexOutOfBoundsException.
            // Any character but a letter A to Z appends nothing and only advances pageIndex.
            if (d.j.charAt(activity.pageIndex) < 128 && Character.isLetter(d.j.charAt(activity.pageIndex))) {
                // Pick the glyph drawable for the current letter in the selected text style.
                switch (d.j.charAt(activity.pageIndex)) {
                    // Each letter maps to a suffix from 1 to 26 by alphabet position, and
                    // textStyle 1 to 5 maps to the prefix a to e. For example, 'c' or 'C' with
                    // textStyle 2 loads R.drawable.b_3. Upper and lower case share one glyph. A
                    // textStyle outside 1 to 5 assigns nothing, so defaultBitmap keeps its
                    // previous value and that bitmap is appended again below.
                    case 'a':
                    case 'A':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                        }

                        break;
                    // 'b' with textStyle 1 decodes a_2, and with textStyle 4 decodes d_2.
                    case 'b':
                    case 'B':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                        }

                        break;
                    case 'c':
                    case 'C':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                        }

                        break;
                    case 'd':
                    case 'D':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                        }


                        break;
                    // 'e' is position 5: textStyle 3 gives c_5.
                    case 'e':
                    case 'E':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                        }


                        break;
                    case 'f':
                    case 'F':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                        }


                        break;
                    case 'g':
                    case 'G':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                        }


                        break;
                    case 'h':
                    case 'H':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                        }


                        break;
                    // 'i' is position 9: textStyle 5 gives e_9.
                    case 'i':
                    case 'I':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                        }


                        break;
                    case 'j':
                    case 'J':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                        }


                        break;
                    case 'k':
                    case 'K':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                        }


                        break;
                    case 'l':
                    case 'L':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                        }


                        break;
                    // 'm' is position 13: textStyle 2 gives b_13.
                    case 'm':
                    case 'M':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                        }


                        break;
                    case 'n':
                    case 'N':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                        }


                        break;
                    case 'o':
                    case 'O':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                        }


                        break;
                    case 'p':
                    case 'P':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                        }


                        break;
                    case 'q':
                    case 'Q':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                        }


                        break;
                    // 'r' is position 18: textStyle 4 gives d_18.
                    case 'r':
                    case 'R':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                        }


                        break;
                    case 's':
                    case 'S':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                        }


                        break;
                    case 't':
                    case 'T':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                        }


                        break;
                    case 'u':
                    case 'U':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                        }


                        break;
                    // 'v' is position 22: textStyle 1 gives a_22.
                    case 'v':
                    case 'V':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                        }


                        break;
                    case 'w':
                    case 'W':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                        }


                        break;
                    case 'x':
                    case 'X':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                        }


                        break;
                    // 'y' is position 25: textStyle 3 gives c_25.
                    case 'y':
                    case 'Y':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                        }


                        break;
                    case 'z':
                    case 'Z':

                        if (activity.textStyle == 1) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                        } else if (activity.textStyle == 2) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                        } else if (activity.textStyle == 3) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                        } else if (activity.textStyle == 4) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                        } else if (activity.textStyle == 5) {
                            activity.defaultBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                        }


                        // The switch has no default arm; the guard above ensures one of the 26
                        // letter pairs always matches.
                        break;
                }

                // Append the glyph to the right of the bitmap built so far.
                Bitmap firstLayerBitmap = activity.defaultBitmapCopy;
                // The glyph picked above, or the earlier one when no style matched; a null here
                // makes getWidth throw NullPointerException.
                secondLayerBitmap = activity.defaultBitmap;

                // Width is base plus glyph and height is the glyph's: a 960 by 150 base and a 120
                // by 150 glyph give 1080 by 150.
                mergedBitmap = Bitmap.createBitmap(firstLayerBitmap.getWidth()
                                + secondLayerBitmap.getWidth(), secondLayerBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // canvasWithBitmap gets the merged bitmap and the base at (0, 0) and returns the
                // Canvas used next.
                Canvas canvas = BitmapCanvas.canvasWithBitmap(mergedBitmap, firstLayerBitmap, 0f, 0f,
                        null);
                // The glyph's left edge is at the base's width, 960 in the example, so it fills
                // columns 960 to 1079.
                canvas.drawBitmap(secondLayerBitmap, firstLayerBitmap.getWidth(), 0f, null);

                // The merged bitmap replaces the accumulated one, and the next pass uses it as the
                // left layer. The result therefore grows by one glyph width per letter A to Z.
                activity.defaultBitmapCopy = mergedBitmap;

                // pageIndex moves forward after a glyph has been merged, and past any other
                // character below, so it counts the characters consumed from d.j, and the next
                // pass reads the next character.
                // Whatever value pageIndex has at the start of this method is the position where
                // appending resumes.
                activity.pageIndex++;

                // Logs the position after the increment, which is the count of characters consumed
                // so far when the run started from 0.
                Log.i("", "position=" + activity.pageIndex);

            } else {
                // Non-letters move pageIndex only: "A B" gives two glyphs with no gap and leaves
                // pageIndex at 3.
                activity.pageIndex++;
            }
        }

        // The null result for onPostExecute case 6, which scales defaultBitmapCopy by the length
        // of d.j and passes it to setSticker.
        return null;

    }
}
