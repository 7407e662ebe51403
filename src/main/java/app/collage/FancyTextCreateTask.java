/*
 * Runs one of two jobs on an AsyncTask, chosen by mode, and passes all data through fields of the
 * activity. Mode 0 builds a sticker from the picture named by the first argument and traces the
 * selected frame's polygon in view coordinates. It then posts work to the UI thread that adds the
 * sticker and places it with that polygon. Any other mode walks the string in
 * com.bumptech.glide.d.j and appends one glyph bitmap per ASCII letter onto fullSpaceBitmapB;
 * onPostExecute shrinks the strip by the string's length and adds it as a selected sticker. Calls
 * follow the AsyncTask order: onPreExecute, doInBackground, onPostExecute, so mode 0's dialog is
 * shown first and dismissed last.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import util.BitmapCanvas;

import collage.FrameLayoutProvider;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.io.File;

/**
 * Raw AsyncTask, so parameters arrive as Object[] and the result as Object. Each run reads and
 * writes the activity's fields directly instead of returning data, and doInBackground returns null
 * on every path.
 */
public final class FancyTextCreateTask extends AsyncTask {

    /**
     * Selects the job. 0 loads a picture into a frame slot. Every other value, 1 included, takes
     * the letter-glyph path in all three callbacks.
     */
    public final int mode;
    /**
     * Carries the task's inputs (frameIndex, selectedFrame, selected_font, position) and receives
     * its outputs (collage view items, fullSpaceBitmapB, minPhotoCount).
     */
    public final CollageEditorActivity3 activity;

    /**
     * Only stores the activity and mode; nothing is read from the activity until the callbacks
     * run.
     */
    public FancyTextCreateTask(CollageEditorActivity3 activity,int mode) {
        this.mode=mode;
        this.activity = activity;
    }

