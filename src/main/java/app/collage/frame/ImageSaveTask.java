/*
 * Saves an edited collage bitmap on a worker thread, then moves the user on to the share screen.
 * Each constructor records the editor, a context, the bitmap and an integer type code.
 * doInBackground crops the bitmap to the smallest rectangle holding every pixel whose ARGB value
 * is not zero, and builds a file name from the app name and the current time in the static
 * CollageApplication3.lastPath. It stores the boolean from c_2.a0 in success. onPostExecute casts
 * the editor back by the same code and dismisses its dialog. On success it sets
 * PhotoResultActivity.imagePath, starts SharePhotoActivity and finishes the editor; on failure it
 * shows a toast. The type code is the only link between construction and the two switches, so each
 * constructor's code must match the cast in both.
 */
package app.collage.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.collage.CollageApplication3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.c_2;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity4;
import com.belrorix.effects.view.SnapEffectActivity;

import java.util.Calendar;

/**
 * Runs as an AsyncTask with no input, progress or result values. onPreExecute and onPostExecute
 * run on the main thread, and doInBackground runs on a worker thread between them. All state
 * therefore passes through the instance fields and the static fields of other classes, never
 * through the Void parameters.
 */
public final class ImageSaveTask extends AsyncTask<Void, Void, Void> {
    /**
     * Starts false and is set only in doInBackground, from the return of c_2.a0. If the recorded
     * width or height is zero, that call is skipped, so onPostExecute sees false and shows the
     * failure toast.
     */
    public boolean success;
    // Selects which editor activity started this task
    public final int activityType;
    /**
     * Stored under the plain Activity type. Both switch statements cast it back to the concrete
     * editor that activityType selects. The casts hold because each constructor pairs its
     * parameter type with one fixed code.
     */
    public final Activity mainActivity;
    /**
     * Used for the app_name string, every toast, the network check, the custom tab and the
     * startActivity call. It is passed apart from the editor, so a caller may hand in the editor
     * itself or another context.
     */
    public final Context context;
    /**
     * Read once from the bitmap at construction. doInBackground only compares these sizes against
     * zero; the scan itself uses the live dimensions of currentBitmap.
     */
    public final int w;
    public final int h;
    /**
     * Holds the bitmap given to the constructor until doInBackground replaces it with the cropped
     * result. If no crop happens, it keeps the same bitmap. This is the bitmap passed to c_2.a0.
     */
    public Bitmap currentBitmap;

