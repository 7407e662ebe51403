/*
 * Runs one of two background jobs for the collage editor activity, chosen by the mode passed to
 * the constructor. In mode 0 it shows a blocking progress dialog and builds a clip path from the
 * selected frame's polygon in view coordinates. It then wraps the bitmap returned by d.c for the
 * given string in a clipped ImageSticker and posts the sticker to the collage view on the UI
 * thread. In any other mode it walks the characters of d.j starting at activity.position and
 * appends one letter image per ASCII letter to the right of activity.fullBitmap. When every
 * character has been read, it scales that strip by text length and adds it as an unclipped
 * sticker. All working state lives on the activity: the worker thread writes position, fullBitmap,
 * backgroundBitmap and minPhotoCount, and onPostExecute reads them after doInBackground returns.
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

import com.bumptech.glide.d;

import util.BitmapCanvas;

import java.io.File;

/**
 * Raw AsyncTask, so parameters and result are plain Object. Mode 0 needs its execute arguments to
 * be a String[], while the other mode ignores them. doInBackground returns null in both modes, so
 * onPostExecute never receives a real result.
 */
public final class TextImageTask extends AsyncTask {
    // 0 loads a picture into the selected frame, any other value renders the text from letter images
    public final int mode;

    /**
     * Every callback reads and writes fields of this activity rather than keeping state in the
     * task. That includes fields touched from the worker thread in doInBackground, such as
     * position, fullBitmap, backgroundBitmap and minPhotoCount.
     */
    public final CollageEditActivity3 activity;

