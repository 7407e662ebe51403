/*
 * Runs one of two background jobs for TextCollageEditorActivity, chosen by mode, and does all of
 * its work through fields of that activity. With mode 0 it shows a progress dialog and builds a
 * clip path from the selected slot's template vertices. It wraps the Bitmap obtained for the given
 * path in an ImageSticker, hands both to collageView on the UI thread, and then dismisses the
 * dialog. With any other mode it walks the characters of d.j and decodes one letter drawable for
 * each ASCII letter in the current letterStyle, appending it to the right of the strip held in
 * activity.spaceBitmap. When every character has been consumed, onPostExecute scales that strip by
 * a factor set by the string length, adds it as a selected sticker and resets the strip. The
 * AsyncTask order of onPreExecute, doInBackground and onPostExecute carries the dialog and the
 * strip from one step to the next.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import util.BitmapCanvas;

import java.io.File;

/**
 * AsyncTask is used as a raw type, so every parameter and result is an Object, and each callback
 * casts it back to the type its mode expects. An AsyncTask instance can be executed only once, and
 * a second execute throws IllegalStateException, so each job needs a new CollageTask.
 */
public final class CollageTask extends AsyncTask {
    /**
     * Chooses the job in every callback. 0 places a photo in a slot, and every other value,
     * negative ones included, takes the default branches that build the letter strip. Because it
     * is final, onPreExecute, doInBackground and onPostExecute always agree on the branch.
     */
    public final int mode;

    /**
     * The task's only link to shared state. Fields such as saveProgress, selectedIndex,
     * spaceBitmap, spaceBitmap1, position and requiredPhotoCount are read and written through it
     * from both the worker thread and the UI thread.
     */
    public final TextCollageEditorActivity activity;

