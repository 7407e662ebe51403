package app.text.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import imaging.BitmapLayerUtil;

/**
 * Builds a horizontal strip of letter glyphs on the editor passed in as state. The result lives in
 * the editor's fields, not in a return value.
 */
public final class LetterBitmapTask extends AsyncTask {
  /**
   * Must be a PhotoCollageEditorActivity, or the cast in composeTextBitmap throws
   * ClassCastException. Its defaultIndex, textStyleIndex, defaultBitmap and defaultBitmapCopy are
   * all read and written here.
   */
  public final Object state;

  // Appends the glyph of each letter of the text, in the chosen style, to the right of the bitmap built so far.
  private final Object composeTextBitmap(Object[] os) {
    // The cast throws ClassCastException if the array passed in is not a Void[]. Its contents are
    // never read.
    Void[] params = (Void[]) os;
    int defaultValue = PhotoCollageEditorActivity.DEFAULT_VALUE;
    PhotoCollageEditorActivity editor = (PhotoCollageEditorActivity) state;
    // i only caps the number of passes at d.j.length(). The character examined is always the one
    // at editor.defaultIndex, so a run that starts with defaultIndex above zero still makes
    // d.j.length() passes. charAt throws StringIndexOutOfBoundsException once defaultIndex reaches
    // d.j.length().
    for (int i = 0; i < d.j.length(); i++) {
      // Whitespace appends nothing and leaves defaultIndex unchanged. Every later pass therefore
      // reads the same whitespace character and skips as well.
      if (!Character.isWhitespace(d.j.charAt(editor.defaultIndex))) {
        char charAt = d.j.charAt(editor.defaultIndex);
        // Glyph resources follow a grid. The prefix a to e is the style (textStyleIndex 1 to 5),
        // and the suffix is the letter's place in the alphabet, 1 to 26. Case is ignored. For
        // example, 'c' or 'C' in style 4 loads d_3, and 'z' in style 1 loads a_26. The letter
        // blocks are separate ifs rather than else-ifs, but the letters are disjoint, so at most
        // one block runs per character.
        if (charAt == 'a' || charAt == 'A') {
          int style = editor.textStyleIndex;
          // A textStyleIndex outside 1 to 5 matches no branch, so defaultBitmap keeps whatever
          // glyph it held before.
          if (style == 1) {
            // Every match decodes a fresh bitmap from resources, even when the same letter and
            // style appeared a moment earlier.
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
        // This is the last letter block. A digit, punctuation mark or non-Latin letter matches
        // none of them, so the glyph appended below is the one left in defaultBitmap from an
        // earlier character or run.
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
        // copy is the strip built so far and glyph is the letter to add. Both must be non-null
        // here, because their width and height are read directly.
        Bitmap copy = editor.defaultBitmapCopy;
        Bitmap glyph = editor.defaultBitmap;
        int width = copy.getWidth();
        // The new strip is as wide as both parts together but only as tall as the newest glyph.
        // For example, a 120x80 strip plus a 40x90 glyph gives 160x90, with the extra 10 rows
        // below the old strip left transparent. A 40x60 glyph gives 160x60, and the old strip's
        // bottom 20 rows fall outside the bitmap. ARGB_8888 uses 4 bytes per pixel, so 160x90
        // takes 57,600 bytes, and each pass allocates a wider one.
        Bitmap bitmap = Bitmap.createBitmap(glyph.getWidth() + width, glyph.getHeight(), Bitmap.Config.ARGB_8888);
        // The old strip goes at the origin and the glyph at x equal to the old strip's width. The
        // glyph therefore starts exactly where the old strip ends, with no gap or overlap.
        // Changing either offset, or the width used in createBitmap above, would misalign the two.
        BitmapLayerUtil.beginCanvas(bitmap, copy, 0.0F, 0.0F, null).drawBitmap(glyph, copy.getWidth(), 0.0F, null);
        // The new strip replaces the old one, so the next pass appends to the right of this
        // letter. The old bitmap is not recycled here.
        editor.defaultBitmapCopy = bitmap;
        // defaultIndex advances only after a glyph has been appended. This is what moves the loop
        // on to the next character of d.j.
        editor.defaultIndex++;
        Log.i("", "position=" + editor.defaultIndex);
      }
    }
    // The composed strip stays in editor.defaultBitmapCopy and the last glyph in
    // editor.defaultBitmap. The task itself yields null.
    return null;
  }
}
