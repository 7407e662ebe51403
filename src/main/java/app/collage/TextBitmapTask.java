/*
 * Builds image stickers for a collage view as an AsyncTask that runs one of two jobs, picked by
 * the mode given at construction. In mode 0 it takes a String parameter and turns it into a bitmap
 * through d.c. It also traces the selected slot's outline into a Path scaled into the view's image
 * bounds. It parks the sticker, rectangle and path in fields that onPostExecute hands to the
 * collage view, while a progress dialog that cannot be cancelled stays up. In any other mode it
 * walks the characters of d.j from editor.zeroValue and picks a letter drawable for each ASCII
 * letter from the letter's position and oneValue. It joins each one to the right of the editor's
 * growing fullSpaceBitmapB, and once every character is consumed onPostExecute shrinks that strip,
 * adds it as a selected sticker and resets both working bitmaps. Apart from the three pending
 * fields, all state lives on the editor, which the background step and the main-thread callbacks
 * both read and write.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import util.BitmapCanvas;

/**
 * Raw AsyncTask, so parameters and results travel as Object; both jobs return null and pass their
 * output through fields instead.
 */
public final class TextBitmapTask extends AsyncTask {
    /**
     * Host editor that owns every piece of shared state this task touches; it is also handed to
     * ProgressDialog and ImageSticker as their context and resource source.
     */
    public final EditorFragmentB editor;
    /**
     * Fixed at construction: 0 selects the sticker-placement job, and every other value, negative
     * ones included, falls to the letter-strip job in each switch.
     */
    public final int mode;
    /**
     * Set only by the mode-0 background step and read by onPostExecute, which adds it to the
     * collage view.
     */
    private ImageSticker pendingItem;
    /**
     * Target rectangle from editor.mapToImageRect, kept for placeItem in onPostExecute.
     */
    private RectF pendingRect;
    /**
     * Slot outline in view coordinates, kept for placeItem in onPostExecute.
     */
    private Path pendingPath;

