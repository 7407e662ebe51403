/*
 * Runs a single-screen collage editor: a square image view shows a blurred background bitmap kept
 * in the shared static CollageApplication3.currentBitmap, and a StickerView laid over it collects
 * stickers, picked photos and text. onClick switches between four overlay panels, of which it
 * shows at most one, or opens full-screen dialogs and gallery pickers, and onActivityResult
 * handles what those pickers return by request code. The StickerCallback methods replace the
 * background, add stickers or style the editor built by the text dialog. Saving locks the sticker
 * view, draws it into a bitmap and passes that to ImageSaveTask behind a progress dialog. onCreate
 * must run first, since it sets the screen size, layouts and seek bar that the other methods read.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.frame.ImageSaveTask;

import app.collage.StickerAdapter2;
import app.collage.CollageApplication3;
import app.collage.BackKeyListener;
import app.collage.DoubleSpaceWatcher;
import app.collage.ColorPalette;
import app.collage.CollageApplication;
import app.collage.StickerCallback;

import app.files.CompatUtils;

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import util.BitmapCanvas;

import java.io.File;

import sticker.StickerOperationListener;

import app.collage.ui.TextColorListener;
import app.collage.ui.DismissInputDialogListener;
import app.collage.ui.CreateFancyTextListener;
import app.collage.ui.OpenColorPickerListener;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.TextOpacitySeekListener;
import app.collage.ui.SaveTextBitmapClick;
import app.collage.ui.ShowStyleListClick;
import app.collage.ui.CycleGravityClick;
import app.collage.ui.ShowColorGridClick;
import app.collage.ui.ShowFontGridClick;
import ui.ShowKeyboardClick;
import app.collage.ui.ThumbnailBar;
import app.collage.ui.DrawableItem;

import compat.DrawableUtils;

public class CollageEditorActivity4 extends Activity implements View.OnClickListener, StickerCallback {
    /**
     * Created only when saving starts and shown while ImageSaveTask runs; the save error path
     * dismisses it only if it exists and is showing.
     */
    public ProgressDialog savingDialog;
    /**
     * Display size in pixels, set in onCreate; the target size for colour backgrounds and for
     * decoding picked images.
     */
    public Point screenSize;
    public int pendingCount = 0;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Overlay that holds every added sticker; onCreate makes it square, saving locks it and
     * onRestart unlocks it.
     */
    public StickerView stickerView;
    public View styleLayout;
    /**
     * Shows the current background, which is blurred after onCreate or a gallery pick and
     * unblurred after a frame or colour is chosen.
     */
    public ImageView canvasImage;
    public Bitmap bgBitmap;
    public Bitmap bgBitmapAlt;

    public Dialog textDialog;
    /**
     * Starts at 25 to match the blur radius applied in onCreate, and is reset to 0 whenever the
     * background is replaced by a frame or a solid colour.
     */
    public SeekBar blurSeekBar;
    /**
     * Records which of the five text buttons (1 to 5) opened the input dialog; starts at 1.
     */
    public int textStyleIndex = 1;
    public int defaultSpacing = 1;

    public View textureLayout;
    public Dialog stickerDialog;
    public View fecyTextLayout;
    public View stickerLayout;
    /**
     * Rebuilt on each call to showTextInputDialog, so it refers to the most recent dialog only.
     */
    public Dialog textInputDialog;

    /**
     * Grid and category buttons of the sticker dialog; they are looked up again each time that
     * dialog is rebuilt.
     */
    public GridView stickerGrid;
    public StickerAdapter2 stickerAdapter;
    public ImageView emojiButton;
    public ImageView snapButton;
    public ImageView loveButton;
    public ImageView emoticonButton;
    public ImageView foodButton;
    public ImageView flowerButton;
    public ImageView handButton;
    public ImageView comicButton;
    public ImageView vectorButton;
    public ImageView flagButton;
    public ImageView festivalButton;

    /**
     * Views of the text dialog; they stay null until the text button has built that dialog, so the
     * font and colour callbacks that touch textEditor or textOpacitySeekBar need it built first.
     */
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView textDoneButton;
    public BackKeyEditText textEditor;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar textOpacitySeekBar;
    /**
     * Last background colour applied to the text editor; 0 when the transparent choice was made.
     */
    public int backgroundColor;

    /**
     * Asset-relative font paths, twenty in all, in the same form onFontSelected passes to
     * Typeface.createFromAsset.
     */
    public final String[] fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf", "fonts/hellofont12.ttf", "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf"};

    /**
     * Placeholder of 400 until onCreate replaces it with the display width, so the canvas and
     * sticker view become squares as wide as the screen.
     */
    public int canvasSize = 400;
    /**
     * Starts at 25 like the seek bar and drops to 0 whenever an unblurred background replaces the
     * blurred one.
     */
    public int blurAmount = 25;
    /**
     * Result of the RenderScript blur (radius 25) of the current background, shown in canvasImage.
     */
    public Bitmap blurredBitmap;
    public Boolean enabledFlag = true;

    /**
     * Static and given the activity explicitly so outside listeners can close the keyboard; the
     * editor's window token picks the window and flag 0 asks for no special hiding mode.
     */
    public static void hideKeyboard(CollageEditorActivity4 activity, BackKeyEditText editText) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public final void onFrameSelected(int drawableResId) {
        // Decodes the frame into the shared static bitmap, so other screens reading currentBitmap
        // see the new frame; it is shown without blur.
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
        canvasImage.setImageBitmap(CollageApplication3.currentBitmap);
        // The frame is not blurred, so the stored amount and the slider both go to 0 to match what
        // is on screen.
        blurAmount = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public final void onTextBackgroundColorSelected(int color) {
        // Three cases: the #f2f1f0 swatch opens a colour picker whose result is handled by
        // TextColorListener, the #123123 swatch clears the background to transparent 0, and any
        // other colour is applied directly, e.g. Color.RED sets backgroundColor to 0xFFFF0000.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new TextColorListener(this, 1)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Runs in all three cases, so any background choice resets the opacity slider to 255, even
        // when only the picker was opened.
        textOpacitySeekBar.setProgress(255);
    }

    @Override
    public final void onStickerSelected(int drawableRes) {
        // Wraps the chosen drawable so the sticker view can move and scale it; stickerDialog is
        // non-null here because this callback comes from the grid that the sticker dialog builds.
        DrawableItem stickerItem = new DrawableItem(DrawableUtils.getDrawable(getApplicationContext(), drawableRes));
        stickerView.addSticker(stickerItem);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public final void onFontSelected(Object font) {
        // The selected item's string form is used as an asset path, e.g. "fonts/hellofont1.ttf".
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    @Override
    public final void onColorSelected(int color) {
        // Builds a new bitmap the size of the screen filled with one colour; at 1080 by 1920 in
        // ARGB_8888 that is 1080 × 1920 × 4 = 8,294,400 bytes.
        CollageApplication3.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        CollageApplication3.currentBitmap.eraseColor(color);
        canvasImage.setImageBitmap(CollageApplication3.currentBitmap);
        // A plain colour has no blur, so the stored amount and the slider are both zeroed.
        blurAmount = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public final void onTextColorSelected(int color) {
        // Here the #123123 value opens a colour picker (TextColorListener mode 0), while the same
        // value in onTextBackgroundColorSelected means transparent.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new TextColorListener(this, 0)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * Builds a fresh text entry dialog on every call; Cancel and OK get listeners that receive
     * this activity, and OK also receives the text field.
     */
    public final void showTextInputDialog() {
        textInputDialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, textInputDialog.getWindow());
        textInputDialog.setContentView(R.layout.k7531_42);
        Button cancelBtn = textInputDialog.findViewById(R.id.Cancel);
        final EditText textField = textInputDialog.findViewById(R.id.edittext);
        // Watches the field while typing, with 16 passed to the watcher.
        DoubleSpaceWatcher watcher = new DoubleSpaceWatcher(this, textField, 16);
        textField.addTextChangedListener(watcher);
        cancelBtn.setOnClickListener(new DismissInputDialogListener(this));
        Button okBtn = textInputDialog.findViewById(R.id.ok);
        okBtn.setOnClickListener(new CreateFancyTextListener(this, textField));
        textInputDialog.show();
    }

    /**
     * Stretches src to exactly width by height without keeping its aspect ratio: 200 by 100 scaled
     * to 400 by 400 gives scaleX 2 and scaleY 4; filter false means no smoothing when sampling.
     */
    public final Bitmap scaleBitmap(Bitmap src, int width, int height) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();

        float scaleX = width / (float) srcWidth;
        float scaleY = height / (float) srcHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        Bitmap scaledBitmap = Bitmap.createBitmap(src, 0, 0, srcWidth,
                srcHeight, matrix, false);
        // The source is recycled, so callers must not draw or read src after this returns.
        src.recycle();

        return scaledBitmap;
    }

    /**
     * Closes at most one panel per call, checking in the fixed order texture, fancy text, sticker,
     * style; isShown is false if a parent is hidden, so a panel counts only when it is actually on
     * screen.
     */
    public final void closeOverlaysOrExit() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (fecyTextLayout.isShown()) {
            fecyTextLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            // With no panel open, control goes to the main menu and this activity finishes, so
            // Back does not return to it.
            Intent intentx = new Intent(this, MainMenuActivity.class);
            startActivity(intentx);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode 0 is Activity.RESULT_CANCELED; the flag set in onCreate is cleared by each
        // picker button before launching, so a cancelled picker leaves the editor open while other
        // cancelled results finish it.
        if (resultCode == 0 && CollageApplication3.adsShown) {
            CollageApplication3.adsShown = false;
            finish();
        }
        String path;
        // -1 is Activity.RESULT_OK; any other result falls to the else branch and reports
        // RESULT_CANCELED to the caller.
        if (resultCode == -1) {
            switch (requestCode) {
                case 101:
                    try {
                        // A null intent or missing extras throw here; the catch logs the exception
                        // and returns without any message.
                        String text = intent.getExtras().getString("savepath");
                        if (text != null) {
                            d.c(this, screenSize.x, screenSize.y, text);
                            File file = CollageApplication3.PHOTO_FOLDER;
                        }
                        return;
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        return;
                    }
                // Gallery pick for the background: the image is stored in the shared bitmap at
                // screen size, blurred with radius 25 and shown.
                case 300:
                    if (-1 == resultCode && intent != null) {
                        Uri selectedImage = intent.getData();
                        path = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImage);
                        if (path != null) {
                            CollageApplication3.currentBitmap = d.c(this, screenSize.x, screenSize.y, path);
                            blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25.0F);
                            canvasImage.setImageBitmap(blurredBitmap);
                            return;
                        }
                        return;
                    }
                    return;
                // Result of the activity started with request 500; the bitmap held in d.i is
                // wrapped and added as a sticker.
                case 500:
                    try {
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), d.i);
                        stickerView.addSticker(new DrawableItem(drawable));
                        return;
                    } catch (Exception ignored4) {
                        ignored4.printStackTrace();
                        return;
                    }
                // Gallery pick for a photo sticker: the image is framed with a 10-pixel white
                // border, e.g. 500 by 400 becomes 520 by 420 with the photo drawn at (10, 10).
                case 600:
                    if (-1 == resultCode) {
                        if (intent != null) {
                            try {
                                Uri chosenImageUri = intent.getData();
                                String imagePath = CollageApplication3.getPathFromUri(getApplicationContext(), chosenImageUri);
                                if (imagePath != null) {
                                    CollageApplication3.previewBitmap = d.c(this, screenSize.x, screenSize.y, imagePath);
                                    // The new bitmap takes the decoded bitmap's config so the
                                    // bordered copy keeps its pixel format.
                                    Bitmap bitmapWithBorder = Bitmap.createBitmap(CollageApplication3.previewBitmap.getWidth() + 20, CollageApplication3.previewBitmap.getHeight() + 20, CollageApplication3.previewBitmap.getConfig());
                                    Canvas canvas = new Canvas(bitmapWithBorder);
                                    canvas.drawColor(Color.WHITE);
                                    canvas.drawBitmap(CollageApplication3.previewBitmap, (float) 10, (float) 10, null);
                                    // The shared preview bitmap now holds the bordered copy, which
                                    // is the image the sticker shows.
                                    CollageApplication3.previewBitmap = bitmapWithBorder;
                                    BitmapDrawable drawable = new BitmapDrawable(getResources(), CollageApplication3.previewBitmap);
                                    stickerView.addSticker(new DrawableItem(drawable));
                                }
                                return;
                            } catch (Exception ignored2) {
                                ignored2.printStackTrace();
                                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        } else {
            setResult(0);
        }
    }

    /**
     * Back runs the same panel-closing logic as the back button, and super is not called, so the
     * system never finishes the activity directly.
     */
    @Override
    public final void onBackPressed() {
        closeOverlaysOrExit();
    }

    /**
     * Dispatches on the clicked view's id; panel buttons toggle their panel and hide the other
     * three, so at most one panel is visible at a time.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgtextureclick) {
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
                return;
            }
            // The animation is started before the panel becomes visible, so it plays as the panel
            // appears.
            textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            textureLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.imgstickerclick) {

            // When the sticker panel is hidden, a full-screen sticker dialog opens and the panel
            // itself stays hidden.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
                return;
            }

            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // The dialog, adapter and category buttons are rebuilt on every tap, so no state
            // carries over from the last opening.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.k7531_17);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = stickerDialog.findViewById(R.id.gridviewstickers);
            stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);

            stickerGrid.setAdapter(stickerAdapter);
            emojiButton = stickerDialog.findViewById(R.id.imgstickeremoji);
            snapButton = stickerDialog.findViewById(R.id.imgstickersnap);
            loveButton = stickerDialog.findViewById(R.id.imgstickerlove);
            emoticonButton = stickerDialog.findViewById(R.id.imgstickeremoticon);
            foodButton = stickerDialog.findViewById(R.id.imgstickerfood);
            flowerButton = stickerDialog.findViewById(R.id.imgstickerflower);
            handButton = stickerDialog.findViewById(R.id.imgstickerhand);
            comicButton = stickerDialog.findViewById(R.id.imgstickercomic);
            vectorButton = stickerDialog.findViewById(R.id.imgstickervector);
            flagButton = stickerDialog.findViewById(R.id.imgstickerflag);
            festivalButton = stickerDialog.findViewById(R.id.imgstickerfestival);

            // The emoji button gets OpenColorPickerListener; the other ten category buttons get
            // NoOpClickListener.
            emojiButton.setOnClickListener(new OpenColorPickerListener(this));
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
        } else if (v.getId() == R.id.imgtextclick) {
            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Builds a full-screen text editing dialog each time, after hiding all four panels.
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout gridlayout = textDialog.findViewById(R.id.reltextgrid);
            // The grid area is half of CollageApplication3.maxHeight, e.g. 1920 gives 960.
            gridlayout.getLayoutParams().height = (CollageApplication3.maxHeight / 2);
            keyboardButton = textDialog.findViewById(R.id.imgkeyboard);
            fontButton = textDialog.findViewById(R.id.imgfont);
            colorButton = textDialog.findViewById(R.id.imgcolor);
            textureButton = textDialog.findViewById(R.id.imgtexture);
            alignButton = textDialog.findViewById(R.id.imgalighment);
            textDoneButton = textDialog.findViewById(R.id.imgtextdones);
            textEditor = textDialog.findViewById(R.id.customedittext);
            textEditor.requestFocus();
            fontGrid = textDialog.findViewById(R.id.gridviewfont);
            colorGrid = textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = textDialog.findViewById(R.id.lintextcolor);
            textOpacitySeekBar = textDialog.findViewById(R.id.seektextopocity);
            // 17 is Gravity.CENTER, so the text starts centred.
            textEditor.setGravity(17);
            // Mode 1 of the same listener class that onCreate uses with mode 0 for the blur
            // slider.
            textOpacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekListener(this, 1));
            textDoneButton.setOnClickListener(new SaveTextBitmapClick(this));
            textureButton.setOnClickListener(new ShowStyleListClick(this));
            alignButton.setOnClickListener(new CycleGravityClick(this));
            colorButton.setOnClickListener(new ShowColorGridClick(this));
            fontButton.setOnClickListener(new ShowFontGridClick(this));
            keyboardButton.setOnClickListener(new ShowKeyboardClick(this));
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            textDialog.setOnKeyListener(new BackKeyListener(this, 16));

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Locks the stickers so they cannot be changed while the view is drawn and saved;
                // only onRestart unlocks them.
                stickerView.setLocked(true);
                // If the sticker view has not been laid out, a zero width or height makes
                // createBitmap throw. The catch below then shows a message and returns.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(bitmap));
                if (bitmap != null) {
                    // Not cancelable, so the user cannot dismiss it while ImageSaveTask runs.
                    savingDialog = new ProgressDialog(this, 2);
                    savingDialog.setTitle("Please Wait");
                    savingDialog.setMessage("Saving Photo Collage...");
                    savingDialog.setIndeterminate(false);
                    savingDialog.setCancelable(false);
                    savingDialog.show();
                    // The view is drawn a second time into a separate bitmap, and that copy is
                    // what ImageSaveTask receives.
                    Bitmap b1 = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c1 = new Canvas(b1);
                    stickerView.draw(c1);
                    new ImageSaveTask(this, this, b1).execute(new Void[0]);
                    return;
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                if (savingDialog != null && savingDialog.isShowing()) {
                    savingDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (v.getId() == R.id.imgeffectclick) {
            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Clearing the flag first means cancelling this gallery picker does not finish the
            // editor in onActivityResult.
            CollageApplication3.adsShown = false;
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Request 600 makes the picked image a bordered photo sticker.
            startActivityForResult(intent, 600);

        } else if (v.getId() == R.id.imgphototext) {
            if (fecyTextLayout.getVisibility() == View.VISIBLE) {
                fecyTextLayout.setVisibility(View.GONE);
                return;
            }

            // Toggles the fancy text panel, hiding the other three when it opens.
            fecyTextLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.VISIBLE);


        } else if (v.getId() == R.id.imgclickShape) {

            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
                return;
            }

            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.VISIBLE);
            // Unlike the texture and text panels, this one becomes visible before its animation
            // starts.
            styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == R.id.imgclgclick) {
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Request 300 makes the picked image the new blurred background.
            startActivityForResult(intent, 300);

        } else if (v.getId() == R.id.img_text_0) {
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Starts the MainMenuActivity of this package, not the imported one used by
            // closeOverlaysOrExit; its result arrives as request 500.
            Intent intent = new Intent(this, com.bramerel.collage.maker.phototool.MainMenuActivity.class);
            startActivityForResult(intent, 500);

        } else if (v.getId() == R.id.img_text_1) {

            // Buttons 1 to 5 differ only in the style index they store before opening the text
            // input dialog.
            textStyleIndex = 1;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);

            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;

            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);

            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;

            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);

            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;

            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);

            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyleIndex = 5;

            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fecyTextLayout.setVisibility(View.GONE);

            showTextInputDialog();
        }
    }

    /**
     * Same behaviour as the Back key.
     */
    public void onClickBack(View v) {
        closeOverlaysOrExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.k753_15);

        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        bgBitmapAlt = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        // Set to true so a cancelled result finishes the editor, until a picker button clears it.
        CollageApplication3.adsShown = true;
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point s = new Point();
        // Display.getSize is missing on very old platforms, so on NoSuchMethodError the size comes
        // from the older getWidth and getHeight.
        try {
            display.getSize(s);
        } catch (NoSuchMethodError err) {
            s.x = display.getWidth();
            s.y = display.getHeight();
        }
        screenSize = s;

        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // Constrained mode is turned on for the sticker view; the unlocked state is restored again
        // on restart.
        stickerView.setConstrained(true);
        textureLayout = findViewById(R.id.includetexture);
        fecyTextLayout = findViewById(R.id.includefecytext);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        // All four panels start hidden, which closeOverlaysOrExit and the toggle logic in onClick
        // expect.
        textureLayout.setVisibility(View.GONE);
        fecyTextLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        canvasImage = findViewById(R.id.imageView1);
        // Reads the shared static bitmap, which must already be set when this activity starts; the
        // blur radius 25 matches the seek bar start value.
        blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25.0F);
        canvasImage.setImageBitmap(blurredBitmap);
        // Image and sticker view get the same side, e.g. 1080 wide gives a 1080 by 1080 canvas, so
        // stickers line up with the background.
        canvasSize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        canvasImage.getLayoutParams().width = canvasSize;
        canvasImage.getLayoutParams().height = canvasSize;
        stickerView.getLayoutParams().width = canvasSize;
        stickerView.getLayoutParams().height = canvasSize;
        this.blurSeekBar = findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new TextOpacitySeekListener(this, 0));
        stickerView.setOnStickerOperationListener(new StickerOperationListener(22));

        LinearLayout frameRow = findViewById(R.id.linear_frame);
        // Reads the frame shape table; the value itself is not used here.
        float[][][][] frameCoordinates = CollageApplication.templateData;
        // Fills the texture and colour thumbnail rows, passing this activity to each as its
        // listener.
        ThumbnailBar.populateTextures(this, frameRow, this);
        ThumbnailBar.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this);
    }

    @Override
    public final void onRestart() {
        // Undoes the lock set when saving, so stickers can be edited again after returning from
        // another activity.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }
}