    /**
     * Only stores its two arguments. No work starts until execute is called, and by then the
     * activity fields that the chosen mode reads must already be set up.
     */
    public CollageTask(TextCollageEditorActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread before doInBackground. Only mode 0 needs setup here. It creates the
     * dialog and stores it on the activity, because onPostExecute is a separate callback and has
     * to find that same dialog to dismiss it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Each mode 0 task replaces any earlier saveProgress reference, so only the newest
                // dialog can be dismissed through the field.
                this.activity.saveProgress = new ProgressDialog(this.activity, 2);
                this.activity.saveProgress.setTitle("Please Wait");
                this.activity.saveProgress.setMessage("Loading Picture...");
                this.activity.saveProgress.setIndeterminate(false);
                // Not cancelable, so the back key does not remove it. It stays up until
                // onPostExecute for mode 0 calls dismiss.
                this.activity.saveProgress.setCancelable(false);
                this.activity.saveProgress.show();
                return;
            default:
                // AsyncTask's own onPreExecute does nothing, so the letter strip job starts with
                // no dialog of its own. Its onPostExecute therefore dismisses saveProgress only
                // when one exists.
                super.onPreExecute();
                return;
        }
    }

    /**
     * Runs on a worker thread. Both branches return null, so onPostExecute always receives null
     * and gets its real input from activity fields. Mode 0 leaves the sticker to a runnable posted
     * to the UI thread, and the default branch leaves the finished strip in activity.spaceBitmap.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        // Counts loop passes in the default branch only. The mode 0 branch never reads it.
        int i = 0;
        switch (this.mode) {
            case 0:
                // objects must be a String[] whose first element is the image path. Any other
                // array type makes this cast throw ClassCastException, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                String path = ((String[]) objects)[0];
                // Rows of frame and frame2 are indexed by slot, and selectedIndex is one-based, so
                // slot 1 reads row 0. selectedIndex must lie between 1 and the number of rows, or
                // the reads below throw ArrayIndexOutOfBoundsException.
                float[][] frame = this.activity.frameProvider.findPageSize(this.activity.frameIndex);
                // Each entry of frame2 is one slot's outline as a list of [x, y] vertices, given
                // before the scaling and shift applied in the loop below.
                float[][][] frame2 = CollageApplication.findTemplate(this.activity.frameIndex);
                Path sTPath = new Path();
                // Only columns 0 and 1 of the slot's frame row are read, and together they give
                // one point.
                float f = frame[this.activity.selectedIndex - 1][0];
                float f2 = frame[this.activity.selectedIndex - 1][1];
                // Both corners sit on the same point, so the rect has zero width and height. With
                // f 120 and f2 80 it is (120, 80, 120, 80), because subtracting 0 and adding 0.0f
                // change nothing. Its position is therefore all it passes to mapRectToImage.
                RectF stImgRect = new RectF(f - 0, f2 - 0, f + 0.0f, f2 + 0.0f);
                // stImage is whatever d.c returns when given the activity, the screen width and
                // height, and the path. It is fetched here on the worker thread and goes into the
                // ImageSticker below unchanged.
                Bitmap stImage = com.bumptech.glide.d.c(this.activity, this.activity.screenSize.x, this.activity.screenSize.y, path);
                // rect is computed on the worker thread and captured by the runnable below, which
                // passes it to placeItem together with the clip path.
                RectF rect = this.activity.mapRectToImage(this.activity.screenSize, stImgRect);
                // The only state the vertex loop keeps between passes. Once cleared, it is not set
                // back to true in this task.
                boolean drawing = true;
                // Each template vertex is scaled by frameScaleX and frameScaleY and then shifted
                // by the top-left corner of canvasView.imageBounds, which places it in view
                // coordinates. For example, vertex (100, 50) with scales 2 and 1.5 and imageRect
                // at left 10, top 20 lands at (210, 95). The first vertex starts the contour with
                // moveTo, and each later vertex adds a lineTo. A slot with no vertices leaves the
                // path empty.
                for (int j = 0; j < frame2[this.activity.selectedIndex - 1].length; j++) {
                    if (drawing) {
                        drawing = false;
                        sTPath.moveTo((frame2[this.activity.selectedIndex - 1][j][0] * this.activity.scaleX) + this.activity.collageView.imageBounds.left, (frame2[this.activity.selectedIndex - 1][j][1] * this.activity.scaleY) + this.activity.collageView.imageBounds.top);
                    } else {
                        sTPath.lineTo((frame2[this.activity.selectedIndex - 1][j][0] * this.activity.scaleX) + this.activity.collageView.imageBounds.left, (frame2[this.activity.selectedIndex - 1][j][1] * this.activity.scaleY) + this.activity.collageView.imageBounds.top);
                    }
                }
                // The sticker is built and configured on the worker thread and is handed to
                // collageView only inside the runnable. The view therefore never sees it before
                // selected, imagePath and showBorder are set.
                ImageSticker stImg2 = new ImageSticker(stImage, this.activity.getResources());
                stImg2.selected = false;
                stImg2.imagePath = path;
                stImg2.showBorder = false;
                // Copied into a final local because the lambda can capture only effectively final
                // values. This also makes the slot shown the one read now, even if
                // activity.selectedIndex changes before the runnable runs.
                final int slot = this.activity.selectedIndex - 1;
                // Views may be changed only on the UI thread, so adding and placing the sticker is
                // posted there. Inside the runnable, addItem comes before placeItem, and the
                // slot's BitmapSprite is made visible last. slots.get(slot) must hold a
                // BitmapSprite, or the cast throws ClassCastException on the UI thread. The
                // runnable is queued before doInBackground returns, so it runs ahead of
                // onPostExecute, whose invalidate then draws the new item.
                this.activity.runOnUiThread(() -> {
                    this.activity.collageView.addItem(stImg2);
                    this.activity.collageView.placeItem(this.activity.getBaseContext(), rect, sTPath);
                    ((BitmapSprite) this.activity.collageView.slots.get(slot)).visible = true;
                });
                // This runs on the worker thread, outside the runnable, so it can happen before
                // the sticker has been added on the UI thread.
                CollageView2 canvasView = this.activity.collageView;
                TextCollageEditorActivity textCollageEditorActivity = this.activity;
                // Post-increment. photoIndex gets the count as it was before this photo, and then
                // the count goes up by one. With requiredPhotoCount 3, photoIndex becomes 3 and
                // requiredPhotoCount becomes 4.
                int i2 = textCollageEditorActivity.requiredPhotoCount;
                textCollageEditorActivity.requiredPhotoCount = i2 + 1;
                canvasView.photoIndex = i2;
                return null;
            default:
                // The default branch expects a Void[], and any other array type makes this cast
                // throw ClassCastException. Its elements are not read.
                Void[] voids = (Void[]) objects;
                File saveDir = TextCollageEditorActivity.tempDir;
                // The loop makes exactly d.j.length() passes, but it reads the character at
                // activity.position, not at i. i only counts passes. position moves forward one
                // step for each character read, and onPostExecute compares it with
                // the length to learn whether the whole string was turned into the strip. position
                // has to start at 0 for a string with no whitespace to be read to its end. If it
                // starts higher, a later read lands at or past the end and charAt throws
                // StringIndexOutOfBoundsException.
                while (i < com.bumptech.glide.d.j.length()) {
                    // Both tests use the character at position. A value below 128 keeps plain
                    // ASCII, and isLetter then admits only A to Z and a to z. A letter such as é,
                    // with code 233, fails the first test and goes to the else branch, so it adds
                    // no image but still advances position.
                    if (com.bumptech.glide.d.j.charAt(this.activity.position) < 128 && Character.isLetter(com.bumptech.glide.d.j.charAt(this.activity.position))) {
                        // Read once so that the 26 blocks below compare the same value. The blocks
                        // are separate ifs, not an else-if chain, so every test runs for each
                        // letter. Only one can match, since each block tests a single letter in
                        // both cases.
                        char c = com.bumptech.glide.d.j.charAt(this.activity.position);
                        // A letter takes its drawable suffix from its place in the alphabet, 1 for
                        // A up to 26 for Z, and letterStyle 1 to 5 picks the prefix a_ to e_. For
                        // example, 'C' with letterStyle 4 loads R.drawable.d_3, and 'c' loads the
                        // same. Every letter is decoded afresh, repeats included, so a word with
                        // the same letter three times decodes that drawable three times.
                        if (c == 'a' || c == 'A') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_1);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_1);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_1);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_1);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_1);
                            }
                        }
                        // Each match overwrites spaceBitmap1, which drops the activity's reference
                        // to the letter decoded for the previous character.
                        if (c == 'b' || c == 'B') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_2);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_2);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_2);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_2);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_2);
                            }
                        }
                        if (c == 'c' || c == 'C') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_3);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_3);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_3);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_3);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_3);
                            }
                        }
                        if (c == 'd' || c == 'D') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_4);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_4);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_4);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_4);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_4);
                            }
                        }
                        if (c == 'e' || c == 'E') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_5);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_5);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_5);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_5);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_5);
                            }
                        }
                        if (c == 'f' || c == 'F') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_6);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_6);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_6);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_6);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_6);
                            }
                        }
                        if (c == 'g' || c == 'G') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_7);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_7);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_7);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_7);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_7);
                            }
                        }
                        if (c == 'h' || c == 'H') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_8);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_8);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_8);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_8);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_8);
                            }
                        }
                        if (c == 'i' || c == 'I') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_9);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_9);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_9);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_9);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_9);
                            }
                        }
                        if (c == 'j' || c == 'J') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_10);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_10);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_10);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_10);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_10);
                            }
                        }
                        if (c == 'k' || c == 'K') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_11);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_11);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_11);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_11);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_11);
                            }
                        }
                        if (c == 'l' || c == 'L') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_12);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_12);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_12);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_12);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_12);
                            }
                        }
                        if (c == 'm' || c == 'M') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_13);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_13);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_13);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_13);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_13);
                            }
                        }
                        if (c == 'n' || c == 'N') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_14);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_14);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_14);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_14);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_14);
                            }
                        }
                        if (c == 'o' || c == 'O') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_15);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_15);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_15);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_15);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_15);
                            }
                        }
                        if (c == 'p' || c == 'P') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_16);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_16);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_16);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_16);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_16);
                            }
                        }
                        if (c == 'q' || c == 'Q') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_17);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_17);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_17);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_17);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_17);
                            }
                        }
                        if (c == 'r' || c == 'R') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_18);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_18);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_18);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_18);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_18);
                            }
                        }
                        if (c == 's' || c == 'S') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_19);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_19);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_19);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_19);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_19);
                            }
                        }
                        if (c == 't' || c == 'T') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_20);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_20);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_20);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_20);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_20);
                            }
                        }
                        if (c == 'u' || c == 'U') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_21);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_21);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_21);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_21);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_21);
                            }
                        }
                        if (c == 'v' || c == 'V') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_22);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_22);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_22);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_22);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_22);
                            }
                        }
                        if (c == 'w' || c == 'W') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_23);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_23);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_23);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_23);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_23);
                            }
                        }
                        if (c == 'x' || c == 'X') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_24);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_24);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_24);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_24);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_24);
                            }
                        }
                        if (c == 'y' || c == 'Y') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_25);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_25);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_25);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_25);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_25);
                            }
                        }
                        // Z takes suffix 26, the highest, so each letterStyle from 1 to 5 relies
                        // on drawables numbered 1 to 26.
                        if (c == 'z' || c == 'Z') {
                            if (this.activity.letterStyle == 1) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.a_26);
                            } else if (this.activity.letterStyle == 2) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.b_26);
                            } else if (this.activity.letterStyle == 3) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.c_26);
                            } else if (this.activity.letterStyle == 4) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.d_26);
                            } else if (this.activity.letterStyle == 5) {
                                this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.e_26);
                            }
                        }
                        // Only a letter A to Z gets here. A letterStyle outside 1 to 5 matches no
                        // block and leaves spaceBitmap1 holding whatever it held before. The
                        // bitmap held before, the previous letter or the value set by an earlier
                        // reset, is then appended again. Any other character, a digit or
                        // punctuation, is passed over like whitespace. spaceBitmap and
                        // spaceBitmap1 must both be non-null here, since their sizes are read
                        // next.
                        Bitmap spaceBitmap = this.activity.spaceBitmap;
                        Bitmap spaceBitmap1 = this.activity.spaceBitmap1;
                        int width = spaceBitmap.getWidth();
                        // Only the new letter's height sets the height of the new strip. A strip
                        // of 300 by 120 and a letter of 80 by 120 give 380 by 120. A letter
                        // shorter than the strip crops the strip's lower part, and a taller one
                        // leaves transparent space below the strip. ARGB_8888 uses four bytes per
                        // pixel, so 380 by 120 takes 182,400 bytes. A new, wider bitmap is
                        // allocated for every letter.
                        Bitmap joined = Bitmap.createBitmap(spaceBitmap1.getWidth() + width, spaceBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
                        // text so far on the left, the new letter appended to its right
                        BitmapCanvas.canvasWithBitmap(joined, spaceBitmap, 0.0F, 0.0F, null).drawBitmap(spaceBitmap1, spaceBitmap.getWidth(), 0.0F, null);
                        // The joined bitmap becomes the strip that the next letter is appended to,
                        // and the activity no longer refers to the previous strip.
                        this.activity.spaceBitmap = joined;
                        // position is advanced only after the letter has been joined onto the
                        // strip. It therefore counts the characters handled so far, which is what
                        // the length check in onPostExecute relies on.
                        this.activity.position = this.activity.position + 1;
                        // Logged on the letter path only. Skipped characters advance position
                        // without a log line.
                        Log.i("", "position=" + this.activity.position);
                    } else {
                        // A space or any other skipped character adds nothing to the strip, not
                        // even a gap, so HI YOU yields five letter images side by side.
                        this.activity.position = this.activity.position + 1;
                    }
                    i++;
                }
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground, always with null as its argument. Mode 0 closes
     * the dialog and redraws. The default mode checks that the whole of d.j was consumed before it
     * scales, adds and resets the strip, and then closes any dialog.
     */
    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0:
                // Casting null succeeds, so bitmap is null here. The placed image reaches the view
                // through the runnable posted in doInBackground instead.
                Bitmap bitmap = (Bitmap) object;
                // No null check is made, since onPreExecute for mode 0 sets saveProgress before
                // this runs. If another task replaces the field in between, the newer dialog is
                // the one dismissed.
                this.activity.saveProgress.dismiss();
                // Asks collageView to draw again so that the sticker added by the runnable
                // appears.
                this.activity.collageView.invalidate();
                return;
            default:
                // object is null, and casting null to Void does not throw.
                Void result = (Void) object;
                // On a mismatch the block is skipped. No sticker is added, spaceBitmap and
                // spaceBitmap1 keep the strip and the last letter, and only the dialog check below
                // runs. position is not changed here on either path, so after a full run it still
                // equals the length of d.j. With an empty d.j and position 0, the test passes with
                // no letter drawn. The strip as it stood before the run, which is the fullspace
                // bitmap after a reset, is then halved and added on its own.
                if (com.bumptech.glide.d.j.length() == this.activity.position) {
                    // The divisor comes from the length of d.j, which counts skipped characters
                    // too, not from the number of letters drawn. Up to 10 gives 2, 11 to 15 gives
                    // 3, 16 to 20 gives 4, and 21 or more gives 5. A 12-character text with a 960
                    // by 120 strip becomes 320 by 40. Integer division drops any remainder, so 965
                    // by 121 also gives 321 by 40.
                    if (com.bumptech.glide.d.j.length() <= 10) {
                        // The strip is scaled down before it is wrapped in an ImageSticker, so the
                        // divisor chosen here sets the strip's size on the canvas.
                        this.activity.spaceBitmap = this.activity.scaleBitmap(this.activity.spaceBitmap, this.activity.spaceBitmap.getWidth() / 2, this.activity.spaceBitmap.getHeight() / 2);
                    } else if (com.bumptech.glide.d.j.length() == 11 || com.bumptech.glide.d.j.length() == 12 || com.bumptech.glide.d.j.length() == 13 || com.bumptech.glide.d.j.length() == 14 || com.bumptech.glide.d.j.length() == 15) {
                        this.activity.spaceBitmap = this.activity.scaleBitmap(this.activity.spaceBitmap, this.activity.spaceBitmap.getWidth() / 3, this.activity.spaceBitmap.getHeight() / 3);
                    } else if (com.bumptech.glide.d.j.length() == 16 || com.bumptech.glide.d.j.length() == 17 || com.bumptech.glide.d.j.length() == 18 || com.bumptech.glide.d.j.length() == 19 || com.bumptech.glide.d.j.length() == 20) {
                        this.activity.spaceBitmap = this.activity.scaleBitmap(this.activity.spaceBitmap, this.activity.spaceBitmap.getWidth() / 4, this.activity.spaceBitmap.getHeight() / 4);
                    } else {
                        // Every length past 20 shares divisor 5, so a 40-character text is scaled
                        // by the same factor as a 21-character one. Only its longer strip makes it
                        // wider on the canvas.
                        this.activity.spaceBitmap = this.activity.scaleBitmap(this.activity.spaceBitmap, this.activity.spaceBitmap.getWidth() / 5, this.activity.spaceBitmap.getHeight() / 5);
                    }
                    // The sticker is built from the scaled strip, because scaleBitmap has already
                    // replaced spaceBitmap. The unscaled strip is no longer referenced by the
                    // activity.
                    ImageSticker stImg = new ImageSticker(this.activity.spaceBitmap, this.activity.getResources());
                    this.activity.collageView.addItem(stImg);
                    // clipEnabled and selected are set after addItem but before invalidate, all on
                    // the UI thread, so the next draw already shows the sticker unclipped and
                    // selected.
                    stImg.clipEnabled = false;
                    stImg.selected = true;
                    this.activity.collageView.getImage().getWidth();
                    this.activity.collageView.getImage().getHeight();
                    this.activity.collageView.onItemAdded(this.activity);
                    this.activity.collageView.invalidate();
                    // Both fields go back to fullspace, so the next run starts a new strip with
                    // that bitmap at its left edge. The ImageSticker created above keeps the scaled
                    // bitmap it was given, because reassigning the field does not change the
                    // object already passed.
                    this.activity.spaceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
                    // spaceBitmap1 is reset too. A letterStyle outside 1 to 5 right after a reset
                    // therefore appends this fullspace bitmap.
                    this.activity.spaceBitmap1 = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.fullspace);
                }
                // The default mode creates no dialog in onPreExecute, so this acts on whatever
                // saveProgress the activity holds, such as one left by an earlier mode 0 task. The
                // null check covers an activity where none was ever made. It runs whether or not a
                // sticker was added.
                if (this.activity.saveProgress != null) {
                    this.activity.saveProgress.dismiss();
                }
                // AsyncTask's own onPostExecute does nothing. Mode 0 returns without calling it.
                super.onPostExecute(result);
                return;
        }
    }
}
