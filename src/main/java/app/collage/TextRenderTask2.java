/*
 * Runs one of two background jobs for CollageEditActivity, chosen by mode. In mode 0 it takes an
 * image path and turns the result of d.c into an ImageSticker. It also works out a target
 * rectangle and an outline path for the selected frame slot, then on the UI thread adds and places
 * the sticker, shows the slot and advances the activity's photo counters, with a progress dialog
 * open meanwhile. In any other mode it appends one letter image per ASCII letter of d.j to the
 * activity's blankBitmap, picking images by textStyle; once textMode matches the text length it
 * scales the strip, adds it as a bordered sticker and resets the working bitmaps. State travels
 * through the activity's fields and this task's pending fields, not the AsyncTask result, which is
 * always null.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.d;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.io.File;

/**
 * Declared with the raw AsyncTask type, so the parameters, progress and result are all Object and
 * each branch casts what it receives. Like any AsyncTask, an instance can be executed only once,
 * so every picture load or text render needs a new TextRenderTask2.
 */
public final class TextRenderTask2 extends AsyncTask {
    /**
     * Activity whose fields carry all shared state. doInBackground reads its frame tables, scales
     * and bounds on the worker thread, and in text mode also writes blankBitmap, frameBitmap and
     * textMode there. onPreExecute and onPostExecute use it on the UI thread.
     */
    public final CollageEditActivity editor;
    /**
     * Picks the branch in all three callbacks: 0 loads a picture into a frame slot, and any other
     * value renders text. Being final, it cannot change between onPreExecute, doInBackground and
     * onPostExecute, so every callback of one run follows the same path.
     */
    public final int mode;
    /**
     * pendingImage, pendingRect and pendingPath carry mode 0's results from the worker thread to
     * onPostExecute instead of the AsyncTask result. They are written only in mode 0 and stay null
     * in text mode. AsyncTask runs onPostExecute after doInBackground has returned, so the UI
     * thread reads the values written there.
     */
    private ImageSticker pendingImage;
    /**
     * Rectangle returned by mapToImageRect for the slot's start point; handed to placeItem.
     */
    private RectF pendingRect;
    /**
     * Outline of the selected slot in view coordinates, built from the template's points; handed
     * to placeItem together with pendingRect.
     */
    private Path pendingPath;

