/*
 * Exercises the collage editor's decoration tools on a rendered frame: the sticker dialog and
 * grid, texture tiles, a background photo picked from the gallery and cropped, the blur bar, and
 * freehand drawing with undo and redo. Setup registers the test gallery provider under the
 * stickerstest authority and opens the editor with type and frame extras, keeping the editor and
 * its collage view for every test. Native graphics mode makes bitmaps hold real drawn colours,
 * which the pixel checks need. The helpers share one flat indexing scheme, y * width + x into the
 * frame bitmap, and texture bitmaps are read at the same indexes because their width matches the
 * frame's. Teardown nulls three static bitmaps on the application class, since static fields
 * persist from one test to the next.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.collage.ColorPalette;
import app.collage.ImageSticker;
import app.collage.PathPaint;
import collage.FrameTemplates2;
import colorpicker.ColorPickerDialog;
import com.bramerel.collage.view.RotatableImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** Stickers, background textures, blur and freehand drawing through CollageEditorActivity2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    private CollageEditorActivity2 editor;
    /**
     * The editor's collage view, read once after setup and used by every pixel, sticker and path
     * check.
     */
    private CollageView2 view;

    @Before
    public void setUp() {
        // The provider must exist before pickBackground hands back a content URI under the same
        // authority.
        Robolectric.setupContentProvider(TestPhotos.Gallery.class, "stickerstest");
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("type", 20).putExtra("frame", FrameTemplates2.drawableIds[0]);
        editor = Robolectric.buildActivity(CollageEditorActivity2.class, intent).setup().get();
        view = editor.collageView;
    }

    @After
    public void tearDown() {
        // The crop, blur and texture steps read and write these static bitmaps, so leaving them
        // set would let one test's photo show up in the next.
        CollageApplication3.currentBitmap = null;
        CollageApplication3.sharedBitmap = null;
        CollageApplication3.rotateBitmap = null;
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    /** The texture tile of THEME_RES_IDS entry resId. */
    private View tile(int resId) {
        // Tiles sit in the lintextures container in THEME_RES_IDS order, so the array index is the
        // child index; an id missing from the array fails the test.
        ViewGroup rows = editor.findViewById(R.id.lintextures);
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
            if (CollageApplication3.THEME_RES_IDS[i] == resId) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError();
    }

    /** Frame pixels (index y * width + x): the middle of photo window 1, and an opaque border pixel. */
    private int[] windowAndBorder() {
        Bitmap frame = view.getImage();
        // The window's middle is the mean of the first cell polygon's corners; corners (0,0),
        // (100,0), (100,50), (0,50) give (50, 25), and dividing each coordinate by the count
        // before summing yields the same average.
        float[][] cell = FrameTemplates2.getCellPolygons(view.frameId)[0];
        float x = 0;
        float y = 0;
        for (float[] point : cell) {
            x += point[0] / cell.length;
            y += point[1] / cell.length;
        }
        int window = (int) y * frame.getWidth() + (int) x;
        // The window's middle must be fully transparent, a hole where a photo shows; the border is
        // then the first index in row-major order, scanning from the top-left, whose alpha is 255.
        assertEquals(0, pixel(frame, window));
        int border = 0;
        while (Color.alpha(pixel(frame, border)) != 255) {
            border++;
        }
        return new int[]{window, border};
    }

    /** Drags the bar's thumb to the given fraction of its track and lets go. */
    private void slide(SeekBar bar, float fraction) {
        // x is the padded track start plus the fraction of the usable width: with paddings 10 and
        // 10, width 220 and fraction 0.8 it is 10 + 0.8 × 200 = 170; the stroke starts and ends at
        // that point, halfway down the bar.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        TestPhotos.stroke(bar, x, y, x, y);
    }

    /** Taps swatch `index` of the open colour picker and returns its colour. */
    private int pickSwatch(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        // The first child of the dialog's content view is the grid; swatches sit in rows of six,
        // so index 4 is the fifth in row 0 and index 8 the third in row 1, and the returned colour
        // comes from the same swatch table.
        ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) grid.getChildAt(index / 6)).getChildAt(index % 6).performClick();
        return ColorPickerDialog.swatches()[index];
    }

    private int pixel(Bitmap bitmap, int index) {
        // Turns the flat index back into coordinates; index 250 on a width of 100 is x 50, y 2.
        return bitmap.getPixel(index % bitmap.getWidth(), index / bitmap.getWidth());
    }

    @Test
    public void theEmojiTabFillsTheGridAndATapAddsAMovableStickerThatStaysAcrossFrames() {
        click(R.id.imgstickerclick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Opening the food tab first means the emoji tab has to replace the adapter's list with
        // the full emoji id list.
        dialog.findViewById(R.id.imgstickerfood).performClick();
        dialog.findViewById(R.id.imgstickeremoji).performClick();
        assertArrayEquals(ColorPalette.stickerIds, editor.stickerAdapter.stickers);

        // The cell is inflated straight from the adapter, and each sticker image in it uses its
        // sticker id as view id, which is how the third one is clicked.
        View cell = editor.stickerAdapter.getView(2, null, editor.stickerGrid);
        cell.findViewById(ColorPalette.stickerIds[2]).performClick();
        assertFalse(dialog.isShowing());
        // The new sticker is appended last and starts selected, so a drag from its centre moves
        // it; a 25-pixel move right shifts the centre by 25 within half a pixel.
        ImageSticker sticker = (ImageSticker) view.items.get(view.items.size() - 1);
        assertTrue(sticker.selected);
        float x = sticker.centerX;
        TestPhotos.stroke(view, x, sticker.centerY, x + 25, sticker.centerY);
        assertEquals(x + 25, sticker.centerX, 0.5f);

        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        // The second frame changes frameId but keeps the items list, so stickers survive a frame
        // change.
        assertEquals(FrameTemplates2.drawableIds[1], view.frameId);
        assertTrue(view.items.contains(sticker));
    }

    @Test
    public void aTextureFillsTheFrameOutsideItsWindowsWithAShadowAndTheColourTileUsesThePickedColour() {
        click(R.id.imgtextureclick);
        int[] at = windowAndBorder();
        // A texture tile builds a textureBitmap as wide as the frame, transparent in the window
        // and opaque on the border, so photos show through the holes.
        tile(R.drawable.colorfulltexture3).performClick();
        Bitmap texture = view.textureBitmap;
        assertEquals(view.getImage().getWidth(), texture.getWidth());
        assertEquals(0, pixel(texture, at[0]));
        assertEquals(255, Color.alpha(pixel(texture, at[1])));
        // the black shadow reaches a little way into the window from its edge
        Bitmap frame = view.getImage();
        int x = at[0] % frame.getWidth();
        int y = at[0] / frame.getWidth();
        // Walking left from the middle stops at the window's last transparent pixel; two pixels
        // back inside, the texture holds a partly transparent black pixel, the shadow.
        while (frame.getPixel(x - 1, y) == 0) {
            x--;
        }
        int halo = texture.getPixel(x + 2, y);
        assertTrue(Color.alpha(halo) > 0 && Color.alpha(halo) < 255 && Color.red(halo) == 0);

        // The colour tile opens the picker; afterwards the border takes exactly the picked colour
        // while the window stays transparent.
        tile(R.drawable.colortheme).performClick();
        int picked = pickSwatch(4);
        assertEquals(0, pixel(view.textureBitmap, at[0]));
        assertEquals(picked, pixel(view.textureBitmap, at[1]));
    }

    /** Picks a green 200 x 100 photo for the background through the gallery and returns the crop dialog. */
    private Dialog pickBackground() throws Exception {
        // The tile starts the gallery pick with request code 300; the result carries a content URI
        // for a freshly written green PNG, and idling lets the editor load it and show the crop
        // dialog.
        tile(R.drawable.changebackground).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        File file = TestPhotos.png(File.createTempFile("background", ".png"), 200, 100, Color.GREEN);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, TestPhotos.picked("stickerstest", file));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Two quick taps at (x, y), then the zoom animation runs to its end. */
    private void doubleTap(View area, float x, float y) {
        // The taps are 100 ms apart and each lasts 10 ms, inside the usual double-tap timeout;
        // idling for a second lets the zoom animation finish before the matrix is read.
        long now = SystemClock.uptimeMillis();
        for (long at : new long[]{now, now + 100}) {
            area.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            area.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void changeBackgroundCropsAGalleryPhotoTurnedAQuarterIntoTheBackground() throws Exception {
        Dialog crop = pickBackground();
        RotatableImageView area = crop.findViewById(R.id.mastercutview);
        assertNotNull(area.getDrawable());
        // rotateBitmap holds the photo the crop dialog shows; after the rotate button its height
        // equals the old width, a quarter turn that makes the wide photo tall.
        int wide = CollageApplication3.rotateBitmap.getWidth();
        crop.findViewById(R.id.cuttorottate).performClick();
        assertEquals(wide, CollageApplication3.rotateBitmap.getHeight());
        // one finger pans the tall photo up inside the square; sideways it already fills the square and stays
        float[] before = new float[9];
        area.imageMatrix.getValues(before);
        long now = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 20, 0));
        float[] after = new float[9];
        area.imageMatrix.getValues(after);
        // Matrix values 2 and 5 are the x and y translations; the drag moves 30 pixels up and
        // left, so y drops by 30 while x is unchanged.
        assertEquals(before[2], after[2], 0.5f);
        assertEquals(before[5] - 30, after[5], 0.5f);
        // Saving closes the dialog and leaves a square crop in currentBitmap, green at its centre,
        // which then fills the frame's border.
        crop.findViewById(R.id.cuttosave).performClick();
        assertFalse(crop.isShowing());
        Bitmap square = CollageApplication3.currentBitmap;
        assertEquals(square.getWidth(), square.getHeight());
        assertEquals(Color.GREEN, square.getPixel(square.getWidth() / 2, square.getHeight() / 2));
        int[] at = windowAndBorder();
        assertEquals(Color.GREEN, pixel(view.textureBitmap, at[1]));
    }

    @Test
    public void aDoubleTapOnTheCropAreaZoomsInAroundTheTapAndTheNextOneBackToTheFit() throws Exception {
        RotatableImageView area = pickBackground().findViewById(R.id.mastercutview);
        float[] fit = new float[9];
        area.imageMatrix.getValues(fit);
        doubleTap(area, 30, 30);
        float[] in = new float[9];
        area.imageMatrix.getValues(in);
        // Value 0 is the x scale; one double tap multiplies it by doubleTapZoom.
        assertEquals(fit[0] * area.doubleTapZoom, in[0], 0.01f);
        // the point under the finger stays put
        assertEquals(30 + area.doubleTapZoom * (fit[5] - 30), in[5], 0.5f);
        // The second double tap returns every matrix value to the fitted one within half a pixel.
        doubleTap(area, 30, 30);
        float[] out = new float[9];
        area.imageMatrix.getValues(out);
        assertArrayEquals(fit, out, 0.5f);
    }

    @Test
    public void blurBlursTheBackgroundPhotoByTheLevelAndLevelZeroShowsItSharp() {
        click(R.id.imgtextureclick);
        shadowOf(Looper.getMainLooper()).idle();
        tile(R.drawable.colorfulltexture5).performClick();
        // a background photo, as the crop leaves it: left half red, right half black
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        new Canvas(photo).drawRect(50, 0, 100, 100, new Paint());
        // The photo goes straight into currentBitmap, skipping the crop, so the blur works on a
        // known image; a default Paint draws black, which puts the centre on the red/black edge.
        CollageApplication3.currentBitmap = photo;
        SeekBar blur = editor.findViewById(R.id.seekBar_blur);
        // Sliding to 0.8 of the track sets progress above 10; the blurred copy lands in
        // sharedBitmap, whose centre mixes red and black, giving a red value strictly between 0
        // and 255.
        slide(blur, 0.8f);
        assertTrue(blur.getProgress() > 10);
        Bitmap blurred = CollageApplication3.sharedBitmap;
        int edge = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
        assertTrue(Color.red(edge) > 0 && Color.red(edge) < 255);
        Bitmap shown = view.textureBitmap;
        int[] at = windowAndBorder();
        // The blurred background still leaves the window transparent.
        assertEquals(0, pixel(shown, at[0]));

        // At level 0 a new texture bitmap object replaces the blurred one, and the border, which
        // lies in the photo's red half, shows pure red.
        slide(blur, 0);
        assertEquals(0, blur.getProgress());
        assertNotEquals(shown, view.textureBitmap);
        assertEquals(Color.RED, pixel(view.textureBitmap, at[1]));
    }

    @Test
    public void drawingLeavesStrokesInTheBrushColourAndWidthAndUndoRedoStepThroughThem() {
        // Draw mode shows the meaningless3 panel; dummy6 opens the colour picker, and the pick is
        // saved as color_1 in the package's default preferences file.
        click(R.id.imgdrawclick);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.meaningless3).getVisibility());
        click(R.id.dummy6);
        int brush = pickSwatch(8);
        assertEquals(brush, editor.getSharedPreferences(editor.getPackageName() + "_preferences", 0).getInt("color_1", 0));
        ((SeekBar) editor.findViewById(R.id.dummy2)).setProgress(30);

        // A stroke from the view's centre 40 pixels down and right adds one path whose paint has
        // the picked colour and the bar's progress, 30, as stroke width.
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        TestPhotos.stroke(view, cx, cy, cx + 40, cy + 40);
        assertEquals(1, view.paths.size());
        PathPaint stroke = view.paths.get(0);
        assertEquals(brush, stroke.paint.getColor());
        assertEquals(30, stroke.paint.getStrokeWidth(), 0);

        // dummy10 changes nothing while nothing is undone; dummy8 twice moves the single path to
        // undonePaths, the second press finding none left; dummy10 twice moves it back.
        click(R.id.dummy10);
        assertEquals(1, view.paths.size());
        click(R.id.dummy8);
        click(R.id.dummy8);
        assertEquals(0, view.paths.size());
        assertEquals(1, view.undonePaths.size());
        click(R.id.dummy10);
        click(R.id.dummy10);
        assertEquals(1, view.paths.size());
        assertEquals(0, view.undonePaths.size());

        // dummy4 toggles the dummy2 bar between invisible and visible while drawing stays on;
        // dummy12 hides the panel and turns drawing off on the view.
        click(R.id.dummy4);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.dummy2).getVisibility());
        click(R.id.dummy4);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.dummy2).getVisibility());
        assertTrue(view.drawingEnabled);
        click(R.id.dummy12);
        assertEquals(View.GONE, editor.findViewById(R.id.meaningless3).getVisibility());
        assertFalse(view.drawingEnabled);
    }
}