    /**
     * Runs off the UI thread. For mode 0, k must be a String[] whose first element names the
     * picture, or the cast throws; other modes ignore k. Changes to the collage view's items are
     * posted with runOnUiThread, while plain activity fields are written here directly.
     */
    @Override
    public final Object doInBackground(Object[] k) {
       switch (mode){
           // Picture path. selectedFrame is 1-based: the anchor, the polygon and the slot all use
           // selectedFrame - 1, so selectedFrame 1 reads element 0 of each for the current
           // frameIndex.
           case 0: {
        Bitmap b;
        String pictureName = ((String[]) k)[0];
        // Anchors come from the activity's provider instance and polygons from a static call. Both
        // are indexed by the same frameIndex and then by the same slot, so their lengths must
        // cover selectedFrame.
        float[][] anchors = activity.frameProvider.getAnchors(activity.frameIndex);
        float[][][] polygons = FrameLayoutProvider.getPolygons(activity.frameIndex);
        Path polygonPath = new Path();
        // All four offsets are zero, so anchorRect is an empty rectangle at the anchor point. An
        // anchor of (120, 80) gives RectF(120, 80, 120, 80), and scaleRectToImage receives a point, not an
        // area.
        int px1 = 0;
        int py1 = 0;
        int px2 = 0;
        int py2 = 0;
        // anchor[0] and anchor[1] serve as x and y; an anchor with fewer than two values throws
        // ArrayIndexOutOfBoundsException here.
        float[] anchor = anchors[activity.selectedFrame - 1];
        float x = anchor[0];
        float y = anchor[1];
        RectF anchorRect = new RectF(x - (float) px1, y - (float) py1, x + (float) px2, y + (float) py2);
        // The result of this call on the activity, the screen width and height, and the picture
        // name becomes the ImageSticker's bitmap below.
        b = com.bumptech.glide.d.c(activity, activity.screenSize.x, activity.screenSize.y, pictureName);
        // clipRect is computed here, off the UI thread, and captured by the runnable, which hands
        // it to placeItem together with the polygon path.
        RectF clipRect = activity.scaleRectToImage(activity.screenSize, anchorRect);
        // bounds is the same object as collageView.imageBounds. Its left and top shift every
        // polygon vertex below.
        RectF bounds = activity.collageView.imageBounds;
        float[][] polygon = polygons[activity.selectedFrame - 1];
        // point is a first-vertex flag. The first vertex starts the path with moveTo, and each
        // later one adds a straight edge with lineTo. Each vertex is scaled by scaleX/scaleY and
        // shifted by the bounds' left/top. With scaleX 2, scaleY 2, left 10 and top 20, vertex
        // (100, 50) maps to (210, 120). An empty polygon leaves the path empty.
        int point = 1;
        for (int i = 0; i < polygon.length; i++) {
            if (point != 0) {
                point = 0;
                polygonPath.moveTo(polygon[i][0] * activity.scaleX + activity.collageView.imageBounds.left, polygon[i][1] * activity.scaleY + bounds.top);
            } else {
                polygonPath.lineTo(polygon[i][0] * activity.scaleX + activity.collageView.imageBounds.left, polygon[i][1] * activity.scaleY + bounds.top);
            }
        }
        // The sticker starts unselected and without a border; imagePath keeps the picture name
        // given in k[0].
        ImageSticker imageItem = new ImageSticker(b, activity.getResources());
        imageItem.selected = false;
        imageItem.imagePath = pictureName;
        imageItem.showBorder = false;
        // Copied into a final local so the lambda captures the slot index as it is now. A change
        // to selectedFrame before the runnable executes does not move it.
        final int slot = activity.selectedFrame - 1;
        // View changes must happen on the UI thread, so they are posted here. The order is
        // addItem, then placeItem with clipRect and polygonPath, then the slot's visible flag.
        activity.runOnUiThread(() -> {
           activity.collageView.addItem(imageItem);
            activity.collageView.placeItem(activity.getBaseContext(), clipRect, polygonPath);
            // slots must hold an entry at this index, or get throws on the UI thread inside the
            // runnable.
            activity.collageView.slots.get(slot).visible = true;
        });
        CollageView2 collageCanvasView = activity.collageView;
        // photoIndex receives the value before the increment. With minPhotoCount at 3, photoIndex
        // becomes 3 and minPhotoCount becomes 4.
        int i2 = activity.minPhotoCount;
        activity.minPhotoCount = i2 + 1;
        collageCanvasView.photoIndex = i2;
        // The posted runnable may still be pending when this returns, so the sticker is not
        // guaranteed to be in the view yet.
        return null;
    }
           // Letter-glyph path for every mode other than 0. The loop runs str.length() times and
           // reads str.charAt(position), so position must start at 0. From 0, it ends equal to the
           // length, which onPostExecute checks. A larger start runs past the end and throws
           // StringIndexOutOfBoundsException.
           default: {
       // bitmap merge for each character
       final File file = CollageEditorActivity3.tempDir;
       // The string is read once into str. onPostExecute reads d.j again and compares that length
       // with position.
       final String str = com.bumptech.glide.d.j;

           // i4 only counts iterations; the character read is always at activity.position, which
           // advances once per iteration on either branch. The check below pairs < 128 with
           // isLetter, so non-ASCII letters such as é are skipped. For "Hi 5" starting at 0, H and
           // i each append a glyph, the space and 5 append nothing, and position ends at 4.
           for (int i4 = 0; i4 < str.length(); i4++) {////// loop for string one by one //////
               // Only a letter A to Z at position gets a glyph appended. Position advances for
               // every character, whitespace, digits and punctuation included.
               if (str.charAt(activity.position) < 128 && Character.isLetter(str.charAt(activity.position))) {
                   ////// finding out a-z character //////

                   if (str.charAt(activity.position) == 'a' || str.charAt(activity.position) == 'A') {
                       // For an ASCII letter, exactly one of the 26 case-insensitive checks
                       // matches. Inside it, selected_font 1 to 5 picks the a_, b_, c_, d_ or e_
                       // drawable family, and the letter's place in the alphabet picks the suffix.
                       // So 'A' with font 1 decodes a_1.
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                       }

                   }
                   if (str.charAt(activity.position) == 'b' || str.charAt(activity.position) == 'B') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                       }
                   }
                   // Each match decodes a fresh bitmap from resources. A word with three c's
                   // decodes c_3 three times when selected_font is 3.
                   if (str.charAt(activity.position) == 'c' || str.charAt(activity.position) == 'C') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                       }
                   }
                   if (str.charAt(activity.position) == 'd' || str.charAt(activity.position) == 'D') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                       }
                   }
                   if (str.charAt(activity.position) == 'e' || str.charAt(activity.position) == 'E') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                       }
                   }

                   if (str.charAt(activity.position) == 'f' || str.charAt(activity.position) == 'F') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                       }
                   }
                   if (str.charAt(activity.position) == 'g' || str.charAt(activity.position) == 'G') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                       }
                   }
                   if (str.charAt(activity.position) == 'h' || str.charAt(activity.position) == 'H') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                       }
                   }
                   if (str.charAt(activity.position) == 'i' || str.charAt(activity.position) == 'I') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                       }
                   }
                   if (str.charAt(activity.position) == 'j' || str.charAt(activity.position) == 'J') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                       }
                   }
                   // 'k' is the 11th letter, so font 4 decodes d_11.
                   if (str.charAt(activity.position) == 'k' || str.charAt(activity.position) == 'K') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                       }
                   }
                   if (str.charAt(activity.position) == 'l' || str.charAt(activity.position) == 'L') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                       }
                   }
                   if (str.charAt(activity.position) == 'm' || str.charAt(activity.position) == 'M') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                       }
                   }
                   if (str.charAt(activity.position) == 'n' || str.charAt(activity.position) == 'N') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                       }
                   }
                   // The chain uses separate if statements, not else-if, so every remaining letter
                   // test is still evaluated after a match. Only one can succeed because each
                   // tests a different letter.
                   if (str.charAt(activity.position) == 'o' || str.charAt(activity.position) == 'O') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                       }
                   }
                   if (str.charAt(activity.position) == 'p' || str.charAt(activity.position) == 'P') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                       }
                   }
                   if (str.charAt(activity.position) == 'q' || str.charAt(activity.position) == 'Q') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                       }
                   }
                   if (str.charAt(activity.position) == 'r' || str.charAt(activity.position) == 'R') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                       }
                   }
                   if (str.charAt(activity.position) == 's' || str.charAt(activity.position) == 'S') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                       }
                   }
                   // 't' maps to suffix 20, so font 2 decodes b_20.
                   if (str.charAt(activity.position) == 't' || str.charAt(activity.position) == 'T') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                       }
                   }
                   if (str.charAt(activity.position) == 'u' || str.charAt(activity.position) == 'U') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                       }
                   }
                   if (str.charAt(activity.position) == 'v' || str.charAt(activity.position) == 'V') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                       }
                   }
                   if (str.charAt(activity.position) == 'w' || str.charAt(activity.position) == 'W') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                       }
                   }
                   if (str.charAt(activity.position) == 'x' || str.charAt(activity.position) == 'X') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                       }
                   }
                   if (str.charAt(activity.position) == 'y' || str.charAt(activity.position) == 'Y') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                       }
                   }
                   // 'z' ends the chain at suffix 26. After the chain, fullSpaceBitmapA holds the
                   // glyph for the current character whenever selected_font is 1 to 5.
                   if (str.charAt(activity.position) == 'z' || str.charAt(activity.position) == 'Z') {
                       if (activity.selected_font == 1) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                       } else if (activity.selected_font == 2) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                       } else if (activity.selected_font == 3) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                       } else if (activity.selected_font == 4) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                       } else if (activity.selected_font == 5) {
                           activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                       }
                   }
                   ///// finding out a-z character end ......//////////////

