/*
 * Runs one of two background jobs for the collage editor and writes the results into the editor
 * activity. In mode 0 it shows a progress dialog and builds an ImageSticker from the bitmap that
 * com.bumptech.glide.d.c returns for an image path. It also traces the selected frame cell's
 * outline as a Path in view coordinates and queues the sticker into the collage view on the main
 * thread. Any other mode walks com.bumptech.glide.d.j one character at a time, appending one
 * drawable per ASCII letter to the right of activity.backgroundBitmap, then scales the strip by
 * text length and adds it to the collage view as a new selected sticker. Both jobs keep their
 * working state in activity fields such as frameIndex, minPhotoCount, selectedStyle,
 * textFontIndex, backgroundBitmap, fullSpaceBitmap and progressDialog, so these must be set before
 * execute is called. The same mode picks the branch in onPreExecute, doInBackground and
 * onPostExecute.
 */
package app.collage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.Log;

import collage.FrameTemplates2;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.io.File;

/**
 * Extends the raw AsyncTask type, so parameters, progress and result are all plain Object.
 * doInBackground returns null on both paths, so only the side effects on the activity and its
 * collage view matter. As with any AsyncTask, one instance can be executed only once.
 */
public final class RenderTask extends AsyncTask {
    // 0: load a picture into the selected frame cell; otherwise: render the text as letter bitmaps
    public final int mode;

