/*
 * Covers three text tools of the editor. The styled-text dialog has font, colour, background,
 * opacity, alignment and keyboard controls. The fancy-text dialog joins letter images into one
 * strip. The letter-maker screen is started for result. Each finished text is checked as the last
 * ImageSticker in the view's items, through its bitmap's size and pixels. setUp sets the static
 * maxHeight and makes AsyncTasks run inline; tearDown resets the AsyncTask shadow, restores
 * maxHeight and the saved d.j value, and clears d.i, because these statics outlive a test.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.collage.ColorPalette;
import app.collage.ImageSticker;
import collage.FrameTemplates2;
import colorpicker.ColorPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Styled text, fancy letter text and photo text through CollageEditorActivity2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {
    private CollageEditorActivity2 editor;
    private CollageView2 view;
    /**
     * Saved so tearDown can put the static back after setUp overwrites it.
     */
    private final int maxHeight = CollageApplication3.maxHeight;
    private final String name = com.bumptech.glide.d.j;

    @Before
    public void setUp() {
        // The main menu records the screen height, which sizes the text dialog's grid area.
        CollageApplication3.maxHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        // The fancy-text task builds its strip at once, on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The same extras as the other editor tests: the first frame template.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("type", 20).putExtra("frame", FrameTemplates2.drawableIds[0]);
        editor = Robolectric.buildActivity(CollageEditorActivity2.class, intent).setup().get();
        view = editor.collageView;
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        CollageApplication3.maxHeight = maxHeight;
        com.bumptech.glide.d.j = name;
        com.bumptech.glide.d.i = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the styled-text dialog from the editor's text button, idles the looper, and returns
     * the latest dialog.
     */
    private Dialog openTextDialog() {
        editor.findViewById(R.id.imgtextclick).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the grid cell at position pos as the user would (the cell's view carries the swatch id). */
    private static void clickCell(GridView grid, int pos) {
        // Builds a fresh cell view from the adapter and clicks its font label if it has one,
        // otherwise its first child.
        View cell = grid.getAdapter().getView(pos, null, grid);
        View target = cell.findViewById(R.id.textViewFontItem) != null ? cell.findViewById(R.id.textViewFontItem) : ((ViewGroup) cell).getChildAt(0);
        target.performClick();
        idle();
    }

    /** Taps swatch i of the colour picker that is showing. */
    private static void pickSwatch(int i) {
        // The picker's content holds rows of six swatches, so swatch i is row i / 6, column i % 6;
        // e.g. 7 is row 1, column 1. The picker must be showing before the click and closed after
        // it.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog && picker.isShowing());
        ViewGroup grid = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) grid.getChildAt(i / 6)).getChildAt(i % 6).performClick();
        assertFalse(picker.isShowing());
    }

    private static String shown(Dialog dialog) {
        // Gives one character per panel, 'V' if visible and '-' if not, in the order font grid,
        // colour grid, background grid, lintextcolor; e.g. "--VV" is what the background tab
        // shows.
        int[] panels = {R.id.gridviewfont, R.id.gridviewcolor, R.id.girdviewfreecolor, R.id.lintextcolor};
        StringBuilder s = new StringBuilder();
        for (int id : panels) {
            s.append(dialog.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : '-');
        }
        return s.toString();
    }

    @Test
    public void styledTextIsDrawnInTheChosenFontColourAndBackgroundAndAddedAsAnItem() {
        Dialog dialog = openTextDialog();
        assertTrue(dialog.findViewById(R.id.customedittext) instanceof BackKeyEditText);
        EditText text = dialog.findViewById(R.id.customedittext);
        text.setText("Hello");
        Typeface before = text.getTypeface();
        dialog.findViewById(R.id.imgfont).performClick();
        // Font cell 3 changes the typeface, colour cell 7 sets the text colour to
        // ColorPalette.colors[7], and background cell 12 sets a ColorDrawable of colors[12].
        clickCell(dialog.findViewById(R.id.gridviewfont), 3);
        assertNotEquals(before, text.getTypeface());
        dialog.findViewById(R.id.imgcolor).performClick();
        clickCell(dialog.findViewById(R.id.gridviewcolor), 7);
        assertEquals(ColorPalette.colors[7], text.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        clickCell(dialog.findViewById(R.id.girdviewfreecolor), 12);
        assertEquals(ColorPalette.colors[12], ((ColorDrawable) text.getBackground()).getColor());
        int items = view.items.size();

        dialog.findViewById(R.id.imgtextdones).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Done appends one selected item with clipping off; its bitmap has the background colour
        // at (1,1) and the text colour somewhere in it.
        assertEquals(items + 1, view.items.size());
        ImageSticker item = (ImageSticker) view.items.get(items);
        assertTrue(item.selected);
        assertFalse(item.clipEnabled);
        Bitmap bitmap = item.bitmap;
        assertEquals(ColorPalette.colors[12], bitmap.getPixel(1, 1));
        boolean textColour = false;
        for (int x = 0; x < bitmap.getWidth() && !textColour; x++) {
            for (int y = 0; y < bitmap.getHeight() && !textColour; y++) {
                textColour = bitmap.getPixel(x, y) == ColorPalette.colors[7];
            }
        }
        assertTrue(textColour);
    }

    @Test
    public void aStyledTextAddedWithDoneCanStillBeDragged() {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.customedittext)).setText("Move me");
        dialog.findViewById(R.id.imgtextdones).performClick();
        idle();
        ImageSticker item = (ImageSticker) view.items.get(view.items.size() - 1);
        float x = item.centerX;
        float y = item.centerY;
        // Dragging with TestPhotos.stroke must move the item's centre by (60,40), within one
        // pixel.
        TestPhotos.stroke(view, x, y, x + 60, y + 40);
        assertEquals(x + 60, item.centerX, 1);
        assertEquals(y + 40, item.centerY, 1);
    }

    @Test
    public void eachTabShowsItsOwnPanelAndTheCommandSwatchesOpenThePicker() {
        Dialog dialog = openTextDialog();
        dialog.findViewById(R.id.imgfont).performClick();
        assertEquals("V---", shown(dialog));
        // The font grid has one cell per entry in fontPaths.
        assertEquals(editor.fontPaths.length, ((GridView) dialog.findViewById(R.id.gridviewfont)).getAdapter().getCount());
        dialog.findViewById(R.id.imgcolor).performClick();
        assertEquals("-V--", shown(dialog));
        EditText text = dialog.findViewById(R.id.customedittext);
        // Colour cell 0, like background cell 1 below, opens the colour picker instead of applying
        // a colour at once.
        clickCell(dialog.findViewById(R.id.gridviewcolor), 0);
        pickSwatch(4);
        assertEquals(ColorPickerDialog.swatches()[4], text.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        assertEquals("--VV", shown(dialog));
        SeekBar opacity = dialog.findViewById(R.id.seektextopocity);
        opacity.setProgress(40);
        clickCell(dialog.findViewById(R.id.girdviewfreecolor), 1);
        // Opening the picker from the background grid resets the opacity to 255.
        assertEquals(255, opacity.getProgress());
        pickSwatch(7);
        assertEquals(ColorPickerDialog.swatches()[7], ((ColorDrawable) text.getBackground()).getColor());
        // Opacity 0x80 replaces the alpha byte of the background colour and keeps the swatch's low
        // 24 bits.
        opacity.setProgress(0x80);
        assertEquals(0x80000000 | ColorPickerDialog.swatches()[7] & 0xFFFFFF, ((ColorDrawable) text.getBackground()).getColor());
        InputMethodManager keyboard = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The keyboard control hides all four panels and shows the soft keyboard.
        dialog.findViewById(R.id.imgkeyboard).performClick();
        assertEquals("----", shown(dialog));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void alignmentCyclesLeftRightCentre() {
        Dialog dialog = openTextDialog();
        EditText text = dialog.findViewById(R.id.customedittext);
        View align = dialog.findViewById(R.id.imgalighment);
        // The text starts centred; each click steps left, right, centre, then left again, and only
        // the horizontal gravity bits are compared.
        assertEquals(Gravity.CENTER, text.getGravity());
        int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int gravity : cycle) {
            align.performClick();
            assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void emptyStyledTextAddsNothingAndBackClosesTheDialog() {
        Dialog dialog = openTextDialog();
        int items = view.items.size();
        dialog.findViewById(R.id.imgtextdones).performClick();
        // Empty text is refused with a toast and no new item, and the dialog stays open until a
        // back key-up closes it.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(items, view.items.size());
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    /** Types word into the fancy-text dialog of style 1..5 and presses OK; returns the dialog. */
    private Dialog fancy(int style, String word) {
        // Style n presses the nth of five buttons, so style must be from 1 to 5.
        int[] buttons = {R.id.img_text_1, R.id.img_text_2, R.id.img_text_3, R.id.img_text_4, R.id.img_text_5};
        editor.findViewById(buttons[style - 1]).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(word);
        dialog.findViewById(R.id.ok).performClick();
        idle();
        return dialog;
    }

    private Bitmap lastItem() {
        return ((ImageSticker) view.items.get(view.items.size() - 1)).bitmap;
    }

    @Test
    public void fancyTextBuildsAStripOfLetterImagesAndAddsIt() {
        int items = view.items.size();
        Dialog dialog = fancy(1, "abc");
        assertFalse(dialog.isShowing());
        assertFalse(editor.progressDialog.isShowing());
        assertEquals(items + 1, view.items.size());
        // The fullspace lead (16 px) and three 64 px letters, halved for a short word.
        Bitmap strip = lastItem();
        // The width is (16 + 3 × 64) / 2 = 104 and the height is 64 / 2 = 32.
        assertEquals(104, strip.getWidth());
        assertEquals(32, strip.getHeight());
        Bitmap c = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a_3);
        // The third letter starts at (16 + 128) / 2 = 72, and its pixel (8,8) halves to (4,4), so
        // it lands at (76,4).
        assertEquals(c.getPixel(8, 8), strip.getPixel(8 + 64 + 4, 4));
        // A space between words and a digit, which has no letter image, are passed over: the
        // same three letters make the same strip.
        fancy(1, "ab c1");
        assertEquals(items + 2, view.items.size());
        assertEquals(104, lastItem().getWidth());
    }

    @Test
    public void eachStyleUsesItsOwnLetterSet() {
        int[] a = {R.drawable.a_1, R.drawable.b_1, R.drawable.c_1, R.drawable.d_1, R.drawable.e_1};
        for (int style = 1; style <= 5; style++) {
            // One letter starts at 16 / 2 = 8, so its image pixel (8,8) lands at strip (8 + 4, 4)
            // = (12,4).
            fancy(style, "a");
            Bitmap letter = BitmapFactory.decodeResource(editor.getResources(), a[style - 1]);
            assertEquals(letter.getPixel(8, 8), lastItem().getPixel(12, 4));
        }
    }

    @Test
    public void longerWordsAreScaledDownMore() {
        String[] words = {"abcdefghij", "abcdefghijk", "abcdefghijklmnop", "abcdefghijklmnopqrstu"};
        // Ten letters stay at 64 / 2 = 32; 11, 16 and 21 letters give 64 divided by 3, 4 and 5,
        // truncated to 21, 16 and 12.
        int[] heights = {32, 21, 16, 12};
        for (int i = 0; i < words.length; i++) {
            fancy(2, words[i]);
            assertEquals(heights[i], lastItem().getHeight());
        }
    }

    @Test
    public void wordsWithoutALetterAtTheEndAreRefusedAndCancelResets() {
        int items = view.items.size();
        // Empty text gets one toast and a trailing space another; neither closes the dialog or
        // adds an item.
        Dialog dialog = fancy(1, "");
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edittext)).setText("ab ");
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        // Two spaces in a row clear the field.
        EditText input = dialog.findViewById(R.id.edittext);
        input.setText("ab  ");
        assertEquals("", input.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(items, view.items.size());
        // Cancel closes the dialog and resets selectedStyle to 0, whatever value it held.
        editor.selectedStyle = 4;
        dialog.findViewById(R.id.Cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, editor.selectedStyle);
    }

    @Test
    public void photoTextFromTheLetterMakerIsAddedToTheCanvas() {
        editor.findViewById(R.id.imgphototext).performClick();
        // The photo-text button starts the letter maker's MainMenuActivity for result with request
        // code 500.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, started.requestCode);
        assertEquals(com.bramerel.collage.maker.phototool.MainMenuActivity.class.getName(), started.intent.getComponent().getClassName());
        // assertSame below checks that the item's bitmap is this very object.
        com.bumptech.glide.d.i = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        int items = view.items.size();
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(items + 1, view.items.size());
        assertSame(com.bumptech.glide.d.i, lastItem());
    }

    @Test
    public void cancelledLetterMakerAddsNothing() {
        editor.findViewById(R.id.imgphototext).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        int items = view.items.size();
        // A cancelled result with no data adds no item, and the editor's own result code is
        // RESULT_CANCELED.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(items, view.items.size());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
