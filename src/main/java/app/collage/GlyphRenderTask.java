/*
 * Runs one of two jobs through the AsyncTask order onPreExecute, doInBackground, onPostExecute,
 * checking mode in each phase. For a picture, a non-cancelable dialog is shown. The worker thread
 * then builds the clip rectangle and path for slot frameIndex and posts the new ImageSticker to
 * the UI thread, and onPostExecute closes the dialog and redraws. For text, the worker thread
 * copies one glyph per letter onto a strip that widens at each step. onPostExecute then shrinks
 * the strip by a factor picked from the text length, adds it as a selected sticker and resets both
 * bitmaps to fullspace. Nothing travels through the AsyncTask result; all data moves through the
 * activity's fields.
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import collage.PathPointCalculator;
import util.BitmapCanvas;

import java.io.File;

/**
 * Background task with two jobs picked by mode. Mode 0 loads one picture into the current frame
 * slot of the collage. Every other mode builds a sticker from the text in d.j, one glyph bitmap
 * per letter. Both jobs read and write the activity's fields directly, so two tasks running
 * together would both advance activeMode and replace secondaryBitmap.
 */
public final class GlyphRenderTask extends AsyncTask
{
    /**
     * 0 selects the picture job; any other value selects the text job in all three overridden
     * methods.
     */
    public final int mode;
    /**
     * Kept for the task's whole lifetime and used from both the worker thread and the UI thread.
     * activeMode, secondaryBitmap and backgroundBitmap carry the text job's state from one glyph
     * to the next and from one run to the next.
     */
    public final CollageTextEditorActivity activity;

    /**
     * Only stores the two arguments; nothing runs until execute is called, and as an AsyncTask
     * each instance can be executed once, so every picture load or text render needs a new
     * GlyphRenderTask.
     */
    public GlyphRenderTask(CollageTextEditorActivity editor, int mode)
    {
        super();
        this.mode = mode;
        activity = editor;
    }

