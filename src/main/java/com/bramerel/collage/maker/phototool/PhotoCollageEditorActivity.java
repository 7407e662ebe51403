/*
 * Runs a square collage editing screen where a background image sits under a StickerView that
 * holds stickers and text items. The background is a blurred copy of a shared bitmap, a frame
 * resource or a solid colour. Four slide-in panels and three editing dialogs (sticker picker, text
 * styling, plain text input) open from one onClick switch, and each branch that shows a panel
 * hides the other three. The StickerCallback methods take picks from the pickers: they swap the
 * shared CollageApplication3.currentBitmap or restyle the text editor. Saving draws the sticker
 * view into a bitmap and passes it to ImageSaveTask, and a gallery pick comes back through
 * onActivityResult with request code 300.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.frame.ImageSaveTask;

import app.collage.CollageApplication;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.CollageApplication3;
import app.collage.BackKeyListener;
import app.collage.DoubleSpaceWatcher;
import app.collage.ColorPalette;

import app.files.CompatUtils;

import app.collage.ui.ShowFontGridListener;
import app.collage.ui.ShowFontListListener;
import app.collage.ui.HideFontPanelsListener;
import app.collage.ui.TextBackgroundColorListener;
import app.collage.ui.OpenColorPanelListener;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.TextShadowSeekListener;
import app.collage.ui.DismissPanelClick;
import app.collage.ui.SubmitTextWithDialogClick;
import app.collage.ui.CaptureTextClick;
import app.collage.ui.ShowStyleGridClick;
import app.collage.ui.AlignButtonListener;
import app.collage.ui.ThumbnailBar;
import app.collage.ui.DrawableItem;

import sticker.StickerOperationListener;

import compat.DrawableUtils;

import util.BitmapCanvas;

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.Display;
import android.view.Gravity;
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import java.io.File;

/**
 * Activity for editing photo collages with stickers, text, and effects
 */
public class PhotoCollageEditorActivity extends Activity implements View.OnClickListener, StickerCallback {
    // ===========================================
    // UI ELEMENTS
    // ===========================================
    public View textPanel;
    /**
     * textPanel, effectPanel, stylePanel and stickerPanel all start GONE in onCreate, and every
     * onClick branch that opens one hides the rest, so hidePanelsOrExit normally finds at most one
     * visible.
     */
    public View effectPanel;
    public View stylePanel;
    public View stickerPanel;
    
    // Sticker panel elements
    public Dialog stickerDialog;
    /**
     * Sticker dialog widgets are rebuilt each time the sticker button opens the dialog, so these
     * fields always point at the most recent dialog.
     */
    public GridView stickerGridView;
    public StickerAdapter2 stickerAdapter;
    public ImageView emojiSticker, snapSticker, loveSticker, emoticonSticker, foodSticker;
    public ImageView flowerSticker, handSticker, comicSticker, vectorSticker, flagSticker, festivalSticker;
    
    // Text panel elements
    public Dialog textDialog;
    /**
     * Text dialog widgets stay null until the text button first opens that dialog. Later callbacks
     * such as onTextColorSelected and onFontSelected use textEditor without a null check, so they
     * expect that dialog to have been opened.
     */
    public ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton, textDoneButton;
    public BackKeyEditText textEditor;
    public GridView fontGrid, colorGrid, freeColorGrid;
    public LinearLayout textColorLayout;
    
    // Other UI elements
    public StickerView stickerView;
    /**
     * Both bars use the TextShadowSeekListener class, told apart by the second constructor
     * argument: 0 for the blur bar and 1 for the text opacity bar.
     */
    public SeekBar blurSeekBar, textOpacitySeekBar;
    /**
     * Square ImageView behind the sticker view; onCreate sizes it to the display width.
     */
    public ImageView canvasImage;
    /**
     * Plain text input dialog, built fresh by showTextInputDialog each time one of the five
     * text-style buttons is tapped.
     */
    public Dialog editDialog;
    /**
     * Created only once a save starts; the catch in the save branch checks it for null before
     * dismissing, because an exception can come before it exists.
     */
    public ProgressDialog savingDialog;

    // ===========================================
    // BITMAP MANAGEMENT
    // ===========================================

    public Bitmap blurredBitmap;

