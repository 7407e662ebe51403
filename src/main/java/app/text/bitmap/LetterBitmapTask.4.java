package app.text.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import drawing.BitmapLayerUtil;

// Async task that builds a strip of letter bitmaps for the characters of the text,
// joining each letter onto the bitmap built so far.
public final class LetterBitmapTask extends AsyncTask {
    /**
     * Holds the activity this task reads from and writes to; line 26 casts it to
     * CollageEditorActivity2, so any other type fails with a ClassCastException there.
     */
    public final Object state;

    /**
     * Builds the letter strip by changing the activity's fields directly: it reads d.j, oneValue
     * and zeroValue, and writes blankBitmap, fullspaceBitmap and zeroValue. Its only output is
     * those fields, and it always returns null.
     */
    private final Object composeLetters2(Object[] args) {

        Void[] voids = (Void[]) args;
        String ans_txt = CollageEditorActivity2.imagePath;

        // Every field used below belongs to this one activity instance. Two tasks given the same
        // activity share one cursor and one strip.
        CollageEditorActivity2 activity = (CollageEditorActivity2) this.state;
        // i only sets how many passes are made, which is d.j.length(). The character handled on
        // each pass is chosen by activity.zeroValue, not by i.
        for (int i = 0; i < d.j.length(); i++) {
            // The cursor is activity.zeroValue, so it has to start at a valid index into d.j. The
            // usual start is 0 for a fresh strip. A value at or past d.j.length() throws
            // StringIndexOutOfBoundsException here.
            if (!Character.isWhitespace(d.j.charAt(activity.zeroValue))) {
                // Upper and lower case map to the same drawable. The letter sets the number
                // suffix, a=1 up to z=26. oneValue sets the prefix, 1..5 giving a_..e_. For
                // example, 'c' or 'C' with oneValue 4 decodes R.drawable.d_3.
                char letter = d.j.charAt(activity.zeroValue);
                // oneValue selects one of the five letter styles (a_ .. e_ drawables)
                if (letter == 'a' || letter == 'A') {
                    if (activity.oneValue == 1) {
                        // The drawable is decoded fresh on every pass, even for a letter already
                        // used. "aaa" decodes a_1 three times and appends three separate bitmaps.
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
                // Precondition: activity.fullspaceBitmap must already hold a bitmap before the
                // first letter is appended. It is the left part of every join, and line 372 calls
                // getWidth on it.
                Bitmap letterBitmap = activity.blankBitmap;
                // The old strip's width is both the x offset where the new letter is drawn and
                // part of the new width.
                int stripWidth = strip.getWidth();
                // The new width is the strip width plus the letter width. For example, a 120 px
                // strip and a 40 px letter give a 160 px bitmap, and the letter starts at x = 120.
                Bitmap joined = Bitmap.createBitmap(letterBitmap.getWidth() + stripWidth, letterBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                // Order matters here. The old strip is drawn first at (0, 0), then the letter at x
                // = old strip width. Swapping the offsets would put the letter under the strip's
                // left edge.
                BitmapLayerUtil.drawOnCanvas(joined, strip, 0.0F, 0.0F, null).drawBitmap(letterBitmap, strip.getWidth(), 0.0F, null);
                // The joined bitmap replaces the strip only after both draws have run, so the next
                // pass appends to the right of this letter. The old strip bitmap is not recycled
                // here.
                activity.fullspaceBitmap = joined;
                // The cursor advances only after a letter has been appended. The next pass then
                // reads the following character of d.j.
                activity.zeroValue++;
                Log.i("", "position=" + activity.zeroValue);
            }
        }
        // The return value carries nothing. The finished strip is left in activity.fullspaceBitmap
        // for the caller to read.
        return null;
    }

}
