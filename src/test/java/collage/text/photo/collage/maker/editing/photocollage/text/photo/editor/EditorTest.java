/*
 * Exercises the collage editor CollageEditorActivity2 and its CollageView2 in Robolectric with
 * native graphics, so pixels of the drawn view can be checked. Each test opens the first frame
 * template. Gallery picks are answered through a test provider registered under the authority
 * "editortest". AsyncTasks run inline, so a picked photo is placed once the main looper idles.
 * Slots are tapped at the centre of their bounds, and cells are located from the template polygons
 * mapped into view coordinates. tearDown clears the static bitmaps and the image path that the
 * editor sets.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.collage.BitmapSprite;
import app.collage.CollageApplication3;
import app.collage.ImageSticker;
import collage.FrameTemplates2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The collage editor through CollageEditorActivity2: open, fill slots, move, re-frame, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private CollageEditorActivity2 editor;
    private CollageView2 view;

    @Before
    public void setUp() {
        // AsyncTasks run on the calling thread, so the photo loading that a gallery result starts
        // finishes within the idle call in fillSlot.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers the gallery provider under the authority that fillSlot passes to
        // TestPhotos.picked.
        Robolectric.setupContentProvider(TestPhotos.Gallery.class, "editortest");
        editor = open(FrameTemplates2.drawableIds[0]);
        view = editor.collageView;
    }

    @After
    public void tearDown() {
        CollageApplication3.currentBitmap = null;
        CollageApplication3.sharedBitmap = null;
        PhotoResultActivity.imagePath = null;
    }

    private static CollageEditorActivity2 open(int frame) {
        // The "frame" extra is a template drawable id, and the "type" extra is the value the
        // editor is opened with here; the component is set by name on an action-only intent.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("type", 20).putExtra("frame", frame);
        intent.setClassName("collage.text.photo.collage.maker.editing.photocollage.text.photo.editor",
                CollageEditorActivity2.class.getName());
        return Robolectric.buildActivity(CollageEditorActivity2.class, intent).setup().get();
    }

    private Bitmap render() {
        // Draws the whole view into a fresh bitmap of its size, so pixels can be sampled at view
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now; down followed by up
        // with no move in between makes a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A point of template cell `cell` (polygon vertex average) in view coordinates. */
    private PointF cellPoint(int cell) {
        // Each vertex is divided by the vertex count before summing, which gives the plain
        // average; e.g. the corners (0,0), (200,0), (200,200) and (0,200) give (100,100), which is
        // then mapped like the view's own drawing.
        float[][] polygon = FrameTemplates2.getCellPolygons(view.frameId)[cell];
        float x = 0;
        float y = 0;
        for (float[] p : polygon) {
            x += p[0] / polygon.length;
            y += p[1] / polygon.length;
        }
        return view.mapPoint(view.screenSize, x, y);
    }

    /** Taps the empty slot `slot` (0-based) and answers the gallery with a solid photo of that colour. */
    private void fillSlot(int slot, int color) throws Exception {
        // Tapping the slot's centre starts the pick for result; the test answers with a 300x300
        // PNG of the colour from a temp file, then idles so the photo is placed.
        BitmapSprite sprite = view.slots.get(slot);
        tap(sprite.bounds.centerX(), sprite.bounds.centerY());
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        File file = TestPhotos.png(File.createTempFile("photo", ".png"), 300, 300, color);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, TestPhotos.picked("editortest", file));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheChosenFrameWithAnAddPhotoIconInEachSlot() {
        Bitmap shot = render();
        // The frame bitmap is 600 px wide, and frameScale scales it to exactly the view width.
        assertEquals(600, view.frameBitmap.getWidth());
        // There is one slot per template cell, and the icon drawn at the first slot's centre is
        // not transparent.
        assertEquals(FrameTemplates2.getCellPolygons(view.frameId).length, view.slots.size());
        BitmapSprite first = view.slots.get(0);
        assertEquals(1, first.mode);
        assertNotEquals(0, Color.alpha(shot.getPixel((int) first.bounds.centerX(), (int) first.bounds.centerY())));
        // the frame's window around slot 1, away from its icon and the border's shadow, shows through
        PointF window = view.mapPoint(view.screenSize, 40, 40);
        assertEquals(0, Color.alpha(shot.getPixel((int) window.x, (int) window.y)));
        assertEquals(view.getWidth(), (int) (view.frameBitmap.getWidth() * view.frameScale(view.screenSize)));
    }

    @Test
    public void tappingAnEmptySlotOpensTheGallery() {
        BitmapSprite slot = view.slots.get(2);
        tap(slot.bounds.centerX(), slot.bounds.centerY());
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(3, editor.frameIndex);
    }

    @Test
    public void aPickedPhotoIsClippedToItsSlotPolygon() throws Exception {
        fillSlot(0, Color.RED);
        ImageSticker photo = (ImageSticker) view.getPhoto().get(0);
        assertTrue(view.slots.get(0).visible);
        Bitmap shot = render();
        // Template points (40,140) and (230,40) are mapped into view coordinates the same way the
        // view draws them.
        PointF inside = view.mapPoint(view.screenSize, 40, 140);
        PointF neighbour = view.mapPoint(view.screenSize, 230, 40);
        assertEquals(Color.RED, shot.getPixel((int) inside.x, (int) inside.y));
        // the photo is 300 px wide around slot 1's anchor, so without the clip it would cover this
        // point of slot 2's window
        assertTrue(photo.right > neighbour.x && photo.top < neighbour.y);
        // A transparent pixel here shows that the slot's clip path cut the photo off.
        assertEquals(0, Color.alpha(shot.getPixel((int) neighbour.x, (int) neighbour.y)));
    }

    @Test
    public void aPlacedPhotoMovesScalesTurnsAndOpensItsOptionsOnATap() throws Exception {
        fillSlot(1, Color.BLUE);
        ImageSticker photo = (ImageSticker) view.getPhoto().get(0);
        PointF at = cellPoint(1);
        // A one-finger drag of (30,10) must move the photo's centre x by 30, within half a pixel.
        float startX = photo.centerX;
        touch(MotionEvent.ACTION_DOWN, at.x, at.y);
        touch(MotionEvent.ACTION_MOVE, at.x + 30, at.y + 10);
        touch(MotionEvent.ACTION_UP, at.x + 30, at.y + 10);
        assertEquals(startX + 30, photo.centerX, 0.5f);

        long now = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1 go down 40 px apart and then move to (-40,0) and (+40,+80), about
        // 113 px apart at 45 degrees, so the scale grows about 2.8 times and the rotation rises
        // above 0.5.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] start = {coords(at.x - 20, at.y), coords(at.x + 20, at.y)};
        MotionEvent.PointerCoords[] end = {coords(at.x - 40, at.y), coords(at.x + 40, at.y + 80)};
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, ids, start, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, start, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, ids, end, 0, 0, 1, 1, 0, 0, 0, 0));
        assertTrue(photo.scaleX > 1.5f);
        assertTrue(photo.rotation > 0.5f);

        // A tap on the moved photo's centre opens the options dialog and records the photo as the
        // editor's pendingSticker.
        PointF tapAt = new PointF(photo.centerX, photo.centerY);
        tap(tapAt.x, tapAt.y);
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        assertNotNull(options.findViewById(R.id.linear_changephoto));
        assertEquals(photo, editor.pendingSticker);
    }

    /**
     * Pressure and size of 1 give each pointer ordinary contact values.
     */
    private static MotionEvent.PointerCoords coords(float x, float y) {
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        c.pressure = 1;
        c.size = 1;
        return c;
    }

    @Test
    public void aNewFrameRebuildsTheSlotsAndKeepsThePhotosInOrder() throws Exception {
        // After two slots are filled, the second entry of the frame strip switches to template 1,
        // which has 7 slots; each photo's clip bounds must contain the new cell of the same index,
        // and its slot stays visible.
        fillSlot(0, Color.RED);
        fillSlot(1, Color.GREEN);
        ViewGroup strip = editor.findViewById(R.id.linear_frame);
        strip.getChildAt(1).performClick();
        assertEquals(FrameTemplates2.drawableIds[1], view.frameId);
        assertEquals(7, view.slots.size());
        for (int i = 0; i < 2; i++) {
            ImageSticker photo = (ImageSticker) view.getPhoto().get(i);
            RectF bounds = new RectF();
            photo.clipPath.computeBounds(bounds, true);
            PointF inCell = cellPoint(i);
            assertTrue("photo " + i + " in cell " + i, bounds.contains(inCell.x, inCell.y));
            assertTrue(view.slots.get(i).visible);
        }
        assertEquals(Color.RED, render().getPixel((int) cellPoint(0).x, (int) cellPoint(0).y));
    }

    @Test
    public void saveIsRefusedWhileASlotIsEmpty() throws Exception {
        fillSlot(0, Color.RED);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertEquals("Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
        assertNotEquals(true, editor.isFinishing());
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        // Each slot gets a distinct colour, with the red channel rising by 30 per slot: 0, 30, 60
        // and so on.
        for (int i = 0; i < view.slots.size(); i++) {
            fillSlot(i, Color.rgb(30 * i, 100, 200));
        }
        editor.findViewById(R.id.imgsaveclick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        // Started intents without a component are skipped until the explicit intent for the share
        // screen.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(SharePhotoActivity.class.getName(), next.getComponent().getClassName());
        // The saved path is read from the static imagePath; the file lies in PHOTO_FOLDER and its
        // name starts with the app name and an underscore.
        File saved = new File(PhotoResultActivity.imagePath);
        assertTrue(saved.exists());
        assertEquals(CollageApplication3.PHOTO_FOLDER, saved.getParentFile());
        assertTrue(saved.getName().startsWith(editor.getString(R.string.app_name) + "_"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backReturnsToTheMainMenu() {
        // The back control finishes the editor.
        editor.findViewById(R.id.ll_back).performClick();
        assertTrue(editor.isFinishing());
    }
}