    /**
     * Assigns type code 17, which has no case of its own in either switch. Both doInBackground and
     * onPostExecute handle it in their default branches, which cast mainActivity to
     * CollageEditorActivity4.
     */
    public ImageSaveTask(CollageEditorActivity4 collage, Context ctx, Bitmap bit) {
        this.activityType = 17;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 7 to the imported CollageEditorActivity. In onPostExecute that case dismisses
     * progressDialog and has no try block, so an exception from the toast or startActivity leaves
     * onPostExecute.
     */
    public ImageSaveTask(CollageEditorActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 7;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 5 to the imported CollageEditActivity2. The class of the same simple name from
     * the other imported package gets code 16 instead, so the fully qualified parameter type
     * decides the code.
     */
    public ImageSaveTask(CollageEditActivity2 collage, Context ctx, Bitmap bit) {
        this.activityType = 5;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 11 to the fully qualified CollageEditorActivity. The imported class of the same
     * simple name gets code 7; overload resolution on the argument's static type picks which
     * constructor runs.
     */
    public ImageSaveTask(com.bramerel.collage.maker.phototool.CollageEditorActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 11;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 16 to the fully qualified CollageEditActivity2. Its onPostExecute case
     * dismisses savingDialog rather than a progressDialog.
     */
    public ImageSaveTask(com.bramerel.collage.maker.phototool.CollageEditActivity2 collage, Context ctx, Bitmap bit) {
        this.activityType = 16;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 1 to the imported CollageEditActivity, whose onPostExecute case dismisses
     * saveProgressDialog. The fully qualified CollageEditActivity gets code 12.
     */
    public ImageSaveTask(CollageEditActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 1;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 13 to the fully qualified CollageEditorActivity2. Its onPostExecute case
     * dismisses progressDialog and wraps the navigation in a try block.
     */
    public ImageSaveTask(com.bramerel.collage.maker.phototool.CollageEditorActivity2 collage, Context ctx, Bitmap bit) {
        this.activityType = 13;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 2. Only this editor's dialog field is named saveProgress, so case 2 in
     * onPostExecute reads that field and no other.
     */
    public ImageSaveTask(TextCollageEditorActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 2;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 9 to the imported CollageEditorActivity3. The fully qualified class of the same
     * simple name gets code 14.
     */
    public ImageSaveTask(CollageEditorActivity3 collage, Context ctx, Bitmap bit) {
        this.activityType = 9;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 12 to the fully qualified CollageEditActivity, whose case in onPostExecute
     * reads savingDialog.
     */
    public ImageSaveTask(com.bramerel.collage.maker.phototool.CollageEditActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 12;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }



    /**
     * Assigns code 8 to the imported CollageEditorActivity2, whose dialog is read from
     * progressDialog after the save.
     */
    public ImageSaveTask(CollageEditorActivity2 collage, Context ctx, Bitmap bit) {
        this.activityType = 8;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 6 to CollageEditActivity3. Case 6 in both switch statements casts mainActivity
     * back to that class.
     */
    public ImageSaveTask(CollageEditActivity3 collage, Context ctx, Bitmap bit) {
        this.activityType = 6;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 4, linking PhotoCollageTextActivity to the onPostExecute case that dismisses
     * its saveProgressDialog.
     */
    public ImageSaveTask(PhotoCollageTextActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 4;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 3. The EditorFragmentB argument is stored in the Activity-typed field, so case
     * 3 can call finish on it after casting back.
     */
    public ImageSaveTask(EditorFragmentB collage, Context ctx, Bitmap bit) {
        this.activityType = 3;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 14 to the fully qualified CollageEditorActivity3, whose savingDialog is
     * dismissed in onPostExecute.
     */
    public ImageSaveTask(com.bramerel.collage.maker.phototool.CollageEditorActivity3 collage, Context ctx, Bitmap bit) {
        this.activityType = 14;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }

    /**
     * Assigns code 15, linking PhotoCollageEditorActivity to the case that dismisses its
     * savingDialog and guards navigation with a try block.
     */
    public ImageSaveTask(PhotoCollageEditorActivity collage, Context ctx, Bitmap bit) {
        this.activityType = 15;
        this.mainActivity = collage;
        this.context = ctx;
        this.w = bit.getWidth();
        this.h = bit.getHeight();
        this.currentBitmap = bit;
    }


    /**
     * Assigns code 10 to CollageTextEditorActivity. The second argument serves only as the
     * context. The third is the bitmap that is measured here and later cropped and saved.
     */
    public ImageSaveTask(CollageTextEditorActivity collage, Context mainCollage, Bitmap bitmapBlank) {
        this.activityType = 10;
        this.mainActivity = collage;
        this.context = mainCollage;
        this.w = bitmapBlank.getWidth();
        this.h = bitmapBlank.getHeight();
        this.currentBitmap = bitmapBlank;

    }

    /**
     * Assigns code 0. Both the editor and the context are typed as SnapEffectActivity, so a caller
     * can pass one instance twice. Case 0 in onPostExecute reads its progressDialog and guards the
     * navigation with a try block.
     */
    public ImageSaveTask(SnapEffectActivity snapEffects, SnapEffectActivity context, Bitmap mainMirrorImageBitmap) {
        this.activityType = 0;
        this.mainActivity = snapEffects;
        this.context = context;
        this.w = mainMirrorImageBitmap.getWidth();
        this.h = mainMirrorImageBitmap.getHeight();
        this.currentBitmap = mainMirrorImageBitmap;
    }

    // Each case trims the transparent border of the bitmap and saves it under a timestamped name
    @Override
    public final Void doInBackground(Void... params) {
        // The cases differ only in the editor class they cast mainActivity to. Code 17, and any
        // value outside 0 to 16, falls to default, which casts to CollageEditorActivity4; an
        // editor of another class there would throw ClassCastException.
        switch (this.activityType) {
            case 0:
                // When the constructor saw a zero width or height, the whole case is skipped. It
                // returns null with success still false, which onPostExecute reports as "Saving
                // Failed".
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    // The minimums start at the full width and height and the maximums at zero, so
                    // the first content pixel found overwrites all four. If no content is found
                    // the bounds stay crossed, which the size check below detects.
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    // Scans column by column, calling getPixel once per pixel on the worker
                    // thread. A 1000 by 1000 bitmap costs a million calls before any crop happens.
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // Only a pixel whose whole ARGB int is zero, fully transparent black,
                            // counts as empty. A fully transparent pixel with any colour bits set
                            // still widens the box.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Worked example: in a 4x3 bitmap whose only non-zero pixels are (1,0) and
                    // (2,2), minX is 1, maxX is 2, minY is 0 and maxY is 2. That gives cropWidth 2
                    // and cropHeight 3, and the crop starts at (1,0).
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    // A fully empty bitmap gives sizes that are not positive. In that case the
                    // crop is skipped and the original bitmap is saved uncropped, because
                    // createBitmap rejects sizes that are not positive.
                    if (cropWidth > 0 && cropHeight > 0) {
                        // Copies just the bounding box. When content exists, minX and minY lie
                        // inside the bitmap and the sizes reach only to the last content pixel, so
                        // the region stays within the source.
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    // From here on, the bitmap to be saved is the crop, and the field keeps
                    // pointing at it after the task ends.
                    this.currentBitmap = temp;
                    // Builds a bare name with no folder or extension: the app_name string, an
                    // underscore and the current time in milliseconds. For an app name of Demo and
                    // a clock reading of 123456 ms, the name is Demo_123456. onPostExecute
                    // rebuilds the full path from this static field.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    SnapEffectActivity snapEffectActivity = (SnapEffectActivity) this.mainActivity;
                    snapEffectActivity.getApplicationContext();
                    // The return of c_2.a0 on the shared name and the cropped bitmap is the only
                    // thing that decides success and, with it, the branch taken in onPostExecute.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 1 serves the imported CollageEditActivity; the crop, naming and save steps
            // match case 0, and only the cast differs.
            case 1:
                // A bitmap with a recorded width of 0 never reaches the scan, so the later
                // getPixel calls always have at least one column to read.
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // The test compares the whole colour int, so a pixel with alpha as low
                            // as 1 is treated as content and kept inside the crop.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Traced for an empty 4 by 3 bitmap, minX stays 4 and maxX stays 0, so
                    // cropWidth is 0 - 4 + 1 = -3. Likewise cropHeight is 0 - 3 + 1 = -2, and the
                    // check below keeps the uncropped bitmap.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // lastPath is a static field shared by every task. If another ImageSaveTask
                    // sets it between this doInBackground and this onPostExecute, the imagePath
                    // built later uses the other task's name.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditActivity collageEditActivity = (CollageEditActivity) this.mainActivity;
                    collageEditActivity.getApplicationContext();
                    // AsyncTask makes field writes done in doInBackground visible to onPostExecute
                    // on the main thread, so success needs no extra synchronisation.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 2 serves TextCollageEditorActivity and follows the same crop-then-save steps.
            case 2:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // If the bitmap's only content pixel is (3,2), all four bounds settle
                            // on 3 and 2. The box is then 1 by 1 at column 3, row 2.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    // When the pixels at (0,0) and at the opposite corner are both non-zero, the
                    // box spans the whole bitmap. createBitmap is still called, with the full
                    // region.
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // Two saves that read the same millisecond produce the same lastPath, since
                    // the name holds nothing else that varies.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    TextCollageEditorActivity textCollageEditorActivity = (TextCollageEditorActivity) this.mainActivity;
                    textCollageEditorActivity.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 3 serves EditorFragmentB; its save steps are the same as those of the other
            // cases.
            case 3:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    // Because i only grows, minX is fixed at the first column that holds content.
                    // The other three bounds keep updating as later columns are read.
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Example: a 10 by 10 bitmap with content only in columns 2 to 7 and rows 4 to
                    // 5 gives cropWidth 7 - 2 + 1 = 6 and cropHeight 5 - 4 + 1 = 2. The crop
                    // starts at (2,4).
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // getString runs here on the worker thread and only reads the app_name
                    // resource to build the name.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    EditorFragmentB collageEditorventerActivity2 = (EditorFragmentB) this.mainActivity;
                    collageEditorventerActivity2.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 4 serves PhotoCollageTextActivity.
            case 4:
                // The guard uses the sizes recorded at construction, not the current size of
                // currentBitmap. Because that field is public, the two can differ if it is
                // replaced before execution.
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // With content only at the bottom-right pixel of a 5 by 4 bitmap, the bounds
                    // are minX = maxX = 4 and minY = maxY = 3. That gives a 1 by 1 crop at (4,3).
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    PhotoCollageTextActivity photoCollageTextActivity = (PhotoCollageTextActivity) this.mainActivity;
                    photoCollageTextActivity.getApplicationContext();
                    // The assignment replaces any earlier value of success, so a task object run
                    // once reports only this save.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 5 serves the imported CollageEditActivity2, paired with code 5 in its
            // constructor.
            case 5:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    // The loop bounds are read from temp on each pass. temp is still the uncropped
                    // bitmap here, so the whole image is scanned.
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // A 6 by 6 bitmap whose content leaves a one-pixel empty border gives bounds 1
                    // to 4 on both axes. The result is a 4 by 4 crop starting at (1,1).
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditActivity2 collageEditActivity2 = (CollageEditActivity2) this.mainActivity;
                    collageEditActivity2.getApplicationContext();
                    // Only the bitmap and the shared name go to c_2.a0; the editor instance takes
                    // no part in the save call.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 6 serves CollageEditActivity3.
            case 6:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // Each non-zero pixel is checked against all four bounds, so a pixel
                            // can widen the box on both axes at once.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // When content exists, maxX is at most width - 1 and minX at least 0, so
                    // cropWidth never exceeds the bitmap width; the same holds for cropHeight and
                    // the height.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // The timestamp is read after the crop, so the name reflects when the save
                    // started, not when the task was created.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditActivity3 collageEditActivity3 = (CollageEditActivity3) this.mainActivity;
                    collageEditActivity3.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 7 serves the imported CollageEditorActivity, whose constructor assigns code 7.
            case 7:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // Content in a single column, for example column 0 rows 0 to 9 of a 10
                            // by 10 bitmap, gives a 1 by 10 crop.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // If only one pixel row holds content, maxY equals minY and cropHeight is
                    // exactly 1.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.mainActivity;
                    collageEditorActivity.getApplicationContext();
                    // success becomes whatever c_2.a0 returns; no exception handling surrounds
                    // this call in any case.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 8 serves the imported CollageEditorActivity2.
            case 8:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // For a 1 by 1 bitmap whose single pixel is zero, minX is 1 and maxX is 0, so
                    // cropWidth is 0. The crop is skipped and the 1 by 1 bitmap is saved as is.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // The name is written before c_2.a0 runs, so lastPath changes even when the
                    // save then reports failure.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditorActivity2 editor2 = (CollageEditorActivity2) this.mainActivity;
                    editor2.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 9 serves the imported CollageEditorActivity3, matched with code 9.
            case 9:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // A 1 by 5 bitmap with every pixel non-zero gives bounds 0 to 0 and 0 to 4.
                    // The crop is 1 by 5, the original size.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // onPostExecute appends ".PNG" and prefixes PHOTO_FOLDER to this value, so no
                    // extension is added here.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditorActivity3 editor3 = (CollageEditorActivity3) this.mainActivity;
                    editor3.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 10 serves CollageTextEditorActivity, built by the constructor that assigns code
            // 10.
            case 10:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            // Pixels are read as packed ARGB ints; no colour is decoded, only
                            // compared against zero.
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Content in columns 3 and 8 only, with nothing between them, still gives
                    // cropWidth 8 - 3 + 1 = 6. Empty space inside the box is kept.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageTextEditorActivity collageEditActivity2 = (CollageTextEditorActivity) this.mainActivity;
                    collageEditActivity2.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 11 serves the fully qualified CollageEditorActivity, matched with code 11.
            case 11:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // The crop keeps every pixel of the source inside the box; nothing outside the
                    // outermost content rows and columns survives.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // The app_name resource is read through the context field, not through the
                    // editor, so the two constructor arguments may be different objects.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    com.bramerel.collage.maker.phototool.CollageEditorActivity collageEditorActivity2 = (com.bramerel.collage.maker.phototool.CollageEditorActivity) this.mainActivity;
                    collageEditorActivity2.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 12 serves the fully qualified CollageEditActivity.
            case 12:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Bounds of minX 2 and maxX 2 mean a single content column, giving cropWidth
                    // 1.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // lastPath is overwritten on every run, so only the most recent save's name
                    // remains in the static field.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    com.bramerel.collage.maker.phototool.CollageEditActivity collageEditActivity3 = (com.bramerel.collage.maker.phototool.CollageEditActivity) this.mainActivity;
                    collageEditActivity3.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 13 serves the fully qualified CollageEditorActivity2, matched with code 13.
            case 13:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // A bitmap of width 3 with content in columns 0 and 2 gives cropWidth 3, so no
                    // columns are removed.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // The string starts by concatenating an empty string and then the resource
                    // text, so the name begins directly with the app name.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    com.bramerel.collage.maker.phototool.CollageEditorActivity2 collageEditorActivity22 = (com.bramerel.collage.maker.phototool.CollageEditorActivity2) this.mainActivity;
                    collageEditorActivity22.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 14 serves the fully qualified CollageEditorActivity3.
            case 14:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // For an 8 by 8 bitmap with content only in row 7, cropHeight is 7 - 7 + 1 =
                    // 1. The crop keeps only that bottom row's width span.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    com.bramerel.collage.maker.phototool.CollageEditorActivity3 collageEditorActivity3 = (com.bramerel.collage.maker.phototool.CollageEditorActivity3) this.mainActivity;
                    collageEditorActivity3.getApplicationContext();
                    // The returned value is the sole signal read later; no other field records how
                    // the save went.
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 15 serves PhotoCollageEditorActivity, matched with code 15.
            case 15:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // For a 2 by 2 bitmap where only (0,1) and (1,0) are non-zero, both axes span
                    // 0 to 1. The crop is the full 2 by 2.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // The epoch-millisecond suffix grows by 1000 each second, so names from later
                    // saves sort after earlier ones when compared as strings of equal length.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    PhotoCollageEditorActivity photoCollageEditorActivity = (PhotoCollageEditorActivity) this.mainActivity;
                    photoCollageEditorActivity.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Case 16 serves the fully qualified CollageEditActivity2.
            case 16:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // Content from column 1 to column 1 and rows 0 to 3 gives a 1 by 4 crop at
                    // (1,0).
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    com.bramerel.collage.maker.phototool.CollageEditActivity2 collageEditActivity22 = (com.bramerel.collage.maker.phototool.CollageEditActivity2) this.mainActivity;
                    collageEditActivity22.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
            // Reached by code 17, which only the CollageEditorActivity4 constructor assigns. Any
            // other code outside 0 to 16 would also land here and fail at the cast below.
            default:
                if (this.w != 0 && this.h != 0) {
                    Bitmap temp = this.currentBitmap;
                    int minX = temp.getWidth();
                    int minY = temp.getHeight();
                    int maxX = 0;
                    int maxY = 0;
                    for (int i = 0; i < temp.getWidth(); i++) {
                        for (int j = 0; j < temp.getHeight(); j++) {
                            if (temp.getPixel(i, j) != 0) {
                                if (minY > j) {
                                    minY = j;
                                }
                                if (maxY < j) {
                                    maxY = j;
                                }
                                if (minX > i) {
                                    minX = i;
                                }
                                if (maxX < i) {
                                    maxX = i;
                                }
                            }
                        }
                    }
                    // The default branch computes the crop exactly as the numbered cases do, so a
                    // 4 by 3 bitmap with content at (1,0) and (2,2) is again cut to 2 by 3.
                    int cropWidth = maxX - minX + 1;
                    int cropHeight = maxY - minY + 1;
                    if (cropWidth > 0 && cropHeight > 0) {
                        temp = Bitmap.createBitmap(temp, minX, minY, cropWidth, cropHeight);
                    }
                    this.currentBitmap = temp;
                    // As in every case, this write to the shared static name is what onPostExecute
                    // later reads to build imagePath.
                    CollageApplication3.lastPath = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
                    CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.mainActivity;
                    collageEditorActivity4.getApplicationContext();
                    this.success = c_2.a0(CollageApplication3.lastPath, this.currentBitmap);
                }
                return null;
        }
    }


    /**
     * Runs on the main thread before doInBackground. Every case, default included, only calls the
     * superclass method, so the dialogs dismissed in onPostExecute are not created by this class.
     */
    @Override
    public final void onPreExecute() {
        switch (this.activityType) {
            case 0:
                super.onPreExecute();
                break;
            case 1:
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                break;
            case 3:
                super.onPreExecute();
                break;
            case 4:
                super.onPreExecute();
                break;
            case 5:
                super.onPreExecute();
                break;
            case 6:
                super.onPreExecute();
                break;
            case 7:
                super.onPreExecute();
                break;
            case 8:
                super.onPreExecute();
                break;
            case 9:
                super.onPreExecute();
                break;
            case 10:
                super.onPreExecute();
                break;
            case 11:
                super.onPreExecute();
                break;
            case 12:
                super.onPreExecute();
                break;
            case 13:
                super.onPreExecute();
                break;
            case 14:
                super.onPreExecute();
                break;
            case 15:
                super.onPreExecute();
                break;
            case 16:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }


    /**
     * Runs on the main thread once doInBackground returns. The Void argument is null, because
     * doInBackground returns null on every path, and it is only passed on to super.
     */
    @Override
    public final void onPostExecute(Void totalTaskResult) {

        // Dispatches on the same code as doInBackground. Each case reads the dialog field that its
        // editor class declares, and the field names differ between editors.
        switch (this.activityType) {
            case 0:
                // Case 0 casts back to SnapEffectActivity, matching the constructor that assigned
                // code 0.
                SnapEffectActivity snapEffectActivity = (SnapEffectActivity) this.mainActivity;
                Dialog dialog = snapEffectActivity.progressDialog;
                // Skips the dismiss when the editor never created a dialog. Because this step
                // comes before the success test, the dialog closes on both outcomes.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (this.success) {
                    // Any exception from the toast, the path assignment or the navigation is
                    // caught and dropped. If startActivity throws, finish is never reached and the
                    // editor stays open with no message.
                    try {
                        Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                        // Builds the full path from the shared name. With lastPath Demo_123456,
                        // imagePath becomes PHOTO_FOLDER + "/Demo_123456.PNG". It is assigned
                        // before startActivity, so code in the started screen that reads it sees
                        // this save's path.
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        // Both branches start SharePhotoActivity and finish the editor. The
                        // network result only decides whether openCustomTab is also called, and
                        // that call comes after finish.
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            snapEffectActivity.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            snapEffectActivity.finish();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // On failure nothing is started or finished, so the editor stays on screen
                    // after this toast.
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 1 has no try block, and neither do cases 2 through 10. An exception from the
            // toast or startActivity in these cases propagates out of onPostExecute.
            case 1:
                CollageEditActivity collageEditActivity = (CollageEditActivity) this.mainActivity;
                // The imported CollageEditActivity keeps its dialog in saveProgressDialog.
                Dialog dialog2 = collageEditActivity.saveProgressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    // When the check returns true, the custom tab opens in addition to
                    // SharePhotoActivity, not instead of it.
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 2 casts back to TextCollageEditorActivity and reads its saveProgress field.
            case 2:
                TextCollageEditorActivity textCollageEditorActivity = (TextCollageEditorActivity) this.mainActivity;
                Dialog dialog3 = textCollageEditorActivity.saveProgress;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    // The path is assigned only on success, so a failed save leaves
                    // PhotoResultActivity.imagePath at whatever value it held before.
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        textCollageEditorActivity.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        textCollageEditorActivity.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 3 casts back to EditorFragmentB.
            case 3:
                EditorFragmentB collageEditorventerActivity4 = (EditorFragmentB) this.mainActivity;
                // For K0235622 the dialog field is saveProgressDialog.
                Dialog dialog4 = collageEditorventerActivity4.saveProgressDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    // Both branches call finish on the editor, so after a successful save the user
                    // does not return to it with the back key.
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorventerActivity4.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorventerActivity4.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 4 casts back to PhotoCollageTextActivity and dismisses its saveProgressDialog.
            case 4:
                PhotoCollageTextActivity photoCollageTextActivity = (PhotoCollageTextActivity) this.mainActivity;
                Dialog dialog5 = photoCollageTextActivity.saveProgressDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        photoCollageTextActivity.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        photoCollageTextActivity.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 5 casts back to the imported CollageEditActivity2, whose dialog field is
            // progressDialog.
            case 5:
                CollageEditActivity2 collageEditActivity2 = (CollageEditActivity2) this.mainActivity;
                Dialog dialog6 = collageEditActivity2.progressDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity2.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity2.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 6 casts back to CollageEditActivity3 and dismisses its progressDialog.
            case 6:
                CollageEditActivity3 collageEditActivity3 = (CollageEditActivity3) this.mainActivity;
                Dialog dialog7 = collageEditActivity3.progressDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity3.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditActivity3.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 7 casts back to the imported CollageEditorActivity; the field read is
            // progressDialog.
            case 7:
                CollageEditorActivity collageEditorActivity2 = (CollageEditorActivity) this.mainActivity;
                Dialog dialog8 = collageEditorActivity2.progressDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity2.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity2.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 8 casts back to the imported CollageEditorActivity2 and reads its
            // progressDialog.
            case 8:
                CollageEditorActivity2 collageEditorActivity22 = (CollageEditorActivity2) this.mainActivity;
                Dialog dialog9 = collageEditorActivity22.progressDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity22.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity22.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 9 casts back to the imported CollageEditorActivity3.
            case 9:
                CollageEditorActivity3 collageEditorActivity32 = (CollageEditorActivity3) this.mainActivity;
                Dialog dialog10 = collageEditorActivity32.progressDialog;
                if (dialog10 != null) {
                    dialog10.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity32.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageEditorActivity32.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 10 casts back to CollageTextEditorActivity, whose dialog is progressDialog.
            case 10:
                CollageTextEditorActivity collageTextEditorActivity = (CollageTextEditorActivity) this.mainActivity;
                Dialog dialog11 = collageTextEditorActivity.progressDialog;
                if (dialog11 != null) {
                    dialog11.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                    if (CollageApplication3.isNetworkAvailable(this.context)) {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageTextEditorActivity.finish();
                        GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                    } else {
                        this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                        collageTextEditorActivity.finish();
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 11 casts back to the fully qualified CollageEditorActivity, whose dialog is
            // saveProgressDialog.
            case 11:
                com.bramerel.collage.maker.phototool.CollageEditorActivity collageEditorActivity3 = (com.bramerel.collage.maker.phototool.CollageEditorActivity) this.mainActivity;
                Dialog dialog12 = collageEditorActivity3.saveProgressDialog;
                if (dialog12 != null) {
                    dialog12.dismiss();
                }
                if (this.success) {
                    // As in case 0, the success toast sits inside the try block, so an exception
                    // it raised would also skip the navigation.
                    try {
                        Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity3.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity3.finish();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 12 casts back to the fully qualified CollageEditActivity and reads
            // savingDialog.
            case 12:
                com.bramerel.collage.maker.phototool.CollageEditActivity collageEditActivity4 = (com.bramerel.collage.maker.phototool.CollageEditActivity) this.mainActivity;
                Dialog dialog13 = collageEditActivity4.savingDialog;
                if (dialog13 != null) {
                    dialog13.dismiss();
                }
                if (this.success) {
                    // From case 12 on, the success toast is shown before the try block. It
                    // therefore appears even if the navigation that follows throws and is silently
                    // caught.
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditActivity4.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditActivity4.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 13 casts back to the fully qualified CollageEditorActivity2, whose dialog is
            // progressDialog.
            case 13:
                com.bramerel.collage.maker.phototool.CollageEditorActivity2 collageEditorActivity23 = (com.bramerel.collage.maker.phototool.CollageEditorActivity2) this.mainActivity;
                Dialog dialog14 = collageEditorActivity23.progressDialog;
                if (dialog14 != null) {
                    dialog14.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity23.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity23.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;


            // Case 14 casts back to the fully qualified CollageEditorActivity3 and dismisses its
            // savingDialog.
            case 14:
                com.bramerel.collage.maker.phototool.CollageEditorActivity3 collageEditorActivity33 = (com.bramerel.collage.maker.phototool.CollageEditorActivity3) this.mainActivity;
                Dialog dialog15 = collageEditorActivity33.savingDialog;
                if (dialog15 != null) {
                    dialog15.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity33.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity33.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 15 casts back to PhotoCollageEditorActivity; its dialog is savingDialog.
            case 15:
                PhotoCollageEditorActivity photoCollageEditorActivity = (PhotoCollageEditorActivity) this.mainActivity;
                Dialog photoCollageDialog = photoCollageEditorActivity.savingDialog;
                if (photoCollageDialog != null) {
                    photoCollageDialog.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            photoCollageEditorActivity.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            photoCollageEditorActivity.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Case 16 casts back to the fully qualified CollageEditActivity2, again reading
            // savingDialog.
            case 16:
                com.bramerel.collage.maker.phototool.CollageEditActivity2 collageEditActivity24 = (com.bramerel.collage.maker.phototool.CollageEditActivity2) this.mainActivity;
                Dialog dialog16 = collageEditActivity24.savingDialog;
                if (dialog16 != null) {
                    dialog16.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditActivity24.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditActivity24.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
            // Handles code 17 from the CollageEditorActivity4 constructor, and would also handle
            // any code outside 0 to 16. It dismisses savingDialog and uses the same
            // toast-then-guarded-navigation order as cases 12 to 16.
            default:
                CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.mainActivity;
                Dialog dialog17 = collageEditorActivity4.savingDialog;
                if (dialog17 != null) {
                    dialog17.dismiss();
                }
                if (this.success) {
                    Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
                    try {
                        PhotoResultActivity.imagePath = CollageApplication3.PHOTO_FOLDER + "/" + CollageApplication3.lastPath + ".PNG";
                        if (CollageApplication3.isNetworkAvailable(this.context)) {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity4.finish();
                            GlobleDataClass.openCustomTab(this.context, "https://arcade.example/start");
                        } else {
                            this.context.startActivity(new Intent(this.context, SharePhotoActivity.class));
                            collageEditorActivity4.finish();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
                }
                super.onPostExecute(totalTaskResult);
                break;
        }
    }
}