    /**
     * Only stores its arguments. Nothing else happens until execute is called: onPreExecute then
     * runs on the UI thread, doInBackground on a worker thread, and onPostExecute on the UI thread
     * again.
     */
    public TextRenderTask2(CollageEditActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    /**
     * Both branches return null, so onPostExecute always gets null and takes what it needs from
     * the pending fields in mode 0 or from the activity's fields in text mode.
     */
    @Override
    public final Object doInBackground(Object[] object) {
        Bitmap sourceBitmap;
        switch (this.mode) {
            case 0: {
                // Mode 0 needs a String[] with at least one element; any other array type throws
                // ClassCastException, and an empty one throws ArrayIndexOutOfBoundsException. The
                // same string is stored in imagePath below.
                String str = ((String[]) object)[0];
                // Both frame tables are indexed with selectedFrameIndex - 1, so slots are counted
                // from 1; an index of 0 or past the table end throws
                // ArrayIndexOutOfBoundsException. frameSize gives one start point per slot through
                // the activity's frameLayouts. allFrameSize gives one list of (x, y) points per
                // slot, which the loop below reads as path vertices.
                float[][] frameSize = this.editor.frameLayouts.getFrameSize(this.editor.frameResId);
                // getFrameSizeTemplate and getFrameSize are both keyed by frameResId, so the two
                // tables must list the slots in the same order for the start point and the outline
                // to belong to the same slot.
                float[][][] allFrameSize = FrameApplication.getFrameSizeTemplate(this.editor.frameResId);
                Path selectedPath = new Path();
                float[] startPoint = frameSize[this.editor.selectedFrameIndex - 1];
                // Only startPoint[0] and [1] are read. Subtracting and adding 0 gives a rectangle
                // of zero width and height lying on that point: for (120, 80) it is left = right =
                // 120 and top = bottom = 80. mapToImageRect therefore receives a single point in
                // rectangle form.
                RectF startRect = new RectF(startPoint[0] - 0, startPoint[1] - 0, startPoint[0] + 0, startPoint[1] + 0);

                // d.c is given the activity, the screen width and height and the path from the
                // argument; its result becomes the sticker's bitmap below. All of this runs on the
                // worker thread while the dialog from onPreExecute is showing.
                sourceBitmap = d.c(this.editor, this.editor.screenSize.x, this.editor.screenSize.y, str);
                // The start rectangle is mapped using the screen size, and the result is kept for
                // placeItem as pendingRect.
                RectF targetRect = this.editor.mapToImageRect(this.editor.screenSize, startRect);
                // Vertex list of the selected slot. Its values are not yet in view coordinates;
                // the loop scales and offsets each one.
                float[][] frameLayout = allFrameSize[this.editor.selectedFrameIndex - 1];
                // firstPoint acts as a flag: it starts at 1 so the first vertex opens a contour
                // with moveTo, then drops to 0 so each later vertex adds a straight segment with
                // lineTo. An empty vertex list leaves the path empty, and a single vertex gives a
                // contour with no segments.
                int firstPoint = 1;
                for (int i = 0; i < frameLayout.length; i++) {
                    int c = i;
                    if (firstPoint != 0) {
                        firstPoint = 0;
                        // Each point becomes (x * xScale + imageBounds.left, y * yScale +
                        // imageBounds.top). Example: template point (100, 50) with xScale 2,
                        // yScale 1.5 and bounds whose top-left is (10, 20) maps to (210, 95). Both
                        // branches use the same formula, so the moveTo and lineTo points share one
                        // coordinate space.
                        selectedPath.moveTo((frameLayout[c][0] * this.editor.xScale) + this.editor.collageView.imageBounds.left, (frameLayout[c][1] * this.editor.yScale) + this.editor.collageView.imageBounds.top);
                    } else {
                        selectedPath.lineTo((frameLayout[c][0] * this.editor.xScale) + this.editor.collageView.imageBounds.left, (frameLayout[c][1] * this.editor.yScale) + this.editor.collageView.imageBounds.top);
                    }
                }
                // The sticker is built here on the worker thread but is not added to the view
                // until onPostExecute.
                ImageSticker image = new ImageSticker(sourceBitmap, this.editor.getResources());
                // With showBorder and selected set to false, the photo sticker starts with no
                // border and unselected; clipEnabled is not set here, unlike the text sticker.
                image.showBorder = false;
                image.imagePath = str;
                image.selected = false;
                // The view is changed on the UI thread in onPostExecute.
                this.pendingImage = image;
                // pendingRect and pendingPath are set together with pendingImage, so onPostExecute
                // gets all three from the same run.
                this.pendingRect = targetRect;
                this.pendingPath = selectedPath;
                return null;
            }
            // Any mode other than 0 takes this text path.
            default: {
                Void[] voids = (Void[]) object;
                File workDir = CollageEditActivity.workFolder;
                // Alias for the activity. The text loop keeps all its state in the activity's
                // fields, so the stitched strip and the character count outlive this task and are
                // read again in onPostExecute.
                CollageEditActivity collageEditActivity = this.editor;

                // The loop runs d.j.length() times and each pass raises textMode by exactly one,
                // in either branch. Starting from 0 it therefore ends with textMode equal to the
                // length, the condition onPostExecute checks. Example: for "Hi!" the passes append
                // H, append i, skip '!', and leave textMode at 3.
                for (int i = 0; i < d.j.length(); i++) {
                    // Characters are read at textMode, the number of characters handled so far, not
                    // at the loop counter i. textMode must be 0 when a new text starts. It must
                    // also stay below the length of d.j, or charAt throws
                    // StringIndexOutOfBoundsException. Any character but a letter A to Z skips the
                    // whole append step, so blankBitmap does not change for it; only textMode
                    // advances.
                    if (d.j.charAt(collageEditActivity.textMode) >= 128 || !Character.isLetter(d.j.charAt(collageEditActivity.textMode))) {
                        collageEditActivity.textMode++;
                    } else {
                        // Only characters below 128 that Character.isLetter accepts reach this
                        // branch, so ch is one of A to Z or a to z and exactly one of the 26
                        // blocks below matches it. A character such as é fails the first test even
                        // though it is a letter.
                        char ch = d.j.charAt(collageEditActivity.textMode);

                        // Each letter picks its drawable by two keys. Its place in the alphabet (a
                        // = 1 through z = 26) gives the number after the underscore, and textStyle
                        // 1 to 5 gives the prefix a to e. Example: 'c' or 'C' with textStyle 4
                        // loads R.drawable.d_3. Upper and lower case map to the same image. A
                        // textStyle outside 1 to 5 leaves frameBitmap as it was, so whatever it
                        // last held is appended again.
                        if (ch == 'a' || ch == 'A') {
                            // Each match decodes the drawable again with
                            // BitmapFactory.decodeResource, even when the same letter and style
                            // came earlier, and the new bitmap replaces frameBitmap. The blocks
                            // only assign frameBitmap; the drawing happens once, after all 26
                            // checks.
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_1);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_1);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_1);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_1);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_1);
                            }
                        }