    /**
     * Only stores the activity and the mode; no work starts until execute is called. Because mode
     * is final, the three callbacks always agree on which path they run.
     */
    public RenderTask(CollageEditorActivity2 activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The task keeps a reference to this activity for its whole run. It reads and writes the
     * activity's fields from both the worker thread and the main thread.
     */
    public final CollageEditorActivity2 activity;

    /**
     * Runs on the main thread before doInBackground. Mode 0 creates a dialog, shows it, and stores
     * it in activity.progressDialog so onPostExecute can dismiss it. Other modes show nothing and
     * only call the base method.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                ProgressDialog progress_dlg = new ProgressDialog(activity, 2);
                // Keeping the dialog on the activity rather than in the task is what lets
                // onPostExecute, in either mode, reach it through activity.progressDialog.
                // Assigning the field replaces any dialog reference stored there before.
                activity.progressDialog = progress_dlg;
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                // With cancelling turned off, a back press cannot close the dialog, so it stays up
                // until onPostExecute dismisses it.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            }
            default: {
                // No dialog is created on this path, so the dismiss at the end of onPostExecute
                // acts on whatever dialog activity.progressDialog already holds, if any.
                super.onPreExecute();
            }
        }
    }

    /**
     * Returns null in every mode; all results go into the activity and its collage view. In mode
     * 0, os must be a real String[] with the image path at index 0. Calling execute on this raw
     * type with plain varargs builds an Object[], which fails the String[] cast with
     * ClassCastException, so the caller has to pass a String[] array itself.
     */
    @Override
    public final Object doInBackground(Object[] os) {
        // This runs on AsyncTask's worker thread. Mode 0 changes the activity's counters here
        // and hands the collage view changes to the main thread; the view is only redrawn later,
        // in onPostExecute on the main thread.
        switch (mode) {
            // frameIndex is 1-based, and this path uses frameIndex - 1 to index anchors, cellGeoms
            // and collageView.slots. It must therefore lie between 1 and the number of cells in
            // the frame, or an index exception is thrown.
            case 0: {
                // Only element 0 is read; any further paths in the array are ignored.
                String imagePath = ((String[]) os)[0];
                // anchors comes from the activity's frameTemplates instance, while cellGeoms comes
                // from the static FrameTemplates2 method. Both are read at the same index, so the
                // two must list the cells of a frame in the same order.
                float[][] anchors = activity.frameTemplates.getAnchorPoints(activity.frameId);
                float[][][] cellGeoms = FrameTemplates2.getCellPolygons(activity.frameId);
                Path path = new Path();
                // Example: frameIndex 3 reads anchors[2] here, cellGeoms[2] below, and slot 2 in
                // the queued runnable.
                float[] cAnchor = anchors[activity.frameIndex - 1];
                float cx = cAnchor[0];
                float cy = cAnchor[1];
                // Adding and subtracting 0 gives a rectangle of zero width and height sitting on
                // the anchor point (cx, cy). Only its position carries information into
                // mapRectToImage.
                RectF anchor = new RectF(cx - 0, cy - 0, cx + 0, cy + 0);
                // The bitmap returned for the activity, the screen width and height, and imagePath
                // becomes the sticker's picture. This call runs on the worker thread while the
                // dialog from onPreExecute stays up.
                Bitmap picture = com.bumptech.glide.d.c(activity,
                        activity.screenSize.x, activity.screenSize.y, imagePath);
                // The result is captured here but used only later, in the placeItem call queued to
                // the main thread.
                RectF scaledAnchor = activity.mapRectToImage(activity.screenSize, anchor);
                // cell is a list of points, and only indexes 0 and 1 of each point are read as x
                // and y.
                float[][] cell = cellGeoms[activity.frameIndex - 1];
                // Build the cell outline in view coordinates: first point moves, the rest draw lines
                boolean first = true;
                // Each point is scaled by activity.scaleX and scaleY, then shifted by the collage
                // view's imageBounds left and top. Example: point (100, 40) with scaleX 2, scaleY
                // 1.5, left 10 and top 20 becomes (210, 80). An empty cell leaves the path empty,
                // and the path is not closed here.
                for (int i = 0; i < cell.length; i++) {
                    if (first) {
                        first = false;
                        float[] g = cell[i];
                        path.moveTo(g[0] * activity.scaleX + activity.collageView.imageBounds
                                .left, g[1] * activity.scaleY + activity.collageView.imageBounds
                                .top);
                        continue;
                    }
                    float[] g2 = cell[i];
                    path.lineTo(g2[0] * activity.scaleX + activity.collageView.imageBounds
                            .left, g2[1] * activity.scaleY + activity.collageView.imageBounds
                            .top);
                }
                // The sticker starts unselected and without a border, and it carries imagePath so
                // the item keeps the path it was loaded from.
                ImageSticker imgItem = new ImageSticker(picture, activity.getResources());
                imgItem.selected = false;
                imgItem.imagePath = imagePath;
                imgItem.showBorder = false;
                // collageView and slot are copied into locals now, so the lambda uses these
                // values. A change to frameIndex before the runnable runs cannot move the picture
                // to a different slot.
                CollageView2 collageView = activity.collageView;
                final int slot = activity.frameIndex - 1;
                // addItem, placeItem and the slot change all touch the view, so they are queued to
                // the main thread. The runnable is posted before doInBackground returns, which
                // puts it ahead of onPostExecute, and onPostExecute's invalidate then redraws with
                // the new sticker. The entry in collageView.slots at this slot must be a
                // BitmapSprite, or the cast inside the runnable throws on the main thread.
                activity.runOnUiThread(() -> {
                    collageView.addItem(imgItem);
                    // Runs after addItem in the same runnable, so the sticker is already in the
                    // view. It receives the mapped point rectangle and the cell outline built
                    // above.
                    collageView.placeItem(activity.getBaseContext(), scaledAnchor, path);
                    ((BitmapSprite) collageView.slots.get(slot))
                            .visible = true;
                });
                // photoIndex takes the current minPhotoCount and then the counter advances, so
                // consecutive mode-0 runs get consecutive values, for example 4 and then 5. Both
                // steps happen on the worker thread, not inside the runnable, so they can take
                // place before the sticker is in the view.
                collageView.photoIndex = activity.minPhotoCount;
                activity.minPhotoCount++;
                return null;
            }
            // The output is built entirely in activity.backgroundBitmap. That field must already
            // hold a bitmap, because its width is read each time a letter is appended.
            default: {
                File tempDirectory = CollageEditorActivity2.tempDirectory;
                // Append one letter glyph per letter A to Z to the growing text bitmap
                for (int i = 0;
                     i < com.bumptech.glide.d.j.length(); ++i) {
                    // The character is read at activity.selectedStyle, not at i; i only limits the
                    // number of passes to d.j.length(). selectedStyle moves forward once per
                    // character handled, and this class never resets it. It must therefore
                    // start low enough never to reach d.j.length() inside the loop, or charAt
                    // throws StringIndexOutOfBoundsException.
                    if (com.bumptech.glide.d.j.charAt(activity.selectedStyle) >= 128
                            || !Character.isLetter(com.bumptech.glide.d.j.charAt(activity.selectedStyle))) {
                        // Skipped characters still use up one pass of the loop and one step of
                        // selectedStyle. Spaces, digits, punctuation and non-ASCII letters
                        // therefore add nothing to the strip. Example: for the text "A b", the
                        // space is skipped and only two glyphs are appended.
                        activity.selectedStyle++;
                        continue;
                    }
                    // Reaching this point means the character is an ASCII letter, so exactly one
                    // of the 26 blocks below matches it.
                    Character imageChar = com.bumptech.glide.d.j.charAt(activity.selectedStyle);
                    char c = imageChar;
                    // Each letter, in either case, maps to resource number 1–26 by its alphabet
                    // position, and textFontIndex 1–5 picks the family a_ to e_. For example, 'h'
                    // with textFontIndex 2 loads b_8. A textFontIndex outside 1–5 leaves
                    // fullSpaceBitmap as it was. The previous glyph, or the fullspace image after
                    // a reset, is then appended again.
                    if (c == 'a' || c == 'A') {
                        // decodeResource builds a new bitmap on every call, so a letter that
                        // repeats in the text is decoded again each time. The bitmap from the
                        // previous letter is simply replaced in the field.
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                        }
                    }
                    // Each letter test is a separate if rather than an else-if, so all 26 tests
                    // are evaluated for every character. Since c holds a single letter, at most
                    // one of them assigns fullSpaceBitmap.
                    if (c == 'b' || c == 'B') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                        }
                    }
                    if (c == 'c' || c == 'C') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                        }
                    }
                    if (c == 'd' || c == 'D') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                        }
                    }
                    if (c == 'e' || c == 'E') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                        }
                    }
                    if (c == 'f' || c == 'F') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                        }
                    }
                    if (c == 'g' || c == 'G') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                        }
                    }
                    if (c == 'h' || c == 'H') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                        }
                    }
                    if (c == 'i' || c == 'I') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                        }
                    }
                    if (c == 'j' || c == 'J') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                        }
                    }
                    if (c == 'k' || c == 'K') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                        }
                    }
                    if (c == 'l' || c == 'L') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                        }
                    }
                    if (c == 'm' || c == 'M') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                        }
                    }
                    if (c == 'n' || c == 'N') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                        }
                    }
                    // Example: 'O' is letter 15, so textFontIndex 3 loads c_15 and textFontIndex 5
                    // loads e_15.
                    if (c == 'o' || c == 'O') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                        }
                    }
                    if (c == 'p' || c == 'P') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                        }
                    }
                    if (c == 'q' || c == 'Q') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                        }
                    }
                    if (c == 'r' || c == 'R') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                        }
                    }
                    if (c == 's' || c == 'S') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                        }
                    }
                    if (c == 't' || c == 'T') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                        }
                    }
                    if (c == 'u' || c == 'U') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                        }
                    }
                    if (c == 'v' || c == 'V') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                        }
                    }
                    if (c == 'w' || c == 'W') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                        }
                    }
                    if (c == 'x' || c == 'X') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                        }
                    }
                    if (c == 'y' || c == 'Y') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                        }
                    }
                    // 'z' and 'Z' take the highest number, 26; for example, textFontIndex 1 gives
                    // a_26.
                    if (c == 'z' || c == 'Z') {
                        if (activity.textFontIndex == 1) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                        } else if (activity.textFontIndex == 2) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                        } else if (activity.textFontIndex == 3) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                        } else if (activity.textFontIndex == 4) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                        } else if (activity.textFontIndex == 5) {
                            activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                        }
                    }
                    // After the chain, fullSpaceBitmap holds this letter's glyph, or still the
                    // earlier value when textFontIndex is outside 1 to 5.
                    Bitmap backgroundBitmap = activity.backgroundBitmap;
                    Bitmap fullSpaceBitmap = activity.fullSpaceBitmap;
                    // The new strip is as wide as the old strip plus the glyph, and exactly as
                    // tall as the current glyph. Example: a 300 by 150 strip plus a 120 by 150
                    // glyph gives a 420 by 150 bitmap. ARGB_8888 keeps an alpha channel, so any
                    // area neither draw covers stays transparent.
                    Bitmap newbmp = Bitmap.createBitmap(backgroundBitmap.getWidth() + fullSpaceBitmap.getWidth(), fullSpaceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    // canvasWithBitmap receives the new bitmap and the old strip at (0, 0). The
                    // glyph is then drawn on the returned object at x equal to the old width, so
                    // it sits directly to the right of the earlier letters.
                    util.BitmapCanvas.canvasWithBitmap(newbmp, backgroundBitmap, 0.0f, 0.0f, null).drawBitmap(fullSpaceBitmap, (float) backgroundBitmap.getWidth(), 0.0f, null);
                    // Replacing the field makes the next pass append to this wider bitmap instead
                    // of the previous one.
                    activity.backgroundBitmap = newbmp;
                    // Together with the skip branch, this makes each pass add exactly one to
                    // selectedStyle.
                    activity.selectedStyle++;
                    Log.i("", "position=" + activity.selectedStyle);
                }
                // By this point selectedStyle has grown by exactly d.j.length(), which is the
                // condition onPostExecute checks.
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground. Mode 0 closes its dialog and redraws the view.
     * The default mode turns the strip into a sticker only when selectedStyle equals d.j.length().
     */
    @Override
    public final void onPostExecute(Object o) {
        switch (mode) {
            case 0: {
                CollageEditorActivity2 collageEditorActivity2 = activity;
                // The dialog was stored by this task's onPreExecute, so the field holds it here
                // unless something else replaced it in between.
                collageEditorActivity2.progressDialog.dismiss();
                // This redraw comes after the queued addItem and placeItem, so the new sticker
                // appears in it.
                collageEditorActivity2.collageView.invalidate();
                return;
            }
            default: {
                // The loop adds exactly d.j.length() to selectedStyle, so this test passes only
                // when selectedStyle was 0 when the loop began. Example: with a length of 7 and a
                // start of 0, selectedStyle ends at 7 and the sticker is made; a start of 2 ends
                // at 9, no sticker is added, and the dialog is still dismissed. An empty d.j with
                // selectedStyle 0 also passes.
                if (com.bumptech.glide.d.j.length() == activity.selectedStyle) {
                    // Longer texts are scaled down more so they fit on the collage
                    if (com.bumptech.glide.d.j.length() <= 10) {
                        Bitmap bitmap = activity.backgroundBitmap;
                        // The divisor depends on length: up to 10 gives 2, 11 to 15 gives 3, 16 to
                        // 20 gives 4, and anything above 20 gives 5. Example: a 12-letter text
                        // yielding a 1440 by 150 strip passes 480 by 50. Integer division drops
                        // fractions, so a width of 301 divided by 2 gives 150.
                        Bitmap bitmap2 = activity.scaleBitmap(bitmap, bitmap.getWidth() / 2, activity.backgroundBitmap.getHeight() / 2);
                        activity.backgroundBitmap = bitmap2;
                    } else if (com.bumptech.glide.d.j.length() == 11 || com.bumptech.glide.d.j.length() == 12 || com.bumptech.glide.d.j.length() == 13 || com.bumptech.glide.d.j.length() == 14 || com.bumptech.glide.d.j.length() == 15) {
                        Bitmap bitmap3 = activity.backgroundBitmap;
                        // Taken only for lengths 11 to 15.
                        Bitmap bitmap4 = activity.scaleBitmap(bitmap3, bitmap3.getWidth() / 3, activity.backgroundBitmap.getHeight() / 3);
                        activity.backgroundBitmap = bitmap4;
                    } else if (com.bumptech.glide.d.j.length() == 16 || com.bumptech.glide.d.j.length() == 17 || com.bumptech.glide.d.j.length() == 18 || com.bumptech.glide.d.j.length() == 19 || com.bumptech.glide.d.j.length() == 20) {
                        Bitmap bitmap5 = activity.backgroundBitmap;
                        // Taken only for lengths 16 to 20.
                        Bitmap bitmap6 = activity.scaleBitmap(bitmap5, bitmap5.getWidth() / 4, activity.backgroundBitmap.getHeight() / 4);
                        activity.backgroundBitmap = bitmap6;
                    } else {
                        Bitmap bitmap7 = activity.backgroundBitmap;
                        // Taken for any length over 20.
                        Bitmap bitmap8 = activity.scaleBitmap(bitmap7, bitmap7.getWidth() / 5, activity.backgroundBitmap.getHeight() / 5);
                        activity.backgroundBitmap = bitmap8;
                    }
                    // The scaled strip becomes a new ImageSticker. clipEnabled and selected are set
                    // only after addItem, and bindEditor and invalidate follow so the new item is
                    // shown.
                    ImageSticker imgItem = new ImageSticker(activity.backgroundBitmap, activity.getResources());
                    CollageView2 collageView = activity.collageView;
                    collageView.addItem(imgItem);
                    imgItem.clipEnabled = false;
                    imgItem.selected = true;
                    activity.collageView.getImage().getWidth();
                    activity.collageView.getImage().getHeight();
                    // Called only after the sticker has been added and flagged selected, so it
                    // runs with the new item already in the view.
                    activity.collageView.onItemAdded(activity);
                    activity.collageView.invalidate();
                    // Both fields go back to the fullspace drawable, so the next text run starts
                    // its strip from that image. If textFontIndex is outside 1 to 5 on that run,
                    // the same image is appended in place of each glyph.
                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                    activity.fullSpaceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                }
                // Runs whether or not a sticker was made. The default mode's onPreExecute creates
                // no dialog, so this dismisses whatever dialog activity.progressDialog holds, and
                // a null field is skipped.
                Dialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                super.onPostExecute(o);
                return;
            }
        }
    }
}