/////////////////// merge bitmap: append the glyph to the right of the text so far ////////////////////
                   Bitmap previous = activity.fullSpaceBitmapB;
                   // glyph is whatever fullSpaceBitmapA holds now. A selected_font outside 1 to 5
                   // leaves it unchanged, so the glyph decoded last is appended again.
                   Bitmap glyph = activity.fullSpaceBitmapA;
                   // fullSpaceBitmapB must hold a bitmap before the first letter; onPostExecute
                   // resets it to the fullspace drawable after each completed run. The merged
                   // width is previous width plus glyph width, and the height is the glyph's
                   // alone. With previous 300×150 and glyph 120×150, merged is 420×150.
                   int previousWidth = previous.getWidth();
                   // ARGB_8888 carries an alpha channel, and a new bitmap starts fully
                   // transparent, so any area not drawn over stays transparent.
                   Bitmap merged = Bitmap.createBitmap(glyph.getWidth() + previousWidth, glyph.getHeight(),
                           Bitmap.Config.ARGB_8888);
                   // canvasWithBitmap receives merged and previous at offset (0, 0), and the glyph
                   // is drawn on the returned canvas at x equal to previous's width. Glyphs
                   // therefore join left to right; in the example above, the glyph lands at x 300.
                   BitmapCanvas.canvasWithBitmap(merged, previous, 0.0F, 0.0F, null).drawBitmap(glyph, previous.getWidth(), 0.0F, null);
                   // The new strip replaces fullSpaceBitmapB, so the next letter is appended to
                   // it.
                   activity.fullSpaceBitmapB = merged;
                   // Position advances after the append, so the log shows the index of the next
                   // character to read.
                   activity.position++;
                   Log.i("", "position=" + activity.position);

                   ////////////////////merge bitmap end ////////////////////////////////////////////////////

               } else {
                   // Skipped characters still advance position, keeping it one step ahead per loop
                   // iteration, as on the letter branch.
                   activity.position++;
               }
           }
           // Returns null; the finished strip stays in fullSpaceBitmapB for onPostExecute to scale
           // and add.
           return null;
           }
       }
    }

    /**
     * Runs on the UI thread after doInBackground returns. Mode 0 closes its dialog and redraws the
     * collage; other modes finish and add the text strip.
     */
    @Override
    public final void onPostExecute(Object bitmap) {
        switch (mode){
            case 0:
                // Dismisses the dialog that onPreExecute stored for mode 0. invalidate then asks
                // the collage view to redraw.
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                break;
           default:

               // The strip is added only when position equals the string's length, as it does
               // after a run that began at 0. An empty string also passes with position 0: it
               // takes the divide-by-2 branch, so the unchanged starting bitmap is halved and
               // added.
               if (com.bumptech.glide.d.j.length() == activity.position) {

                   // The shrink divisor grows with the total character count, spaces and digits
                   // included, not the letter count. Up to 10 characters divides width and height
                   // by 2, 11 to 15 by 3, 16 to 20 by 4, and more by 5. Integer division drops
                   // remainders, so a 1801×150 strip of 12 characters is passed as 600×50.
                   if(com.bumptech.glide.d.j.length()<=10){
                       activity.fullSpaceBitmapB=activity.scaleBitmap(activity.fullSpaceBitmapB, activity.fullSpaceBitmapB.getWidth()/2, activity.fullSpaceBitmapB.getHeight()/2);

                   }
                   else if(com.bumptech.glide.d.j.length()==11 || com.bumptech.glide.d.j.length()==12 || com.bumptech.glide.d.j.length()==13 || com.bumptech.glide.d.j.length()==14 || com.bumptech.glide.d.j.length()==15){
                       // "Hello World" has 11 characters, so its strip is divided by 3 even though
                       // only 10 of them produce glyphs.
                       activity.fullSpaceBitmapB=activity.scaleBitmap(activity.fullSpaceBitmapB, activity.fullSpaceBitmapB.getWidth()/3, activity.fullSpaceBitmapB.getHeight()/3);
                   }

                   else if(com.bumptech.glide.d.j.length()==16 || com.bumptech.glide.d.j.length()==17 || com.bumptech.glide.d.j.length()==18 || com.bumptech.glide.d.j.length()==19 || com.bumptech.glide.d.j.length()==20){
                       // Lengths 16 to 20. A 2400×150 strip of 20 characters is passed as 600×37
                       // after integer division.
                       activity.fullSpaceBitmapB=activity.scaleBitmap(activity.fullSpaceBitmapB, activity.fullSpaceBitmapB.getWidth()/4, activity.fullSpaceBitmapB.getHeight()/4);
                   }
                   else {
                       // Every length above 20 divides by 5.
                       activity.fullSpaceBitmapB=activity.scaleBitmap(activity.fullSpaceBitmapB, activity.fullSpaceBitmapB.getWidth()/5, activity.fullSpaceBitmapB.getHeight()/5);
                   }

                   // The scaled strip becomes a new sticker. Clipping is switched off and the
                   // sticker is marked selected after it has been added to the view.
                   ImageSticker imageItem = new ImageSticker(activity.fullSpaceBitmapB, activity.getResources());
                   activity.collageView.addItem(imageItem);
                   imageItem.clipEnabled=false;
                   imageItem.selected = true;
                   int W = activity.collageView.getImage().getWidth(), H = activity.collageView.getImage().getHeight();
                   // The activity is passed to onItemAdded once the sticker is in the view, and
                   // invalidate schedules a redraw.
                   activity.collageView.onItemAdded(activity);
                   activity.collageView.invalidate();
                   // Both bitmaps are reset to the fullspace drawable, so the next run appends to
                   // that base instead of this strip. position is not changed here and stays at
                   // the string's length.
                   activity.fullSpaceBitmapB = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                   activity.fullSpaceBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
               }

               // Modes other than 0 create no dialog in onPreExecute, so this dismisses whatever
               // dialog activity.progressDialog holds. The null check covers a run before any
               // dialog was stored.
               if (activity.progressDialog != null) activity.progressDialog.dismiss();
               // The cast succeeds because doInBackground returns null in this mode.
               super.onPostExecute((Void) bitmap);
               break;
       }
    }

    /**
     * Runs on the UI thread before doInBackground. Mode 0 shows a dialog stored on the activity so
     * onPostExecute can dismiss it; other modes add nothing.
     */
    @Override
    public final void onPreExecute() {
       switch (mode){
           case 0:
               // The second argument is the theme passed to ProgressDialog's constructor. The
               // dialog is kept in activity.progressDialog so that onPostExecute can dismiss it.
               activity.progressDialog = new ProgressDialog(activity, 2);
               activity.progressDialog.setTitle("Please Wait");
               activity.progressDialog.setMessage("Loading Picture...");
               activity.progressDialog.setIndeterminate(false);
               // Not cancelable, so back or an outside touch does not close the dialog; it stays
               // until dismiss is called.
               activity.progressDialog.setCancelable(false);
               activity.progressDialog.show();
               break;
           // Case 1 shares the default branch, so 1 and every other non-zero mode behave the same
           // here.
           case 1:
           default:
               super.onPreExecute();
               break;
       }
    }
}
