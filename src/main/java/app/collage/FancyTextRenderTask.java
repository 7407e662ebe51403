/*
 * Runs one of two background jobs for the editor activity, chosen by the mode given to the
 * constructor. Mode 0 shows a progress dialog, loads the photo at a given path, builds a clip path
 * from the selected frame polygon and, on the main thread, adds the photo as a sticker placed in
 * the selected slot. Any other mode reads d.j one character at a time, appends one glyph bitmap
 * per ASCII letter to the editor's defaultBitmap strip, then on the main thread shrinks the strip
 * by a factor set by the text length and adds it as a selected sticker. All state passes through
 * the editor's fields, which the callbacks touch in AsyncTask's order: onPreExecute,
 * doInBackground, then onPostExecute.
 */
package app.collage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import util.BitmapCanvas;

import java.io.File;

/**
 * Raw AsyncTask, so arguments and results travel as Object and each callback casts them per mode.
 * Mode 0 casts its arguments to String[] and other modes cast them to Void[]; both return null. As
 * with any AsyncTask, an instance can be executed only once.
 */
public final class FancyTextRenderTask extends AsyncTask {
    /**
     * 0 selects the photo-loading branch in each callback; every other value falls to the default
     * branch that builds the letter strip.
     */
    public final int mode;
    /**
     * Holds all shared state: the progress dialog, frame data, selected slot, the two strip
     * bitmaps and the pendingMode cursor. doInBackground writes several of these fields from the
     * worker thread, and onPostExecute or a posted runnable reads them on the main thread.
     */
    public final PhotoCollageTextActivity editor;

    /**
     * Only stores the two values; nothing runs until execute is called.
     */
    public FancyTextRenderTask(PhotoCollageTextActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the main thread before doInBackground, so in mode 0 the dialog is already
        // showing for the whole background load.
        switch (mode) {
            case 0: {
                PhotoCollageTextActivity editor = this.editor;
                // A new dialog is built on every mode-0 run, replacing any reference the editor
                // held before. It is stored on the editor rather than on the task so that
                // onPostExecute of either mode can reach it.
                editor.saveProgressDialog = new ProgressDialog(editor, 2);
                editor.saveProgressDialog.setTitle("Please Wait");
                editor.saveProgressDialog.setMessage("Loading Picture...");
                editor.saveProgressDialog.setIndeterminate(false);
                // Not cancelable, so the back key cannot close it; only onPostExecute dismisses
                // it.
                editor.saveProgressDialog.setCancelable(false);
                editor.saveProgressDialog.show();
                return;
            }
            default: {
                // Other modes show no dialog and fall back to AsyncTask's empty default.
                super.onPreExecute();
            }
        }
    }