    /**
     * Only stores its arguments; nothing runs until execute is called, and the same editor is used
     * by all three callbacks.
     */
    public TextBitmapTask(EditorFragmentB editor, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Runs off the main thread after onPreExecute has run. Mode 0 expects params to be a String
     * array with at least one element, and the other mode reads no parameters at all.
     */
    @Override
    public final Object doInBackground(Object... params) {
        // The local shadows the field with the very same object, so writes through either name
        // land on the one editor.
        EditorFragmentB editor = this.editor;
        switch (mode) {
            case 0:
                /**
                 * Paste a bitmap into a specific area according to the coordinates.
                 * */
                String inputText = ((String[]) params)[0];
                // Anchor points for the editor's current frame layout, one entry per slot; only
                // the first two values of the chosen entry are read, as x and y.
                float[][] framePoints = editor.frameProvider.getAnchorPoints(editor.frameIndex);
                // Outline points for every slot of the same frame, indexed with the same one-based
                // slot offset as the anchors.
                float[][][] framePathPoints = CollageLayoutApp.findShapePaths(editor.frameIndex);

                //Get the points of the selected frame
                Path path = new Path();
                // selectedSlot is one-based: slot 1 reads index 0, so it must be at least 1 and no
                // larger than the number of anchor entries.
                float[] selectedFrame = framePoints[editor.selectedSlot - 1];
                // Zero half-extents: the rectangle below is built around the anchor with no margin
                // on either axis.
                float dx = 0;
                float dy = 0;
                float left = selectedFrame[0] - dx;
                float top = selectedFrame[1] - dy;
                float right = selectedFrame[0] + dx;
                float bottom = selectedFrame[1] + dy;
                // With dx and dy at zero, an anchor of (120, 80) gives left = right = 120 and top
                // = bottom = 80, a rectangle of zero size at the anchor.
                RectF rectSelectedFrame = new RectF(left, top, right, bottom);
                // The sticker image comes from d.c, given the editor, the screen width and height,
                // and the input string. It is produced here in the background step, not on the
                // main thread.
                Bitmap sourceBitmap = d.c(editor, editor.screenSize.x, editor.screenSize.y, inputText);
                // Whatever mapToImageRect returns for the screen size and the anchor rectangle
                // becomes pendingRect, the target that placeItem gets later.
                RectF rect = editor.mapToImageRect(editor.screenSize,
                        rectSelectedFrame);

                // Outline of the same slot as the anchor, as a list of two-value points.
                float[][] currentFramePoints = framePathPoints[editor.selectedSlot - 1];
                // Marks the first point, which has to start the path with moveTo; every later
                // point extends it with lineTo.
                boolean f = true;
                for (int i = 0; i < currentFramePoints.length; i++) {
                    float[] point = currentFramePoints[i];
                    if (f) {
                        f = false;
                        // Each point is scaled and then offset by the image's top-left in the
                        // view: with scaleX = scaleY = 2 and bounds at (5, 8), point (10, 20) maps
                        // to (25, 48).
                        path.moveTo(point[0] * editor.scaleX + editor.collageView.imageBounds.left, point[1]
                                * editor.scaleY + editor.collageView.imageBounds.top);
                    } else {
                        // The same mapping applies to the rest of the points. An empty outline
                        // leaves the path empty, and a single point produces only the starting
                        // move.
                        path.lineTo(point[0] * editor.scaleX + editor.collageView.imageBounds.left, point[1]
                                * editor.scaleY + editor.collageView.imageBounds.top);
                    }
                }

                // Wraps the generated bitmap with the editor's resources, then sets it up
                // unselected and without a border, storing the input string as its imagePath.
                ImageSticker item = new ImageSticker(sourceBitmap, editor.getResources());
                item.selected = false;
                item.imagePath = inputText;
                item.showBorder = false;
                // The three results are only stashed here; the collage view is changed in
                // onPostExecute, on the main thread, after the dialog closes.
                pendingItem = item;
                pendingRect = rect;
                pendingPath = path;
                break;
            // Mode values other than 0 build the letter strip out of d.j.
            default:
                // Append one letter image per letter A to Z to fullSpaceBitmapB
                for (int j = 0; j < d.j.length(); j++) {
                    // The character is read at editor.zeroValue, not at j, and zeroValue
                    // advances after a letter image has been appended or past any other
                    // character; j only bounds how many passes the loop makes. onPostExecute
                    // relies on zeroValue reaching d.j.length() to know the strip is complete.
                    if (d.j.charAt(editor.zeroValue) < 128 && Character.isLetter(d.j.charAt(editor.zeroValue))) {
                        // "a, A"
                        if (d.j.charAt(editor.zeroValue) == 'a' || d.j.charAt(editor.zeroValue) == 'A') {
                            // 'a' or 'A' is letter 1, so oneValue 1 to 5 loads a_1, b_1, c_1, d_1
                            // or e_1; oneValue picks the prefix and the letter's position picks
                            // the suffix.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_1);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_1);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_1);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_1);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_1);
                        }

                        // "b, B"
                        if (d.j.charAt(editor.zeroValue) == 'b' || d.j.charAt(editor.zeroValue) == 'B') {
                            // 'b' or 'B' is letter 2: oneValue 3, for example, loads c_2, and
                            // oneValue 5 loads e_2.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_2);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_2);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_2);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_2);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_2);
                        }

                        // "c, C"
                        if (d.j.charAt(editor.zeroValue) == 'c' || d.j.charAt(editor.zeroValue) == 'C') {
                            // 'c' or 'C' is letter 3, so oneValue 4 loads d_3; upper and lower
                            // case always give the same image.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_3);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_3);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_3);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_3);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_3);
                        }

                        // "d, D"
                        if (d.j.charAt(editor.zeroValue) == 'd' || d.j.charAt(editor.zeroValue) == 'D') {
                            // 'd' or 'D' is letter 4, so oneValue 1 loads a_4. Each letter test is
                            // a separate if, so all 26 comparisons run, but only the block for
                            // this character can match.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_4);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_4);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_4);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_4);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_4);
                        }

                        // "e, E"
                        if (d.j.charAt(editor.zeroValue) == 'e' || d.j.charAt(editor.zeroValue) == 'E') {
                            // 'e' or 'E' is letter 5, so oneValue 2 loads b_5 into
                            // fullSpaceBitmapA, replacing whichever image the previous letter left
                            // there.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_5);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_5);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_5);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_5);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_5);
                        }

                        // "f, F"
                        if (d.j.charAt(editor.zeroValue) == 'f' || d.j.charAt(editor.zeroValue) == 'F') {
                            // 'f' or 'F' is letter 6, so oneValue 5 loads e_6.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_6);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_6);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_6);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_6);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_6);
                        }

                        // "g, G"
                        if (d.j.charAt(editor.zeroValue) == 'g' || d.j.charAt(editor.zeroValue) == 'G') {
                            // 'g' or 'G' is letter 7, so oneValue 3 loads c_7.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_7);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_7);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_7);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_7);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_7);
                        }

                        // "h, H"
                        if (d.j.charAt(editor.zeroValue) == 'h' || d.j.charAt(editor.zeroValue) == 'H') {
                            // 'h' or 'H' is letter 8, so oneValue 2 loads b_8.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_8);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_8);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_8);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_8);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_8);
                        }

                        // "i, I"
                        if (d.j.charAt(editor.zeroValue) == 'i' || d.j.charAt(editor.zeroValue) == 'I') {
                            // 'i' or 'I' is letter 9, so oneValue 4 loads d_9.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_9);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_9);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_9);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_9);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_9);
                        }

                        // "j, J"
                        if (d.j.charAt(editor.zeroValue) == 'j' || d.j.charAt(editor.zeroValue) == 'J') {
                            // 'j' or 'J' is letter 10, so oneValue 1 loads a_10; from here on the
                            // suffixes have two digits.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_10);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_10);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_10);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_10);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_10);
                        }

                        // "k, K"
                        if (d.j.charAt(editor.zeroValue) == 'k' || d.j.charAt(editor.zeroValue) == 'K') {
                            // 'k' or 'K' is letter 11, so oneValue 5 loads e_11.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_11);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_11);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_11);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_11);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_11);
                        }

                        // "l, L"
                        if (d.j.charAt(editor.zeroValue) == 'l' || d.j.charAt(editor.zeroValue) == 'L') {
                            // 'l' or 'L' is letter 12, so oneValue 3 loads c_12.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_12);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_12);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_12);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_12);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_12);
                        }

                        // "m, M"
                        if (d.j.charAt(editor.zeroValue) == 'm' || d.j.charAt(editor.zeroValue) == 'M') {
                            // 'm' or 'M' is letter 13, so oneValue 2 loads b_13.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_13);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_13);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_13);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_13);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_13);
                        }

                        // "n, N"
                        if (d.j.charAt(editor.zeroValue) == 'n' || d.j.charAt(editor.zeroValue) == 'N') {
                            // 'n' or 'N' is letter 14, so oneValue 4 loads d_14.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_14);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_14);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_14);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_14);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_14);
                        }

                        // "o, O"
                        if (d.j.charAt(editor.zeroValue) == 'o' || d.j.charAt(editor.zeroValue) == 'O') {
                            // 'o' or 'O' is letter 15, so oneValue 1 loads a_15.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_15);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_15);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_15);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_15);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_15);
                        }

                        // "p, P"
                        if (d.j.charAt(editor.zeroValue) == 'p' || d.j.charAt(editor.zeroValue) == 'P') {
                            // 'p' or 'P' is letter 16, so oneValue 5 loads e_16.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_16);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_16);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_16);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_16);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_16);
                        }

                        // "q, Q"
                        if (d.j.charAt(editor.zeroValue) == 'q' || d.j.charAt(editor.zeroValue) == 'Q') {
                            // 'q' or 'Q' is letter 17, so oneValue 3 loads c_17.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_17);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_17);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_17);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_17);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_17);
                        }

                        // "r, R"
                        if (d.j.charAt(editor.zeroValue) == 'r' || d.j.charAt(editor.zeroValue) == 'R') {
                            // 'r' or 'R' is letter 18, so oneValue 2 loads b_18.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_18);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_18);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_18);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_18);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_18);
                        }

                        // "s, S"
                        if (d.j.charAt(editor.zeroValue) == 's' || d.j.charAt(editor.zeroValue) == 'S') {
                            // 's' or 'S' is letter 19, so oneValue 4 loads d_19.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_19);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_19);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_19);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_19);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_19);
                        }

                        // "t, T"
                        if (d.j.charAt(editor.zeroValue) == 't' || d.j.charAt(editor.zeroValue) == 'T') {
                            // 't' or 'T' is letter 20, so oneValue 1 loads a_20.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_20);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_20);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_20);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_20);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_20);
                        }

                        // "u, U"
                        if (d.j.charAt(editor.zeroValue) == 'u' || d.j.charAt(editor.zeroValue) == 'U') {
                            // 'u' or 'U' is letter 21, so oneValue 5 loads e_21.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_21);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_21);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_21);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_21);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_21);
                        }

                        // "v, V"
                        if (d.j.charAt(editor.zeroValue) == 'v' || d.j.charAt(editor.zeroValue) == 'V') {
                            // 'v' or 'V' is letter 22, so oneValue 3 loads c_22.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_22);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_22);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_22);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_22);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_22);
                        }

                        // "w, W"
                        if (d.j.charAt(editor.zeroValue) == 'w' || d.j.charAt(editor.zeroValue) == 'W') {
                            // 'w' or 'W' is letter 23, so oneValue 2 loads b_23.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_23);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_23);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_23);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_23);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_23);
                        }

                        // "x, X"
                        if (d.j.charAt(editor.zeroValue) == 'x' || d.j.charAt(editor.zeroValue) == 'X') {
                            // 'x' or 'X' is letter 24, so oneValue 4 loads d_24.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_24);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_24);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_24);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_24);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_24);
                        }

                        // "y, Y"
                        if (d.j.charAt(editor.zeroValue) == 'y' || d.j.charAt(editor.zeroValue) == 'Y') {
                            // 'y' or 'Y' is letter 25, so oneValue 1 loads a_25.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_25);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_25);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_25);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_25);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_25);
                        }

                        // "z, Z"
                        if (d.j.charAt(editor.zeroValue) == 'z' || d.j.charAt(editor.zeroValue) == 'Z') {
                            // 'z' or 'Z' is letter 26, so oneValue 5 loads e_26. The ASCII-letter
                            // test above lets through only these 52 characters, so each character
                            // that reaches the blocks matches exactly one of them.
                            if (editor.oneValue == 1)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.a_26);
                            else if (editor.oneValue == 2)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.b_26);
                            else if (editor.oneValue == 3)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.c_26);
                            else if (editor.oneValue == 4)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.d_26);
                            else if (editor.oneValue == 5)
                                editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.e_26);
                        }

