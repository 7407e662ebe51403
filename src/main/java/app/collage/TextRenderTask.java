/*
 * Runs editor work off the main thread in one of two modes, chosen by the mode value and kept in
 * shared fields on the editor activity. Mode 0 shows a blocking progress dialog and loads a photo
 * for the current frame slot. It then builds a clip outline from that slot's template points and
 * hands an image sticker to the collage view on the UI thread. Any other mode walks the characters
 * of d.j and appends a glyph bitmap for each ASCII letter to the right of a growing strip. Once
 * every character has been consumed, it shrinks the strip by a factor set by the text length and
 * adds it as a selected sticker. AsyncTask runs onPreExecute, doInBackground and onPostExecute in
 * that order, and each switches on mode the same way.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import java.io.File;

/**
 * Extends the raw AsyncTask type, so parameters, progress and result are all plain Object. The
 * caller picks the behaviour through the mode passed to the constructor, not through the parameter
 * types.
 */
public final class TextRenderTask extends AsyncTask
{
    /**
     * Selects the branch in all three callbacks. The value 0 runs the photo-loading path, and any
     * other value, including negatives, runs the letter-strip path.
     */
    public final int mode;
    /**
     * Activity whose fields carry all the state this task reads and writes. These include
     * pendingIndex, the two working bitmaps, requiredPhotoCount and progressDialog, so their
     * values persist between separate runs of the task.
     */
    public final CollageEditorActivity editor;

    /**
     * Only stores its arguments. Nothing runs until execute is called, and mode cannot change
     * after construction because the field is final.
     */
    public TextRenderTask(CollageEditorActivity activity, int mode)
    {
        this.mode = mode;
        editor = activity;
    }