    /**
     * Runs on a worker thread. Both branches return null and do their work through side effects on
     * the editor.
     */
    @Override
    public final Object doInBackground(Object[] strings) {
        // i only counts passes of the default-mode loop; characters are indexed by
        // editor.pendingMode, not by i.
        int i = 0;
        PhotoCollageTextActivity editor = this.editor;
        // Fields written here (photoIndex, minPhotoCount, backgroundBitmap, defaultBitmap,
        // pendingMode) are later read on the main thread by onPostExecute or by the posted
        // runnable.
        switch (mode) {
            case 0: {
                // Only the first argument is read; an empty array throws
                // ArrayIndexOutOfBoundsException.
                String path = ((String[]) strings)[0];
                // Anchor points and polygons are both indexed by selectedPointIndex - 1, so the
                // selection is 1-based. Selection 3 reads entry 2 of each array, and a selection
                // of 0 throws ArrayIndexOutOfBoundsException.
                float[][] transparencyPoints = editor.frameTemplates.findAnchorPoints(editor.frameIndex);
                float[][][] framePolygons = FrameTemplates.findLayoutPolygons(editor.frameIndex);
                // Filled by the vertex loop below and then handed to placeItem inside the
                // main-thread runnable.
                Path clip = new Path();
                float[] dst = transparencyPoints[editor.selectedPointIndex - 1];
                float x = dst[0];
                float y = dst[1];
                // Subtracting and adding 0 gives a zero-size rect whose four edges all sit on the
                // anchor point. For example, anchor (120, 80) gives left 120, top 80, right 120,
                // bottom 80.
                RectF rectF = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);

                // screenSize supplies both the width and height passed to d.c and the size passed
                // to mapRectToImage.
                Point point = editor.screenSize;
                // Its result is the bitmap wrapped in the sticker below, alongside the same path.
                Bitmap bitmap = d.c(editor, point.x, point.y, path);
                // Maps the zero-size anchor rect into image coordinates; the result is used only
                // later inside the runnable.
                RectF mappedRect = editor.mapRectToImage(editor.screenSize, rectF);

                // Build the clip path from the selected frame polygon, scaled into the view's image bounds
                float[][] polygon = framePolygons[editor.selectedPointIndex - 1];
                // The first vertex starts the contour with moveTo, and every later vertex adds a
                // straight edge with lineTo. An empty polygon leaves the path empty.
                boolean isFirstPoint = true;

                for (int i2 = 0; i2 < polygon.length; i2++) {
                    if (isFirstPoint) {
                        isFirstPoint = false;
                        float[] point1 = polygon[i2];
                        // Each vertex is scaled by the editor's scaleX and scaleY, then shifted by
                        // the image bounds' top-left corner. Example: vertex (100, 50) with both
                        // scales 0.5 and bounds left 20, top 40 gives (70, 65).
                        float right = (point1[0] * editor.scaleX);
                        float top = (point1[1] * editor.scaleY);

                        clip.moveTo((right + editor.collageView.imageBounds.left), top + editor.collageView.imageBounds.top);
                    } else {
                        // Uses the same scale and offset as the first vertex, so every edge stays
                        // in the view's coordinate space.
                        float[] point1 = polygon[i2];
                        float right = (point1[0] * editor.scaleX);
                        float top = (point1[1] * editor.scaleY);
                        clip.lineTo((right + editor.collageView.imageBounds.left), top + editor.collageView.imageBounds.top);
                    }
                }

                // Built on the worker thread but added to the view only inside the runnable. It is
                // unselected and borderless, unlike the text sticker that onPostExecute marks
                // selected.
                ImageSticker backImage = new ImageSticker(bitmap, editor.getResources());
                backImage.selected = false;

                backImage.imagePath = path;
                backImage.showBorder = false;

                // Snapshot taken now so that a change to selectedPointIndex before the runnable
                // runs cannot change which slot is made visible. It matches the index used for the
                // anchor and polygon above.
                final int slot = editor.selectedPointIndex - 1;
                // View changes are posted to the main thread because Android views may only be
                // changed there. Inside the runnable, addItem runs before placeItem, and then the
                // slot's sprite is made visible. A slot entry of a type other than BitmapSprite
                // throws ClassCastException at that cast.
                editor.runOnUiThread(() -> {
                    editor.collageView.addItem(backImage);
                    editor.collageView.placeItem(editor.getBaseContext(), mappedRect, clip);
                    ((BitmapSprite) editor.collageView.slots.get(slot)).visible = true;
                });
                // photoIndex takes minPhotoCount before the increment; for example, a count of 2
                // sets photoIndex to 2 and leaves the count at 3. These writes happen on the
                // worker thread and may run before the posted runnable does.
                editor.collageView.photoIndex = editor.minPhotoCount;
                editor.minPhotoCount++;
                // Returns null, so onPostExecute in mode 0 receives null.
                return null;
            }
            default: {
                // The argument array is only cast; the input for this branch comes from d.j and
                // the editor fields.
                Void[] voids = (Void[]) strings;

                File createdFile = PhotoCollageTextActivity.outputDir;

                // Makes d.j.length() passes. charAt(pendingMode) throws
                // StringIndexOutOfBoundsException unless pendingMode starts below that length; an
                // empty d.j skips the loop. pendingMode advances on every character read, but a
                // pass that reads anything but a letter A to Z leaves the strip unchanged.
                for (; i < d.j.length(); i++) {
                    char currentChar;
                    // The < 128 test restricts the check to ASCII, so only A to Z and a to z pass,
                    // and accented or other non-ASCII letters take the else branch. Because each
                    // of the d.j.length() passes advances pendingMode by exactly one, only a
                    // starting value of 0 keeps every read in range. Only that starting value also
                    // ends the loop with pendingMode equal to the length that onPostExecute
                    // checks.
                    if (d.j.charAt(editor.pendingMode) < 128 && Character.isLetter(d.j.charAt(editor.pendingMode))) {
                        currentChar = d.j.charAt(editor.pendingMode);
                        // Letters a to z in either case pick glyph numbers 1 to 26, and
                        // textStyleIndex 1 to 5 picks the a_ to e_ set. An index outside 1 to 5
                        // leaves backgroundBitmap as it was. The strip then gets the last decoded
                        // glyph, or whatever onPostExecute last reset it to.
                        if (currentChar == 'a' || currentChar == 'A') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_1);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_1);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_1);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_1);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_1);
                            }
                        }
                        // Starts a separate if/else-if chain from the 'a' test above. Since a
                        // character matches at most one letter, the result is the same as a single
                        // chain.
                        if (currentChar == 'b' || currentChar == 'B') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_2);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_2);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_2);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_2);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_2);
                            }
                        } else if (currentChar == 'c' || currentChar == 'C') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_3);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_3);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_3);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_3);
                            }
                        } else if (currentChar == 'd' || currentChar == 'D') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_4);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_4);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_4);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_4);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_4);
                            }
                        } else if (currentChar == 'e' || currentChar == 'E') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_5);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_5);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_5);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_5);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_5);
                            }
                        } else if (currentChar == 'f' || currentChar == 'F') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_6);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_6);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_6);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_6);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_6);
                            }
                        } else if (currentChar == 'g' || currentChar == 'G') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_7);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_7);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_7);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_7);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_7);
                            }
                        } else if (currentChar == 'h' || currentChar == 'H') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_8);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_8);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_8);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_8);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_8);
                            }
                        } else if (currentChar == 'i' || currentChar == 'I') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_9);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_9);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_9);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_9);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_9);
                            }
                        } else if (currentChar == 'j' || currentChar == 'J') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_10);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_10);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_10);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_10);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_10);
                            }
                        } else if (currentChar == 'k' || currentChar == 'K') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_11);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_11);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_11);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_11);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_11);
                            }
                        } else if (currentChar == 'l' || currentChar == 'L') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_12);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_12);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_12);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_12);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_12);
                            }
                        } else if (currentChar == 'm' || currentChar == 'M') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_13);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_13);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_13);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_13);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_13);
                            }
                        } else if (currentChar == 'n' || currentChar == 'N') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_14);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_14);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_14);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_14);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_14);
                            }
                        } else if (currentChar == 'o' || currentChar == 'O') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_15);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_15);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_15);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_15);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_15);
                            }
                        } else if (currentChar == 'p' || currentChar == 'P') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_16);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_16);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_16);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_16);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_16);
                            }
                        } else if (currentChar == 'q' || currentChar == 'Q') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_17);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_17);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_17);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_17);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_17);
                            }
                        } else if (currentChar == 'r' || currentChar == 'R') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_18);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_18);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_18);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_18);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_18);
                            }
                        } else if (currentChar == 's' || currentChar == 'S') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_19);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_19);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_19);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_19);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_19);
                            }
                        } else if (currentChar == 't' || currentChar == 'T') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_20);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_20);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_20);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_20);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_20);
                            }
                        } else if (currentChar == 'u' || currentChar == 'U') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_21);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_21);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_21);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_21);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_21);
                            }
                        } else if (currentChar == 'v' || currentChar == 'V') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_22);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_22);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_22);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_22);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_22);
                            }
                        } else if (currentChar == 'w' || currentChar == 'W') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_23);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_23);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_23);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_23);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_23);
                            }
                        } else if (currentChar == 'x' || currentChar == 'X') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_24);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_24);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_24);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_24);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_24);
                            }
                        } else if (currentChar == 'y' || currentChar == 'Y') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_25);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_25);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_25);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_25);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_25);
                            }
                        } else if (currentChar == 'z' || currentChar == 'Z') {
                            if (editor.textStyleIndex == 1) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_26);
                            } else if (editor.textStyleIndex == 2) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.b_26);
                            } else if (editor.textStyleIndex == 3) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.c_26);
                            } else if (editor.textStyleIndex == 4) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.d_26);
                            } else if (editor.textStyleIndex == 5) {
                                editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.e_26);
                            }
                        }
                        // Append the letter's glyph to the right of the text strip built so far
                        Bitmap previous = editor.defaultBitmap;
                        // A letter whose style index matched none of 1 to 5 still reaches this
                        // point, so the append below runs for every ASCII letter.
                        Bitmap letter = editor.backgroundBitmap;
                        int width = previous.getWidth();
                        // The new strip is as wide as both bitmaps together but only as tall as
                        // the letter. Example: a 100 x 80 strip plus a 40 x 60 glyph gives 140 x
                        // 60, so the bottom 20 rows of the old strip are cut. ARGB_8888 keeps an
                        // alpha channel for the new bitmap.
                        Bitmap combined = Bitmap.createBitmap(letter.getWidth() + width, letter.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        // The helper is given the new bitmap and the previous strip at offset 0,0.
                        // The letter is then drawn at x equal to the previous width, directly to
                        // its right.
                        BitmapCanvas.canvasWithBitmap(combined, previous, 0.0F, 0.0F, null).drawBitmap(letter, previous.getWidth(), 0.0F, null);
                        // Replacing defaultBitmap makes the next pass append to this result, so
                        // after n letters the strip holds the starting bitmap followed by n
                        // glyphs.
                        editor.defaultBitmap = combined;
                        // Advances the read position only after the strip has been updated;
                        // onPostExecute compares this count with the length of d.j.
                        editor.pendingMode++;
                        // Logs the number of characters handled so far, under an empty tag.
                        Log.i("", "position=" + editor.pendingMode);
                    } else {
                        // A skipped character still advances the cursor, so pendingMode keeps
                        // counting every character read and can reach the full length.
                        editor.pendingMode++;
                    }
                }
                // The finished strip is left in editor.defaultBitmap for onPostExecute; nothing is
                // returned.
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground finishes.
     */
    @Override
    public final void onPostExecute(Object o) {
        switch (mode) {
            case 0: {
                // Always null, since doInBackground returns null in mode 0; casting null to Bitmap
                // succeeds.
                Bitmap bitmap = (Bitmap) o;
                PhotoCollageTextActivity editor = this.editor;
                // Dismissed without a null check, relying on onPreExecute of mode 0 having created
                // the dialog.
                editor.saveProgressDialog.dismiss();
                editor.collageView.invalidate();
                return;
            }
            default: {
                Void aVoid = (Void) o;
                PhotoCollageTextActivity editor = this.editor;
                // The sticker is built only when the cursor equals the text length, meaning every
                // character was read; otherwise only the dialog is dismissed. With an empty d.j
                // and pendingMode 0, this branch still runs and adds the starting bitmap at half
                // size.
                if (d.j.length() == editor.pendingMode) {
                    // Shrink factor by total character count, non-letters included: up to 10
                    // halves, 11 to 15 divides by 3, 16 to 20 by 4 and above 20 by 5. Example: 14
                    // characters and a 1400 x 120 strip give 466 x 40, because integer division
                    // truncates.
                    if (d.j.length() <= 10) {
                        editor.defaultBitmap = editor.scaleBitmap(editor.defaultBitmap, editor.defaultBitmap.getWidth() / 2, editor.defaultBitmap.getHeight() / 2);
                    } else if (d.j.length() != 11 && d.j.length() != 12
                            && d.j.length() != 13 && d.j.length() != 14
                            && d.j.length() != 15) {
                        // Reached only for lengths above 15; lengths 16 to 20 take the else
                        // branch.
                        if (d.j.length() != 16 && d.j.length() != 17
                                && d.j.length() != 18 && d.j.length() != 19
                                && d.j.length() != 20) {
                            // Lengths above 20 divide both sides by 5; for example, 2500 x 100
                            // becomes 500 x 20.
                            editor.defaultBitmap = editor.scaleBitmap(editor.defaultBitmap, editor.defaultBitmap.getWidth() / 5, editor.defaultBitmap.getHeight() / 5);
                        } else {
                            // Lengths 16 to 20 divide both sides by 4.
                            editor.defaultBitmap = editor.scaleBitmap(editor.defaultBitmap, editor.defaultBitmap.getWidth() / 4, editor.defaultBitmap.getHeight() / 4);
                        }
                    } else {
                        // Lengths 11 to 15 divide both sides by 3.
                        editor.defaultBitmap = editor.scaleBitmap(editor.defaultBitmap, editor.defaultBitmap.getWidth() / 3, editor.defaultBitmap.getHeight() / 3);
                    }
                    // The scaled strip becomes a new sticker. clipEnabled and selected are set
                    // after addItem, on the same object the view now holds.
                    ImageSticker backImage = new ImageSticker(editor.defaultBitmap, editor.getResources());
                    editor.collageView.addItem(backImage);
                    backImage.clipEnabled = false;
                    backImage.selected = true;

                    editor.collageView.getImage().getWidth();
                    editor.collageView.getImage().getHeight();
                    // Passes the activity to the view's onItemAdded hook, then requests a redraw
                    // so the new sticker is drawn.
                    editor.collageView.onItemAdded(editor);
                    editor.collageView.invalidate();
                    // Both bitmaps are reset to the fullspace drawable, each decoded separately.
                    // The next run therefore starts its strip from that image instead of the text
                    // just added.
                    editor.defaultBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                    editor.backgroundBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
                }
                // Null check needed because modes other than 0 create no dialog. Any dialog the
                // editor still holds, for example from an earlier mode-0 run, is dismissed here.
                Dialog dialog = editor.saveProgressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Calls AsyncTask's empty default.
                super.onPostExecute(aVoid);
                return;
            }
        }
    }
}