    /**
     * Returns null in both modes, so onPostExecute gets nothing through its argument and reads the
     * activity's fields instead.
     */
    @Override
    public final Object doInBackground(Object params[])
    {
        // default is written before case 0, but a Java switch still sends mode 0 to case 0
        // whatever the order; each branch ends in its own break, so neither job falls through into
        // the other.
        switch (mode)
        {
        default:
            // The cast needs the array handed to execute to be a Void[] at runtime; any other
            // array type throws ClassCastException before a single glyph is drawn.
            Void voids[] = (Void[])params;
            File outputDir = CollageTextEditorActivity.cacheDir;
            // j only counts iterations, one per character of d.j; the character itself is read at
            // activity.activeMode.
            int j = 0;
            // Written as an endless do-while whose one break sits at the top, so it behaves like a
            // while loop over j from 0 up to d.j.length() - 1.
            do
            {
                // The loop runs exactly d.j.length() times; an empty text runs no iteration and
                // leaves secondaryBitmap untouched.
                if (j >= d.j.length())
                {
                    // Leaves only the do-while; control continues to params = null and the
                    // switch's break, so doInBackground returns null for the text job.
                    break;
                }
                // activeMode must start at 0 for these reads to stay in range. It grows by at most
                // one per iteration, so at iteration j it is never above j. Any character but a
                // letter A to Z is passed over, but activeMode still advances.
                if (d.j.charAt(activity.activeMode) < 128 && Character.isLetter(d.j.charAt(activity.activeMode)))
                {
                    // c is read once. The test above admits only characters below 128 that are
                    // letters, so c is always one of the 52 ASCII letters and exactly one of the
                    // 26 blocks below matches it.
                    char c = d.j.charAt(activity.activeMode);
                    // l is assigned at the start of whichever block matches, before any
                    // comparison, so no style value carries over from the previous character.
                    int l;
                    // one glyph bitmap per letter, in the set picked by textStyle (1..5)
                    if (c == 'a' || c == 'A')
                    {
                        // Drawable names follow <style letter>_<letter number>. Style 1..5 picks
                        // prefix a..e and the letter's place in the alphabet picks the suffix,
                        // e.g. 'c' with textStyle 4 loads d_3. A style outside 1..5 loads
                        // nothing, and whatever backgroundBitmap already holds is appended again.
                        l = activity.textStyle;
                        // The five style tests form an else-if chain, e.g. 'A' with textStyle 3
                        // fails the tests for 1 and 2 and loads c_1.
                        if (l == 1)
                        {
                            // Each decode builds a new Bitmap and nothing is cached between
                            // characters, so a text such as 'AAA' decodes a_1 three times; the
                            // strip keeps only the pixels copied from it, and the field is
                            // overwritten by the next letter.
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                        }
                    }
                    // Matching ignores case: 'b' and 'B' both load glyph 2 of the chosen set.
                    if (c == 'b' || c == 'B')
                    {
                        // Every block reads textStyle again, so with a value of 2 throughout the
                        // text 'abc' gives b_1, b_2 and b_3 in that order.
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                        }
                    }
                    // The letter blocks are separate ifs rather than an else-if chain, so all 26
                    // tests are still evaluated for every letter even after one has matched; only
                    // the matching block decodes anything.
                    if (c == 'c' || c == 'C')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                        }
                    }
                    if (c == 'd' || c == 'D')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                        }
                    }
                    if (c == 'e' || c == 'E')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                        }
                    }
                    // 'f' is letter 6 of the alphabet, so 'F' with textStyle 2 loads b_6.
                    if (c == 'f' || c == 'F')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                        }
                    }
                    if (c == 'g' || c == 'G')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                        }
                    }
                    if (c == 'h' || c == 'H')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                        }
                    }
                    if (c == 'i' || c == 'I')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                        }
                    }
                    // From 'j' on the suffix has two digits; 'J' with textStyle 5 loads e_10.
                    if (c == 'j' || c == 'J')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                        }
                    }
                    if (c == 'k' || c == 'K')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                        }
                    }
                    if (c == 'l' || c == 'L')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                        }
                    }
                    if (c == 'm' || c == 'M')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                        }
                    }
                    // 'n' is letter 14, so 'N' with textStyle 4 loads d_14.
                    if (c == 'n' || c == 'N')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                        }
                    }
                    if (c == 'o' || c == 'O')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                        }
                    }
                    if (c == 'p' || c == 'P')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                        }
                    }
                    if (c == 'q' || c == 'Q')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                        }
                    }
                    if (c == 'r' || c == 'R')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                        }
                    }
                    if (c == 's' || c == 'S')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                        }
                    }
                    if (c == 't' || c == 'T')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                        }
                    }
                    // 'u' is letter 21, so with textStyle 1 both 'u' and 'U' load a_21.
                    if (c == 'u' || c == 'U')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                        }
                    }
                    if (c == 'v' || c == 'V')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                        }
                    }
                    if (c == 'w' || c == 'W')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                        }
                    }
                    if (c == 'x' || c == 'X')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                        }
                    }
                    if (c == 'y' || c == 'Y')
                    {
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                        }
                    }
                    // 'z' is the last letter handled; digits and punctuation fall through every
                    // test.
                    if (c == 'z' || c == 'Z')
                    {
                        // 'Z' with textStyle 3 loads c_26, the highest suffix in each of the five
                        // sets.
                        l = activity.textStyle;
                        if (l == 1)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                        } else
                        if (l == 2)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                        } else
                        if (l == 3)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                        } else
                        if (l == 4)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                        } else
                        if (l == 5)
                        {
                            activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                        }
                    }
                    // append the glyph to the right of the text rendered so far
                    Point point1 = new Point(activity.secondaryBitmap.getWidth(), activity.secondaryBitmap.getHeight());
                    // The widths add up, e.g. a 300x120 strip plus an 80x120 glyph gives a 380x120
                    // bitmap.
                    Point point2 = new Point(activity.backgroundBitmap.getWidth(), activity.backgroundBitmap.getHeight());
                    // The height is the glyph's alone, so any part of the strip taller than the
                    // new glyph is cut off; the strip ends as tall as the last glyph appended.
                    // ARGB_8888 keeps an alpha channel around the glyphs.
                    Bitmap bitmap = Bitmap.createBitmap(point1.x + point2.x, point2.y, android.graphics.Bitmap.Config.ARGB_8888);
                    // The glyph is drawn at x equal to the old strip width, so it starts exactly
                    // where the old strip ends and the two do not overlap.
                    BitmapCanvas.canvasWithBitmap(bitmap, activity.secondaryBitmap, 0.0F, 0.0F, null)
                            .drawBitmap(activity.backgroundBitmap, activity.secondaryBitmap.getWidth(), 0.0F, null);
                    // The old strip is replaced, so each letter allocates a new, wider bitmap.
                    activity.secondaryBitmap = bitmap;
                    // activeMode advances here after a glyph is appended (or below for any other
                    // character), which is what lets onPostExecute tell that every character was
                    // handled.
                    activity.activeMode = 1 + activity.activeMode;
                    // Logged after the increment, so the first letter of a run that starts at
                    // activeMode 0 logs position=1; characters that are passed over log nothing.
                    Log.i("", (new StringBuilder()).append("position=").append(activity.activeMode).toString());
                } else
                {
                    // Non-letters only advance the position: for 'AB C' the space at index 2 moves
                    // activeMode from 2 to 3 and neither bitmap changes, so the strip shows no gap
                    // between B and C.
                    activity.activeMode = 1 + activity.activeMode;
                }
                // j and activeMode each grow by one on every iteration through either branch, so
                // they stay the same distance apart for the whole loop; with activeMode starting
                // at 0 they stay equal.
                j++;
            } while (true);
            // Clears params so the shared return statement at the end yields null for the text
            // job.
            params = null;
            // Exits the switch for the text job so case 0 below is never entered.
            break;

        // Picture job: params[0] is the image file path.
        case 0: // '\0'
            // execute must receive a String[] whose first element is the path; another array type
            // throws ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
            String imagePath = ((String[])params)[0];
            // Anchors and polygons come from the same frameId and are read at the same slot index,
            // so both need one entry per slot in the same order.
            float anchors[][] = activity.frameHelper.getAnchorPoints(activity.frameId);
            float polygons[][][] = PathPointCalculator.getPolygons(activity.frameId);
            // The clip path is built in view coordinates, vertex by vertex, in the loop below, and
            // is later handed to placeItem together with clipRect.
            Path path = new Path();
            // frameIndex is 1-based: slot n uses anchors[n - 1] and polygons[n - 1]. A frameIndex
            // of 0 throws ArrayIndexOutOfBoundsException.
            float anchor[] = anchors[activity.frameIndex - 1];
            // A zero-size rectangle at the anchor point, e.g. anchor (120, 80) gives (120, 80,
            // 120, 80); it is mapped to canvas coordinates below for the clip.
            RectF anchorRect = new RectF(anchor[0] - 0.0F, anchor[1] - 0.0F, anchor[0] + 0.0F, anchor[1] + 0.0F);
            // screenSize supplies both the width and height passed to d.c and the size passed to
            // mapRectToCanvas.
            Point point = activity.screenSize;
            // The sticker's bitmap is the value d.c returns for the activity, the screen width and
            // height and the path; it is obtained on the worker thread before the clip shape is
            // computed.
            Bitmap picture = d.c(activity, point.x, point.y, imagePath);
            // The anchor rectangle has zero width and height, so clipRect is whatever
            // mapRectToCanvas produces from a single point and screenSize; it is passed to
            // placeItem unchanged.
            RectF clipRect = activity.mapRectToCanvas(activity.screenSize, anchorRect);
            float polygon[][] = polygons[activity.frameIndex - 1];
            // i flags the first vertex: that vertex starts the path with moveTo, and every later
            // vertex adds a straight edge with lineTo. An empty polygon leaves the path empty.
            int i = 1;
            // Vertices are joined in array order, so a triangle gives one moveTo and two lineTo
            // calls, and reordering the array reshapes the clip.
            for (int k = 0; k < polygon.length; k++)
            {
                if (i != 0)
                {
                    i = 0;
                    // Each vertex is scaled into view size and shifted by the view's bounds, e.g.
                    // vertex (100, 50) with scaleX 1.5, scaleY 2 and bounds left 10, top 20 lands
                    // at (160, 120).
                    float f = polygon[k][0] * activity.scaleX;
                    // scaleX, scaleY and imageBounds are read on the worker thread for every
                    // vertex, so they must already hold the view's current values when the task
                    // starts.
                    RectF bounds = activity.collageView.imageBounds;
                    path.moveTo(f + bounds.left, polygon[k][1] * activity.scaleY + bounds.top);
                } else
                {
                    // Uses the same scale-and-shift as the first vertex, so every point of the
                    // path lies in one coordinate space.
                    float f1 = polygon[k][0] * activity.scaleX;
                    RectF bounds = activity.collageView.imageBounds;
                    path.lineTo(f1 + bounds.left, polygon[k][1] * activity.scaleY + bounds.top);
                }
            }

            // The picture sticker is added unselected and without a border, and it keeps its file
            // path.
            ImageSticker sticker = new ImageSticker(picture, activity.getResources());
            sticker.selected = false;
            sticker.imagePath = imagePath;
            sticker.showBorder = false;
            // Captured in a final local so the posted block uses this run's slot even if
            // frameIndex changes before the UI thread runs it; a Java lambda can only capture
            // effectively final locals, as sticker, clipRect and path also are.
            final int slot = activity.frameIndex - 1;
            // doInBackground runs off the UI thread, so the view changes are posted with
            // runOnUiThread; the block is posted before doInBackground returns.
            activity.runOnUiThread(() -> {
                // addItem and placeItem run inside one posted block, so no frame is drawn between
                // adding the sticker and placing it with clipRect and path.
                activity.collageView.addItem(sticker);
                // slots must hold an entry at index frameIndex - 1, the same slot whose anchor and
                // polygon were used above.
                activity.collageView.placeItem(activity.getBaseContext(), clipRect, path);
                // Marks the slot as filled, using the same 1-based index as above.
                activity.collageView.slots.get(slot).visible = true;
            });
            // photoIndex receives minPhotoCount before the increment, e.g. if it was 2, photoIndex
            // becomes 2 and minPhotoCount becomes 3.
            activity.collageView.photoIndex = activity.minPhotoCount;
            // minPhotoCount grows by one per picture run and is not changed by the text job, e.g.
            // two picture runs starting from 0 leave it at 2 and photoIndex at 1.
            activity.minPhotoCount = 1 + activity.minPhotoCount;
            // Clears params so the return below yields null here too, which onPostExecute then
            // receives as result.
            params = null;
            break;
        }
        // Both branches reach here with params set to null.
        return params;
    }

    /**
     * Runs on the UI thread after doInBackground. The text job builds and adds its final sticker
     * here, while the picture job, whose sticker was already posted from the worker thread, only
     * closes its dialog and redraws.
     */
    @Override
    public final void onPostExecute(Object result)
    {
        // mode is final, so this switch always takes the same branch as onPreExecute and
        // doInBackground did for this instance.
        switch (mode)
        {
        default:
            // result is always null here, and casting null to Void succeeds, so value is null when
            // handed to super.onPostExecute.
            Void value = (Void)result;
            // Counts every character, letters or not, so 'HI 5' has length 4 and needs activeMode
            // to reach 4 before the sticker is built.
            int j = d.j.length();
            CollageTextEditorActivity editor = activity;
            // The sticker is built only when activeMode reached the text length, i.e. every
            // character was appended; otherwise only the dialog is dismissed.
            if (j == editor.activeMode)
            {
                // longer text is scaled down more
                if (d.j.length() <= 10)
                {
                    // Up to 10 characters, including an empty text, take this branch; for an empty
                    // text with activeMode at 0 the loop drew nothing, so whatever secondaryBitmap
                    // held before is halved and added.
                    editor = activity;
                    // A strip of up to 10 characters is halved on both sides, e.g. 600x120 becomes
                    // 300x60.
                    editor.secondaryBitmap = editor.scaleBitmap(editor.secondaryBitmap, editor.secondaryBitmap.getWidth() / 2, editor.secondaryBitmap.getHeight() / 2);
                } else
                if (d.j.length() == 11 || d.j.length() == 12 || d.j.length() == 13 || d.j.length() == 14 || d.j.length() == 15)
                {
                    // The factor depends on the character count, not on how many glyphs were
                    // drawn, so 'A B C D E F' (11 characters, 6 glyphs) gets a third rather than a
                    // half.
                    editor = activity;
                    // Integer division truncates, e.g. a 12-letter strip of 1200x151 becomes
                    // 400x50.
                    editor.secondaryBitmap = editor.scaleBitmap(editor.secondaryBitmap, editor.secondaryBitmap.getWidth() / 3, editor.secondaryBitmap.getHeight() / 3);
                } else
                if (d.j.length() == 16 || d.j.length() == 17 || d.j.length() == 18 || d.j.length() == 19 || d.j.length() == 20)
                {
                    editor = activity;
                    // e.g. an 18-character text whose strip is 1800x120 ends as 450x30.
                    editor.secondaryBitmap = editor.scaleBitmap(editor.secondaryBitmap, editor.secondaryBitmap.getWidth() / 4, editor.secondaryBitmap.getHeight() / 4);
                } else
                {
                    // e.g. 25 characters with a 2500x150 strip gives 500x30.
                    editor = activity;
                    // Texts longer than 20 characters all share the smallest scale, a fifth.
                    editor.secondaryBitmap = editor.scaleBitmap(editor.secondaryBitmap, editor.secondaryBitmap.getWidth() / 5, editor.secondaryBitmap.getHeight() / 5);
                }
                // The sticker receives the scaled strip while it is still in secondaryBitmap,
                // before that field is replaced by fullspace below.
                ImageSticker sticker = new ImageSticker(activity.secondaryBitmap, activity.getResources());
                // Added directly, with no runOnUiThread, because onPostExecute already runs on the
                // UI thread.
                activity.collageView.addItem(sticker);
                // These flags are set after addItem on the same object. Unlike pictures, text
                // stickers are not clipped to a frame and start selected.
                sticker.clipEnabled = false;
                sticker.selected = true;
                activity.collageView.getImage().getWidth();
                activity.collageView.getImage().getHeight();
                editor = activity;
                // Called after the sticker's flags are set and before the redraw; it receives the
                // activity itself.
                editor.collageView.onItemAdded(editor);
                // Requests a redraw so the new sticker appears; the picture job does the same at
                // the end of this method.
                editor.collageView.invalidate();
                editor = activity;
                // Both bitmaps go back to the fullspace drawable, so the next text run starts a
                // fresh strip and its first glyph is appended to the right of it.
                editor.secondaryBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                editor = activity;
                // Resetting backgroundBitmap as well means that in the next run a textStyle
                // outside 1..5 appends fullspace, not the last glyph of this run.
                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
            }
            editor = activity;
            // The text mode's onPreExecute creates no dialog, so none may exist here; the null
            // check keeps dismiss from throwing.
            if (editor.progressDialog != null)
            {
                // The field may still hold a dialog from an earlier picture run; dismissing a
                // dialog that is no longer showing does nothing.
                editor.progressDialog.dismiss();
            }
            // Returning here means the dismiss and redraw below run only for the picture job.
            super.onPostExecute(value);
            // AsyncTask's own onPostExecute has an empty body, so the super call has no effect on
            // the view.
            return;

        case 0: // '\0'
            // doInBackground returns null for mode 0 as well, so bitmap is null; the picture
            // reached the view through the posted sticker instead.
            Bitmap bitmap = (Bitmap)result;
            // Leaves the switch for the dismiss and redraw, which only mode 0 reaches.
            break;
        }
        // The picture job always created and showed this dialog in onPreExecute, so it is non-null
        // here.
        activity.progressDialog.dismiss();
        // Redraws so the picture added in doInBackground appears.
        activity.collageView.invalidate();
    }

    /**
     * Runs on the UI thread before doInBackground.
     */
    @Override
    public final void onPreExecute()
    {
        // The same final mode picks the branch here as in the other two callbacks.
        switch (mode)
        {
        // The text job shows no dialog of its own; the return skips the show() below.
        default:
            // AsyncTask's onPreExecute has an empty body, so the text job moves on to
            // doInBackground with no visible change.
            super.onPreExecute();
            return;

        case 0: // '\0'
            // Not cancelable, so the user cannot dismiss it while the picture loads; onPostExecute
            // closes it.
            activity.progressDialog = new ProgressDialog(activity, 2);
            // A new ProgressDialog is made for each picture run, so the field always points at the
            // latest one, and its title and message are set again each time.
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Loading Picture...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            break;
        }
        // Only mode 0 reaches this show, because the default branch returns first.
        activity.progressDialog.show();
    }
}
