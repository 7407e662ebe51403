package app.text.bitmap;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditActivity2;

import BitmapLayerUtil.BitmapCanvas;

/**
 * Builds a horizontal strip of letter glyphs on the CollageEditActivity2 held in state. Each
 * non-whitespace character of d.j becomes one drawable, chosen by the activity's textStyle. That
 * drawable is appended to the right of activity.defaultBitmapCopy.
 */
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Must hold a CollageEditActivity2. composeLetters3 casts it without a check, so any other
     * type throws ClassCastException.
     */
    public final Object state;

    /**
     * For each loop pass, reads one character of d.j at activity.pageIndex, decodes its glyph into
     * activity.defaultBitmap and merges it onto activity.defaultBitmapCopy. All results are left
     * in the activity's fields rather than returned. The params array is cast to Void[], so it
     * must be a Void[] or null.
     */
    private final Object composeLetters3(Object[] params) {
        Void[] voids = (Void[]) params;

        String path = CollageEditActivity2.imagePath;


        // This cast throws ClassCastException if state is not a CollageEditActivity2. All reads
        // and writes below go through this one activity instance.
        final CollageEditActivity2 activity = (CollageEditActivity2) state;

        Bitmap mergedBitmap;
        Bitmap secondLayerBitmap;
        // The pass count equals d.j.length(), and i is not used to index the text. An empty d.j
        // skips the loop, so the activity's bitmaps are left as they were.
        for (int i = 0; i < d.j.length(); i++) {
            // The character is read at activity.pageIndex, not at i. pageIndex must therefore stay
            // below d.j.length() on every pass, or charAt throws StringIndexOutOfBoundsException.
            // A whitespace character appends nothing and leaves pageIndex unchanged.
            if (!Character.isWhitespace(d.j.charAt(activity.pageIndex))) {
                // Pick the glyph drawable for the current letter in the selected text style.
                switch (d.j.charAt(activity.pageIndex)) {
                    // Each letter maps to a suffix from 1 to 26 by alphabet position, and
                    // textStyle 1 to 5 maps to the prefix a to e. For example, 'c' or 'C' with
                    // textStyle 2 loads R.drawable.b_3. Upper and lower case share one glyph. A
                    // character outside A-Z and a-z, or a textStyle outside 1 to 5, assigns
                    // nothing, so defaultBitmap keeps its previous value and that bitmap is
                    // appended again below.
                    case 'a':
                    case 'A':

                        // Only the branch matching textStyle decodes anything. Each pass allocates
                        // a fresh bitmap from resources rather than reusing an earlier decode of
                        // the same letter.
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


                        break;
                }

                // Append the glyph to the right of the bitmap built so far.
                Bitmap firstLayerBitmap = activity.defaultBitmapCopy;
                // defaultBitmapCopy and defaultBitmap must both be non-null when the first letter
                // is reached, because their widths and heights are read right away. A null value
                // here throws NullPointerException. decodeResource can return null if a drawable
                // fails to decode.
                secondLayerBitmap = activity.defaultBitmap;

                // The merged width is the sum of both widths, but the height comes from the new
                // glyph alone. If the accumulated bitmap is taller, its bottom rows are cut off;
                // if it is shorter, the area below it stays transparent. For example, a 120x100
                // accumulated bitmap plus an 80x100 glyph gives a 200x100 result. At ARGB_8888's 4
                // bytes per pixel, that is 200*100*4 = 80,000 bytes, and a new bitmap of this size
                // is allocated for every letter appended.
                mergedBitmap = Bitmap.createBitmap(firstLayerBitmap.getWidth()
                                + secondLayerBitmap.getWidth(), secondLayerBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // The accumulated bitmap is passed as the layer at (0, 0). The returned canvas
                // draws into mergedBitmap and is reused for the glyph below.
                Canvas canvas = BitmapCanvas.drawOnNewCanvas(mergedBitmap, firstLayerBitmap, 0f, 0f,
                        null);
                // The glyph's x offset equals the accumulated bitmap's width, so it starts at the
                // first column right after that bitmap and the two never overlap. The accumulated
                // layer has to be drawn first. Swapping the order or the offset would put the
                // glyph on top of the earlier letters.
                canvas.drawBitmap(secondLayerBitmap, firstLayerBitmap.getWidth(), 0f, null);

                // The merged bitmap replaces the accumulated one, and the next pass uses it as the
                // left layer. The result therefore grows by one glyph width per non-whitespace
                // character.
                activity.defaultBitmapCopy = mergedBitmap;

                // pageIndex moves forward only after a glyph has been merged, so it counts the
                // characters consumed from d.j, and the next pass reads the next character.
                // Whatever value pageIndex has at the start of this method is the position where
                // appending resumes.
                activity.pageIndex++;

                // This is logged after the increment, so the value shown is the index of the next
                // character to read, not the one just appended.
                Log.i("", "position=" + activity.pageIndex);

            }
        }

        // Always returns null, so whatever receives this task's result gets no bitmap. The
        // composed strip is read from activity.defaultBitmapCopy instead.
        return null;

    }
}
