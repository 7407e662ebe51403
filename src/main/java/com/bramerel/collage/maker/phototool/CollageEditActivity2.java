/*
 * Runs a collage editing screen: a background image sits in the main image view, and stickers and
 * pictures are placed over it in a sticker view that is later drawn to a bitmap and saved.
 * onCreate finds the views and hides the four option panels. onClick then dispatches on the
 * clicked view's id to toggle those panels, build the sticker or text dialogs, save a snapshot, or
 * launch other screens with request codes 101, 500 and 300, whose results onActivityResult
 * applies. The background lives in the static CollageApplication3.currentBitmap, which several
 * callbacks replace. The static adsShown flag is set true in onCreate and cleared before each
 * launch, and a cancelled result while it is still true closes the screen. The text callbacks use
 * controls that are assigned only when the text dialog is built, so that dialog must be opened
 * first.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.CollageApplication3;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.BackKeyListener;
import app.collage.DoubleSpaceWatcher;
import app.collage.ColorPalette;
import app.collage.frame.ImageSaveTask;
import colorpicker.ColorPickerDialog;
import sticker.StickerOperationListener;
import compat.DrawableUtils;
import util.BitmapCanvas;
import app.preference.SeekBarChangeListener;

import app.collage.ui.DrawableItem;
import app.collage.ui.ColorPickListener2;
import app.collage.ui.CancelTextDialogListener;
import app.collage.ui.TextCreateClickListener;
import app.collage.ui.BackgroundClickListener;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.ApplyTextBitmapAltListener;
import app.collage.ui.ShowAlignTabListener;
import app.collage.ui.AlignCycleAltListener;
import app.collage.ui.ShowFontListTabAltListener;
import app.collage.ui.ShowStickerTabAltListener;
import app.collage.ui.HidePanelsShowKeyboardListener;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

public class CollageEditActivity2 extends Activity implements
        View.OnClickListener, StickerCallback {

    /**
     * Static, so every instance shares it. It is set by the effect screen result (101), a gallery
     * pick (300) or a 600 result, and is sent to the effect screen as "inputpath". It stays null
     * until one of those sets it.
     */
    public static String imagePath;
    /**
     * Filled once in onCreate. It is the target size for solid-colour backgrounds and for each
     * image loaded through d.c.
     */
    public Point screenSize;

    public CollageImageView2 mainImageView;

    /**
     * Option panels. Every branch of onClick that shows one of them hides the other three, so with
     * the shown code at most one is visible at a time.
     */
    public View textureLayout;
    public View fancyTextLayout;
    public View stickerLayout;
    public View styleLayout;

    /**
     * Category buttons inside the sticker dialog. They are looked up again each time that dialog
     * is rebuilt, so they refer to the newest dialog.
     */
    public ImageView stickerEmojiButton, stickerSnapButton, stickerLoveButton,
            stickerEmoticonButton, stickerFoodButton, stickerFlowerButton,
            stickerHandButton, stickerComicButton, stickerVectorButton,
            stickerFlagButton, stickerFestivalButton;

    /**
     * Each dialog is created anew on every open. stickerDialog stays null until the sticker branch
     * of onClick runs, and onStickerSelected relies on it being set by then.
     */
    public Dialog stickerDialog;
    public Dialog textDialog;
    public Dialog textInputDialog;

    /**
     * Holds the placed items, and is the view that gets rendered into the saved image.
     */
    public StickerView stickerView;
    public Boolean isActive = true;


    /**
     * Recreated together with each sticker dialog.
     */
    public GridView stickerGrid;
    public StickerAdapter2 stickerAdapter;

    /**
     * Decoded separately from the same drawable in onCreate, so these are two distinct Bitmap
     * objects.
     */
    public Bitmap defaultBitmap, defaultBitmapCopy;

    /**
     * Controls of the text editing dialog, assigned each time that dialog is built.
     */
    public ImageView keyboardButton, fontButton, colorButton, textureButton,
            alignButton, doneButton;
    /**
     * The last text background colour applied: the chosen colour, or Color.TRANSPARENT for the
     * transparent choice.
     */
    public int backgroundColor;

    public GridView fontGrid, colorGrid, freeColorGrid;
    /**
     * Null until the text dialog has been opened. onFontSelected, onTextColorSelected and
     * onTextBackgroundColorSelected all call it directly.
     */
    public BackKeyEditText textEditText;
    /**
     * Set back to full value 255 after every background colour choice.
     */
    public SeekBar opacitySeekBar;


    public LinearLayout textColorLayout;
    public int pageIndex = 0;

    /**
     * One of 1 to 5, set by the img_text_1 to img_text_5 buttons before the input dialog opens;
     * this class only records it.
     */
    public int textStyle = 1;
    public int selectedFont = 1;

    /**
     * Paths relative to the app's assets folder, in the form Typeface.createFromAsset expects.
     */
    public final String[] fontFiles = new String[]{
            "fonts/hellofont1.ttf",
            "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf",
            "fonts/hellofont8.ttf",
            "fonts/hellofont12.ttf",
            "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf",
            "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf",
            "fonts/hellofont22.ttf",
            "fonts/hellofont23.ttf",
            "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf",
            "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf"};

    /**
     * Created only once a snapshot has been drawn. The save error path dismisses it if it is
     * showing.
     */
    public ProgressDialog savingDialog;

    /**
     * Static helper that takes the activity explicitly. The keyboard is hidden for the window that
     * holds editText, so editText must be attached for its token to match.
     */
    public static void hideKeyboard(CollageEditActivity2 activity,
                                    BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_14);
        defaultBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.fullspace);
        defaultBitmapCopy = BitmapFactory.decodeResource(getResources(),
                R.drawable.fullspace);

        // Marks that no child screen has been launched yet. A cancelled result that arrives while
        // this is still true finishes the screen.
        CollageApplication3.adsShown = Boolean.TRUE;
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Display.getSize does not exist on very old API levels. There the NoSuchMethodError is
        // caught and the deprecated getWidth and getHeight fill the same Point instead.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;

        // Unlocked here and again in onRestart, because saving locks it before taking the
        // snapshot.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.includetexture);
        fancyTextLayout = findViewById(R.id.includefecytext);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        // All four panels start hidden; later taps reveal them one at a time.
        textureLayout.setVisibility(View.GONE);
        fancyTextLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        mainImageView = (CollageImageView2) findViewById(R.id.imageView1);
        // Shows whatever the static currentBitmap holds when the screen is created.
        mainImageView.setImageBitmap(CollageApplication3.currentBitmap);
        mainImageView.setVisibility(View.VISIBLE);
        stickerView
                .setOnStickerOperationListener(new StickerOperationListener(this, 21));
    }


    @Override
    public final void onFrameSelected(int resourceId) {
        // Replaces the shared background with the decoded resource at its own resolution, with no
        // scaling to the screen.
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(
                getResources(), resourceId);
        mainImageView.setImageBitmap(CollageApplication3.currentBitmap);
    }

    @Override
    public final void onTextBackgroundColorSelected(int color) {
        // Two exact colours act as commands. The first opens a ColorPickerDialog in mode 1 and
        // leaves the background unchanged for now. The second sets a transparent background. Any
        // other value is applied as given, so Color.RED sets both backgroundColor and the edit
        // text background to red.
        if (Color.parseColor("#f2f1f0") == color) {
            ColorPickerDialog cp = new ColorPickerDialog(
                    CollageEditActivity2.this, new ColorPickListener2(this,
                    1));
            cp.show();

        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditText.setBackgroundColor(color);
        }
        // Runs on every path, including the picker path before any colour has been chosen.
        opacitySeekBar.setProgress(255);

    }

    @Override
    public final void onRestart() {
        // Undoes the lock set by the save branch when the user comes back to this screen. The null
        // check covers a restart before the view was found.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Each branch matches one clickable view id. The panel branches toggle: a second tap on a
        // visible panel hides it.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {

                // The slide animation is started before the panel becomes visible, while the style
                // and fancy text branches start it after.
                textureLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.imgstickerclick) {
            // When the panel is not showing, this branch hides the other panels and builds a fresh
            // full-screen sticker dialog. It does not reveal the panel itself.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {

                textureLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                stickerDialog = new Dialog(CollageEditActivity2.this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog
                        .findViewById(R.id.gridviewstickers);
                // The adapter gets this activity as its callback, so a tapped sticker comes back
                // through onStickerSelected.
                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds,
                        this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerEmojiButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickeremoji);
                stickerSnapButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickersnap);
                stickerLoveButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerlove);
                stickerEmoticonButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickeremoticon);
                stickerFoodButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerfood);
                stickerFlowerButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerflower);
                stickerHandButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerhand);
                stickerComicButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickercomic);
                stickerVectorButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickervector);
                stickerFlagButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerflag);
                stickerFestivalButton = (ImageView) stickerDialog
                        .findViewById(R.id.imgstickerfestival);

                // Only the emoji button gets a BackgroundClickListener. Every other category
                // button gets a NoOpClickListener.
                stickerEmojiButton
                        .setOnClickListener(new BackgroundClickListener(this));
                stickerSnapButton
                        .setOnClickListener(new NoOpClickListener());
                stickerLoveButton
                        .setOnClickListener(new NoOpClickListener());
                stickerEmoticonButton
                        .setOnClickListener(new NoOpClickListener());
                stickerFoodButton.setOnClickListener(new NoOpClickListener());
                stickerFlowerButton
                        .setOnClickListener(new NoOpClickListener());
                stickerHandButton.setOnClickListener(new NoOpClickListener());
                stickerComicButton.setOnClickListener(new NoOpClickListener());
                stickerVectorButton.setOnClickListener(new NoOpClickListener());
                stickerFlagButton.setOnClickListener(new NoOpClickListener());
                stickerFestivalButton
                        .setOnClickListener(new NoOpClickListener());

                stickerDialog.show();
            }

        } else if (v.getId() == R.id.imgtextclick) {
            // Builds the full-screen text editor and assigns all the text control fields that the
            // later colour and font callbacks use.
            textureLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            textDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout relativeLayout = (RelativeLayout) textDialog
                    .findViewById(R.id.reltextgrid);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            // The grid area takes half of CollageApplication3.maxHeight; with a maxHeight of 1920
            // it becomes 960. The LayoutParams object is changed in place.
            layoutParams.height = CollageApplication3.maxHeight / 2;

            keyboardButton = (ImageView) textDialog
                    .findViewById(R.id.imgkeyboard);
            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
            textureButton = (ImageView) textDialog
                    .findViewById(R.id.imgtexture);
            alignButton = (ImageView) textDialog
                    .findViewById(R.id.imgalighment);
            doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
            textEditText = (BackKeyEditText) textDialog
                    .findViewById(R.id.customedittext);
            textEditText.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);

            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
            textEditText.setGravity(Gravity.CENTER);
            opacitySeekBar
                    .setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

            // Each toolbar button gets its own listener object built around this activity. The
            // listeners' names do not have to match the button they are attached to.
            doneButton.setOnClickListener(new ApplyTextBitmapAltListener(this));
            textureButton.setOnClickListener(new ShowAlignTabListener(this));
            alignButton.setOnClickListener(new AlignCycleAltListener(this));
            colorButton.setOnClickListener(new ShowFontListTabAltListener(this));
            fontButton.setOnClickListener(new ShowStickerTabAltListener(this));
            keyboardButton
                    .setOnClickListener(new HidePanelsShowKeyboardListener(this));
            // Forces the soft keyboard up for the edit text that just requested focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Key events on the text dialog go to a BackKeyListener bound to this activity.
            textDialog.setOnKeyListener(new BackKeyListener(this, 15));

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Locks the items so they cannot move during the capture. In the shown code, only
                // onCreate and onRestart unlock them again.
                stickerView.setLocked(true);
                // The snapshot is sized to the view as it is laid out now. A zero width or height
                // makes createBitmap throw, and the catch below shows a message instead: no progress
                // dialog appears and nothing is saved.
                final Bitmap collage = Bitmap.createBitmap(
                        stickerView.getWidth(), stickerView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // Rendering the whole sticker view puts its background and every placed item into
                // the snapshot.
                Canvas canvas = new Canvas(collage);
                stickerView.draw(canvas);

                if (collage != null) {
                    // The progress dialog cannot be cancelled, so it stays up until something
                    // dismisses it.
                    savingDialog = new ProgressDialog(
                            CollageEditActivity2.this,
                            AlertDialog.THEME_HOLO_DARK);
                    savingDialog.setTitle("Please Wait");
                    savingDialog
                            .setMessage("Saving Photo Collage...");
                    savingDialog.setIndeterminate(false);
                    savingDialog.setCancelable(false);
                    savingDialog.show();
                    // The bitmap handed to ImageSaveTask is a second snapshot, drawn the same way
                    // as the first.
                    Bitmap bitmap = Bitmap.createBitmap(
                            stickerView.getWidth(),
                            stickerView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    stickerView.draw(canvas1);

                    // The task is started with no arguments; the snapshot and the activity reach
                    // it through its constructor.
                    new ImageSaveTask(this,
                            CollageEditActivity2.this, bitmap)
                            .execute(new Void[0]);
                } else {
                    Toast.makeText(this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }

            } catch (Exception ne) {
                // Any failure, such as a zero-sized view, ends here. The progress dialog is
                // dismissed if it got as far as showing, and a message is shown.
                ne.printStackTrace();
                if (savingDialog != null && savingDialog.isShowing()) {
                    savingDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }

        } else if (v.getId() == R.id.imgeffectclick) {
            // Clearing the flag keeps a cancelled return from the effect screen from closing this
            // screen. The current imagePath, possibly null, goes along as "inputpath", and the
            // result arrives under request code 101.
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent intent = new Intent(CollageEditActivity2.this,
                    EffectSelectActivity.class);
            intent.putExtra("inputpath", imagePath);
            startActivityForResult(intent, 101);

        } else if (v.getId() == R.id.imgphototext) {
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Uses the MainMenuActivity in this package, not the imported one that
            // closeLayersOrExit opens. Its result arrives under request code 500.
            Intent intent = new Intent(CollageEditActivity2.this,
                    com.bramerel.collage.maker.phototool.MainMenuActivity.class);
            startActivityForResult(intent, 500);
        } else if (v.getId() == R.id.imgclickShape) {
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgfencytext) {
            if (fancyTextLayout.getVisibility() == View.VISIBLE) {
                fancyTextLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.VISIBLE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgclgclick) {
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Opens the system picker on external images, limited to image MIME types. The result
            // arrives under request code 300.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, 300);

        } else if (v.getId() == R.id.img_text_1) {
            // The five text style buttons share one pattern: record the style number, clear the
            // flag, hide every panel, then open the input dialog.
            textStyle = 1;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            textStyle = 2;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyle = 3;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyle = 4;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyle = 5;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    /**
     * Bound from the layout's back control and does the same as the hardware back key.
     */
    public void onClickBack(View v) {

        closeLayersOrExit();
    }

    @Override
    public final void onFontSelected(Object fontName) {
        // The name's toString is used as an asset path. createFromAsset throws if no such asset
        // exists, and textEditText must already be assigned.
        Typeface face = Typeface.createFromAsset(getAssets(),
                fontName.toString());
        textEditText.setTypeface(face);
    }

    @Override
    public final void onColorSelected(int color) {

        // The new background is a solid screen-sized bitmap. At 1080 by 1920 in ARGB_8888 that is
        // 1080 × 1920 × 4 = 8,294,400 bytes.
        CollageApplication3.currentBitmap = Bitmap
                .createBitmap(screenSize.x, screenSize.y,
                        Bitmap.Config.ARGB_8888);
        CollageApplication3.currentBitmap.eraseColor(color);
        mainImageView.setImageBitmap(CollageApplication3.currentBitmap);

    }

    @Override
    public final void onTextColorSelected(int i) {
        // This exact colour opens a ColorPickerDialog in mode 0 instead of being applied. The
        // background handler treats the same colour as transparent.
        if (Color.parseColor("#123123") == i) {
            ColorPickerDialog cp = new ColorPickerDialog(
                    CollageEditActivity2.this, new ColorPickListener2(this,
                    0));
            cp.show();

        } else {
            textEditText.setTextColor(i);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returning cancelled finishes this screen only while adsShown is still true, and clears
        // the flag first so this happens once. Because the result is not OK, the final else branch
        // also runs.
        if (resultCode == RESULT_CANCELED) {
            if (CollageApplication3.adsShown) {
                CollageApplication3.adsShown = Boolean.FALSE;
                finish();
            }

        }
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Edited image returned by the effect screen
                case 101:
                    // Any exception here, including a missing extras bundle, is only printed, and
                    // the old background stays.
                    try {
                        Bundle bundle = data.getExtras();
                        String s = bundle.getString("savepath");

                        if (s != null) {
                            // The saved path becomes the new imagePath, so the next trip to the
                            // effect screen starts from the edited image.
                            imagePath = s;
                            CollageApplication3.currentBitmap = d.c(CollageEditActivity2.this,
                                    screenSize.x, screenSize.y, s);

                            mainImageView.setImageBitmap(CollageApplication3.currentBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;

                // Image picked from the gallery
                case 300:
                    // If the picked URI cannot be turned into a path, imagePath becomes null and
                    // the background stays as it was. Failures while loading show a message.
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            // The gallery hands back a content URI, and
                            // CollageApplication3.getPathFromUri turns it into a file path for
                            // d.c.
                            Uri selectedImage = data.getData();
                            CollageEditActivity2.imagePath = CollageApplication3
                                    .getPathFromUri(getApplicationContext(),
                                            selectedImage);
                            if (CollageEditActivity2.imagePath != null) {
                                CollageApplication3.currentBitmap = d.c(CollageEditActivity2.this,
                                        screenSize.x, screenSize.y,
                                        CollageEditActivity2.imagePath);
                                mainImageView
                                        .setImageBitmap(CollageApplication3.currentBitmap);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this,
                                    "Something Wrong Please Try Again !!!",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                case 500:

                    try {
                        // Wraps the static d.i in a drawable and adds it as a new sticker.
                        // Failures are only printed.
                        BitmapDrawable d1 = new BitmapDrawable(
                                getResources(), d.i);
                        stickerView.addSticker(new DrawableItem(
                                d1));
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }

                    break;
                case 600:
                    // The picked image is added as a sticker with a white frame. For example, a
                    // 500 × 300 image gives a 520 × 320 canvas filled white, with the image drawn
                    // at (10, 10), which leaves 10 pixels of white on each side.
                    if (resultCode == RESULT_OK && data != null) {

                        if (data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");
                            CollageApplication3.previewBitmap = d
                                    .c(CollageEditActivity2.this,
                                            screenSize.x, screenSize.y,
                                            data.getStringExtra("path"));
                            // The framed bitmap copies the config of the loaded image.
                            Bitmap b = Bitmap
                                    .createBitmap(
                                            CollageApplication3.previewBitmap
                                                    .getWidth() + 20,
                                            CollageApplication3.previewBitmap
                                                    .getHeight() + 20,
                                            CollageApplication3.previewBitmap
                                                    .getConfig());

                            // White 10px frame around the picked image
                            Canvas canvas = new Canvas(b);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(CollageApplication3.previewBitmap, 10,
                                    10, null);
                            // The framed copy replaces the unframed one in the shared field before
                            // being wrapped as a drawable.
                            CollageApplication3.previewBitmap = b;
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                    getResources(), CollageApplication3.previewBitmap);
                            stickerView.addSticker(new DrawableItem(
                                    bitmapDrawable));
                        }
                    }
                    break;
            }
        } else {
            // Runs for every result that is not OK, including the cancelled case handled above.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Closes the first panel that is shown, checked in the order texture, fancy text, sticker,
     * style, so each back press closes one panel. Only when none is shown does it open the
     * imported MainMenuActivity and finish. isShown also needs the panel's ancestors to be
     * visible.
     */
    public final void closeLayersOrExit() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);

        } else if (fancyTextLayout.isShown()) {
            fancyTextLayout.setVisibility(View.GONE);

        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);

        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);

        } else {
            Intent beginningIntent = new Intent(this,
                    MainMenuActivity.class);
            startActivity(beginningIntent);
            finish();
        }
    }

    public final void showTextInputDialog() {
        // A new plain dialog is built on each call. The OK listener receives this dialog's edit
        // text, so it reads the text typed here.
        textInputDialog = new Dialog(this);

        BitmapCanvas.setWindowBackground(0, textInputDialog.getWindow());
        textInputDialog.setContentView(R.layout.k7531_42);
        Button bntCancel = (Button) textInputDialog.findViewById(R.id.Cancel);
        EditText edt = (EditText) textInputDialog.findViewById(R.id.edittext);
        // The watcher is given this activity, the edit text and the value 15.
        edt.addTextChangedListener(new DoubleSpaceWatcher(this, edt, 15));
        bntCancel.setOnClickListener(new CancelTextDialogListener(
                this));
        ((Button) textInputDialog.findViewById(R.id.ok))
                .setOnClickListener(new TextCreateClickListener(this, edt));
        textInputDialog.show();

    }


    @Override
    public final void onStickerSelected(int stickerId) {
        // Called from the adapter set up in the sticker dialog. The tapped drawable is added as a
        // new item, and the dialog closes if it is still open.
        Drawable drawable = DrawableUtils.getDrawable(getApplicationContext(), stickerId);
        stickerView.addSticker(new DrawableItem(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Scales to the exact requested size with separate x and y factors and no filtering; 200 × 100
     * to 400 × 400 uses factors 2 and 4. The input is recycled, so callers must not draw it
     * afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) newWidth / (float) width, (float) newHeight / (float) height);
        Bitmap myBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0, width,
                height, m, false);
        bitmapToScale.recycle();
        return myBitmap;
    }

    @Override
    public final void onBackPressed() {
        closeLayersOrExit();

    }


}