    /**
     * Runs on a worker thread. The letter branch mutates bitmaps and counters on the activity
     * directly, while the photo branch defers every collage-view change to the UI thread through
     * runOnUiThread. Both branches return null, and the results they produce are left in activity
     * fields for onPostExecute to read.
     */
    @Override
    public final Object doInBackground(Object[] params)
    {
        // Local alias for the editor. It is effectively final, so the lambda in the photo branch
        // can capture it.
        CollageEditorActivity activity = editor;
        // The default label comes first but still matches only values other than 0, because switch
        // matching does not depend on label order.
        switch (mode)
        {
            default:
            {
                File outputDir = CollageEditorActivity.outputDir;
                // Appends one letter glyph per letter A to Z of the text
                for (int i = 0; i < d.j.length(); i++)
                    if (d.j.charAt(activity.pendingIndex) < 128 && Character.isLetter(d.j.charAt(activity.pendingIndex)))
                    {
                        // The guard above admits only code units below 128 that are letters, which
                        // are 65 to 90 and 97 to 122. Exactly one of the 26 tests below therefore
                        // matches, and digits, spaces, punctuation and non-ASCII letters never
                        // reach here.
                        int k = d.j.charAt(activity.pendingIndex);
                        // The drawable suffix is the letter's alphabet position, from _1 for a to
                        // _26 for z. The prefix a_ to e_ picks one of five glyph sets by slotIndex
                        // 1 to 5. A slotIndex outside 1–5 assigns nothing here. In that case
                        // blankBitmap keeps whatever it last held, and that bitmap is what gets
                        // appended.
                        if ((k == 97) || (k == 65))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                        // The letter tests are separate if statements rather than an else-if
                        // chain, so all 26 comparisons run for every letter even though only one
                        // can succeed. For example, 'b' is 98 and 'B' is 66, and either one picks
                        // the _2 glyph of the set chosen by slotIndex.
                        if ((k == 98) || (k == 66))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                        if ((k == 99) || (k == 67))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                        if ((k == 100) || (k == 68))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                        if ((k == 101) || (k == 69))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                        if ((k == 102) || (k == 70))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                        if ((k == 103) || (k == 71))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                        if ((k == 104) || (k == 72))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                        if ((k == 105) || (k == 73))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                        if ((k == 106) || (k == 74))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                        if ((k == 107) || (k == 75))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                        if ((k == 108) || (k == 76))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                        if ((k == 109) || (k == 77))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                        if ((k == 110) || (k == 78))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                        if ((k == 111) || (k == 79))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                        if ((k == 112) || (k == 80))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                        if ((k == 113) || (k == 81))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                        if ((k == 114) || (k == 82))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                        if ((k == 115) || (k == 83))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                        if ((k == 116) || (k == 84))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                        if ((k == 117) || (k == 85))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                        if ((k == 118) || (k == 86))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                        if ((k == 119) || (k == 87))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                        if ((k == 120) || (k == 88))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                        if ((k == 121) || (k == 89))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                        // The last letter test covers 'z' (122) and 'Z' (90), which take suffix
                        // _26.
                        if ((k == 122) || (k == 90))
                            if (activity.slotIndex == 1)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                            else if (activity.slotIndex == 2)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                            else if (activity.slotIndex == 3)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                            else if (activity.slotIndex == 4)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                            else if (activity.slotIndex == 5)
                                activity.blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                        // The strip grows left to right. The existing strip stays at the left edge
                        // and the new glyph is drawn immediately after it.
                        Bitmap current = activity.placeholderBitmap;
                        Bitmap glyph = activity.blankBitmap;
                        // The new width is the sum of both widths, but the height comes from the
                        // glyph alone. For example, a 100x80 strip plus a 40x80 glyph gives a
                        // 140x80 bitmap. If the strip were taller than the glyph, its lower rows
                        // would fall outside the new bitmap.
                        Bitmap combined = Bitmap.createBitmap(current.getWidth() + glyph.getWidth(), glyph.getHeight(), Bitmap.Config.ARGB_8888);
                        // The helper draws the current strip at the origin of the new bitmap, and
                        // its result is then used to draw the glyph at x equal to the old strip
                        // width. With the numbers above, that places the glyph at x = 100.
                        util.BitmapCanvas.canvasWithBitmap(combined, current, 0.0F, 0.0F, null).drawBitmap(glyph, current.getWidth(), 0.0F, null);
                        // Replaces the strip reference, so the next letter is appended to the
                        // enlarged bitmap rather than the original one.
                        activity.placeholderBitmap = combined;
                        // pendingIndex advances once per loop pass in both branches, and it, not
                        // i, selects the character. The loop therefore covers every character of
                        // d.j only when pendingIndex starts at 0. It also leaves pendingIndex
                        // equal to the length, which is the completion test in onPostExecute.
                        activity.pendingIndex++;
                        // Logs the advanced index after each glyph is appended. Skipped characters
                        // are not logged.
                        Log.i("", "position=" + activity.pendingIndex);
                    }
                    else
                        activity.pendingIndex++;
                // The strip is left in activity.placeholderBitmap rather than returned, so
                // onPostExecute works from that field and ignores this result.
                return null;
            }
            // Photo path. It requires frameIndex to be a 1-based slot number, because every lookup
            // below subtracts one from it. A frameIndex of 0 would index -1 and throw
            // ArrayIndexOutOfBoundsException.
            case 0:
            {
                // The cast checks the runtime type of the argument array itself. The caller must
                // pass an actual String[], because an Object[] that merely holds a string throws
                // ClassCastException here. Only the first element is read.
                String imagePath = ((String[]) params)[0];
                // Per-slot anchor points for the current frame id. The entry for this slot must
                // hold at least two floats, read below as x and y.
                float[][] frameShapes = activity.frameProvider.getTemplatePoints(activity.frameId);
                float[][][] templateShapes = CollageApp.getTemplateShapes(activity.frameId);
                Path clipPath = new Path();
                float[] f2 = frameShapes[(activity.frameIndex - 1)];
                float f3 = f2[0];
                float f4 = f2[1];
                // Subtracting and adding 0.0F gives a rectangle of zero size sitting on the anchor
                // point. For example, the anchor (120, 80) yields left = right = 120 and top =
                // bottom = 80. It is converted by mapRectToImage and later handed to placeItem
                // together with the clip path.
                RectF localRectF = new RectF(f3 - 0.0F, f4 - 0.0F, f3 + 0.0F, f4 + 0.0F);
                Point screenSize = activity.screenSize;
                // The screen size and image path go to d.c, and the bitmap it returns is what the
                // new sticker displays.
                Bitmap photo = d.c(activity, screenSize.x, screenSize.y, imagePath);
                RectF targetRect = activity.mapRectToImage(activity.screenSize, localRectF);
                // Point list for the same slot, taken from the frame's template shapes. Each
                // element supplies an x at index 0 and a y at index 1.
                float[][] arrayOfFloat = templateShapes[(activity.frameIndex - 1)];
                // Stays 1 until the first point has been consumed, so that only the first point
                // opens a new contour and every later point extends it.
                int first = 1;
                // The loop has no condition of its own and can only end through the break below.
                // That ensures the sticker is built only after the whole outline has been traced.
                for (int p = 0; ; p++)
                {
                    // Reached once every point is in clipPath. An empty point list comes straight
                    // here, so the sticker is then placed with an empty path.
                    if (p >= arrayOfFloat.length)
                    {
                        // The photo sticker is created on the worker thread. It starts unselected
                        // and without a border, and it keeps the source path so the image can be
                        // identified later.
                        ImageSticker item = new ImageSticker(photo, activity.getResources());
                        item.selected = false;
                        item.imagePath = imagePath;
                        item.showBorder = false;
                        // The slot number is fixed before posting. The runnable therefore reveals
                        // the slot that was current when the photo was loaded, even if frameIndex
                        // changes before the runnable runs.
                        final int slot = activity.frameIndex - 1;
                        // The collage view is touched only on the UI thread. Called from this
                        // worker thread, runOnUiThread queues the runnable instead of running it,
                        // so the counter updates below can happen before the item is actually
                        // added.
                        activity.runOnUiThread(() -> {
                            activity.collageView.addItem(item);
                            activity.collageView.placeItem(activity.getBaseContext(), targetRect, clipPath);
                            ((BitmapSprite) activity.collageView.slots.get(slot)).visible = true;
                        });
                        // requiredPhotoCount goes up by one, while collageView.photoIndex receives
                        // the value from before the increment. With 3 before this step,
                        // requiredPhotoCount becomes 4 and photoIndex becomes 3.
                        int previousCount = activity.requiredPhotoCount;
                        activity.requiredPhotoCount = previousCount + 1;
                        activity.collageView.photoIndex = previousCount;
                        // Leaves the endless loop once the sticker has been queued. It is the
                        // loop's only exit.
                        break;
                    }
                    if (first != 0)
                    {
                        // Template coordinates are scaled and then offset by the image's top-left
                        // corner in the view. For example, scaleX 2.0, template x 10 and
                        // imageBounds.left 30 give x = 50, and y is computed the same way with
                        // scaleY and imageBounds.top.
                        clipPath.moveTo(activity.scaleX * arrayOfFloat[p][0] + activity.collageView.imageBounds.left, activity.scaleY * arrayOfFloat[p][1] + activity.collageView.imageBounds.top);
                        // After the first point, each later point uses lineTo so it joins the same
                        // contour.
                        first = 0;
                    }
                    else
                    {
                        // Each later point adds a straight edge from the previous one. No close()
                        // is called, but clipping with a Path treats each contour as closed
                        // anyway.
                        clipPath.lineTo(activity.scaleX * arrayOfFloat[p][0] + activity.collageView.imageBounds.left, activity.scaleY * arrayOfFloat[p][1] + activity.collageView.imageBounds.top);
                    }
                }
                // The posted runnable, not this return value, carries the result to the UI.
                return null;
            }
        }
    }

