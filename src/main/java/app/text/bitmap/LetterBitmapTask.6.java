package app.text.bitmap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.MainMenuActivity;

import app.collage.CollageApplication3;
import drawing.BitmapCanvas;

// Builds the text image one character at a time: each step adds the previous letter to the
// bitmaps and loads the images of the next character; when the text is done, the finished
// image is stored and the activity closes.
public final class LetterBitmapTask extends AsyncTask {

  /**
   * Cast to MainMenuActivity on every call, so it must hold that activity. The task reads and
   * writes the activity's fields directly and keeps no state of its own.
   */
  public final Object state;

  /**
   * Runs one step per call and always returns null. Each step first joins the images that the
   * previous step loaded, and only then loads the images for the character at charIndex. A
   * finished image therefore lags one step behind the loading.
   */
  private final Object drawCharacters(Object[] params) {
    Void[] voids = (Void[]) params;
    int appVersion = MainMenuActivity.defaultValue;

    MainMenuActivity mainActivity = (MainMenuActivity) state;

    // End of text reached. The last character's images were loaded by the previous step but not
    // yet joined, so they are appended before composing.
    if (d.j.length() == mainActivity.charIndex) {
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      // fullspaceBitmap and backgroundBitmap are built as two parallel strips. Each step appends
      // to both, so they grow together.
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

      mainActivity.backgroundBitmap =
          MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

      Bitmap bmp = mainActivity.fullspaceBitmap;
      Bitmap bmp2 = mainActivity.backgroundBitmap;

      // The output takes its size from backgroundBitmap. Any part of fullspaceBitmap beyond that
      // size is clipped.
      Bitmap res1 = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas tmpCanvas = BitmapCanvas.drawOnCanvas(res1, bmp, 0.0F, 0.0F, null);
      // Drawn after fullspaceBitmap, so backgroundBitmap covers it wherever backgroundBitmap is
      // opaque.
      tmpCanvas.drawBitmap(bmp2, 0.0F, 0.0F, null);

      // Holds the unscaled composite only until one of the branches below replaces it with a
      // scaled copy.
      d.i = res1;

      // Longer texts give wider images, so they are scaled down more.
      if (d.j.length() <= 10) {
        // Up to 10 characters, whitespace included, halves each side. For example, 1200x400
        // becomes 600x200. Integer division rounds down.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 2,
                d.i.getHeight() / 2);
      } else if (d.j.length() == 11
          || d.j.length() == 12
          || d.j.length() == 13
          || d.j.length() == 14
          || d.j.length() == 15) {
        // For 11 to 15 characters each side is divided by 3. For example, 1200x400 becomes
        // 400x133.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 3,
                d.i.getHeight() / 3);
      } else if (d.j.length() == 16
          || d.j.length() == 17
          || d.j.length() == 18
          || d.j.length() == 19
          || d.j.length() == 20) {
        // For 16 to 20 characters each side is divided by 4. For example, 1200x400 becomes
        // 300x100.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 4,
                d.i.getHeight() / 4);
      } else {
        // Anything longer than 20 characters divides each side by 5. For example, 1200x400 becomes
        // 240x80.
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 5,
                d.i.getHeight() / 5);
      }
      // The result intent carries no extras. The finished image is left in d.i for whoever reads
      // it after this activity closes.
      mainActivity.setResult(Activity.RESULT_OK, new Intent());
      mainActivity.finish();
      return null;
    }

    // Not at the end yet. This appends the thumb loaded in the previous step before any whitespace
    // gap, so a gap always follows the character before it.
    mainActivity.backgroundBitmap =
        MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

    mainActivity.maskLayout.setDrawingCacheEnabled(false);

    mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

    // Skip a run of whitespace and add a blank gap in its place.
    if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
      // The first whitespace character is skipped unconditionally. The eight checks after it let a
      // run of up to nine whitespace characters collapse into this one step. Any further
      // whitespace stays for the next call.
      mainActivity.charIndex++;
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      if (Character.isWhitespace(d.j.charAt(mainActivity.charIndex))) {
        mainActivity.charIndex++;
      }
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      // A single blank image is appended to both strips for the whole run, however long the run
      // is. This keeps the two strips the same number of pieces long.
      Bitmap blankImageBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.blank_image);
      mainActivity.backgroundBitmap = MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, blankImageBitmap);
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, blankImageBitmap);
    }

    // Skipping whitespace may have moved charIndex to the end of the text. In that case the text
    // is finished in this call instead of loading a character.
    if (d.j.length() == mainActivity.charIndex) {
      mainActivity.maskLayout.setDrawingCacheEnabled(false);
      mainActivity.fullspaceBitmap = MainMenuActivity.joinBitmaps(mainActivity.fullspaceBitmap, CollageApplication3.savedBitmap);

      mainActivity.backgroundBitmap =
          MainMenuActivity.joinBitmaps(mainActivity.backgroundBitmap, mainActivity.frameThumbBitmap);

      Bitmap bmp = mainActivity.fullspaceBitmap;
      Bitmap bmp2 = mainActivity.backgroundBitmap;

      Bitmap res1 = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas tmpCanvas = BitmapCanvas.drawOnCanvas(res1, bmp, 0.0F, 0.0F, null);
      tmpCanvas.drawBitmap(bmp2, 0.0F, 0.0F, null);
      d.i = res1;

      if (d.j.length() <= 10) {
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 2,
                d.i.getHeight() / 2);
      } else if (d.j.length() == 11
          || d.j.length() == 12
          || d.j.length() == 13
          || d.j.length() == 14
          || d.j.length() == 15) {
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 3,
                d.i.getHeight() / 3);
      } else if (d.j.length() == 16
          || d.j.length() == 17
          || d.j.length() == 18
          || d.j.length() == 19
          || d.j.length() == 20) {
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 4,
                d.i.getHeight() / 4);
      } else {
        d.i =
            MainMenuActivity.scaleBitmap(d.i, d.i.getWidth() / 5,
                d.i.getHeight() / 5);
      }
      mainActivity.setResult(Activity.RESULT_OK, new Intent());
      mainActivity.finish();
      return null;
    }

    // Both end checks have passed, so charIndex is below the length here.
    char c = d.j.charAt(mainActivity.charIndex);

    // Each matching block loads two images: frameBitmap and its thumb. Only frameThumbBitmap is
    // joined into backgroundBitmap by the following step. Upper and lower case letters share the
    // same images. A character that matches no block leaves both fields as they were, so the next
    // step joins the previous character's thumb again.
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
    if (c == 'z' || c == 'Z') {
      mainActivity.frameBitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.z_pink);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.zs_pink);
    }
    // Digits use their own image pairs, where the thumb name adds a trailing "s".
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
    // Ten symbols are supported. In order, symbol1 to symbol10 are assigned to ! @ # $ % & * ? +
    // =.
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
    if (c == '=' || c == '=') {
      mainActivity.frameBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol10);
      mainActivity.frameThumbBitmap =
          BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.symbol10s);
    }
    // The index moves past the character only after its images are set. The next call joins them
    // and then looks at the following character.
    mainActivity.charIndex++;
    // Logs the position the next step will read, under an empty tag.
    Log.i("", "position=" + mainActivity.charIndex);

    return null;
  }
}