    // ===========================================
    // CONFIGURATION & STATE VARIABLES
    // ===========================================
    /** Background color for text areas */
    public int backgroundColor;
    public int defaultIndex = 0;
    /**
     * Last text style chosen, from 1 to 5 for the img_text_1 to img_text_5 buttons; default 1.
     */
    public int textStyleIndex = 1;
    public int scaleFactor = 1;
    public final static int DEFAULT_VALUE = 0;
    
    /**
     * Display size measured in onCreate; it is the pixel size used for photos loaded from the
     * gallery and for solid-colour backgrounds.
     */
    public Point screenSize;
    
    /** Array of font file paths for text styling */
    public final String[] fontPaths =
    {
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
                "fonts/hellofont35.ttf"
    };
    
    /**
     * Side of the square canvas in pixels; onCreate replaces the 400 default with the display
     * width before any view is sized.
     */
    public int canvasSize = 400;
    
    public Boolean enabled = true;

    /**
     * Starts at 25 to match the first blur and the seek bar's starting progress; frame and colour
     * picks reset it to 0 because those backgrounds are shown unblurred.
     */
    public int blurRadius = 25;

    /** Full space bitmaps decoded from the drawable resources */
    public Bitmap defaultBitmap, defaultBitmapCopy;

    /**
     * Builds the screen in a fixed order: it decodes resources, measures the display, finds views,
     * hides all panels and shows the blurred shared bitmap. Then it sizes the canvas and sticker
     * view and fills the two thumbnail bars. The blur reads CollageApplication3.currentBitmap, so
     * the first background is whatever bitmap the previous screen left there.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_16);

        // Initialize essential data
        CollageApplication3.adsShown = true;
        // The adsShown flag set just above stays true until the effect, gallery or text-style
        // buttons clear it; while it is true, a cancelled activity result finishes this screen.
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        defaultBitmapCopy = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        Point size = new Point();
        // Display.getSize exists only from API level 13; on older platforms it throws
        // NoSuchMethodError, and the deprecated getWidth and getHeight give the same values.
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }

        screenSize = size;

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so items can be moved; the save branch locks the view and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textPanel = this.findViewById(R.id.includetexture);
        stickerPanel = this.findViewById(R.id.includesticker);
        stylePanel = this.findViewById(R.id.includestyle);
        effectPanel = this.findViewById(R.id.includefecytext);

        textPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.GONE);

        canvasImage = (ImageView) findViewById(R.id.imageView1);

        // The radius 25f matches blurSeekBar's starting progress and the blurRadius default, so
        // the bar position agrees with the image shown.
        blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25f);

        canvasImage.setImageBitmap(blurredBitmap);

        // Only the x value is used, so the canvas is a square whose side is the display width; on
        // a 1080 x 1920 display both views become 1080 x 1080.
        canvasSize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;

        canvasImage.getLayoutParams().width = canvasSize;
        canvasImage.getLayoutParams().height = canvasSize;

        // The sticker view gets the same size so items sit exactly over the background and a
        // capture covers the whole canvas.
        stickerView.getLayoutParams().width = canvasSize;
        stickerView.getLayoutParams().height = canvasSize;

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);

        blurSeekBar.setProgress(25);

        // Second argument 0 selects the blur behaviour of the listener; the text opacity bar is
        // built with 1.
        blurSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this, 0));

        stickerView.setOnStickerOperationListener(new StickerOperationListener(20));

        LinearLayout list = (LinearLayout) findViewById(R.id.linear_frame);

        float[][][][] templates = CollageApplication.templateData;


        // The activity is passed twice, as the context and again as the listener argument, for the
        // upper strip of texture thumbnails.
        ThumbnailBar.populateTextures(this,list,this);


        LinearLayout listBelow = (LinearLayout) findViewById(R.id.linear_frame123);

        // Fills the lower colour strip the same way.
        ThumbnailBar.populateColors(this,listBelow,this);

    }

    /**
     * Same behaviour as the hardware back key.
     */
    public void onClickBack(View v) {
        hidePanelsOrExit();
    }

    /**
     * Unlocks the sticker view that the save branch locked, so items can be edited again when the
     * user comes back to this screen.
     */
    @Override
    public final void onRestart() {
        if (stickerView != null)
            stickerView.setLocked(false);
        super.onRestart();
    }

    /**
     * Back closes an open panel first and leaves the screen only when no panel is visible.
     */
    @Override
    public final void onBackPressed() {
        hidePanelsOrExit();

    }