    /**
     * Runs on the UI thread after doInBackground, using the same mode split. It completes
     * whichever branch ran and dismisses the progress dialog.
     */
    @Override
    public final void onPostExecute(Object result)
    {
        switch (mode)
        {
            default:
                // A sticker is made only when pendingIndex equals the length of d.j, that is, when
                // every character has been consumed. Otherwise the strip is left as it is and only
                // the dialog is dismissed. If d.j is empty and pendingIndex is 0, this test still
                // passes, so the unchanged starting strip is halved and added.
                if (d.j.length() == editor.pendingIndex) {
                    // Longer texts are scaled down more
                    if (d.j.length() <= 10) {
                        // The divisor is 2 for up to 10 characters, 3 for 11 to 15, 4 for 16 to 20
                        // and 5 beyond that. For example, a 12-character text with a 1130x200
                        // strip becomes 376x66, because both sizes use integer division.
                        Bitmap current = editor.placeholderBitmap;
                        // Width and height are divided by the same factor, which keeps the aspect
                        // ratio apart from integer rounding.
                        editor.placeholderBitmap = editor.scaleBitmap(current, current.getWidth() / 2, editor.placeholderBitmap.getHeight() / 2);
                    } else if (d.j.length() <= 15) {
                        Bitmap current = editor.placeholderBitmap;
                        editor.placeholderBitmap = editor.scaleBitmap(current, current.getWidth() / 3, editor.placeholderBitmap.getHeight() / 3);
                    } else if (d.j.length() <= 20) {
                        Bitmap current = editor.placeholderBitmap;
                        editor.placeholderBitmap = editor.scaleBitmap(current, current.getWidth() / 4, editor.placeholderBitmap.getHeight() / 4);
                    } else {
                        Bitmap current = editor.placeholderBitmap;
                        editor.placeholderBitmap = editor.scaleBitmap(current, current.getWidth() / 5, editor.placeholderBitmap.getHeight() / 5);
                    }
                    // Wraps the scaled strip in a sticker before the strip field is reset below.
                    // The sticker is built from the reference taken at this point.
                    ImageSticker textItem = new ImageSticker(editor.placeholderBitmap, editor.getResources());
                    editor.collageView.addItem(textItem);
                    // Unlike the photo sticker, the text sticker starts selected, so it is the
                    // active item as soon as it appears.
                    textItem.firstLayout = false;
                    textItem.selected = true;
                    editor.collageView.getImage().getWidth();
                    editor.collageView.getImage().getHeight();
                    // Lets the collage view react to the new item with the editor as context,
                    // before the redraw is requested.
                    editor.collageView.onItemAdded(editor);
                    editor.collageView.invalidate();
                    // Both working bitmaps are reset to the same resource. The next text then
                    // starts its strip from that bitmap, and a later slotIndex outside 1 to 5
                    // appends it instead of the previous text's last glyph.
                    editor.placeholderBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                    editor.blankBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                }
                // In this mode onPreExecute never creates a dialog, so the field may be null. Any
                // dialog it holds was created by some earlier step.
                if (editor.progressDialog != null) {
                    editor.progressDialog.dismiss();
                }
                // Called only in this branch. The base implementation is not invoked for mode 0.
                super.onPostExecute(result);
                break;
            case 0:
                // No null check here, because onPreExecute always creates and stores the dialog
                // before the background work of mode 0 starts.
                editor.progressDialog.dismiss();
                // Requests a redraw of the collage view once the photo load has finished.
                editor.collageView.invalidate();
                break;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Only mode 0 does anything beyond the base call.
     */
    @Override
    public final void onPreExecute()
    {
        switch (mode)
        {
            default:
                super.onPreExecute();
                break;
            case 0:
                // theme 2 is the holo dark dialog theme
                ProgressDialog dialog = new ProgressDialog(editor, 2);
                // Stored on the editor rather than on this task, so onPostExecute can reach the
                // dialog through the same shared field.
                editor.progressDialog = dialog;
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                // Not cancelable, so the back key cannot close the dialog. It stays up until
                // onPostExecute dismisses it once the photo load completes.
                editor.progressDialog.setCancelable(false);
                // Shown before the background work begins, so the user sees the dialog for the
                // whole load.
                editor.progressDialog.show();
                break;
        }
    }
}
