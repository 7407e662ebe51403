/*
 * Runs one of two background jobs against a CollageEditActivity2, chosen by mode. Mode 0 builds an
 * image sticker from a file path and passes it, with a rectangle and an outline path, to
 * collageView.placeItem for the slot at the activity's pointIndex. Any other mode joins per-letter
 * drawables, one per ASCII letter of d.j, into one wide bitmap that becomes a new sticker.
 * doInBackground does the work on the AsyncTask worker thread, and onPreExecute and onPostExecute
 * run on the UI thread before and after it. The task keeps no state of its own. pointIndex,
 * photoIndex, inputMode, textStyle, backgroundBitmap, placeholderBitmap and progressDialog all
 * live on the activity, so they carry over between runs.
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import util.BitmapCanvas;

import java.io.File;

/**
 * Uses the raw AsyncTask type, so params and the result are plain Object values that each mode
 * casts itself: mode 0 reads a String[] and the default mode a Void[]. Both branches of
 * doInBackground return null.
 */
public final class TextPathBitmapTask extends AsyncTask {
    /**
     * The activity whose fields and views the task reads and mutates; it is held for the whole
     * life of the task.
     */
    public final CollageEditActivity2 editor;
    /**
     * 0 selects the photo job in all three callbacks, and every other value takes the default
     * branches, which are the letter-strip job.
     */
    public final int mode;

