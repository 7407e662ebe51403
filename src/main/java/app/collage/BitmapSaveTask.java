/*
 * Runs one of eleven jobs in AsyncTask's fixed order. onPreExecute builds and shows a
 * non-cancelable progress dialog on the UI thread, doInBackground does the work on a worker
 * thread, and onPostExecute returns to the UI thread with the result. For the save types, the path
 * field written on the activity during doInBackground is the only link to onPostExecute, which
 * reads it back to launch the next task. Their background result is null and unused. The activity
 * passed in must be the class its type casts to, or that callback throws ClassCastException.
 */
package app.collage;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

import tags.ImageTag;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Background task whose behaviour is chosen by taskType. Type 0 loads the photo with an effect for
 * EffectSelectActivity. Every other type writes the payload bitmap as a PNG into the shared temp
 * folder, records the file path on the activity and recycles one of the activity's cached bitmaps.
 * onPostExecute then starts a follow-up task on that path.
 */
public final class BitmapSaveTask extends AsyncTask {
    /**
     * Picks the branch in all three callbacks. Values 0 to 9 select a named branch, and any other
     * value, negative ones included, falls to default, which expects a CollageTextEditorActivity.
     */
    public final int taskType;
    /**
     * The screen this task serves. Each branch casts it to one concrete class and reads or writes
     * that class's public fields directly, so the task and the activity share those fields while
     * it runs.
     */
    public final Activity activity;
    // The bitmap to save, or the progress dialog for task type 0
    public Object payload;

    /**
     * Constructor for the save types, where bitmap becomes the payload written as PNG. If taskType
     * 0 is passed here instead, onPreExecute replaces the bitmap with the progress dialog before
     * doInBackground runs.
     */
    public BitmapSaveTask(Activity activity, Bitmap bitmap, int taskType) {
        super();
        this.taskType = taskType;
        this.activity = activity;
        this.payload = bitmap;
    }