    /**
     * Checks the panels in the fixed order text, sticker, style, effect and hides only the first
     * one shown, so each back press closes one panel. With none visible it starts MainMenuActivity
     * and finishes this activity.
     */
    public final void hidePanelsOrExit() {
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else if (effectPanel.isShown()) {
            effectPanel.setVisibility(View.GONE);
        } else {
            startActivity(new Intent(PhotoCollageEditorActivity.this, MainMenuActivity.class));
            finish();
        }
    }

    /**
     * Runs two separate checks. First, a result code of 0 while adsShown is true clears the flag
     * and finishes the activity. Second, only RESULT_OK results reach the switch, and any other
     * result sets RESULT_CANCELED as this activity's own result. Finishing in the first check does
     * not stop the second from running.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==0 && CollageApplication3.adsShown)
        {
            CollageApplication3.adsShown = false;
            finish();
        }
        // Request codes other than 300, 101 and 500 fall through the switch with no effect.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 300: {
                    if (resultCode == RESULT_OK && data != null) {
                        // Request 300 is the gallery pick. The returned content URI is turned into
                        // a file path first, and nothing changes if no path is found.
                        Uri photoUri = data.getData();

                        String path = CollageApplication3.getPathFromUri(getApplicationContext(), photoUri);

                        if (path != null) {
                            // The new photo replaces the shared bitmap and is blurred with the
                            // fixed radius 25, whatever value blurRadius holds at the time.
                            CollageApplication3.currentBitmap = d.c(this, screenSize.x, screenSize.y, path);
                            blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25f);
                            canvasImage.setImageBitmap(blurredBitmap);
                        }
                    }
                }
                break;
                case 101:
                    // Any failure here, including missing extras, is printed and ignored, so the
                    // screen stays open.
                    try {
                        Bundle extras = data.getExtras();
                        String path = extras.getString("savepath");
                        if (path != null) {
                            d.c(this, screenSize.x, screenSize.y, path);
                            File file = CollageApplication3.PHOTO_FOLDER;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 500:
                    try {
                        // Request 500 wraps the value in a BitmapDrawable and adds it as a new
                        // sticker; a failure is printed and swallowed.
                        BitmapDrawable dr = new BitmapDrawable(getResources(), d.i);
                        stickerView.addSticker(new DrawableItem(dr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Picks a branch by the clicked view id. Panel buttons toggle: a tap on an open panel hides
     * it, otherwise the other panels are hidden and the chosen one slides in. The sticker and text
     * buttons build a new full-screen dialog on every tap, the save button captures the canvas,
     * and the five text-style buttons record a style and open the input dialog.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        if (v.getId() == R.id.imgtextureclick) {
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);

                stylePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);

                // A new dialog and adapter are created on every open, so the grid is always
                // rebuilt from ColorPalette.stickerIds and the field drops any earlier dialog.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                stickerDialog.setContentView(R.layout.k7531_17);

                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGridView = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);

                // The activity is passed to the adapter as the listener argument;
                // onStickerSelected is the method that adds the sticker and closes this dialog.
                stickerAdapter = new StickerAdapter2(PhotoCollageEditorActivity.this, ColorPalette.stickerIds, PhotoCollageEditorActivity.this);
                stickerGridView.setAdapter(stickerAdapter);

                emojiSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalSticker = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);


                // Only the emoji tab gets a listener that acts on the activity; the other ten
                // category tabs get NoOpClickListener instances.
                emojiSticker.setOnClickListener(new OpenColorPanelListener(this));


                snapSticker.setOnClickListener(new NoOpClickListener());


                loveSticker.setOnClickListener(new NoOpClickListener());


                emoticonSticker.setOnClickListener(new NoOpClickListener());


                foodSticker.setOnClickListener(new NoOpClickListener());


                flowerSticker.setOnClickListener(new NoOpClickListener());


                handSticker.setOnClickListener(new NoOpClickListener());


                comicSticker.setOnClickListener(new NoOpClickListener());


                vectorSticker.setOnClickListener(new NoOpClickListener());


                flagSticker.setOnClickListener(new NoOpClickListener());


                festivalSticker.setOnClickListener(new NoOpClickListener());

                stickerDialog.show();


            }
        } else if (v.getId() == R.id.imgtextclick) {
            // Unlike the panel buttons this branch does not toggle: every tap hides all four
            // panels and opens a fresh text styling dialog.
            textPanel.setVisibility(View.GONE);

            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);

            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            textDialog.setContentView(R.layout.k7531_27);

            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();

            RelativeLayout relGridFont = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);

            // The font and colour area is half of CollageApplication3.maxHeight tall; a maxHeight
            // of 1920 gives 960 pixels.
            relGridFont.getLayoutParams().height = CollageApplication3.maxHeight / 2;

            keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);

            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);

            colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);

            textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);

            alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);

            textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);

            textEditor = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);

            // Focus is requested so the keyboard forced open below types into this editor.
            textEditor.requestFocus();

            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);

            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);

            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);

            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);

            textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

            textEditor.setGravity(Gravity.CENTER);

            // Mode 1 of the listener drives text opacity; onTextBackgroundColorSelected sets this
            // bar back to 255 after every background colour choice.
            textOpacitySeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this, 1));

            textDoneButton.setOnClickListener(new CaptureTextClick(this));


            textureButton.setOnClickListener(new ShowStyleGridClick(this));


            alignButton.setOnClickListener(new AlignButtonListener(this));


            colorButton.setOnClickListener(new ShowFontGridListener(this));


            fontButton.setOnClickListener(new ShowFontListListener(this));


            keyboardButton.setOnClickListener(new HideFontPanelsListener(this));

            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example
            // through hideKeyboard.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

            textDialog.setOnKeyListener(new BackKeyListener(this, 14));


        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                stickerView.setLocked(true);

                // Locking the sticker view first stops edits during capture. onRestart unlocks it
                // again. createBitmap throws if the view has not been laid out (width or height
                // 0), and the catch below then shows a message; nothing is saved.
                Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
                        stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                stickerView.draw(canvas);

                if (bitmap != null) {
                    // The user cannot cancel the progress dialog, and this method never closes it
                    // once the task starts; only the catch below dismisses it.
                    savingDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    savingDialog.setTitle("Please Wait");
                    savingDialog.setMessage("Saving Photo Collage...");
                    savingDialog.setIndeterminate(false);
                    savingDialog.setCancelable(false);
                    savingDialog.show();
                    // A second capture is drawn after the dialog appears, and this is the bitmap
                    // passed to the save task.
                    Bitmap bitmap2 = Bitmap.createBitmap(stickerView.getWidth(),
                            stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap2);

                    stickerView.draw(canvas1);
                    // The activity fills both constructor positions, with the second capture as
                    // the image.
                    ImageSaveTask save = new ImageSaveTask(this, PhotoCollageEditorActivity.this, bitmap2);
                    save.execute();
                } else {
                    Toast.makeText(PhotoCollageEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (savingDialog != null && savingDialog.isShowing()) {
                    savingDialog.dismiss();
                }
                Toast.makeText(PhotoCollageEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.imgeffectclick) {
            if (effectPanel.getVisibility() == View.VISIBLE) {
                effectPanel.setVisibility(View.GONE);
            } else {
                // Opening the effect panel clears adsShown, so a later cancelled activity result
                // no longer finishes this screen.
                CollageApplication3.adsShown = false;
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.VISIBLE);
                effectPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

            }
        } else if (v.getId() == R.id.imgclickShape) {
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);

                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                effectPanel.setVisibility(View.GONE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgclgclick) {
            // Clears adsShown and closes all panels before the picker launches, so backing out of
            // the picker with a cancelled result does not finish this screen.
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);
            Intent gallery = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            gallery.setType("image/*");
            startActivityForResult(gallery, 300);

        } else if (v.getId() == R.id.img_text_1) {
            // Sets style 1 before the input dialog opens; the four branches below differ only in
            // the number stored, 2 to 5.
            textStyleIndex = 1;
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);


            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);


            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);


            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);


            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
            CollageApplication3.adsShown = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);


            showTextInputDialog();
        }
    }

    /**
     * Resolves the drawable resource id through DrawableUtils, wraps it in a DrawableItem and adds
     * it to the sticker view. It then dismisses the sticker dialog only if that dialog is still
     * showing. stickerDialog is assigned only by the sticker button, so this callback expects that
     * dialog to have been opened first.
     */
    @Override
    public final void onStickerSelected(int stickerId) {
        final Drawable drawable = DrawableUtils.getDrawable(getApplicationContext(), stickerId);

        final DrawableItem drawableItem = new DrawableItem(drawable);
        stickerView.addSticker(drawableItem);

        // Dismiss sticker dialog after selection
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Replaces the shared bitmap with the decoded frame resource and shows it as is, without blur,
     * so blurRadius and the seek bar go to 0 to match. setProgress calls the bar's change listener
     * with fromUser false when the value actually changes.
     */
    @Override
    public final void onFrameSelected(int res) {
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), res);
        canvasImage.setImageBitmap(CollageApplication3.currentBitmap);

        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    /**
     * Two colour values act as markers. #f2f1f0 opens a ColorPickerDialog whose listener is built
     * with mode 1, and #123123 gives a transparent background; any other value becomes the editor
     * background as is. In all three cases the opacity bar goes back to 255. textEditor and
     * textOpacitySeekBar exist only after the text dialog has been opened.
     */
    @Override
    public final void onTextBackgroundColorSelected(int colorValue) {
        if (Color.parseColor("#f2f1f0") == colorValue) {
            ColorPickerDialog d = new ColorPickerDialog(PhotoCollageEditorActivity.this, new TextBackgroundColorListener(this, 1));
            d.show();
        } else if (Color.parseColor("#123123") == colorValue) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(backgroundColor);
        } else {
            backgroundColor = colorValue;
            textEditor.setBackgroundColor(backgroundColor);
        }

