/*
 * Runs a single-screen collage editor: a blurred background picture in photoView sits under a
 * StickerView of the same square size, and stickers, text and a new background are layered on top.
 * Panel buttons in onClick show or hide three slide-in layers. The text and sticker dialogs and
 * the texture and colour strips report back through the StickerCallback methods. Background
 * changes go through the static CollageApplication3.currentBitmap, which must already hold a
 * bitmap when onCreate blurs it. The text callbacks use textEditor and onStickerSelected uses
 * stickerDialog, so those dialogs must have been opened first. Saving draws the StickerView into a
 * bitmap and hands it to ImageSaveTask.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.frame.ImageSaveTask;

import app.collage.StickerAdapter2;

import app.collage.CollageApplication3;

import app.collage.BackKeyListener;

import app.collage.ColorPalette;

import app.files.CompatUtils;

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import sticker.StickerOperationListener;

import app.collage.ui.NoOpClickListener;
import app.collage.ui.AlphaSeekListener;
import app.collage.ui.ColorPickListener;
import app.collage.ui.ApplyTextBitmapListener;
import app.collage.ui.ShowFontTabListener;
import app.collage.ui.AlignCycleListener;
import app.collage.ui.ShowFontListTabListener;
import app.collage.ui.ShowStickerTabListener;
import app.collage.ui.ToggleKeyboardListener;
import app.collage.ui.ThumbnailBar;
import app.collage.ui.DrawableItem;
import app.collage.ui.ApplyClickListener;

import compat.DrawableUtils;

import util.BitmapCanvas;

import app.collage.StickerCallback;

/**
 * Acts as the click handler for the toolbar buttons and as the StickerCallback target for the
 * fonts, colours, stickers, textures and frames chosen in child views and dialogs.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener,
        StickerCallback {
    public static final int NONE = 0;
    /**
     * Starts at 400 but onCreate replaces it with the display width. Both photoView and
     * stickerView are sized to imageSize by imageSize, so the sticker layer exactly covers the
     * background picture.
     */
    public int imageSize = 400;
    public StickerView stickerView;
    /**
     * onClick keeps at most one of these three panels visible, and handleBack closes them one at a
     * time before leaving the screen.
     */
    public View textureLayer, stickerLayer, styleLayer;
    public ImageView photoView;
    public SeekBar blurSeekBar;
    /**
     * The initial 25 matches the seek bar progress set in onCreate. Choosing a plain colour or a
     * frame resets it to 0, and a picked gallery image sets it back to 25.
     */
    public int blurRadius = 25;
    /**
     * Holds the blurred copy of CollageApplication3.currentBitmap that photoView shows; the colour
     * and frame callbacks bypass it and show the unblurred bitmap directly.
     */
    public Bitmap blurredBitmap;
    public ProgressDialog savingDialog;
    /**
     * Holds the full display size, not the square editing size. It sets the size of solid-colour
     * backgrounds and is passed with every path given to d.c.
     */
    public Point screenSize;
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView doneButton;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;
    /**
     * textDialog and textEditor stay null until the text button is pressed, and each press
     * replaces them. The font and colour callbacks always act on the newest editor.
     */
    public Dialog textDialog;
    public BackKeyEditText textEditor;
    /**
     * Holds the chosen text background colour, with 0 meaning none, so that other code can
     * re-apply it when the opacity changes.
     */
    public int backgroundColor;
    public int currentMode = 1;
    public ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, festivalButton;
    public Dialog stickerDialog;
    public GridView stickerGrid;
    public StickerAdapter2 stickerAdapter;
    /**
     * Twenty asset-relative font paths, in the form Typeface.createFromAsset accepts, as
     * onFontSelected does with the string form of its argument.
     */
    public final String[] fontPaths = {"fonts/hellofont1.ttf",
            "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont8.ttf", "fonts/hellofont12.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf"};
    public Boolean isEnabled = true;

    /**
     * Static so that listener classes holding the activity can call it. The editor must be
     * attached to a window, because its window token picks the window whose keyboard is hidden.
     */
    public static void hideKeyboard(CollageEditorActivity3 activity,
                                    BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Saving locks the sticker view so the capture cannot change. Coming back to this activity
     * unlocks it, so stickers can be moved again.
     */
    @Override
    public void onRestart() {
        if (stickerView != null)
            stickerView.setLocked(false);
        super.onRestart();
    }

    /**
     * The argument's string form is used as an asset path. Typeface.createFromAsset throws a
     * RuntimeException if the asset cannot be loaded, and nothing here catches it.
     */
    @Override
    public void onFontSelected(Object param) {
        Typeface typeFace = Typeface.createFromAsset(getAssets(),
                param.toString());
        textEditor.setTypeface(typeFace);
    }

    @Override
    public void onTextColorSelected(int param) {
        // One swatch value acts as a marker: instead of being applied, it opens a free colour
        // picker in mode 0, the text colour mode. Any other value becomes the text colour at once.
        if (Color.parseColor("#123123") == param) {
            new ColorPickerDialog(CollageEditorActivity3.this, new ColorPickListener(
                    CollageEditorActivity3.this, 0)).show();
        } else {
            textEditor.setTextColor(param);
        }
    }

    @Override
    public void onTextBackgroundColorSelected(int param) {

        // Two marker swatches are checked first: "#f2f1f0" opens the picker in mode 1 for the
        // background, and "#123123" clears it. Only ordinary swatches are stored and applied.
        if (Color.parseColor("#f2f1f0") == param) {
            new ColorPickerDialog(CollageEditorActivity3.this, new ColorPickListener(
                    CollageEditorActivity3.this, 1)).show();
        } else if (Color.parseColor("#123123") == param) {
            // This color is transparent one
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            backgroundColor = param;
            textEditor.setBackgroundColor(param);
        }
        // Each background choice restores full opacity (255), so an earlier low opacity setting
        // does not carry over to the new colour.
        textOpacitySeekBar.setProgress(255);
    }

    @Override
    public void onStickerSelected(int param) {
        // The argument is a drawable resource id, such as one from ColorPalette.stickerIds.
        // stickerDialog must already exist, so this only works after the sticker button has built
        // the dialog.
        Drawable drawable = DrawableUtils.getDrawable(getApplicationContext(), param);
        stickerView.addSticker(new DrawableItem(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onColorSelected(int param) {
        // Builds a full-screen bitmap of a single colour to replace the shared background. At 1080
        // × 1920 pixels in ARGB_8888 this is 1080 × 1920 × 4 = 8,294,400 bytes, about 8.3 MB. The
        // radius and seek bar go to 0 because the unblurred bitmap is shown directly.
        CollageApplication3.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        CollageApplication3.currentBitmap.eraseColor(param);
        photoView.setImageBitmap(CollageApplication3.currentBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(blurRadius);
    }


    @Override
    public void onFrameSelected(int param) {
        // The argument is a drawable resource id decoded at its own size. As with a plain colour,
        // the result is shown unblurred and the blur controls are zeroed to match.
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), param);
        photoView.setImageBitmap(CollageApplication3.currentBitmap);
        blurRadius = 0;
        blurSeekBar.setProgress(blurRadius);
    }

    // Closes an open panel, otherwise returns to the main menu
    public void handleBack() {
        // isShown also needs every ancestor to be visible. The panels are checked in a fixed
        // order, texture, then sticker, then style, and only the first open one is closed per
        // press.
        if (textureLayer.isShown()) {
            textureLayer.setVisibility(View.GONE);
            return;
        }
        if (stickerLayer.isShown()) {
            stickerLayer.setVisibility(View.GONE);
            return;
        }
        if (styleLayer.isShown()) {
            styleLayer.setVisibility(View.GONE);
            return;
        }
        // Reached only when no panel is open. The editor opens the main menu and finishes itself,
        // instead of returning to whatever screen launched it.
        startActivity(new Intent(CollageEditorActivity3.this, MainMenuActivity.class));
        finish();
    }

    /**
     * Takes the same path as the hardware back key, so both behave alike.
     */
    public void onClickBack(View v) {
        handleBack();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_13);

        // adsShown tells onActivityResult whether a cancelled result should close this screen. The
        // gallery and effect buttons clear it before launching, so cancelling those leaves the
        // editor open.
        CollageApplication3.adsShown = true;
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point smallest = new Point();
        // Display.getSize is missing on very old platform levels, where calling it throws
        // NoSuchMethodError. The deprecated width and height getters give the same numbers there.
        try {
            display.getSize(smallest);
        } catch (NoSuchMethodError e) {
            smallest.x = display.getWidth();
            smallest.y = display.getHeight();
        }
        screenSize = smallest;
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayer = (View) findViewById(R.id.includetexture);
        stickerLayer = (View) findViewById(R.id.includesticker);
        styleLayer = (View) findViewById(R.id.includestyle);

        // All panels start hidden, so back goes straight to the main menu until one is opened.
        textureLayer.setVisibility(View.GONE);
        stickerLayer.setVisibility(View.GONE);
        styleLayer.setVisibility(View.GONE);

        photoView = findViewById(R.id.imageView1);
        // Blurs the shared bitmap at the initial radius of 25. CollageApplication3.currentBitmap
        // must be set before this activity starts, because nothing in onCreate assigns it.
        blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, blurRadius);
        photoView.setImageBitmap(blurredBitmap);

        // Uses the display width for both sides, so on a 1080-pixel-wide screen both views become
        // 1080 × 1080 squares.
        imageSize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        photoView.getLayoutParams().width = imageSize;
        photoView.getLayoutParams().height = imageSize;
        stickerView.getLayoutParams().width = imageSize;
        stickerView.getLayoutParams().height = imageSize;
        blurSeekBar = findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(25);
        // Mode 0 makes the shared AlphaSeekListener drive the background blur; the text dialog's
        // opacity bar uses mode 1.
        blurSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this, 0));
        stickerView.setOnStickerOperationListener(new StickerOperationListener(19));
        LinearLayout linear_frame = (LinearLayout) findViewById(R.id.linear_frame);


        // Fills the two thumbnail strips, with this activity passed as the callback that receives
        // the chosen texture or colour.
        ThumbnailBar.populateTextures(this, linear_frame, this);
        ThumbnailBar.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), CollageEditorActivity3.this);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled child closes the editor only while adsShown is still true, and the flag is
        // cleared first. A cancelled result also reaches the final else branch and sets
        // RESULT_CANCELED.
        if (resultCode == RESULT_CANCELED) {
            if (CollageApplication3.adsShown == true) {
                CollageApplication3.adsShown = false;
                finish();
            }
        }
        if (resultCode == RESULT_OK) {
            // Request 101 reads a "savepath" extra. A null data intent or missing extras throws
            // inside the try, and the exception is only printed.
            if (requestCode == 101) {
                try {
                    String newPath = data.getExtras().getString("savepath");
                    if (newPath != null) {
                        int w = screenSize.x;
                        int h = screenSize.y;
                        d.c(CollageEditorActivity3.this,
                                w, h, newPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 300) {

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            // Any failure while resolving or decoding the picked image leaves the
                            // previous background in place and shows a short message. A null path
                            // is handled the same way.
                            Uri mImageCaptureUri = data.getData();
                            String path = CollageApplication3
                                    .getPathFromUri(
                                            getApplicationContext(),
                                            mImageCaptureUri);
                            if (path != null) {
                                int w = screenSize.x;
                                int h = screenSize.y;
                                // The picked image replaces the shared bitmap and is blurred at a
                                // radius of 25, with the radius and seek bar set to match.
                                CollageApplication3.currentBitmap = d.c(CollageEditorActivity3.this, w, h, path);
                                blurRadius = 25;
                                blurSeekBar.setProgress(blurRadius);
                                blurredBitmap = CompatUtils.blurWithRenderScript(CollageEditorActivity3.this, CollageApplication3.currentBitmap, blurRadius);
                                photoView.setImageBitmap(blurredBitmap);
                            } else {
                                Toast.makeText(CollageEditorActivity3.this,
                                        "Something Wrong Please Try Again !!!",
                                        Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(CollageEditorActivity3.this,
                                    "Something Wrong Please Try Again !!!",
                                    Toast.LENGTH_LONG).show();
                        }

                    }
                }
            } else if (requestCode == 500) {
                // Request 500 comes back from the screen launched by the effect button. The bitmap
                // in d.i is wrapped as a new sticker, and any failure is printed without a
                // message.
                try {
                    Bitmap bmp = d.i;
                    BitmapDrawable bgd = new BitmapDrawable(getResources(), bmp);
                    stickerView.addSticker(new DrawableItem(bgd));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // Any result other than RESULT_OK, including the cancelled case handled above, marks
            // this activity's own result as cancelled.
            setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Each button is tested in a separate if, and each id matches only one branch. Opening the
        // texture panel hides the other two, and pressing it while open closes it.
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayer.getVisibility() != View.VISIBLE) {
                textureLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.VISIBLE);
            } else
                textureLayer.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.imgstickerclick) {
            // The sticker dialog, its grid adapter and the category buttons are rebuilt on every
            // press, so earlier dialogs are not reused.
            if (stickerLayer.getVisibility() != View.VISIBLE) {
                textureLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.GONE);

                /* code for popup */
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog
                        .findViewById(R.id.gridviewstickers);
                // Picking a grid item calls onStickerSelected on this activity, which adds the
                // sticker and dismisses this dialog.
                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);

                emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                emojiButton.setOnClickListener(new ApplyClickListener(this));

                snapButton.setOnClickListener(new NoOpClickListener());

                loveButton.setOnClickListener(new NoOpClickListener());

                emoticonButton.setOnClickListener(new NoOpClickListener());

                foodButton.setOnClickListener(new NoOpClickListener());

                flowerButton.setOnClickListener(new NoOpClickListener());

                handButton.setOnClickListener(new NoOpClickListener());

                comicButton.setOnClickListener(new NoOpClickListener());

                vectorButton.setOnClickListener(new NoOpClickListener());

                flagButton.setOnClickListener(new NoOpClickListener());

                festivalButton.setOnClickListener(new NoOpClickListener());

                stickerDialog.show();

            } else
                stickerLayer.setVisibility(View.GONE);
        }
        // Opening text editing closes every panel and builds a fresh full-screen dialog. All text
        // fields are rebound to the new dialog's views, so older dialogs' views stop receiving
        // callbacks.
        if (v.getId() == R.id.imgtextclick) {
            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);

            textDialog = new Dialog(
                    this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout relText = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
            // The grid area under the editor takes half of CollageApplication3.maxHeight, leaving
            // the rest for the text and keyboard.
            relText.getLayoutParams().height = CollageApplication3.maxHeight / 2;

            keyboardButton = (ImageView) textDialog
                    .findViewById(R.id.imgkeyboard);
            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorButton = (ImageView) textDialog
                    .findViewById(R.id.imgcolor);
            textureButton = (ImageView) textDialog
                    .findViewById(R.id.imgtexture);
            alignButton = (ImageView) textDialog
                    .findViewById(R.id.imgalighment);
            doneButton = (ImageView) textDialog
                    .findViewById(R.id.imgtextdones);
            textEditor = (BackKeyEditText) textDialog
                    .findViewById(R.id.customedittext);
            // The editor takes focus before the keyboard is forced open, so typing goes into it
            // straight away.
            textEditor.requestFocus();
            fontGrid = (GridView) textDialog
                    .findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog
                    .findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog
                    .findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog
                    .findViewById(R.id.lintextcolor);
            textOpacitySeekBar = (SeekBar) textDialog
                    .findViewById(R.id.seektextopocity);
            textEditor.setGravity(Gravity.CENTER);
            // Mode 1 makes the shared seek listener set text opacity rather than background blur.
            textOpacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(CollageEditorActivity3.this, 1));

            // Each toolbar button gets a listener bound to this activity, which reads and changes
            // the text fields set above.
            doneButton.setOnClickListener(new ApplyTextBitmapListener(this));
            alignButton.setOnClickListener(new AlignCycleListener(this));

            textureButton.setOnClickListener(new ShowFontTabListener(this));

            colorButton.setOnClickListener(new ShowFontListTabListener(this));

            fontButton.setOnClickListener(new ShowStickerTabListener(this));

            keyboardButton.setOnClickListener(new ToggleKeyboardListener(this));

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            // Back presses inside the dialog go to BackKeyListener with code 13 rather than to
            // handleBack.
            textDialog.setOnKeyListener(new BackKeyListener(this, 13));
        }
        if (v.getId() == R.id.imgsaveclick) {
            try {
                // Locking stops sticker edits while the capture is drawn and saved; onRestart
                // unlocks the view again.
                stickerView.setLocked(true);
                // Before layout the view is 0 wide, so createBitmap throws
                // IllegalArgumentException, and the catch shows a message instead. At a
                // 1080-pixel width each ARGB_8888 capture is 1080 × 1080 × 4 ≈ 4.7 MB, and this
                // branch allocates two.
                Bitmap cs = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas comboImage = new Canvas(cs);
                stickerView.draw(comboImage);
                if (null != cs) {
                    // The progress dialog cannot be cancelled by the user. This method dismisses
                    // it only in the catch block, when saving fails.
                    savingDialog = new ProgressDialog(this,
                            AlertDialog.THEME_HOLO_DARK);
                    savingDialog.setTitle("Please Wait");
                    savingDialog.setMessage("Saving Photo Collage...");
                    savingDialog.setIndeterminate(false);
                    savingDialog.setCancelable(false);
                    savingDialog.show();
                    Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                            stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    stickerView.draw(canvas);
                    // ImageSaveTask gets the second capture, with this activity passed both as
                    // context and as its other argument.
                    new ImageSaveTask(this,
                            this, bitmap).execute();
                } else {
                    Toast.makeText(CollageEditorActivity3.this,
                            "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (savingDialog != null && savingDialog.isShowing()) {
                    savingDialog.dismiss();
                }
                Toast.makeText(CollageEditorActivity3.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
        if (v.getId() == R.id.imgeffectclick) {
            // Clearing adsShown means that cancelling the launched screen returns to this editor
            // instead of finishing it. A successful return is handled as request 500.
            CollageApplication3.adsShown = false;
            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            Intent intent = new Intent(CollageEditorActivity3.this,
                    com.bramerel.collage.maker.phototool.MainMenuActivity.class);
            startActivityForResult(intent, 500);
        }

        if (v.getId() == R.id.imgclickShape) {
            // Works like the texture toggle: it hides the other two panels, shows the style panel
            // and plays the same slide-in animation.
            if (styleLayer.getVisibility() != View.VISIBLE) {
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                styleLayer.setVisibility(View.VISIBLE);
                styleLayer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            } else
                styleLayer.setVisibility(View.GONE);
        }

        if (v.getId() == R.id.imgclgclick) {
            // As with the effect button, clearing adsShown keeps the editor open if the pick is
            // cancelled. The system picker is limited to images, and its result arrives as request
            // 300.
            CollageApplication3.adsShown = false;
            textureLayer.setVisibility(View.GONE);
            stickerLayer.setVisibility(View.GONE);
            styleLayer.setVisibility(View.GONE);
            Intent i = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            startActivityForResult(i, 300);
        }
    }

}