                        if (ch == 'b' || ch == 'B') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_2);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_2);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_2);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_2);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_2);
                            }
                        }

                        if (ch == 'c' || ch == 'C') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_3);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_3);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_3);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_3);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_3);
                            }
                        }

                        if (ch == 'd' || ch == 'D') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_4);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_4);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_4);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_4);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_4);
                            }
                        }

                        if (ch == 'e' || ch == 'E') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_5);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_5);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_5);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_5);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_5);
                            }
                        }

                        if (ch == 'f' || ch == 'F') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_6);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_6);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_6);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_6);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_6);
                            }
                        }

                        if (ch == 'g' || ch == 'G') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_7);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_7);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_7);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_7);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_7);
                            }
                        }

                        if (ch == 'h' || ch == 'H') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_8);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_8);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_8);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_8);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_8);
                            }
                        }

                        if (ch == 'i' || ch == 'I') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_9);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_9);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_9);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_9);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_9);
                            }
                        }

                        if (ch == 'j' || ch == 'J') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_10);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_10);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_10);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_10);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_10);
                            }
                        }

                        if (ch == 'k' || ch == 'K') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_11);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_11);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_11);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_11);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_11);
                            }
                        }

                        if (ch == 'l' || ch == 'L') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_12);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_12);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_12);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_12);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_12);
                            }
                        }

                        if (ch == 'm' || ch == 'M') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_13);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_13);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_13);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_13);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_13);
                            }
                        }

                        if (ch == 'n' || ch == 'N') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_14);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_14);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_14);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_14);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_14);
                            }
                        }

                        if (ch == 'o' || ch == 'O') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_15);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_15);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_15);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_15);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_15);
                            }
                        }

                        if (ch == 'p' || ch == 'P') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_16);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_16);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_16);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_16);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_16);
                            }
                        }

                        if (ch == 'q' || ch == 'Q') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_17);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_17);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_17);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_17);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_17);
                            }
                        }

                        if (ch == 'r' || ch == 'R') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_18);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_18);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_18);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_18);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_18);
                            }
                        }

                        if (ch == 's' || ch == 'S') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_19);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_19);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_19);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_19);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_19);
                            }
                        }

                        if (ch == 't' || ch == 'T') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_20);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_20);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_20);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_20);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_20);
                            }
                        }

                        if (ch == 'u' || ch == 'U') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_21);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_21);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_21);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_21);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_21);
                            }
                        }

                        if (ch == 'v' || ch == 'V') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_22);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_22);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_22);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_22);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_22);
                            }
                        }

                        if (ch == 'w' || ch == 'W') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_23);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_23);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_23);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_23);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_23);
                            }
                        }

                        if (ch == 'x' || ch == 'X') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_24);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_24);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_24);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_24);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_24);
                            }
                        }

                        if (ch == 'y' || ch == 'Y') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_25);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_25);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_25);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_25);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_25);
                            }
                        }

                        if (ch == 'z' || ch == 'Z') {
                            if (collageEditActivity.textStyle == 1) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.a_26);
                            } else if (collageEditActivity.textStyle == 2) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.b_26);
                            } else if (collageEditActivity.textStyle == 3) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.c_26);
                            } else if (collageEditActivity.textStyle == 4) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.d_26);
                            } else if (collageEditActivity.textStyle == 5) {
                                collageEditActivity.frameBitmap = BitmapFactory.decodeResource(collageEditActivity.getResources(), R.drawable.e_26);
                            }
                        }

                        // Append the letter bitmap to the right of the text built so far
                        Bitmap b1 = collageEditActivity.blankBitmap;
                        // Both fields must hold a bitmap here, or getWidth throws
                        // NullPointerException. After a finished text, onPostExecute sets both to
                        // the fullspace drawable, so that image forms the left end of the next
                        // strip.
                        Bitmap b2 = collageEditActivity.frameBitmap;
                        // The new strip is as wide as both bitmaps together but takes its height
                        // from the letter alone. With blankBitmap 40x100 and a 60x120 letter the
                        // result is 100x120. With a 60x80 letter it is 100x80, and the lowest 20
                        // rows of the earlier strip are cut off. ARGB_8888 keeps an alpha channel,
                        // so pixels neither bitmap covers stay transparent.
                        Bitmap resultBitmap = Bitmap.createBitmap((b1.getWidth() + b2.getWidth()), b2.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas tempCanvas = new Canvas(resultBitmap);
                        // The earlier strip is drawn at the origin and the letter at x =
                        // b1.getWidth(), so letters appear left to right in text order. Passing
                        // null as the Paint draws with default settings.
                        tempCanvas.drawBitmap(b1, 0.0F, 0.0F, null);
                        tempCanvas.drawBitmap(b2, b1.getWidth(), 0, null);
                        // The field now holds the longer strip, and the next letter is appended to
                        // this one.
                        collageEditActivity.blankBitmap = resultBitmap;
                        // textMode moves forward once per handled character. onPostExecute compares
                        // it with the text length to decide whether the text is complete.
                        collageEditActivity.textMode++;
                        // Logs the new count with an empty tag after each appended letter; skipped
                        // characters are not logged.
                        Log.i("", "position=" + collageEditActivity.textMode);
                    }
                }
                // The result is always null; the stitched strip stays in the activity's
                // blankBitmap for onPostExecute.
                return null;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground. In mode 0 it creates a dialog, stores it in the
     * activity's saveProgressDialog in place of any earlier one, and shows it.
     * setCancelable(false) keeps the back key from closing it, so it stays until onPostExecute
     * mode 0 dismisses it. Text mode shows nothing.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                this.editor.saveProgressDialog = new ProgressDialog(this.editor, 2);
                this.editor.saveProgressDialog.setTitle("Please Wait");
                this.editor.saveProgressDialog.setMessage("Loading Picture...");
                this.editor.saveProgressDialog.setIndeterminate(false);
                this.editor.saveProgressDialog.setCancelable(false);
                this.editor.saveProgressDialog.show();
                return;
            default:
                // AsyncTask's own onPreExecute, which is empty.
                super.onPreExecute();
        }
    }

    /**
     * Runs on the UI thread with the null returned by doInBackground; mode picks the same branch
     * as it did there.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) object;
                // Closes the dialog that onPreExecute opened for mode 0, before the view is
                // changed.
                this.editor.saveProgressDialog.dismiss();
                // The sticker built in doInBackground is added first. placeItem then receives the
                // activity's base context with the rectangle and outline computed for the selected
                // slot.
                this.editor.collageView.addItem(this.pendingImage);
                this.editor.collageView.placeItem(editor.getBaseContext(), this.pendingRect, this.pendingPath);
                ((BitmapSprite) this.editor.collageView.slots.get(this.editor.selectedFrameIndex - 1)).visible = true;
                // photoIndex takes minPhotoCount before it is raised, then the count goes up by
                // one: with minPhotoCount 3, photoIndex becomes 3 and minPhotoCount 4. Each loaded
                // picture raises it once.
                this.editor.collageView.photoIndex = this.editor.minPhotoCount;
                CollageEditActivity collageEditActivity = this.editor;
                int i2 = this.editor.minPhotoCount;
                collageEditActivity.minPhotoCount = i2 + 1;
                // Requests a redraw so the new sticker and the slot that is now visible appear.
                this.editor.collageView.invalidate();
                return;
            }
            default: {
                Void result = (Void) object;

                // The strip is turned into a sticker only once textMode has counted every
                // character of d.j. If the two differ, nothing is added, and blankBitmap and
                // frameBitmap keep their contents.
                if (d.j.length() == this.editor.textMode) {
                    // Longer texts are scaled down more
                    if (d.j.length() <= 10) {
                        // The divisor comes from the full length of d.j, skipped characters
                        // included: up to 10 characters halves both sides, 11 to 15 divides by 3,
                        // 16 to 20 by 4, and more than 20 by 5. An empty d.j also takes this
                        // halving branch, with blankBitmap as the loop left it.
                        editor.blankBitmap = editor.scaleBitmap(editor.blankBitmap, editor.blankBitmap.getWidth() / 2, editor.blankBitmap.getHeight() / 2);
                    } else if (d.j.length() == 11 || d.j.length() == 12
                            || d.j.length() == 13 || d.j.length() == 14
                            || d.j.length() == 15) {
                        // Integer division truncates: 12 characters stitched into a 1250x100 strip
                        // give 416x33.
                        editor.blankBitmap = editor.scaleBitmap(editor.blankBitmap, editor.blankBitmap.getWidth() / 3, editor.blankBitmap.getHeight() / 3);
                    } else if (d.j.length() == 16 || d.j.length() == 17
                            || d.j.length() == 18 || d.j.length() == 19
                            || d.j.length() == 20) {
                        // Example: 18 characters in a 1800x100 strip give 450x25.
                        editor.blankBitmap = editor.scaleBitmap(editor.blankBitmap, editor.blankBitmap.getWidth() / 4, editor.blankBitmap.getHeight() / 4);
                    } else {
                        // Every length above 20 lands here: a 2600x100 strip becomes 520x20.
                        editor.blankBitmap = editor.scaleBitmap(editor.blankBitmap, editor.blankBitmap.getWidth() / 5, editor.blankBitmap.getHeight() / 5);
                    }

                    // Unlike the photo sticker of mode 0, this one is added with clipping off and
                    // a border shown, and it gets no rectangle or outline from placeItem.
                    ImageSticker addimage1 = new ImageSticker(editor.blankBitmap, editor.getResources());
                    editor.collageView.addItem(addimage1);
                    addimage1.clipEnabled = false;
                    addimage1.showBorder = true;
                    int width = this.editor.collageView.getImage().getWidth();
                    int height = this.editor.collageView.getImage().getHeight();
                    // onItemAdded receives the activity after the sticker is in the view, and
                    // invalidate then requests the redraw.
                    this.editor.collageView.onItemAdded(this.editor);
                    this.editor.collageView.invalidate();
                    // Both working bitmaps go back to the fullspace drawable so the next text
                    // starts a fresh strip; the scaled bitmap was handed to the sticker before the
                    // field is overwritten here. textMode is left equal to the length of d.j.
                    editor.blankBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                    editor.frameBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                }
                // Text mode opens no dialog of its own, so this closes whatever dialog the
                // activity holds in saveProgressDialog, if any, whether or not the text was
                // complete. The null check covers an activity where none was ever created.
                if (this.editor.saveProgressDialog != null) {
                    this.editor.saveProgressDialog.dismiss();
                }
                // Hands the result to AsyncTask's own onPostExecute, which is empty.
                super.onPostExecute(result);
            }
        }
    }
}