                        // With a oneValue outside 1 to 5 no block above assigns, so whatever
                        // fullSpaceBitmapA already holds is appended. On the first character of a
                        // run that is the fullspace image loaded at the end of the previous run.
                        Bitmap bitmapB = this.editor.fullSpaceBitmapB;
                        // bitmapB is the strip built so far and bitmapA is the image to add to its
                        // right.
                        Bitmap bitmapA = this.editor.fullSpaceBitmapA;
                        // The widths add up, and the height is taken from bitmapA alone. A strip
                        // 300×100 plus a letter 80×120 gives 380×120, and any rows of the strip
                        // below bitmapA's height are not kept.
                        int totalWidth = bitmapB.getWidth() + bitmapA.getWidth();
                        int totalHeight = bitmapA.getHeight();
                        // ARGB_8888 stores 4 bytes per pixel, so the 380×120 example takes 380 ×
                        // 120 × 4 = 182,400 bytes, and the strip grows with every letter.
                        Bitmap spaceBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
                        // canvasWithBitmap gets the new bitmap, the old strip and the origin. The
                        // Canvas it returns then draws the letter at x = the old strip's width, so
                        // the two sit side by side without overlap.
                        BitmapCanvas.canvasWithBitmap(spaceBitmap, bitmapB, 0.0F, 0.0F, null).drawBitmap(bitmapA, bitmapB.getWidth(), 0, null);
                        // The wider bitmap replaces the strip, so the next letter is joined to its
                        // right edge.
                        this.editor.fullSpaceBitmapB = spaceBitmap;
                        // Advances past the letter just added; the log below reports the new
                        // value, for example position=1 after the first letter.
                        this.editor.zeroValue++;
                        Log.i("", "position=" + this.editor.zeroValue);
                    } else {
                        // Spaces, digits, punctuation and non-ASCII letters such as 'é' (a letter,
                        // but code 233) add nothing; they only move zeroValue on.
                        this.editor.zeroValue++;
                    }
                }
                break;
        }
        // Both jobs return null; their output is in the pending fields or on the editor.
        return null;
    }

    // Progress Dialog
    @Override
    public final void onPreExecute() {
        // Runs on the main thread before the background step, and only mode 0 shows a dialog.
        switch (mode) {
            case 0:
                // The editor serves as the dialog's context, and the dialog is kept on the editor
                // so onPostExecute can close it.
                this.editor.saveProgressDialog = new ProgressDialog(editor, 2);
                this.editor.saveProgressDialog.setTitle("Please Wait");
                this.editor.saveProgressDialog.setMessage("Loading Picture...");
                this.editor.saveProgressDialog.setIndeterminate(false);
                // With cancelling off, the dialog stays up until onPostExecute dismisses it once
                // the sticker is ready.
                this.editor.saveProgressDialog.setCancelable(false);
                this.editor.saveProgressDialog.show();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Runs on the main thread after the background step, so changes to the collage view are made
     * here rather than in doInBackground.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) result;
                // Closes the dialog opened in onPreExecute before the view changes.
                this.editor.saveProgressDialog.dismiss();
                // The sticker is added first, then placed with the editor's base context, the
                // stashed rectangle and the slot outline.
                editor.collageView.addItem(pendingItem);
                editor.collageView.placeItem(editor.getBaseContext(), pendingRect, pendingPath);
                // Same one-based offset as in the background step: slot 1 is entry 0 of the slots
                // list.
                editor.collageView.slots.get(editor.selectedSlot - 1).visible = true;
                // Post-increment: with minPhotoCount at 3, photoIndex becomes 3 and minPhotoCount
                // becomes 4.
                editor.collageView.photoIndex = editor.minPhotoCount++;
                // Requests a redraw so the new sticker shows up.
                this.editor.collageView.invalidate();
                break;

            default:
                Void voidResult = (Void) result;
                // The sticker is built only once zeroValue equals the string's length, that is,
                // after every character has been consumed. Otherwise the strip and the counters
                // are left as they are.
                if (d.j.length() == editor.zeroValue) {
                    // The shrink factor grows with the text length: 10 or fewer characters halve
                    // the strip, 11–15 divide by 3, 16–20 by 4, and more than 20 by 5. Integer
                    // division truncates, so 14 characters on a 2800×150 strip ask for 933×50.
                    if (d.j.length() <= 10)
                        editor.fullSpaceBitmapB = editor.scaleBitmap(editor.fullSpaceBitmapB,
                                editor.fullSpaceBitmapB.getWidth() / 2, editor.fullSpaceBitmapB.getHeight() / 2);
                    else if (d.j.length() == 11 || d.j.length() == 12
                            || d.j.length() == 13 || d.j.length() == 14
                            || d.j.length() == 15)
                        editor.fullSpaceBitmapB = editor.scaleBitmap(editor.fullSpaceBitmapB,
                                editor.fullSpaceBitmapB.getWidth() / 3, editor.fullSpaceBitmapB.getHeight() / 3);
                    else if (d.j.length() == 16 || d.j.length() == 17
                            || d.j.length() == 18 || d.j.length() == 19
                            || d.j.length() == 20)
                        editor.fullSpaceBitmapB = editor.scaleBitmap(editor.fullSpaceBitmapB,
                                editor.fullSpaceBitmapB.getWidth() / 4, editor.fullSpaceBitmapB.getHeight() / 4);
                    else
                        editor.fullSpaceBitmapB = editor.scaleBitmap(editor.fullSpaceBitmapB,
                                editor.fullSpaceBitmapB.getWidth() / 5, editor.fullSpaceBitmapB.getHeight() / 5);
                    // The scaled strip becomes a new sticker. It is added to the view, marked
                    // selected, and its clipping is turned off.
                    ImageSticker item = new ImageSticker(editor.fullSpaceBitmapB, editor.getResources());
                    editor.collageView.addItem(item);
                    item.clipEnabled = false;
                    item.selected = true;
                    editor.collageView.getImage().getWidth();
                    editor.collageView.getImage().getHeight();
                    // The view is told about the new item with the editor as argument, then
                    // redrawn.
                    editor.collageView.onItemAdded(editor);
                    editor.collageView.invalidate();
                    // Both working bitmaps go back to the fullspace drawable, so the next run's
                    // strip starts from that image and each letter is joined to its right.
                    editor.fullSpaceBitmapB = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                    editor.fullSpaceBitmapA = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                }
                // This job's onPreExecute opens no dialog, so the check guards against the editor
                // having none; if an earlier dialog is held, it is dismissed.
                if (editor.saveProgressDialog != null) {
                    editor.saveProgressDialog.dismiss();
                }
                super.onPostExecute(voidResult);
                break;
        }
    }
}