    /**
     * Runs on the UI thread before doInBackground. Only mode 0 shows a dialog here.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                CollageEditActivity3 activity = this.activity;
                // A new dialog is created on every mode 0 run and stored on
                // activity.progressDialog. The case 0 branch of onPostExecute dismisses it through
                // that field, so the field must still point at it when the task finishes.
                activity.progressDialog = new ProgressDialog(activity, 2);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                // Not cancelable, so the user cannot dismiss the dialog while the picture is still
                // being loaded and placed.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                return;
            }
            // The text mode shows no dialog of its own. Its onPostExecute still dismisses whatever
            // activity.progressDialog refers to, if it is set.
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Kept in a local so the lambda below can capture it; the lambda can only capture
        // effectively final locals.
        CollageEditActivity3 activity = this.activity;
        switch (this.mode) {
            case 0: {
                // The cast needs the argument array itself to be a String[] with at least one
                // element. Element 0 is passed to d.c and stored as the sticker's imagePath.
                String str = ((String[]) objArr)[0];
                // Anchors and polygons are both looked up for the same frameId and indexed by
                // selectedFrame - 1. selectedFrame is therefore 1-based, and a value of 0 or above
                // the frame count throws ArrayIndexOutOfBoundsException on the worker thread.
                float[][] centers = activity.frameProvider.getAnchorsForId(activity.frameId);
                float[][][] polygonsForId = CollageApplication2.getPolygonsForId(activity.frameId);
                Path path = new Path();
                float[] center = centers[activity.selectedFrame - 1];
                float f = center[0];
                float f2 = center[1];
                // The rect has zero width and height, centred on the anchor. For example, anchor
                // (120, 300) gives RectF(120, 300, 120, 300), so mapRect receives a point-sized
                // rect at the anchor.
                RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
                int width = activity.screenSize.x;
                int height = activity.screenSize.y;
                // The full screen width and height from activity.screenSize are passed with the
                // string to d.c. Whatever it returns becomes the sticker's bitmap.
                Bitmap bitmap = d.c(activity, width, height, str);
                // The mapped rect is computed here on the worker thread and captured by the
                // runnable below, which hands it to placeItem as the frame rect.
                RectF mapRect = activity.mapRect(activity.screenSize, rectF);
                float[][] polygon = polygonsForId[activity.selectedFrame - 1];
                // the first polygon point starts the clip path, the rest extend it
                boolean first = true;
                // Each polygon point is scaled by activity.scaleX and scaleY and then shifted by
                // the collage view's image bounds, which puts it in view coordinates. For example,
                // point (0.5, 0.25) with scales 400 and 600 and bounds left 20, top 40 becomes
                // (220, 190). An empty polygon leaves the path empty. No explicit close is added
                // here.
                for (int j = 0; j < polygon.length; j++) {
                    if (first) {
                        float[] point = polygon[j];
                        RectF imageRect = activity.collageView.imageBounds;
                        path.moveTo((point[0] * activity.scaleX) + imageRect.left, (point[1] * activity.scaleY) + imageRect.top);
                        first = false;
                    } else {
                        float[] point = polygon[j];
                        RectF imageRect = activity.collageView.imageBounds;
                        path.lineTo((point[0] * activity.scaleX) + imageRect.left, (point[1] * activity.scaleY) + imageRect.top);
                    }
                }
                // The sticker is built off the UI thread but only added to the view inside the
                // runnable below.
                ImageSticker imageSticker = new ImageSticker(bitmap, activity.getResources());
                imageSticker.clipEnabled = true;
                // The source path is kept on the sticker alongside the loaded bitmap. clipEnabled
                // true separates picture stickers from the text stickers made in the other mode.
                imageSticker.imagePath = str;
                imageSticker.showBorder = false;
                // The slot index is read into a final local now. A later change to
                // activity.selectedFrame before the runnable runs therefore does not change which
                // slot is made visible.
                final int slot = activity.selectedFrame - 1;
                // Changes to collageView have to happen on the UI thread. Called from the worker
                // thread, runOnUiThread posts these three steps to the main thread instead of
                // running them here.
                activity.runOnUiThread(() -> {
                    activity.collageView.addItem(imageSticker);
                    // This is called after addItem, so the sticker is already in collageView when
                    // the frame rect and clip path are set.
                    activity.collageView.placeItem(activity.getBaseContext(), mapRect, path);
                    ((BitmapSprite) activity.collageView.slots.get(slot)).visible = true;
                });
                // This counter update runs on the worker thread right after posting, without
                // waiting for the runnable. The runnable may not have added the sticker yet when
                // photoIndex changes.
                CollageView2 textOverlayView = activity.collageView;
                int photoIndex = activity.minPhotoCount;
                // Post-increment: the old value goes to the view and the counter moves on. For
                // example, minPhotoCount 3 sets photoIndex to 3 and leaves minPhotoCount at 4.
                activity.minPhotoCount = photoIndex + 1;
                textOverlayView.photoIndex = photoIndex;
                // No result is returned. The case 0 branch of onPostExecute casts this null to
                // Bitmap, which is allowed for null.
                return null;
            }
            default: {
                File outputDir = CollageEditActivity3.outputDir;
                // i only counts iterations. The character read each time comes from
                // activity.position, not from i.
                int i = 0;
                // The loop runs d.j.length() times but reads the character at activity.position,
                // not at i. Every character read advances position, so the index reached
                // depends on the value position had when this run began.
                while (i < d.j.length()) {
                    // Any character at activity.position but a letter A to Z appends nothing but
                    // still advances position by one.
                    if (d.j.charAt(activity.position) < 128 && Character.isLetter(d.j.charAt(activity.position))) {
                        // The same character is read again and used for all 26 letter tests below.
                        char charAt = d.j.charAt(activity.position);
                        // Letters a to z (either case) choose the image number 1 to 26.
                        // activity.photoCount 1 to 5 chooses the set, from a_ to e_. A photoCount
                        // outside 1 to 5 sets no image here. In that case backgroundBitmap keeps
                        // whatever it held before, and that image is what gets appended.
                        if (charAt == 'a' || charAt == 'A') {
                            if (activity.photoCount == 1) {
                                // Every matching letter decodes a fresh bitmap from resources,
                                // even when the letter repeats. For example, "aa" with photoCount
                                // 1 decodes a_1 twice.
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_1);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_1);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_1);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_1);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_1);
                            }
                        }
                        // Same pattern as for a: image number 2 from the set that photoCount
                        // picks.
                        if (charAt == 'b' || charAt == 'B') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_2);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_2);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_2);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_2);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_2);
                            }
                        }
                        if (charAt == 'c' || charAt == 'C') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_3);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_3);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_3);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_3);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_3);
                            }
                        }
                        if (charAt == 'd' || charAt == 'D') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_4);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_4);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_4);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_4);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_4);
                            }
                        }
                        if (charAt == 'e' || charAt == 'E') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_5);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_5);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_5);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_5);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_5);
                            }
                        }
                        if (charAt == 'f' || charAt == 'F') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_6);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_6);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_6);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_6);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_6);
                            }
                        }
                        if (charAt == 'g' || charAt == 'G') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_7);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_7);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_7);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_7);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_7);
                            }
                        }
                        if (charAt == 'h' || charAt == 'H') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_8);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_8);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_8);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_8);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_8);
                            }
                        }
                        if (charAt == 'i' || charAt == 'I') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_9);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_9);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_9);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_9);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_9);
                            }
                        }
                        // From j on the image numbers continue in alphabet order, so j is 10 and z
                        // is 26 in whichever of the five sets photoCount selects.
                        if (charAt == 'j' || charAt == 'J') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_10);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_10);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_10);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_10);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_10);
                            }
                        }
                        if (charAt == 'k' || charAt == 'K') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_11);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_11);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_11);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_11);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_11);
                            }
                        }
                        if (charAt == 'l' || charAt == 'L') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_12);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_12);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_12);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_12);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_12);
                            }
                        }
                        if (charAt == 'm' || charAt == 'M') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_13);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_13);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_13);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_13);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_13);
                            }
                        }
                        if (charAt == 'n' || charAt == 'N') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_14);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_14);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_14);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_14);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_14);
                            }
                        }
                        if (charAt == 'o' || charAt == 'O') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_15);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_15);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_15);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_15);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_15);
                            }
                        }
                        if (charAt == 'p' || charAt == 'P') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_16);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_16);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_16);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_16);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_16);
                            }
                        }
                        if (charAt == 'q' || charAt == 'Q') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_17);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_17);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_17);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_17);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_17);
                            }
                        }
                        if (charAt == 'r' || charAt == 'R') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_18);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_18);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_18);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_18);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_18);
                            }
                        }
                        if (charAt == 's' || charAt == 'S') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_19);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_19);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_19);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_19);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_19);
                            }
                        }
                        if (charAt == 't' || charAt == 'T') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_20);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_20);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_20);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_20);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_20);
                            }
                        }
                        if (charAt == 'u' || charAt == 'U') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_21);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_21);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_21);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_21);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_21);
                            }
                        }
                        if (charAt == 'v' || charAt == 'V') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_22);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_22);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_22);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_22);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_22);
                            }
                        }
                        if (charAt == 'w' || charAt == 'W') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_23);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_23);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_23);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_23);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_23);
                            }
                        }
                        if (charAt == 'x' || charAt == 'X') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_24);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_24);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_24);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_24);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_24);
                            }
                        }
                        if (charAt == 'y' || charAt == 'Y') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_25);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_25);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_25);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_25);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_25);
                            }
                        }
                        // Last letter test. A character that matched none of these would already
                        // have taken the else branch, since only ASCII letters enter this block.
                        if (charAt == 'z' || charAt == 'Z') {
                            if (activity.photoCount == 1) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_26);
                            } else if (activity.photoCount == 2) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.b_26);
                            } else if (activity.photoCount == 3) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.c_26);
                            } else if (activity.photoCount == 4) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.d_26);
                            } else if (activity.photoCount == 5) {
                                activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.e_26);
                            }
                        }
                        // append the letter image to the right of the text built so far
                        Bitmap bitmap = activity.fullBitmap;
                        Bitmap bitmap2 = activity.backgroundBitmap;
                        // The new width is the sum of both widths, and the height is taken from
                        // the letter image alone. For example, a strip 90 wide and 100 high plus
                        // an 80 by 100 letter gives 170 by 100. A taller old strip is cut at the
                        // letter's height.
                        Bitmap createBitmap = Bitmap.createBitmap(bitmap2.getWidth() + bitmap.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        // The old strip is passed with offset (0, 0), and the letter is drawn at x
                        // equal to the old width, so the two sit side by side with no gap.
                        BitmapCanvas.canvasWithBitmap(createBitmap, bitmap, 0.0f, 0.0f, null).drawBitmap(bitmap2, bitmap.getWidth(), 0.0f, null);
                        // fullBitmap now refers to the new, wider bitmap. The strip grows by one
                        // letter per letter character.
                        activity.fullBitmap = createBitmap;
                        // Position advances after the append, in the letter branch as well as in
                        // the else branch. One character is consumed per loop pass either way.
                        activity.position++;
                        // Logs the new position under an empty tag after each appended letter.
                        Log.i("", "position=" + activity.position);
                    } else {
                        // Characters that are not ASCII letters are skipped: no image is appended,
                        // but position still moves. This keeps position in step with i for the
                        // completion check in onPostExecute.
                        activity.position++;
                    }
                    i++;
                }
                // No result is returned. The built strip is left in activity.fullBitmap for
                // onPostExecute to read.
                return null;
            }
        }
    }

    /**
     * Mode and activity are fixed for the task's lifetime. An AsyncTask instance can only be
     * executed once, so each load or text render needs a new TextImageTask.
     */
    public TextImageTask(CollageEditActivity3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread after doInBackground returns. The argument is always the null that
     * doInBackground returned.
     */
    @Override
    public final void onPostExecute(Object obj) {
        CollageEditActivity3 activity = this.activity;
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                // Dismisses the dialog that onPreExecute created for this mode, then redraws the
                // collage so the newly placed picture can appear.
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                return;
            }
            default: {
                Void result = (Void) obj;
                // The strip becomes a sticker only when position has reached the text length,
                // meaning every character was read. An empty text with position 0 also passes and
                // turns the current fullBitmap into a sticker. Otherwise no sticker is added and
                // fullBitmap and backgroundBitmap are not reset.
                if (d.j.length() == activity.position) {
                    // longer texts are scaled down more
                    if (d.j.length() <= 10) {
                        Bitmap bitmap = activity.fullBitmap;
                        // Integer halving of both sides: a 501 by 120 strip becomes 250 by 60.
                        activity.fullBitmap = activity.scaleBitmap(bitmap, bitmap.getWidth() / 2, activity.fullBitmap.getHeight() / 2);
                    } else if (d.j.length() == 11 || d.j.length() == 12 || d.j.length() == 13 || d.j.length() == 14 || d.j.length() == 15) {
                        Bitmap bitmap = activity.fullBitmap;
                        activity.fullBitmap = activity.scaleBitmap(bitmap, bitmap.getWidth() / 3, activity.fullBitmap.getHeight() / 3);
                    } else if (d.j.length() == 16 || d.j.length() == 17 || d.j.length() == 18 || d.j.length() == 19 || d.j.length() == 20) {
                        Bitmap bitmap = activity.fullBitmap;
                        activity.fullBitmap = activity.scaleBitmap(bitmap, bitmap.getWidth() / 4, activity.fullBitmap.getHeight() / 4);
                    } else {
                        Bitmap bitmap = activity.fullBitmap;
                        activity.fullBitmap = activity.scaleBitmap(bitmap, bitmap.getWidth() / 5, activity.fullBitmap.getHeight() / 5);
                    }
                    // The scaled strip becomes a sticker, added unselected so it does not start in
                    // a selected state.
                    ImageSticker imageSticker = new ImageSticker(activity.fullBitmap, activity.getResources());
                    activity.collageView.addItem(imageSticker);
                    imageSticker.selected = false;
                    // clipEnabled false separates this sticker from picture stickers, which set it
                    // to true.
                    imageSticker.clipEnabled = false;
                    activity.collageView.getImage().getWidth();
                    activity.collageView.getImage().getHeight();
                    // After the sticker has been added, the view is notified with the activity and
                    // redrawn.
                    activity.collageView.onItemAdded(activity);
                    activity.collageView.invalidate();
                    // Both bitmaps are reset to the fullspace resource so the next text run starts
                    // a fresh strip. That image stays at x = 0 as the leftmost part of every new
                    // strip, because appending keeps the old fullBitmap on the left.
                    activity.fullBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                    activity.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
                }
                // In this mode the task created no dialog itself. The null check covers the case
                // where the activity never created one.
                Dialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The superclass receives the same null result.
                super.onPostExecute(result);
                return;
            }
        }
    }
}