    /**
     * Type 0 expects ImageTag arguments and returns the bitmap loaded for the first one. All save
     * types receive String arguments they never read, write the payload to a new file and return
     * null.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Activity activity = this.activity;
        switch (this.taskType) {
            case 0:
                ImageTag[] taskTagArr = (ImageTag[]) objArr;
                // Only the first tag is used, so an empty argument array throws
                // ArrayIndexOutOfBoundsException. The loaded bitmap, null or not, is passed on to
                // onPostExecute.
                return ((EffectSelectActivity) activity).bitmapLoader.load(taskTagArr[0]);
            case 1:
                String[] paths = (String[]) objArr;
                CollageEditActivity context = (CollageEditActivity) activity;
                // All save branches write into the same temp folder under CollageApplication3.PHOTO_FOLDER.
                File dir = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                // The file name is temp_ followed by the current millisecond clock value, so saves
                // made at different milliseconds get different files in the one shared folder.
                String tempname = "temp_" + Calendar.getInstance().getTimeInMillis();
                // mkdirs also creates missing parent folders. If the folder still cannot be made,
                // the FileOutputStream below throws and the catch handles it.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, tempname + "..png");
                try {
                    // The path is recorded before the stream opens. So even when the write fails,
                    // tempPath is non-null and onPostExecute still starts PhotoLoadTask on that
                    // path.
                    context.tempPath = file.getAbsolutePath();
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fos);
                        // PNG is lossless, so the quality value 100 has no effect. The finally
                        // block closes the stream even when compress throws.
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                }
                catch (Exception e) {
                    // Any failure here, such as a null or recycled payload or an unwritable
                    // folder, is only logged. The method goes on to free the cached bitmap and
                    // return null.
                    e.printStackTrace();
                    File outputDir = CollageEditActivity.workFolder;
                    context.getClass();
                }
                // This runs whether or not the write succeeded and clears the field afterwards.
                // Later code that checks the field for null sees the bitmap as gone. The recycle
                // itself happens on the worker thread.
                Bitmap bmp = context.cachedBitmap;
                if (bmp != null) {
                    bmp.recycle(); context.cachedBitmap = null;
                }
                return null;
            // Same steps as type 1 for TextCollageEditorActivity. The file path goes to lastPath
            // and cachedBitmap is the bitmap freed.
            case 2:
                String[] outPath = (String[]) objArr;
                TextCollageEditorActivity context2 = (TextCollageEditorActivity) activity;
                File tempDir = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String tempname2 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                File outFile = new File(tempDir, tempname2 + "..png");

                try {
                    // Set before writing, as in type 1, so ImageLoadTask is started afterwards
                    // even if the write failed.
                    context2.lastPath = outFile.getAbsolutePath();
                    FileOutputStream fos = new FileOutputStream(outFile);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    File f = TextCollageEditorActivity.tempDir;
                    context2.getClass();
                }

                Bitmap bmp2 = context2.cachedBitmap;
                if (bmp2 != null) {
                    bmp2.recycle(); context2.cachedBitmap = null;
                }

                return null;
            // Same save for EditorFragmentB, cast from the Activity field. The path is recorded in
            // savedPath and its cachedBitmap is freed.
            case 3:
                String[] tags4 = (String[]) objArr;
                EditorFragmentB frag = (EditorFragmentB) activity;
                File dirs = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!dirs.exists()) {
                    dirs.mkdirs();
                }
                File partPath = new File(dirs, stamp + "..png");

                try {
                    frag.savedPath = partPath.getAbsolutePath();
                    FileOutputStream fos = new FileOutputStream(partPath);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    File f4 = EditorFragmentB.tempDir;
                    frag.getClass();
                }

                Bitmap bmp4 = frag.cachedBitmap;
                if (bmp4 != null) {
                    bmp4.recycle(); frag.cachedBitmap = null;
                }

                return null;
            // PhotoCollageTextActivity keeps the path in savedPath, and the bitmap freed
            // afterwards is pendingBitmap.
            case 4:
                String[] tags5 = (String[]) objArr;
                PhotoCollageTextActivity activity5 = (PhotoCollageTextActivity) activity;
                File f5 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp5 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f5.exists()) {
                    f5.mkdirs();
                }
                File saveFile = new File(f5, stamp5 + "..png");

                try {
                    activity5.savedPath = saveFile.getAbsolutePath();
                    FileOutputStream out = new FileOutputStream(saveFile);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    File f6 = PhotoCollageTextActivity.outputDir;
                    activity5.getClass();
                }

                Bitmap bmp5 = activity5.pendingBitmap;
                if (bmp5 != null) {
                    bmp5.recycle(); activity5.pendingBitmap = null;
                }

                return null;
            // CollageEditActivity2 records the path in savePath and has savedBitmap freed.
            case 5:
                String[] tags6 = (String[]) objArr;
                CollageEditActivity2 act6 = (CollageEditActivity2) activity;
                File f7 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp6 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f7.exists()) {
                    f7.mkdirs();
                }
                File target6 = new File(f7, stamp6 + "..png");

                try {
                    act6.savePath = target6.getAbsolutePath();
                    FileOutputStream out6 = new FileOutputStream(target6);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out6);
                        out6.flush();
                    } finally {
                        out6.close();
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                    File p6 = CollageEditActivity2.tempDir;
                    act6.getClass();
                }

                Bitmap bmp6 = act6.savedBitmap;
                if (bmp6 != null) {
                    bmp6.recycle(); act6.savedBitmap = null;
                }

                return null;
            // CollageEditActivity3 records the path in savePath and has cachedBitmap freed.
            case 6:
                String[] tags7 = (String[]) objArr;
                CollageEditActivity3 act7 = (CollageEditActivity3) activity;
                File f8 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp7 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f8.exists()) {
                    f8.mkdirs();
                }
                File target7 = new File(f8, stamp7 + "..png");

                try {
                    act7.savePath = target7.getAbsolutePath();
                    FileOutputStream out7 = new FileOutputStream(target7);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out7);
                        out7.flush();
                    } finally {
                        out7.close();
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                    File p7 = CollageEditActivity3.outputDir;
                    act7.getClass();
                }

                Bitmap bmp7 = act7.cachedBitmap;
                if (bmp7 != null) {
                    bmp7.recycle(); act7.cachedBitmap = null;
                }

                return null;
            // CollageEditorActivity records the path in savePath, and the bitmap freed is
            // loadedBitmap.
            case 7:
                String[] tags8 = (String[]) objArr;
                CollageEditorActivity act8 = (CollageEditorActivity) activity;
                File f9 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp8 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f9.exists()) {
                    f9.mkdirs();
                }
                File target8 = new File(f9, stamp8 + "..png");

                try {
                    act8.savePath = target8.getAbsolutePath();
                    FileOutputStream out8 = new FileOutputStream(target8);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out8);
                        out8.flush();
                    } finally {
                        out8.close();
                    }
                } catch (Exception e9) {
                    e9.printStackTrace();
                    File p8 = CollageEditorActivity.outputDir;
                    act8.getClass();
                }

                Bitmap bmp8 = act8.loadedBitmap;
                if (bmp8 != null) {
                    bmp8.recycle(); act8.loadedBitmap = null;
                }

                return null;
            // CollageEditorActivity2 records the path in imagePath, and the bitmap freed is
            // spareBitmap.
            case 8:
                String[] tags9 = (String[]) objArr;
                CollageEditorActivity2 act9 = (CollageEditorActivity2) activity;
                File f10 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp9 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f10.exists()) {
                    f10.mkdirs();
                }
                File target9 = new File(f10, stamp9 + "..png");

                try {
                    act9.imagePath = target9.getAbsolutePath();
                    FileOutputStream out9 = new FileOutputStream(target9);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out9);
                        out9.flush();
                    } finally {
                        out9.close();
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                    File p9 = CollageEditorActivity2.tempDirectory;
                    act9.getClass();
                }

                Bitmap bmp9 = act9.spareBitmap;
                if (bmp9 != null) {
                    bmp9.recycle(); act9.spareBitmap = null;
                }

                return null;
            // CollageEditorActivity3 records the path in savePath and has cachedBitmap freed.
            case 9:
                String[] tags10 = (String[]) objArr;
                CollageEditorActivity3 act10 = (CollageEditorActivity3) activity;
                File f11 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp10 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f11.exists()) {
                    f11.mkdirs();
                }
                File target10 = new File(f11, stamp10 + "..png");

                try {
                    act10.savePath = target10.getAbsolutePath();
                    FileOutputStream out10 = new FileOutputStream(target10);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out10);
                        out10.flush();
                    } finally {
                        out10.close();
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                    File p10 = CollageEditorActivity3.tempDir;
                    act10.getClass();
                }

                Bitmap bmp10 = act10.cachedBitmap;
                if (bmp10 != null) {
                    bmp10.recycle(); act10.cachedBitmap = null;
                }

                return null;
            // Reached for taskType 10 and above and for negative values. CollageTextEditorActivity
            // records the path in savePath and has savedBitmap freed.
            default:
                String[] tags11 = (String[]) objArr;
                CollageTextEditorActivity act11 = (CollageTextEditorActivity) activity;
                File f12 = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
                String stamp11 = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!f12.exists()) {
                    f12.mkdirs();
                }
                File target11 = new File(f12, stamp11 + "..png");

                try {
                    act11.savePath = target11.getAbsolutePath();
                    FileOutputStream out11 = new FileOutputStream(target11);
                    try {
                        ((Bitmap) this.payload).compress(Bitmap.CompressFormat.PNG, 100, out11);
                        out11.flush();
                    } finally {
                        out11.close();
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    File p11 = CollageTextEditorActivity.cacheDir;
                    act11.getClass();
                }

                Bitmap bmp11 = act11.savedBitmap;
                if (bmp11 != null) {
                    bmp11.recycle(); act11.savedBitmap = null;
                }

                return null;
        }
    }

    /**
     * Type 0 shows the loaded bitmap and closes its dialog. Every other type ignores the null
     * result. When its path field is non-null, it starts the matching follow-up task, passing the
     * path both to the constructor and as the single execute argument. This method never dismisses
     * the dialogs those types stored on their activities.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                Bitmap result11 = (Bitmap) obj;
                // A null load result leaves effectView showing its previous image, but the dialog
                // is still dismissed below.
                if (result11 != null) {
                    ((EffectSelectActivity) this.activity).effectView.setBitmap(result11);
                }
                // payload holds a ProgressDialog at this point only because onPreExecute for type
                // 0 stored it there. If onPreExecute never ran, payload is null and the dismiss is
                // skipped.
                Dialog dialog11 = (ProgressDialog) this.payload;
                if (dialog11 != null) {
                    dialog11.dismiss();
                }
                return;
            case 1:
                Bitmap bitmap13 = (Bitmap) obj;
                CollageEditActivity editor1 = (CollageEditActivity) this.activity;
                try {
                    // A null path means no file was recorded, and then nothing follows the save.
                    if (editor1.tempPath != null) {
                        new PhotoLoadTask(editor1, editor1.tempPath, 0).execute(new String[]{editor1.tempPath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // A failure while creating or starting the follow-up task is only logged, and
                    // the progress dialog stays on screen.
                    e.printStackTrace();
                    return;
                }

            // TextCollageEditorActivity continues with ImageLoadTask on lastPath.
            case 2:
                Bitmap bitmap12 = (Bitmap) obj;
                TextCollageEditorActivity editor2 = (TextCollageEditorActivity) this.activity;
                try {
                    if (editor2.lastPath != null) {
                        new ImageLoadTask(editor2, editor2.lastPath, 0).execute(new String[]{editor2.lastPath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // EditorFragmentB continues with FlipPhotoTask3 on savedPath.
            case 3:
                Bitmap bitmap11 = (Bitmap) obj;
                EditorFragmentB editor3 = (EditorFragmentB) this.activity;
                try {
                    if (editor3.savedPath != null) {
                        new FlipPhotoTask3(editor3, editor3.savedPath, 0).execute(new String[]{editor3.savedPath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // PhotoCollageTextActivity continues with ImageProcessTask on savedPath.
            case 4:
                Bitmap bitmap10 = (Bitmap) obj;
                PhotoCollageTextActivity editor4 = (PhotoCollageTextActivity) this.activity;
                try {
                    if (editor4.savedPath != null) {
                        new ImageProcessTask(editor4, editor4.savedPath, 0).execute(new String[]{editor4.savedPath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // CollageEditActivity2 continues with FlipImageTask2 on savePath.
            case 5:
                Bitmap bitmap9 = (Bitmap) obj;
                CollageEditActivity2 editor5 = (CollageEditActivity2) this.activity;
                try {
                    if (editor5.savePath != null) {
                        new FlipImageTask2(editor5, editor5.savePath, 0).execute(new String[]{editor5.savePath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // CollageEditActivity3 continues with FlipImageTask on savePath.
            case 6:
                Bitmap bitmap8 = (Bitmap) obj;
                CollageEditActivity3 editor6 = (CollageEditActivity3) this.activity;
                try {
                    if (editor6.savePath != null) {
                        new FlipImageTask(editor6, editor6.savePath, 0).execute(new String[]{editor6.savePath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // CollageEditorActivity continues with FlipImageTask4 on savePath.
            case 7:
                Bitmap bitmap7 = (Bitmap) obj;
                CollageEditorActivity editor7 = (CollageEditorActivity) this.activity;
                try {
                    if (editor7.savePath != null) {
                        new FlipImageTask4(editor7, editor7.savePath, 0).execute(new String[]{editor7.savePath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // CollageEditorActivity2 continues with FlipPhotoTask2 on imagePath.
            case 8:
                Bitmap bitmap6 = (Bitmap) obj;
                CollageEditorActivity2 editor8 = (CollageEditorActivity2) this.activity;
                try {
                    if (editor8.imagePath != null) {
                        new FlipPhotoTask2(editor8, editor8.imagePath, 0).execute(new String[]{editor8.imagePath});
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            // CollageEditorActivity3 continues with LoadPhotoTask on savePath.
            case 9:
                Bitmap bitmap5 = (Bitmap) obj;
                CollageEditorActivity3 editor9 = (CollageEditorActivity3) this.activity;
                try {
                    if (editor9.savePath != null) {
                        new LoadPhotoTask(editor9, editor9.savePath, 0).execute(new String[]{editor9.savePath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            // The default branch, for any other type, continues with FlipPhotoTask on
            // CollageTextEditorActivity's savePath.
            default:
                Bitmap bitmap4 = (Bitmap) obj;
                CollageTextEditorActivity editor10 = (CollageTextEditorActivity) this.activity;
                try {
                    if (editor10.savePath != null) {
                        new FlipPhotoTask(editor10, editor10.savePath, 0).execute(new String[]{editor10.savePath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Runs on the UI thread before doInBackground starts. Type 0 keeps its dialog in payload so
     * onPostExecute can dismiss it. Every other type stores its dialog in a field on the activity,
     * which onPostExecute does not touch.
     */
    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 0:
                EffectSelectActivity effectActivity = (EffectSelectActivity) this.activity;
                Dialog dialog = new ProgressDialog(effectActivity, 2);
                // This overwrites any bitmap given through the first constructor, so a type 0 task
                // never uses payload as a bitmap.
                this.payload = dialog; dialog.setTitle("Please Wait");
                ((ProgressDialog) this.payload).setMessage("Loading Photo Effect...");
                ((ProgressDialog) this.payload).setIndeterminate(false);
                ((ProgressDialog) this.payload).setCancelable(false);
                ((ProgressDialog) this.payload).show();
                return;
            case 1:
                CollageEditActivity editor1 = (CollageEditActivity) this.activity;
                // Storing the dialog on the activity replaces whatever dialog that field held
                // before, without dismissing it.
                editor1.saveProgressDialog = new ProgressDialog(editor1, 2);
                editor1.saveProgressDialog.setTitle("Please Wait");
                editor1.saveProgressDialog.setMessage("Fliping Photo...");
                editor1.saveProgressDialog.setIndeterminate(false);
                // Non-cancelable for the same reason as type 0, so it stays up until code
                // elsewhere dismisses it.
                editor1.saveProgressDialog.setCancelable(false);
                editor1.saveProgressDialog.show();
                return;
            case 2:
                TextCollageEditorActivity editor2 = (TextCollageEditorActivity) this.activity;
                editor2.saveProgress = new ProgressDialog(editor2, 2);
                editor2.saveProgress.setTitle("Please Wait");
                editor2.saveProgress.setMessage("Fliping Photo...");
                editor2.saveProgress.setIndeterminate(false);
                editor2.saveProgress.setCancelable(false);
                editor2.saveProgress.show();
                return;
            case 3:
                EditorFragmentB editor3 = (EditorFragmentB) this.activity;
                editor3.saveProgressDialog = new ProgressDialog(editor3, 2);
                editor3.saveProgressDialog.setTitle("Please Wait");
                editor3.saveProgressDialog.setMessage("Fliping Photo...");
                editor3.saveProgressDialog.setIndeterminate(false);
                editor3.saveProgressDialog.setCancelable(false);
                editor3.saveProgressDialog.show();
                return;
            case 4:
                PhotoCollageTextActivity editor4 = (PhotoCollageTextActivity) this.activity;
                editor4.saveProgressDialog = new ProgressDialog(editor4, 2);
                editor4.saveProgressDialog.setTitle("Please Wait");
                editor4.saveProgressDialog.setMessage("Fliping Photo...");
                editor4.saveProgressDialog.setIndeterminate(false);
                editor4.saveProgressDialog.setCancelable(false);
                editor4.saveProgressDialog.show();
                return;
            case 5:
                CollageEditActivity2 editor5 = (CollageEditActivity2) this.activity;
                editor5.progressDialog = new ProgressDialog(editor5, 2);
                editor5.progressDialog.setTitle("Please Wait");
                editor5.progressDialog.setMessage("Fliping Photo...");
                editor5.progressDialog.setIndeterminate(false);
                editor5.progressDialog.setCancelable(false);
                editor5.progressDialog.show();
                return;
            case 6:
                CollageEditActivity3 editor6 = (CollageEditActivity3) this.activity;
                editor6.progressDialog = new ProgressDialog(editor6, 2);
                editor6.progressDialog.setTitle("Please Wait");
                editor6.progressDialog.setMessage("Fliping Photo...");
                editor6.progressDialog.setIndeterminate(false);
                editor6.progressDialog.setCancelable(false);
                editor6.progressDialog.show();
                return;
            case 7:
                CollageEditorActivity editor7 = (CollageEditorActivity) this.activity;
                editor7.progressDialog = new ProgressDialog(editor7, 2);
                editor7.progressDialog.setTitle("Please Wait");
                editor7.progressDialog.setMessage("Fliping Photo...");
                editor7.progressDialog.setIndeterminate(false);
                editor7.progressDialog.setCancelable(false);
                editor7.progressDialog.show();
                return;
            case 8:
                CollageEditorActivity2 editor8 = (CollageEditorActivity2) this.activity;
                editor8.progressDialog = new ProgressDialog(editor8, 2);
                editor8.progressDialog.setTitle("Please Wait");
                editor8.progressDialog.setMessage("Fliping Photo...");
                editor8.progressDialog.setIndeterminate(false);
                editor8.progressDialog.setCancelable(false);
                editor8.progressDialog.show();
                return;
            case 9:
                CollageEditorActivity3 editor9 = (CollageEditorActivity3) this.activity;
                editor9.progressDialog = new ProgressDialog(editor9, 2);
                editor9.progressDialog.setTitle("Please Wait");
                editor9.progressDialog.setMessage("Fliping Photo...");
                editor9.progressDialog.setIndeterminate(false);
                editor9.progressDialog.setCancelable(false);
                editor9.progressDialog.show();
                return;
            default:
                CollageTextEditorActivity editor10 = (CollageTextEditorActivity) this.activity;
                editor10.progressDialog = new ProgressDialog(editor10, 2);
                editor10.progressDialog.setTitle("Please Wait");
                editor10.progressDialog.setMessage("Fliping Photo...");
                editor10.progressDialog.setIndeterminate(false);
                editor10.progressDialog.setCancelable(false);
                editor10.progressDialog.show();
        }
    }

    /**
     * Constructor for type 0. payload starts null and becomes the progress dialog in onPreExecute,
     * which AsyncTask.execute calls before the background work.
     */
    public BitmapSaveTask(EffectSelectActivity activity) {
        super();
        this.taskType = 0;
        this.activity = activity;
    }
}
