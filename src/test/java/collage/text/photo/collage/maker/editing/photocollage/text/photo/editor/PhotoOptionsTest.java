/*
 * Tests the options dialog that a tap on a filled slot opens in CollageEditorActivity2 and the
 * effect screen it leads to, then repeats flip, effect, change and delete in nine other editors.
 * setUp makes AsyncTask work inline, registers TestPhotos.Gallery as the optionstest provider and
 * calls open, which builds the editor and fills slot 1 with a photo whose left half is red and
 * right half green. The helpers chain: tap reaches the slot, answer returns a picked file for a
 * request code, option runs one dialog entry, and photoInSlot insists on one photo. open reassigns
 * all four fields to the editor it builds.
 */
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
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.collage.BitmapSprite;
import app.collage.CollageApp;
import app.collage.CollageApp3;
import app.collage.CollageApplication;
import app.collage.CollageApplication2;
import app.collage.CollageApplication3;
import app.collage.CollageLayoutApp;
import app.collage.ColorPalette;
import app.collage.FrameApplication;
import app.collage.FrameTemplates;
import app.collage.ImageSticker;
import app.files.CompatUtils;
import collage.FrameLayoutProvider;
import collage.FrameTemplates2;
import collage.PathPointCalculator;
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

/** The photo-options dialog of CollageEditorActivity2 (change, flip, delete, effect) and the effect screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoOptionsTest {
    /**
     * Kept to drive pause, stop and destroy, after which the temp folder must be gone.
     */
    private ActivityController<? extends Activity> controller;
    private Activity editor;
    private CollageView2 view;
    /**
     * Slot 1 of the current editor, the only slot the tests act on.
     */
    private BitmapSprite slot;

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers the test gallery provider under the optionstest authority, the same name
        // answer passes to TestPhotos.picked.
        Robolectric.setupContentProvider(TestPhotos.Gallery.class, "optionstest");
        open(CollageEditorActivity2.class, FrameTemplates2.drawableIds[0]);
    }

    /** Opens the editor with the frame as the template list does and puts a red|green photo in slot 1. */
    private void open(Class<? extends Activity> editorClass, int frame) throws Exception {
        Intent intent = new Intent().putExtra("type", 20).putExtra("frame", frame);
        intent.setClassName(editorClass.getPackage().getName(), editorClass.getName());
        controller = Robolectric.buildActivity(editorClass, intent).setup();
        editor = controller.get();
        view = editor.findViewById(R.id.clgmagicview);
        // Filling slot 1 through request 100 leaves every test starting with one photo in place.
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
        // Erasing to the right colour first and drawing a 150-pixel-wide left-colour strip at the
        // origin gives, e.g., pixel (10,10) in left and pixel (290,10) in right.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        Bitmap leftHalf = Bitmap.createBitmap(150, 300, Bitmap.Config.ARGB_8888);
        leftHalf.eraseColor(left);
        new Canvas(bitmap).drawBitmap(leftHalf, 0, 0, null);
        return TestPhotos.save(bitmap, File.createTempFile("photo", ".png"));
    }

    /** Taps slot 1: its add-photo icon when empty, else the photo over it. */
    private void tap() {
        TestPhotos.stroke(view, slot.bounds.centerX(), slot.bounds.centerY());
    }

    /** Checks the editor asked for `request` and answers it with the gallery's choice of `file`. */
    private void answer(int request, File file) {
        // Consuming the request here means the next answer call sees only the request made after
        // it; idling lets the load result reach the canvas.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(request, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, TestPhotos.picked("optionstest", file));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void option(int id) {
        // Taps the filled slot, runs one entry of the options dialog that tap opens, and requires
        // the dialog dismissed afterwards.
        tap();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(options.isShowing());
    }

    private ImageSticker photoInSlot() {
        // Exactly one photo must be present, so index 0 is slot 1's sticker.
        assertEquals(1, view.getPhoto().size());
        return (ImageSticker) view.getPhoto().get(0);
    }

    @Test
    public void changePhotoPutsTheNewPhotoInTheSameSlot() throws Exception {
        ImageSticker old = photoInSlot();
        File blue = photo(Color.BLUE, Color.BLUE);
        option(R.id.linear_changephoto);
        // Change asks with request 105, unlike the 100 of a first fill.
        answer(105, blue);
        ImageSticker now = photoInSlot();
        // A new sticker replaces the old one but keeps its clip path, so the new photo stays in
        // the same cell.
        assertNotEquals(old, now);
        assertEquals(blue.getPath(), now.imagePath);
        assertEquals(old.clipPath, now.clipPath);
        assertEquals(Color.BLUE, now.bitmap.getPixel(10, 10));
    }

    @Test
    public void flipMirrorsThePhotoThroughATempFileThatGoesWithTheEditor() {
        option(R.id.linear_flip);
        ImageSticker flipped = photoInSlot();
        // The flip writes the mirrored photo into PHOTO_FOLDER/temp and loads it from there.
        File temp = new File(CollageApplication3.PHOTO_FOLDER, "temp");
        assertEquals(temp, new File(flipped.imagePath).getParentFile());
        // Mirroring swaps the halves: (10,10) was red and is now green, and the pixel 10 in from
        // the right edge is now red.
        assertEquals(Color.GREEN, flipped.bitmap.getPixel(10, 10));
        assertEquals(Color.RED, flipped.bitmap.getPixel(flipped.bitmap.getWidth() - 10, 10));
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        // The editor's progress dialog must be closed once the flip ends.
        assertFalse(((CollageEditorActivity2) editor).progressDialog.isShowing());
        // flipping the flipped photo gives the first one back, through a second temp file
        option(R.id.linear_flip);
        assertEquals(Color.RED, photoInSlot().bitmap.getPixel(10, 10));
        // Destroying the editor must remove the temp folder with both flipped files.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void deleteShowsTheSlotsPlaceholderAgainAndTheSlotCanBeRefilled() throws Exception {
        option(R.id.linear_delete);
        assertTrue(view.getPhoto().isEmpty());
        assertFalse(slot.visible);
        // The counter reads 2 after the setUp fill, 1 after delete, and 2 again after the refill
        // below.
        assertEquals(1, ((CollageEditorActivity2) editor).minPhotoCount);
        // Drawing the whole view shows the slot's placeholder bitmap again: its centre pixel
        // appears at the slot's centre.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        assertEquals(slot.bitmap.getPixel(slot.bitmap.getWidth() / 2, slot.bitmap.getHeight() / 2),
                shot.getPixel((int) slot.bounds.centerX(), (int) slot.bounds.centerY()));
        tap();
        answer(100, photo(Color.BLUE, Color.BLUE));
        assertTrue(slot.visible);
        assertEquals(2, ((CollageEditorActivity2) editor).minPhotoCount);
        assertEquals(Color.BLUE, photoInSlot().bitmap.getPixel(10, 10));
    }

    /** Opens the effect screen from the options dialog as the editor asks for it. */
    private EffectSelectActivity openEffects() {
        option(R.id.linear_effect);
        // The effect screen is asked for with request 101 and the slot photo's path as inputpath;
        // Robolectric does not launch it, so it is built here from the captured intent.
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
        // onClickEffectDone must set RESULT_OK with the written file's path under savepath and
        // finish the screen.
        effects.onClickEffectDone(null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(effects);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(effects.isFinishing());
        String saved = shadow.getResultIntent().getStringExtra("savepath");
        // receiveResult matches this intent to the earlier for-result start to find its request
        // code, then delivers the effect screen's result intent to the editor.
        shadowOf(editor).receiveResult(new Intent(editor, EffectSelectActivity.class), Activity.RESULT_OK, shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved, photoInSlot().imagePath);
        return new File(saved);
    }

    /** The level of a grey pixel, 0 for one that is not grey or black. */
    private static int grey(int color) {
        // Red, green and blue must be equal: a grey with every channel at 128 gives 128, pure red
        // gives 0, and black also gives 0.
        return Color.red(color) == Color.green(color) && Color.green(color) == Color.blue(color) ? Color.red(color) : 0;
    }

    @Test
    public void aChosenEffectIsSavedAndPutInTheSlot() {
        EffectSelectActivity effects = openEffects();
        ViewGroup strip = (ViewGroup) effects.effectSubView.getChildAt(0);
        // One strip cell per effect tag; before any choice the result is the unchanged photo, red
        // at (10,10).
        assertEquals(ImageTagTable.tags.length, strip.getChildCount());
        assertEquals(Color.RED, effects.effectView.getResultBitmap().getPixel(10, 10));
        // the strip's worker thread makes each thumbnail with its effect: cell 4 turns grey
        ImageView thumb = (ImageView) ((ViewGroup) strip.getChildAt(4)).getChildAt(0);
        // Thumbnails come from a worker thread, so this polls up to 3000 times 10 ms, about 30 s,
        // idling each time so posted updates reach the view, until cell 4's sample pixel is grey.
        for (int i = 0; i < 3000 && grey(((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(10, 50)) == 0; i++) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(0, grey(((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(10, 50)));
        strip.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking cell 4 turns the result grey, and the slot's photo must show that same pixel
        // after done.
        int mono = effects.effectView.getResultBitmap().getPixel(10, 10);
        assertNotEquals(0, grey(mono));
        File saved = done(effects);
        assertTrue(saved.exists());
        assertEquals(mono, photoInSlot().bitmap.getPixel(10, 10));
    }

    @Test
    public void doneWithNoEffectChosenPutsThePhotoBackUnchanged() {
        // Done with no pick still writes a file, and the slot keeps its red.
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
        // Back gives RESULT_CANCELED with no intent; passing that to the editor must leave the
        // same sticker object in the slot.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
        assertNull(shadowOf(effects).getResultIntent());
        shadowOf(editor).receiveResult(new Intent(editor, EffectSelectActivity.class), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, photoInSlot());
    }

    @Test
    public void aTappedStickerOffersOnlyDeleteAndItsDeleteLeavesThePhotoAndItsSlot() {
        CollageEditorActivity2 editor2 = (CollageEditorActivity2) editor;
        // Adds the first sticker from the sticker grid; it becomes the newest canvas item, and a
        // tap at its centre opens the same options dialog.
        editor.findViewById(R.id.imgstickerclick).performClick();
        editor2.stickerAdapter.getView(0, null, editor2.stickerGrid).findViewById(ColorPalette.stickerIds[0]).performClick();
        ImageSticker sticker = (ImageSticker) view.items.get(view.items.size() - 1);
        TestPhotos.stroke(view, sticker.centerX, sticker.centerY);
        Dialog options = ShadowDialog.getLatestDialog();
        // change, effect and flip need a photo file in a slot; a sticker has neither
        for (int id : new int[]{R.id.linear_changephoto, R.id.linear_effect, R.id.linear_flip}) {
            assertEquals(View.GONE, options.findViewById(id).getVisibility());
        }
        // Deleting the sticker removes only it: the photo, its visible slot and the counter of 2
        // stay.
        options.findViewById(R.id.linear_delete).performClick();
        assertFalse(view.items.contains(sticker));
        assertEquals(1, view.getPhoto().size());
        assertTrue(slot.visible);
        assertEquals(2, editor2.minPhotoCount);
    }

    /**
     * The four jobs in each of the other nine editors, through that editor's own listeners, flip
     * task, BitmapSaveTask mode and photo counter (named after it).
     */
    @Test
    public void theOtherNineEditorsFlipTakeAnEffectChangeAndDeleteThePhoto() throws Exception {
        // Each row: editor, its first template, and the public field that counts its photos, read
        // by reflection since the name differs per editor.
        Object[][] editors = {
                {CollageEditActivity.class, FrameApplication.frameResIds[0], "minPhotoCount"},
                {TextCollageEditorActivity.class, CollageApplication.collageIds[0], "requiredPhotoCount"},
                {EditorFragmentB.class, CollageLayoutApp.thumbnailIds[0], "minPhotoCount"},
                {PhotoCollageTextActivity.class, FrameTemplates.drawableIds[0], "minPhotoCount"},
                {CollageEditActivity2.class, CollageApp3.collageDrawables[0], "photoIndex"},
                {CollageEditActivity3.class, CollageApplication2.imageIds[0], "minPhotoCount"},
                {CollageEditorActivity.class, CollageApp.templateIds[0], "requiredPhotoCount"},
                {CollageEditorActivity3.class, FrameLayoutProvider.templateImages[0], "minPhotoCount"},
                {CollageTextEditorActivity.class, PathPointCalculator.templateDrawables[0], "minPhotoCount"},
        };
        File temp = new File(CollageApplication3.PHOTO_FOLDER, "temp");
        // The CollageEditorActivity2 from setUp is closed before the loop; each pass then opens
        // and destroys its own editor.
        controller.pause().stop().destroy();
        for (Object[] row : editors) {
            open((Class<? extends Activity>) row[0], (Integer) row[1]);
            String name = editor.getClass().getSimpleName();
            // getField only finds public fields; the value right after open is the filled count
            // used to check delete and refill.
            java.lang.reflect.Field count = editor.getClass().getField((String) row[2]);
            int filled = count.getInt(editor);
            ImageSticker first = photoInSlot();

            option(R.id.linear_flip);
            ImageSticker flipped = photoInSlot();
            assertEquals(name, temp, new File(flipped.imagePath).getParentFile());
            assertEquals(name, Color.GREEN, flipped.bitmap.getPixel(10, 10));
            assertEquals(name, "Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
            // Whatever dialog was shown last must be closed once the flip ends.
            assertFalse(name, ShadowDialog.getLatestDialog().isShowing());

            option(R.id.linear_effect);
            ShadowActivity.IntentForResult effect = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(name, 101, effect.requestCode);
            assertEquals(name, flipped.imagePath, effect.intent.getStringExtra("inputpath"));
            File blue = photo(Color.BLUE, Color.BLUE);
            // Here the effect screen is skipped and the editor is answered directly with a blue
            // file as savepath, which it must load into the slot.
            shadowOf(editor).receiveResult(effect.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", blue.getPath()));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, blue.getPath(), photoInSlot().imagePath);

            option(R.id.linear_changephoto);
            answer(105, photo(Color.YELLOW, Color.YELLOW));
            assertEquals(name, Color.YELLOW, photoInSlot().bitmap.getPixel(10, 10));
            // Change keeps the clip path of the photo first placed in the slot, through the flip
            // and the effect.
            assertEquals(name, first.clipPath, photoInSlot().clipPath);

            option(R.id.linear_delete);
            assertTrue(name, view.getPhoto().isEmpty());
            assertFalse(name, slot.visible);
            // Delete lowers the counter by one and the refill restores it, e.g. from n to n-1 and
            // back to n.
            assertEquals(name, filled - 1, count.getInt(editor));
            tap();
            answer(100, photo(Color.BLUE, Color.BLUE));
            assertTrue(name, slot.visible);
            assertEquals(name, filled, count.getInt(editor));
            // Destroying each editor must clear the temp folder its flip created.
            controller.pause().stop().destroy();
            assertFalse(name, temp.exists());
        }
    }
}
