package app.text.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import drawing.CanvasHelper;

/**
 * Builds a horizontal strip of letter images on the activity held in state. Results are written
 * into that activity's fields rather than returned.
 */
public final class LetterBitmapTask extends AsyncTask {
   public final Object state;
   public final int index;

   // Appends the glyph bitmap of each letter of the text, in the chosen style, to the running bitmap.
   private final Object appendLetterBitmaps(Object[] params) {
            Void[] voidParams = (Void[]) params;
            String imagePath = CollageEditorActivity.imagePath;

            CollageEditorActivity activity = (CollageEditorActivity) this.state;
            // The loop runs d.j.length() times, but each character is read at activity.counter,
            // not at i. activity.counter must stay below d.j.length(), or charAt throws
            // StringIndexOutOfBoundsException.
            for (int i = 0; i < d.j.length(); i++) {
                    // Whitespace gets no glyph, and this branch is the only place counter is
                    // advanced, so counter does not move past a whitespace character.
                    if (!Character.isWhitespace(d.j.charAt(activity.counter))) {
                        char character = d.j.charAt(activity.counter);
                        // Each letter maps to a drawable named <style>_<position>. The style
                        // prefix is a to e for textStyleIndex 1 to 5, and the position is the
                        // letter's place in the alphabet, 1 to 26. For example, 'C' or 'c' in
                        // style 4 loads d_3. Upper and lower case always share one glyph.
                        if (character == 'a' || character == 'A') {
                            // The style checks form an else-if chain, so at most one drawable is
                            // decoded for each letter. The letter checks are separate ifs, but a
                            // single character can satisfy only one of them.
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
                        // above. A character other than an ASCII letter matches none of the
                        // branches, and so does a textStyleIndex outside 1 to 5. In either case
                        // fullSpaceBitmap keeps whatever glyph it held before, and that glyph is
                        // appended. If it was never set, or decodeResource returned null, getWidth
                        // throws NullPointerException.
                        Bitmap w1 = activity.fullSpaceBitmapCopy;
                        Bitmap w2 = activity.fullSpaceBitmap;
                        int w1width = w1.getWidth();
                        int w2width = w2.getWidth();
                        // The new strip is as wide as both bitmaps together but takes its height
                        // from the glyph alone. For example, a 120x80 strip plus a 40x80 glyph
                        // gives 160x80. If the strip is taller than the glyph, its lower rows are
                        // cut off. If the glyph is taller, the area below the old strip stays
                        // transparent, because a fresh ARGB_8888 bitmap starts fully transparent.
                        // A combined width or glyph height of zero makes createBitmap throw
                        // IllegalArgumentException.
                        Bitmap bimap3 = Bitmap.createBitmap(w1width + w2width, w2.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        // The old strip is drawn at the origin and the new glyph starts at x equal
                        // to the old strip's width. Glyphs therefore read left to right in the
                        // order their characters appear. With a 120-wide strip, the glyph covers x
                        // 120 to 159.
                        CanvasHelper.drawOnNewCanvas(bimap3, w1, 0.0f, 0.0f, null).drawBitmap(w2, w1.getWidth(), 0.0f, null);
                        // From here on, the combined bitmap is the strip that the next letter is
                        // appended to.
                        activity.fullSpaceBitmapCopy = bimap3;
                        // counter is incremented only after the glyph has been appended, so the
                        // next iteration reads the character that follows.
                        activity.counter++;
                        // The logged value is counter after the increment, which is the number of
                        // characters consumed so far.
                        Log.i("", "position=" + activity.counter);
                    }
            }
            // Always returns null. The appended strip is read from activity.fullSpaceBitmapCopy
            // instead.
            return null;
  }
}
