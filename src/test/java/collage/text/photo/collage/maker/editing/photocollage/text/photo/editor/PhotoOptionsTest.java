package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.collage.BitmapSprite;
import app.collage.CollageApplication3;
import app.collage.ImageSticker;
import app.files.CompatUtils;
import collage.FrameTemplates2;
import tags.ImageTagTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The photo-options dialog of CollageEditorActivity2 (change, flip, delete, effect) and the effect screen (issue 9). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoOptionsTest {
    private ActivityController<CollageEditorActivity2> controller;
    private CollageEditorActivity2 editor;
    private CollageView2 view;
    private BitmapSprite slot;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(EditorTest.GalleryProvider.class, "optionstest");
        Intent intent = new Intent().putExtra("type", 20).putExtra("frame", FrameTemplates2.drawableIds[0]);
        intent.setClassName(CollageEditorActivity2.class.getPackage().getName(), CollageEditorActivity2.class.getName());
        controller = Robolectric.buildActivity(CollageEditorActivity2.class, intent).setup();
        editor = controller.get();
        view = editor.collageView;
        slot = view.slots.get(0);
        tap();
        answer(100, photo(Color.RED, Color.GREEN));
    }

    @After
    public void tearDown() {
        // the effect screen's saves stay in PHOTO_FOLDER/temp until the editor closes
        CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
    }

    /** A 300x300 PNG, left half `left`, right half `right`. */
    private static File photo(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Bitmap leftHalf = Bitmap.createBitmap(150, 300, Bitmap.Config.ARGB_8888);
        leftHalf.eraseColor(left);
        new Canvas(bitmap).drawBitmap(leftHalf, 0, 0, null);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps slot 1: its add-photo icon when empty, else the photo over it. */
    private void tap() {
        long now = SystemClock.uptimeMillis();
        float x = slot.bounds.centerX();
        float y = slot.bounds.centerY();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Checks the editor asked for `request` and answers it with the gallery's choice of `file`. */
    private void answer(int request, File file) {
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(request, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://optionstest/images").buildUpon().appendQueryParameter("path", file.getPath()).build();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void option(int id) {
        tap();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(options.isShowing());
    }

    private ImageSticker photoInSlot() {
        assertEquals(1, view.getPhoto().size());
        return (ImageSticker) view.getPhoto().get(0);
    }

    @Test
    public void changePhotoPutsTheNewPhotoInTheSameSlot() throws Exception {
        ImageSticker old = photoInSlot();
        File blue = photo(Color.BLUE, Color.BLUE);
        option(R.id.linear_changephoto);
        answer(105, blue);
        ImageSticker now = photoInSlot();
        assertNotEquals(old, now);
        assertEquals(blue.getPath(), now.imagePath);
        assertEquals(old.clipPath, now.clipPath);
        assertEquals(Color.BLUE, now.bitmap.getPixel(10, 10));
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFileThatGoesWithTheEditor() {
        option(R.id.linear_flip);
        ImageSticker flipped = photoInSlot();
        File temp = new File(CollageApplication3.PHOTO_FOLDER, "temp");
        assertEquals(temp, new File(flipped.imagePath).getParentFile());
        assertEquals(Color.GREEN, flipped.bitmap.getPixel(10, 10));
        assertEquals(Color.RED, flipped.bitmap.getPixel(flipped.bitmap.getWidth() - 10, 10));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
        // flipping the flipped photo gives the first one back, through a second temp file
        option(R.id.linear_flip);
        assertEquals(Color.RED, photoInSlot().bitmap.getPixel(10, 10));
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void deleteShowsTheSlotsPlaceholderAgainAndTheSlotCanBeRefilled() throws Exception {
        option(R.id.linear_delete);
        assertTrue(view.getPhoto().isEmpty());
        assertFalse(slot.visible);
        assertEquals(1, editor.minPhotoCount);
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        assertEquals(slot.bitmap.getPixel(slot.bitmap.getWidth() / 2, slot.bitmap.getHeight() / 2),
                shot.getPixel((int) slot.bounds.centerX(), (int) slot.bounds.centerY()));
        tap();
        answer(100, photo(Color.BLUE, Color.BLUE));
        assertTrue(slot.visible);
        assertEquals(2, editor.minPhotoCount);
        assertEquals(Color.BLUE, photoInSlot().bitmap.getPixel(10, 10));
    }

    /** Opens the effect screen from the options dialog as the editor asks for it. */
    private EffectSelectActivity openEffects() {
        option(R.id.linear_effect);
        ShadowActivity.IntentForResult start = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, start.requestCode);
        assertEquals(EffectSelectActivity.class.getName(), start.intent.getComponent().getClassName());
        assertEquals(photoInSlot().imagePath, start.intent.getStringExtra("inputpath"));
        EffectSelectActivity effects = Robolectric.buildActivity(EffectSelectActivity.class, start.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return effects;
    }

    /** Done on the effect screen; its answer goes back to the editor. Returns the saved file. */
    private File done(EffectSelectActivity effects) {
        effects.onClickEffectDone(null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(effects);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(effects.isFinishing());
        String saved = shadow.getResultIntent().getStringExtra("savepath");
        shadowOf(editor).receiveResult(new Intent(editor, EffectSelectActivity.class), Activity.RESULT_OK, shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved, photoInSlot().imagePath);
        return new File(saved);
    }

    /** The level of a grey pixel, 0 for one that is not grey or black. */
    private static int grey(int color) {
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color) ? Color.red(color) : 0;
    }

    @Test
    public void aChosenEffectIsSavedAndPutInTheSlot() {
        EffectSelectActivity effects = openEffects();
        ViewGroup strip = (ViewGroup) effects.effectSubView.getChildAt(0);
        assertEquals(ImageTagTable.tags.length, strip.getChildCount());
        assertEquals(Color.RED, effects.effectView.getResultBitmap().getPixel(10, 10));
        // the strip's worker thread makes each thumbnail with its effect: cell 4 turns grey
        ImageView thumb = (ImageView) ((ViewGroup) strip.getChildAt(4)).getChildAt(0);
        for (int i = 0; i < 500 && grey(((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(10, 50)) == 0; i++) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(0, grey(((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(10, 50)));
        strip.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int mono = effects.effectView.getResultBitmap().getPixel(10, 10);
        assertNotEquals(0, grey(mono));
        File saved = done(effects);
        assertTrue(saved.exists());
        assertEquals(mono, photoInSlot().bitmap.getPixel(10, 10));
    }

    @Test
    public void doneWithNoEffectChosenPutsThePhotoBackUnchanged() {
        File saved = done(openEffects());
        assertTrue(saved.exists());
        assertEquals(Color.RED, photoInSlot().bitmap.getPixel(10, 10));
    }

    @Test
    public void backFromTheEffectScreenReturnsNoResultAndKeepsThePhoto() {
        ImageSticker before = photoInSlot();
        EffectSelectActivity effects = openEffects();
        ((ViewGroup) effects.effectSubView.getChildAt(0)).getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        effects.onBackPressed();
        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
        assertNull(shadowOf(effects).getResultIntent());
        shadowOf(editor).receiveResult(new Intent(editor, EffectSelectActivity.class), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, photoInSlot());
    }
}
