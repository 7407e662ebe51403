package app.text.bitmap;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditActivity;

import drawing.CanvasDrawing;

/**
 * Builds one horizontal strip by appending one decoded letter image per letter read from d.j. The
 * strip lives in the activity's backgroundBitmapCopy field, and the image being appended lives in
 * its backgroundBitmap field.
 */
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Must hold a CollageEditActivity: renderLetters casts it without a check, so any other type
     * throws ClassCastException on the first run.
     */
    public final Object state;

    // Appends the letter image for each character of the text, in the chosen template, to the activity's strip bitmap.
    private final Object renderLetters(Object[] params) {
        Void[] voids = (Void[]) params;
        // Precondition: activity.backgroundBitmapCopy must already be non-null, because its width
        // is read when the first letter is appended. An empty d.j leaves the strip untouched, and
        // the method returns straight away.
        CollageEditActivity activity = (CollageEditActivity) this.state;
        int position = 0;
        // The loop runs once per char of d.j, while the char actually read comes from
        // activity.currentMode.
        while (position < d.j.length()) {
            // Whitespace adds no image to the strip.
            if (!Character.isWhitespace(d.j.charAt(activity.currentMode))) {
                char currentChar = d.j.charAt(activity.currentMode);
                // Letters match case-insensitively and only for ASCII a-z. A letter's position in
                // the alphabet, n, picks the resource suffix _n, and textTemplateIndex 1 to 5
                // picks the prefix a to e. For example, 'C' with template 2 decodes b_3, and 'z'
                // with template 5 decodes e_26.
                if (currentChar == 'a' || currentChar == 'A') {
                    // For a textTemplateIndex outside 1 to 5, no branch assigns, so
                    // backgroundBitmap keeps whatever it held before and that image is appended
                    // again.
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
                // Each letter test is a separate if, not an else-if, so all 26 tests run for every
                // char. Only one can match because the pairs never overlap; if an overlapping pair
                // were added, the later assignment would win.
                if (currentChar == 'b' || currentChar == 'B') {
                    if (activity.textTemplateIndex == 1) {
                        // 'b' is letter 2, so template 1 gives a_2 and template 4 would give d_2.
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
                // 'j' is letter 10, so the suffix becomes two digits here; template 3 gives c_10.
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
                // 'z' is the last pair. Any other char, such as a digit or punctuation mark, falls
                // through every test and leaves backgroundBitmap as it was.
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
                // backgroundBitmap now holds the image chosen above. If nothing was chosen for
                // this char, it still holds the previous letter's image, so that image is repeated
                // in the strip. Each matching letter decodes its resource afresh, even when the
                // same letter appeared earlier.
                Bitmap backgroundBitmapCopy1 = activity.backgroundBitmapCopy;
                Bitmap backgroundBitmap = activity.backgroundBitmap;
                // The new strip is as wide as the old strip plus the letter, and as tall as the
                // new letter only. For example, a 200-pixel strip plus an 80x100 letter gives a
                // 280x100 bitmap: 28,000 pixels at 4 bytes each in ARGB_8888, which is 112,000
                // bytes. A strip taller than the letter is clipped at the bottom, and a shorter
                // one leaves transparent space below it.
                Bitmap combined = Bitmap.createBitmap(backgroundBitmap.getWidth() + backgroundBitmapCopy1.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // The old strip goes at the origin and the new letter at x equal to the old
                // strip's width, so letters run left to right in the order they are read.
                CanvasDrawing.canvasWithBitmap(combined, backgroundBitmapCopy1, 0.0f, 0.0f, null).drawBitmap(backgroundBitmap, (float) backgroundBitmapCopy1.getWidth(), 0.0f, null);
                // The strip is replaced rather than drawn into, so the next pass reads this wider
                // bitmap as its starting width.
                activity.backgroundBitmapCopy = combined;
                // Advanced only after an image has been appended, so currentMode counts the
                // appends made on top of its starting value and gives the next read index into
                // d.j.
                activity.currentMode++;
                Log.i("", "position=" + activity.currentMode);
            }
            position++;
        }
        // No result is handed back; the output is the strip left in activity.backgroundBitmapCopy.
        return null;
    }
}