        textOpacitySeekBar.setProgress(255);
    }

    /**
     * The argument's toString is used as an asset path, such as "fonts/hellofont1.ttf" from
     * fontPaths; Typeface.createFromAsset throws a RuntimeException when no asset exists at that
     * path.
     */
    @Override
    public final void onFontSelected(Object obj) {
        Typeface type = Typeface.createFromAsset(getAssets(), obj.toString());

        textEditor.setTypeface(type);

    }

    /**
     * Builds a screen-sized ARGB_8888 bitmap filled with one colour and makes it the shared
     * bitmap. On a 1080 x 1920 display that is 2,073,600 pixels at 4 bytes each, about 8.3 MB.
     * Blur goes to 0 as in onFrameSelected.
     */
    @Override
    public final void onColorSelected(int colorValue) {
        CollageApplication3.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        CollageApplication3.currentBitmap.eraseColor(colorValue);
        canvasImage.setImageBitmap(CollageApplication3.currentBitmap);

        blurRadius = 0;
        blurSeekBar.setProgress(0);
    }

    /**
     * Here #123123 opens the colour picker with listener mode 0, while in
     * onTextBackgroundColorSelected the same value means transparent; any other value becomes the
     * text colour as is.
     */
    @Override
    public final void onTextColorSelected(int colorValue) {
        if (Color.parseColor("#123123") == colorValue) {
            ColorPickerDialog d = new ColorPickerDialog(PhotoCollageEditorActivity.this, new TextBackgroundColorListener(this, 0));
            d.show();
        } else {
            textEditor.setTextColor(colorValue);
        }
    }

    /**
     * Static helper that hides the soft keyboard for the window holding the given editor, using
     * flags 0.
     */
    public static void hideKeyboard(PhotoCollageEditorActivity ctx, BackKeyEditText editText) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * Builds a fresh dialog on every call and stores it in editDialog, which always holds the
     * newest instance. DismissPanelClick gets only the activity, while SubmitTextWithDialogClick
     * and DoubleSpaceWatcher also receive the EditText directly.
     */
    public final void showTextInputDialog() {
        editDialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, editDialog.getWindow());
        editDialog.setContentView(R.layout.k7531_42);
        Button cancelText = (Button) editDialog.findViewById(R.id.Cancel);
        EditText edittextget = (EditText) editDialog.findViewById(R.id.edittext);
        edittextget.addTextChangedListener(new DoubleSpaceWatcher(this, edittextget, 13));

        cancelText.setOnClickListener(new DismissPanelClick(this));


        Button submitText = (Button) editDialog.findViewById(R.id.ok);
        submitText.setOnClickListener(new SubmitTextWithDialogClick(this, edittextget));


        editDialog.show();
    }

    /**
     * Scales x and y by separate factors, so the aspect ratio is not kept: going from 200 x 100 to
     * 400 x 400 uses factors 2.0 and 4.0. Filtering is off, so pixels are sampled without
     * smoothing. The source bitmap is recycled before the return, so callers must drop every
     * reference to it and use only the returned bitmap.
     */
    public final Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        //get the original width and height
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);

        Bitmap res = Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, matrix, false);
        bitmapToScale.recycle();
        return res;
    }
}