    /**
     * Only stores its arguments; nothing runs until execute is called, and mode cannot change
     * afterwards because the field is final.
     */
    public TextPathBitmapTask(CollageEditActivity2 editor, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Runs off the UI thread, so mode 0 posts its view changes with runOnUiThread. The default
     * mode changes only activity fields and bitmaps here and leaves the view work to
     * onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        int i = 0;
        CollageEditActivity2 activity = this.editor;
        switch (this.mode) {
            case 0:
                // params must be a String[] whose first element is the image file path; an empty
                // array throws ArrayIndexOutOfBoundsException. The path is used both for the
                // bitmap call and as the sticker's imagePath.
                final String bitmapFilepath = ((String[]) params)[0];
                // points and polygons are looked up by the same frameId and indexed by the same
                // slot, so for slot k, points[k] gives the anchor and polygons[k] the outline.
                // Both arrays need at least pointIndex entries.
                final float[][] points = activity.frameProvider.getPoints(activity.frameId);
                final float[][][] polygons = CollageApp3.getPolygons(activity.frameId);
                final Path path = new Path();
                // pointIndex is one-based: pointIndex 1 reads points[0], and a value of 0 would
                // index -1 and throw.
                float[] anchor = points[activity.pointIndex - 1];
                float x = anchor[0];
                float y = anchor[1];
                // Subtracting and adding 0.0f yields a rectangle of zero width and height sitting
                // on the anchor. For example, anchor (120, 80) gives left = right = 120 and top =
                // bottom = 80, and this degenerate rect is what mapRectToImage receives.
                final RectF anchorRect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);

                Point point = activity.screenSize;
                // The screen's width and height from activity.screenSize are passed along with the
                // file path, and the returned Bitmap is the one wrapped in the sticker below.
                Bitmap decodeSized = com.bumptech.glide.d.c(activity, point.x, point.y, bitmapFilepath);
                // The mapped rectangle is computed now, on the worker thread, and captured by the
                // UI block, where it goes to placeItem together with the outline path.
                RectF imageRect = activity.mapRectToImage(activity.screenSize, anchorRect);
                // The outline for the same one-based slot; its vertices are scaled and offset
                // below into view coordinates.
                final float[][] polygon = polygons[activity.pointIndex - 1];

                // the first vertex starts the outline, the rest extend it
                boolean first = true;
                // Walks every vertex once, in order. An empty polygon leaves the path empty, and a
                // single vertex produces only a moveTo with no segment.
                int j = 0;
                while (j < polygon.length) {
                    if (first) {
                        first = false;
                        float[] vertex = polygon[j];
                        // Each vertex is scaled by the activity's scaleX and scaleY and shifted by
                        // the top-left of collageView.imageBounds. For example, vertex (0.5, 0.25)
                        // with scaleX 400, scaleY 600 and bounds at left 20, top 100 maps to (220,
                        // 250).
                        float vx = vertex[0] * activity.scaleX;
                        RectF bounds = activity.collageView.imageBounds;
                        path.moveTo(vx + bounds.left, ((vertex[1] * activity.scaleY) + bounds.top));
                    } else {
                        float[] vertex = polygon[j];
                        float vx = vertex[0] * activity.scaleX;
                        RectF bounds = activity.collageView.imageBounds;
                        // Same mapping as the first vertex, but lineTo adds a straight edge from
                        // the previous point. The loop never calls close(), so this code does not
                        // join the last vertex back to the first.
                        path.lineTo(vx + bounds.left, ((vertex[1] * activity.scaleY) + bounds.top));
                    }
                    j++;
                }
                // The sticker is built on the worker thread but is only added to the view inside
                // the UI block. It enters the view with selected and showBorder both false, and
                // imagePath records the file it came from.
                ImageSticker imageItem = new ImageSticker(decodeSized, activity.getResources());
                imageItem.selected = false;
                imageItem.imagePath = bitmapFilepath;
                imageItem.showBorder = false;
                // The slot index is copied into a final local so the lambda uses today's value,
                // even if pointIndex changes before the UI thread runs it.
                final int slot = activity.pointIndex - 1;
                // Called from this worker thread, runOnUiThread queues the block and returns at
                // once, so the photoIndex update below can happen before the sticker is added.
                activity.runOnUiThread(() -> {
                    // Order matters here. The item is added before placeItem gets the rectangle
                    // and path, and only then is the slot marked visible. slots.get(slot) throws
                    // if the view has fewer slots than pointIndex.
                    activity.collageView.addItem(imageItem);
                    activity.collageView.placeItem(activity.getBaseContext(), imageRect, path);
                    activity.collageView.slots.get(slot).visible = true;
                });
                // collageView.photoIndex takes the value before the increment. For example,
                // photoIndex 2 sets the view's index to 2 and leaves the activity at 3 for the
                // next photo.
                activity.collageView.photoIndex = activity.photoIndex;
                activity.photoIndex++;
                // Returns null, so the mode-0 branch of onPostExecute receives null as its Bitmap.
                return null;
            // Every non-zero mode lands here and appends drawables to activity.backgroundBitmap,
            // reading d.j from position inputMode onward.
            default:
                Void[] voids = (Void[]) params;
                File file = CollageEditActivity2.tempDir;
                activity.getClass();
                // appends one letter bitmap per letter A to Z of the text
                while (i < com.bumptech.glide.d.j.length()) {
                    // The character is read at inputMode, not at i. inputMode advances once per
                    // character handled, whitespace included, while i advances on every
                    // pass, so the loop runs exactly d.j.length() times whatever inputMode does.
                    if (com.bumptech.glide.d.j.charAt(activity.inputMode) < 128 && Character.isLetter(com.bumptech.glide.d.j.charAt(activity.inputMode))) {
                        // The test keeps only letters below code 128, which are A to Z and a to z.
                        // Digits, spaces, punctuation and accented letters take the else branch,
                        // which only advances inputMode. inputMode must stay below d.j.length() on
                        // every pass, or charAt throws StringIndexOutOfBoundsException. Starting
                        // it at 0 makes the last index read length - 1.
                        char charAt = com.bumptech.glide.d.j.charAt(activity.inputMode);
                        // Each letter block maps textStyle to a drawable family (1 to a_, 2 to b_,
                        // 3 to c_, 4 to d_, 5 to e_) and the letter's place in the alphabet to the
                        // suffix. So 'A' or 'a' with textStyle 3 loads R.drawable.c_1.
                        if (charAt == 'a' || charAt == 'A') {
                            int style = activity.textStyle;
                            // decodeResource is called afresh for every letter, so text that
                            // repeats a letter decodes the same drawable again each time.
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                            }
                        }
                        // 'b' or 'B' takes suffix 2: textStyle 1 decodes R.drawable.a_2, and
                        // textStyle 5 decodes R.drawable.e_2.
                        if (charAt == 'b' || charAt == 'B') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                            }
                        }
                        // 'c' or 'C' uses suffix 3. The letter tests are separate ifs rather than
                        // else-ifs, but charAt equals at most one letter, so at most one block
                        // runs per character.
                        if (charAt == 'c' || charAt == 'C') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                            }
                        }
                        // 'd' or 'D' uses suffix 4, so textStyle 2 loads R.drawable.b_4.
                        if (charAt == 'd' || charAt == 'D') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                            }
                        }
                        if (charAt == 'e' || charAt == 'E') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                            }
                        }
                        if (charAt == 'f' || charAt == 'F') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                            }
                        }
                        if (charAt == 'g' || charAt == 'G') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                            }
                        }
                        if (charAt == 'h' || charAt == 'H') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                            }
                        }
                        // 'i' or 'I', the ninth letter, maps to suffix 9, so textStyle 4 gives
                        // R.drawable.d_9.
                        if (charAt == 'i' || charAt == 'I') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                            }
                        }
                        if (charAt == 'j' || charAt == 'J') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                            }
                        }
                        if (charAt == 'k' || charAt == 'K') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                            }
                        }
                        if (charAt == 'l' || charAt == 'L') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                            }
                        }
                        if (charAt == 'm' || charAt == 'M') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                            }
                        }
                        // 'n' or 'N', the fourteenth letter, uses suffix 14, so textStyle 1 gives
                        // R.drawable.a_14.
                        if (charAt == 'n' || charAt == 'N') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                            }
                        }
                        // 'o' or 'O' uses suffix 15, so textStyle 5 gives R.drawable.e_15.
                        if (charAt == 'o' || charAt == 'O') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                            }
                        }
                        if (charAt == 'p' || charAt == 'P') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                            }
                        }
                        if (charAt == 'q' || charAt == 'Q') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                            }
                        }
                        if (charAt == 'r' || charAt == 'R') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                            }
                        }
                        // 's' or 'S', the nineteenth letter, uses suffix 19, so textStyle 3 gives
                        // R.drawable.c_19.
                        if (charAt == 's' || charAt == 'S') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                            }
                        }
                        if (charAt == 't' || charAt == 'T') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                            }
                        }
                        if (charAt == 'u' || charAt == 'U') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                            }
                        }
                        if (charAt == 'v' || charAt == 'V') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                            }
                        }
                        if (charAt == 'w' || charAt == 'W') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                            }
                        }
                        if (charAt == 'x' || charAt == 'X') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                            }
                        }
                        if (charAt == 'y' || charAt == 'Y') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                            }
                        }
                        // 'z' or 'Z' is the last block and uses suffix 26, the highest in each
                        // family. For any ASCII letter, exactly one of the 26 blocks matches.
                        if (charAt == 'z' || charAt == 'Z') {
                            int style = activity.textStyle;
                            if (style == 1) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                            } else if (style == 2) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                            } else if (style == 3) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                            } else if (style == 4) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                            } else if (style == 5) {
                                activity.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                            }
                        }
                        // Both bitmaps must be non-null here. For a textStyle other than 1 to 5,
                        // placeholderBitmap keeps its previous value and that same bitmap is
                        // appended again.
                        Bitmap current = activity.backgroundBitmap;
                        // When the first letter of a run meets an out-of-range textStyle, letter
                        // is whatever the activity held before, such as the fullspace drawable set
                        // at the end of a completed earlier run.
                        Bitmap letter = activity.placeholderBitmap;
                        // The new strip is as wide as both bitmaps side by side. For example, a
                        // 300×200 strip plus a 120×200 letter gives width 420.
                        int width = current.getWidth() + letter.getWidth();
                        // Height is taken from the letter alone, so the strip ends up as tall as
                        // the latest letter. Pixels of the old strip below that height fall
                        // outside the new bitmap.
                        int height = letter.getHeight();
                        // ARGB_8888 keeps an alpha channel, so any area that neither bitmap covers
                        // stays transparent. A zero width or height here makes createBitmap throw
                        // IllegalArgumentException.
                        Bitmap combined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // canvasWithBitmap is given the new bitmap and the old strip at (0, 0).
                        // The letter is then drawn at x equal to the old strip's width, which is x
                        // = 300 in the example above, so it sits right after the earlier letters.
                        BitmapCanvas.canvasWithBitmap(combined, current, 0.0f, 0.0f, null).drawBitmap(letter, (float) current.getWidth(), 0.0f, null);
                        // The combined bitmap replaces backgroundBitmap, so the next letter is
                        // appended to it.
                        activity.backgroundBitmap = combined;
                        // inputMode advances only after the append, so if decoding or drawing
                        // throws, it still points at this character.
                        activity.inputMode++;
                        Log.i("", "position=" + activity.inputMode);
                    } else {
                        // Characters that are not ASCII letters advance inputMode without touching
                        // any bitmap, so they leave no gap in the strip.
                        activity.inputMode++;
                    }
                    i += 1;
                }
                // Returns null, so the default branch of onPostExecute receives a null Void.
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground returns, which is why the letter mode does its
     * view work here rather than in the worker.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                CollageEditActivity2 activity = this.editor;
                // No null check here: mode 0 relies on onPreExecute having created and shown
                // progressDialog before the work began.
                activity.progressDialog.dismiss();
                // Requests a redraw of collageView once the background work is done.
                activity.collageView.invalidate();
                return;
            default:
                Void result = (Void) obj;
                // The strip becomes a sticker only when inputMode has reached d.j.length().
                // Otherwise only the dialog is dismissed, and backgroundBitmap keeps the strip
                // built so far.
                if (com.bumptech.glide.d.j.length() == this.editor.inputMode) {
                    // The strip is shrunk more as the character count grows: by 2 up to 10
                    // characters, by 3 for 11 to 15, by 4 for 16 to 20 and by 5 for 21 or more.
                    // Each side uses integer division.
                    if (com.bumptech.glide.d.j.length() <= 10) {
                        // For example, 8 characters with a 960×200 strip asks scaleBitmap for
                        // 480×100.
                        this.editor.backgroundBitmap = this.editor.scaleBitmap(this.editor.backgroundBitmap, this.editor.backgroundBitmap.getWidth() / 2, this.editor.backgroundBitmap.getHeight() / 2);
                    } else if (com.bumptech.glide.d.j.length() == 11 || com.bumptech.glide.d.j.length() == 12 || com.bumptech.glide.d.j.length() == 13 || com.bumptech.glide.d.j.length() == 14 || com.bumptech.glide.d.j.length() == 15) {
                        // For example, 12 characters with a 1440×200 strip asks for 480×66,
                        // because 200 / 3 truncates to 66.
                        this.editor.backgroundBitmap = this.editor.scaleBitmap(this.editor.backgroundBitmap, this.editor.backgroundBitmap.getWidth() / 3, this.editor.backgroundBitmap.getHeight() / 3);
                    } else if (com.bumptech.glide.d.j.length() == 16 || com.bumptech.glide.d.j.length() == 17 || com.bumptech.glide.d.j.length() == 18 || com.bumptech.glide.d.j.length() == 19 || com.bumptech.glide.d.j.length() == 20) {
                        // For example, 18 characters with a 2160×200 strip asks for 540×50.
                        this.editor.backgroundBitmap = this.editor.scaleBitmap(this.editor.backgroundBitmap, this.editor.backgroundBitmap.getWidth() / 4, this.editor.backgroundBitmap.getHeight() / 4);
                    } else {
                        // For example, 25 characters with a 3000×200 strip asks for 600×40. A side
                        // shorter than 5 pixels would become 0 here.
                        this.editor.backgroundBitmap = this.editor.scaleBitmap(this.editor.backgroundBitmap, this.editor.backgroundBitmap.getWidth() / 5, this.editor.backgroundBitmap.getHeight() / 5);
                    }
                    // The scaled strip is wrapped as a sticker and added. Unlike the photo sticker
                    // of mode 0, it is marked selected, and its firstLayout is cleared.
                    ImageSticker item = new ImageSticker(this.editor.backgroundBitmap, this.editor.getResources());
                    this.editor.collageView.addItem(item);
                    item.firstLayout = false;
                    item.selected = true;
                    this.editor.collageView.getImage().getWidth();
                    this.editor.collageView.getImage().getHeight();
                    // onItemAdded receives the activity, and invalidate then schedules a redraw of
                    // the view that now holds the new sticker.
                    this.editor.collageView.onItemAdded(this.editor);
                    this.editor.collageView.invalidate();
                    // Both bitmaps are reset to the fullspace drawable after use, so the next run
                    // appends letters to a fresh starting bitmap instead of to the strip just
                    // added.
                    this.editor.backgroundBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                    this.editor.placeholderBitmap = BitmapFactory.decodeResource(this.editor.getResources(), R.drawable.fullspace);
                }
                // Guarded because the default mode creates no dialog in onPreExecute; whatever
                // dialog the activity already holds is the one dismissed.
                if (this.editor.progressDialog != null) {
                    this.editor.progressDialog.dismiss();
                }
                // Passes the Void result on to the base AsyncTask implementation.
                super.onPostExecute(result);
                return;
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is on screen for the whole mode-0
     * load.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Replaces any dialog the activity held, and mode 0's onPostExecute dismisses this
                // same instance.
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading Picture...");
                this.editor.progressDialog.setIndeterminate(false);
                // The back key does not dismiss this dialog; mode 0's onPostExecute is where this
                // code closes it.
                this.editor.progressDialog.setCancelable(false);
                this.editor.progressDialog.show();
                return;
            default:
                // The letter mode shows no dialog of its own before its work starts.
                super.onPreExecute();
                return;
        }
    }
}
