/*
 * Runs a one-photo editing screen. The photo in CollageApplication3.currentBitmap appears three
 * ways: sharp in photoView, blurred as a backdrop, and cut to a texture shape in maskView. A
 * StickerView on top collects stickers and text items. Four tool panels share the screen: the
 * click handler hides the others when it opens one, and navigateBack closes them one at a time
 * before leaving. StickerCallback picks update shared fields such as textureResId, textColor and
 * backgroundColor, which applyTexture and addGlowOutline read to rebuild the masked image. Other
 * screens are started with request codes 101, 300 and 500, and onActivityResult feeds each result
 * back into the views. Saving draws the StickerView into a bitmap and hands it to ImageSaveTask.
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

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import java.io.File;

import sticker.StickerOperationListener;

import app.collage.ui.ColorSelectListener;
import app.collage.ui.DismissDialogListener;
import app.collage.ui.FancyTextApplyListener;
import app.collage.ui.ShowStickerListener;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.TextSizeSeekListener;
import app.collage.ui.ApplyTextToImageListener;
import app.collage.ui.ShowAlignmentOptionsListener;
import app.collage.ui.CycleTextAlignListener;
import app.collage.ui.ShowSpacingPanelListener;
import app.collage.ui.ShowShadowPanelListener;
import app.collage.ui.TouchZoomListener;
import app.collage.ui.DrawableItem;
import app.collage.ui.ThumbnailBar;
import app.collage.ui.ShowKeyboardClickListener;

import compat.DrawableUtils;

import util.BitmapCanvas;

import touch.SwipeTouchListener;


/**
 * Photo editor activity for overlaying stickers, applying textures, and adding text.
 */
public class CollageEditActivity extends Activity implements View.OnClickListener, StickerCallback {

    // ── State fields ───────────────────────────────────────────────────────────

    public View textureLayout;
    /**
     * Together with textureLayout, these are the four tool panels. navigateBack checks them in the
     * order texture, effect text, sticker, style, so one back press hides only the first one
     * shown.
     */
    public View effectTextLayout;
    public View stickerLayout;
    public View styleLayout;

    /**
     * Static, so every instance shares the value. It is sent as the "inputpath" extra to the
     * effect screen and replaced by the returned save path or by the picked file's path in
     * onActivityResult. After a failed pick it is put back to the value it held before.
     */
    public static String imagePath;

    public int currentMode = 0;

    // Bitmap variables
    public Bitmap blurredBitmap;

    // UI
    public CollageImageView2 photoView;
    /**
     * Shows blurredBitmap behind the photo. onCreate sizes it to a square imageSize pixels wide.
     */
    public ImageView blurredImageView;
    /**
     * Receives the masked image with its outline from applyTexture, and a recoloured outline from
     * onColorSelected.
     */
    public ImageView maskView;

    /**
     * Hide the soft keyboard.
     */
    public static void hideKeyboard(CollageEditActivity ctx, BackKeyEditText editText) {
        ((InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Set to a value from 1 to 5 by the img_text_1 to img_text_5 buttons just before
     * showTextInputDialog runs, so it already holds the chosen template when the dialog's
     * listeners fire.
     */
    public int textTemplateIndex = 1;

    // Text dialog
    public Dialog editTextDialog;

    // Sticker view
    public StickerView stickerView;

    /**
     * Stores the chosen texture so that a later gallery pick in onActivityResult reapplies the
     * same one. It then masks a fresh blur of the current photo made at blurRadius. blurredBitmap
     * is not reused here because it was made at the fixed radius 25.
     */
    @Override
    public final void onFrameSelected(int resId) {
        textureResId = resId;
        applyTexture(maskView, resId, CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, blurRadius));
    }

    /**
     * Select a background color for the text.
     */
    @Override
    public final void onTextBackgroundColorSelected(int selectedColor) {
        // Two specific palette colours get special handling. One opens a ColorPickerDialog whose
        // listener is built with mode 1. The other, checked next, clears the background to 0,
        // which is fully transparent. Any other colour is stored in backgroundColor and applied.
        if (Color.parseColor("#f2f1f0") == selectedColor) {
            new ColorPickerDialog(CollageEditActivity.this,
                    new ColorSelectListener(this, 1)).show();
        } else {
            if (Color.parseColor("#123123") == selectedColor) {
                backgroundColor = 0;
                textEditor.setBackgroundColor(0);
            } else {
                backgroundColor = selectedColor;
                textEditor.setBackgroundColor(backgroundColor);
            }
        }
        // Reset to 255 after every branch, including the one that only opens the picker.
        // textOpacitySeekBar is created with the text dialog, so this callback needs that dialog
        // to have been opened first.
        textOpacitySeekBar.setProgress(255);
    }


    @Override
    public final void onStickerSelected(int stickerRes) {
        // The drawable is wrapped in a DrawableItem and added to stickerView.
        Drawable d = DrawableUtils.getDrawable(getApplicationContext(), stickerRes);
        stickerView.addSticker(new DrawableItem(d));
        // Dismisses the sticker dialog only if it is still up, so a pick that arrives after the
        // dialog closed does not touch it.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Change the text font.
     */
    @Override
    public final void onFontSelected(Object position) {
        // position is used as an asset path through its toString(), in the same form as the
        // entries of fontPaths. Typeface.createFromAsset throws if that asset cannot be loaded as
        // a font.
        Typeface font = Typeface.createFromAsset(getAssets(), position.toString());
        textEditor.setTypeface(font);
    }

    /**
     * The argument is handled as a colour: it becomes textColor, and an outline in that colour is
     * drawn around CollageApplication3.overlayBitmap. That bitmap must already be set, for example
     * by applyTexture, before this is called.
     */
    @Override
    public final void onColorSelected(int textureRes) {
        textColor = textureRes;
        Bitmap effectBitmap = CollageApplication3.overlayBitmap;
        Bitmap outlinedBitmap = addGlowOutline(effectBitmap, textColor);
        maskView.setImageBitmap(outlinedBitmap);
    }

    /**
     * Select a text color from the grid.
     */
    @Override
    public final void onTextColorSelected(int selectedColor) {
        // The same sentinel colour that clears the background in onTextBackgroundColorSelected
        // opens the picker here, with mode 0. Every other colour is applied straight to the text.
        if (Color.parseColor("#123123") == selectedColor) {
            new ColorPickerDialog(CollageEditActivity.this,
                    new ColorSelectListener(this, 0)).show();
        } else {
            // Apply the color to the text editor
            textEditor.setTextColor(selectedColor);
        }
    }

    /**
     * Show the dialog to enter text overlay.
     */
    public final void showTextInputDialog() {
        // A new Dialog is built on every call and stored in editTextDialog, replacing the
        // reference to any earlier one.
        editTextDialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0,
                editTextDialog.getWindow());
        editTextDialog.setContentView(R.layout.k7531_42);

        Button cancelBtn = editTextDialog.findViewById(R.id.Cancel);
        final EditText textEdit = editTextDialog.findViewById(R.id.edittext);
        textEdit.addTextChangedListener(new DoubleSpaceWatcher(this, textEdit, 11));

        cancelBtn.setOnClickListener(new DismissDialogListener(this));

        Button okBtn = editTextDialog.findViewById(R.id.ok);
        // The OK listener is given this dialog's own EditText rather than a field. Each opening
        // gets its own input box.
        okBtn.setOnClickListener(new FancyTextApplyListener(this, textEdit));

        editTextDialog.show();
    }


    /**
     * Returns a new ARGB_8888 bitmap the same size as src: a blurred coloured halo with src drawn
     * unchanged on top. For a 300x200 src the result is 300x200. Any part of the halo that would
     * fall outside those bounds is cropped. src is only read, never changed or recycled, and the
     * caller owns the result.
     */
    public final Bitmap addGlowOutline(Bitmap src, int color) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        // Clear the result bitmap with transparent background
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Paint for blurring / outlining
        Paint blurPaint = new Paint();
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setStrokeWidth(8f);
        blurPaint.setColor(color);
        blurPaint.setMaskFilter(new BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL));

        int[] offset = new int[2];
        // extractAlpha gives an alpha-only mask of src, widened by the blur mask filter. offset
        // receives where that mask sits relative to src. The values are usually negative because
        // the blur spreads past the source edges, which places the halo centred behind the image.
        Bitmap outline = src.extractAlpha(blurPaint, offset);

        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8f);
        strokePaint.setColor(color);

        // An alpha-only bitmap drawn with a paint takes its colour from that paint, so the halo
        // appears in the requested colour.
        canvas.drawBitmap(outline, offset[0], offset[1], strokePaint);
        // The mask is needed only for this draw and is freed right away.
        outline.recycle();

        // Draw original on top
        canvas.drawBitmap(src, 0, 0, null);

        return result;
    }




    /**
     * Scales by separate x and y factors, so the aspect ratio is not kept. For example, 800x600 to
     * 400x400 uses factors 0.5 and about 0.667. Filtering is off. The input bitmap is recycled, so
     * callers must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / (float) width, newHeight / (float) height);

        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();

        return scaled;
    }

    /**
     * Draws photoBitmap through the alpha of the texture resource, shows a glowed copy in
     * imageView and stores the unglowed result in CollageApplication3.overlayBitmap. The output always
     * has the texture's dimensions, not the photo's.
     */
    public final void applyTexture(ImageView imageView, int textureResId, Bitmap photoBitmap) {
        // 1. Decode texture drawable from resources
        Bitmap textureBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // 2. Create a mutable output bitmap
        Bitmap result = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 3. Scale photoBitmap to match texture size
        Bitmap scaledPhoto = Bitmap.createScaledBitmap(photoBitmap, textureBitmap.getWidth(), textureBitmap.getHeight(), true);
        result.setHasAlpha(true);
        // 4. Set up canvas
        Canvas canvas = new Canvas(result);
        Paint img = new Paint();
        img.setStrokeWidth(10);
        // With DST_ATOP, the output alpha becomes the texture's alpha. The colour comes from the
        // photo already drawn on the canvas, and the texture's own colour only fills spots where
        // the photo is transparent. This cuts the photo to the texture's shape.
        img.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // 5. Draw base photo
        canvas.drawBitmap(scaledPhoto, 0, 0, null);
        // 6. Draw texture overlay with mode
        canvas.drawBitmap(textureBitmap, 0, 0, img);
        img.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint brush = new Paint();
        brush.setColor(Color.WHITE);
        brush.setStrokeWidth(10);
        brush.setDither(true);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setPathEffect(new PathEffect());
        brush.setAntiAlias(true);
        canvas = new Canvas(result);
        canvas.drawBitmap(result, 0.0f, 0.0f, brush);
        // 7. Show result
        Bitmap finalfilterimage = result;
        // addGlowOutline draws into a new bitmap, so result itself stays without a halo.
        finalfilterimage = addGlowOutline(finalfilterimage, textColor);
        imageView.setImageBitmap(finalfilterimage);
        // The copy without a halo is kept, so onColorSelected can outline it again in another
        // colour without layering one halo over another.
        CollageApplication3.overlayBitmap = result;
    }

    /**
     * Rebuilt each time the sticker tool is opened in onClick. onStickerSelected dismisses it
     * after a pick.
     */
    public Dialog stickerDialog;
    public ImageView emojiStickerView, snapStickerView, loveStickerView, emoticonStickerView,
            foodStickerView, flowerStickerView, handStickerView, comicStickerView,
            vectorStickerView, flagStickerView, festivalStickerView;

    /**
     * Built with ColorPalette.stickerIds and with this activity as the callback, so grid picks
     * reach onStickerSelected.
     */
    public StickerAdapter2 stickerAdapter;
    public GridView stickerGrid;

    @Override
    public final void onBackPressed() {
        // The hardware back key and the on-screen back control share the same panel-closing order.
        navigateBack();
    }

    public void onClickBack(View v) {
        navigateBack();
    }

    /**
     * Only when no panel is showing does it start MainMenuActivity and then finish. That replaces
     * this editor instead of leaving it underneath. isShown also checks the view's ancestors, so a
     * panel inside a hidden parent counts as closed.
     */
    public final void navigateBack(){
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (effectTextLayout.isShown()) {
            effectTextLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    /**
     * The two fields are decoded separately from the same drawable, so each holds its own bitmap.
     */
    public Bitmap backgroundBitmap;
    public Bitmap backgroundBitmapCopy;

    public SeekBar blurSeekBar;
    /**
     * The default 400 is replaced in onCreate by the x value of BitmapCanvas.getDisplaySize. The
     * backdrop and the sticker view then become squares of that size.
     */
    public int imageSize = 400;
    /**
     * Holds R.drawable.whitenone until a texture is picked. It is reused when a new photo comes
     * back from the gallery.
     */
    public int textureResId = R.drawable.whitenone;
    /**
     * Starts at 25, which matches the backdrop blur radius and the blur seek bar's starting
     * progress.
     */
    public int blurRadius = 25;
    public SeekBar textOpacitySeekBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_11);

        // Both background bitmaps are loaded before any view setup.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        backgroundBitmapCopy = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        // Set to true on creation. Each onClick branch that launches another screen sets it to
        // false first, so cancelling those screens does not trigger the finish in
        // onActivityResult.
        CollageApplication3.adsShown = true;

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point sizePt = new Point();
        // Display.getSize is missing on very old platform versions. The NoSuchMethodError path
        // falls back to the older getWidth and getHeight calls.
        try {
            display.getSize(sizePt);
        } catch (NoSuchMethodError e) {
            sizePt.x = display.getWidth();
            sizePt.y = display.getHeight();
        }
        // Kept as the width and height bounds used when decoding images that come back in
        // onActivityResult.
        screenSize = sizePt;

        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stays unlocked so stickers can be edited. Saving locks it and onRestart unlocks it
        // again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.includetexture);
        effectTextLayout = findViewById(R.id.includefecytext);
        stickerLayout = findViewById(R.id.includesticker);
        styleLayout = findViewById(R.id.includestyle);
        // All four panels start hidden. The toggle branches in onClick and navigateBack rely on
        // this starting state.
        textureLayout.setVisibility(View.GONE);
        effectTextLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);


        blurredImageView = findViewById(R.id.imageView1); // Blurred image
        photoView = findViewById(R.id.imageView6);
        maskView = findViewById(R.id.img_mask);

        // CollageApplication3.currentBitmap must already hold the photo before this activity starts. The
        // blur here uses a fixed radius of 25, matching the seek bar start below.
        blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25);
        photoView.setOnTouchListener(new SwipeTouchListener(2));
        photoView.setOnTouchListener(new TouchZoomListener());
        blurredImageView.setImageBitmap(blurredBitmap);

        photoView.setImageBitmap(CollageApplication3.currentBitmap);
        // The backdrop and the sticker view are both sized to the same square, so stickers line up
        // over the blurred photo.
        imageSize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        blurredImageView.getLayoutParams().height = imageSize;
        blurredImageView.getLayoutParams().width = imageSize;
        stickerView.getLayoutParams().height = imageSize;
        stickerView.getLayoutParams().width = imageSize;

        blurSeekBar = findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(25);
        // The blur bar and the text opacity bar share TextSizeSeekListener and are told apart by
        // its second argument: 0 here, 1 for opacity.
        blurSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this, 0));
        stickerView.setOnStickerOperationListener(new StickerOperationListener(17));

        LinearLayout linearLayout1 = findViewById(R.id.linear_frame);

        float[][][][] frameData = CollageApplication.templateData;

        // The activity is passed both as the context and as the last argument, for the texture
        // strip and for the colour strip below.
        ThumbnailBar.populateTextures(this, linearLayout1, this);

        LinearLayout linearLayout2 = findViewById(R.id.linear_frame123);

        ThumbnailBar.populateColors(this, linearLayout2, this);



    }



    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignmentButton;
    public ImageView textDoneButton;
    /**
     * Exists only after the text tool dialog has been built. The font, text colour and background
     * callbacks all write to it.
     */
    public BackKeyEditText textEditor;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;

    // Text format variables
    public int textColor = Color.WHITE;
    /**
     * 0 means a transparent text background, as set by the sentinel branch of
     * onTextBackgroundColorSelected.
     */
    public int backgroundColor;
    /**
     * Asset-relative font paths. onFontSelected accepts any asset path string in this same form.
     */
    public final String[] fontPaths = {
            "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf",
            "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf"
    };

    public int currentTextTemplate = 1;
    public Dialog textDialog;

    public Point screenSize;
    /**
     * Shown and made non-cancelable just before ImageSaveTask is created with this activity.
     */
    public ProgressDialog savingDialog;

    public Boolean isEnabled = true;

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Toggle branch. If the texture panel is already visible, the click hides it. Otherwise
        // the panel is animated in and the other three are hidden.
        if(v.getId() ==  R.id.imgtextureclick){
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                textureLayout.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.end_top));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        }
        else if(v.getId() ==  R.id.imgstickerclick){
            // The sticker branch never makes stickerLayout visible. It only hides that panel if it
            // was already shown. Otherwise it hides the other panels and opens a full-screen
            // sticker dialog.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // A new dialog, grid and adapter are built on each opening, replacing the previous
                // ones held in these fields.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = stickerDialog.findViewById(R.id.gridviewstickers);
                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);

                emojiStickerView = stickerDialog.findViewById(R.id.imgstickeremoji);
                snapStickerView = stickerDialog.findViewById(R.id.imgstickersnap);
                loveStickerView = stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonStickerView = stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodStickerView = stickerDialog.findViewById(R.id.imgstickerfood);
                flowerStickerView = stickerDialog.findViewById(R.id.imgstickerflower);
                handStickerView = stickerDialog.findViewById(R.id.imgstickerhand);
                comicStickerView = stickerDialog.findViewById(R.id.imgstickercomic);
                vectorStickerView = stickerDialog.findViewById(R.id.imgstickervector);
                flagStickerView = stickerDialog.findViewById(R.id.imgstickerflag);
                festivalStickerView = stickerDialog.findViewById(R.id.imgstickerfestival);

                // Only the emoji tab gets a ShowStickerListener. Every other category tab gets a
                // NoOpClickListener.
                emojiStickerView.setOnClickListener(new ShowStickerListener(this));
                snapStickerView.setOnClickListener(new NoOpClickListener());
                loveStickerView.setOnClickListener(new NoOpClickListener());
                emoticonStickerView.setOnClickListener(new NoOpClickListener());
                foodStickerView.setOnClickListener(new NoOpClickListener());
                flowerStickerView.setOnClickListener(new NoOpClickListener());
                handStickerView.setOnClickListener(new NoOpClickListener());
                comicStickerView.setOnClickListener(new NoOpClickListener());
                vectorStickerView.setOnClickListener(new NoOpClickListener());
                flagStickerView.setOnClickListener(new NoOpClickListener());
                festivalStickerView.setOnClickListener(new NoOpClickListener());


                stickerDialog.show();
            }
        }
        else if(v.getId() ==  R.id.imgtextclick){
            // Unlike the panel buttons, the text tool does not toggle. Each click hides all panels
            // and builds a new full-screen text dialog.
            textureLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();

            RelativeLayout gridLayout = textDialog.findViewById(R.id.reltextgrid);
            // The tool grid takes half of CollageApplication3.maxHeight.
            gridLayout.getLayoutParams().height = CollageApplication3.maxHeight / 2;

            keyboardButton = textDialog.findViewById(R.id.imgkeyboard);
            fontButton = textDialog.findViewById(R.id.imgfont);
            colorButton = textDialog.findViewById(R.id.imgcolor);
            textureButton = textDialog.findViewById(R.id.imgtexture);
            alignmentButton = textDialog.findViewById(R.id.imgalighment);
            textDoneButton = textDialog.findViewById(R.id.imgtextdones);
            textEditor = textDialog.findViewById(R.id.customedittext);
            // The editor takes focus before the soft keyboard is toggled, so typing goes into it.
            textEditor.requestFocus();

            fontGrid = textDialog.findViewById(R.id.gridviewfont);
            colorGrid = textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = textDialog.findViewById(R.id.lintextcolor);
            textOpacitySeekBar = textDialog.findViewById(R.id.seektextopocity);

            textEditor.setGravity(Gravity.CENTER);
            // Mode 1 marks this as the opacity bar, as opposed to mode 0 for the blur bar.
            textOpacitySeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this, 1));

            textDoneButton.setOnClickListener(new ApplyTextToImageListener(this));

            textureButton.setOnClickListener(new ShowAlignmentOptionsListener(this));

            alignmentButton.setOnClickListener(new CycleTextAlignListener(this));

            colorButton.setOnClickListener(new ShowSpacingPanelListener(this));

            fontButton.setOnClickListener(new ShowShadowPanelListener(this));

            keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            textDialog.setOnKeyListener(new BackKeyListener(this, 11));
        }
        else if(v.getId() ==  R.id.imgsaveclick){
            try {
                // Locks the stickers while the view is rendered for saving. onRestart unlocks them
                // when the user comes back to this screen.
                stickerView.setLocked(true);

                Bitmap temp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(temp);
                stickerView.draw(canvas);

                if (temp != null) {
                    try {

                        savingDialog = new ProgressDialog(this, 2);
                        savingDialog.setTitle("Please Wait");
                        savingDialog.setMessage("Saving Photo Collage...");
                        savingDialog.setIndeterminate(false);
                        savingDialog.setCancelable(false);
                        savingDialog.show();

                        // A second snapshot is drawn after the progress dialog appears. This is
                        // the bitmap handed to ImageSaveTask. If anything fails along the way, the
                        // exception is caught and the save does not start.
                        Bitmap forSaveBitmap = Bitmap.createBitmap(
                                stickerView.getWidth(),
                                stickerView.getHeight(),
                                Bitmap.Config.ARGB_8888
                        );
                        Canvas tempCanvas = new Canvas(forSaveBitmap);
                        stickerView.draw(tempCanvas);

                        new ImageSaveTask(CollageEditActivity.this, CollageEditActivity.this, forSaveBitmap)
                                .execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
        else if(v.getId() ==  R.id.imgeffectclick){
            // Clears the flag before leaving, so cancelling the effect screen does not close this
            // one. The result returns under code 101.
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent effectIntent = new Intent(this, EffectSelectActivity.class);
            effectIntent.putExtra("inputpath", imagePath);
            startActivityForResult(effectIntent, 101);
        }
        else if(v.getId() ==  R.id.imgphototext){
            if (effectTextLayout.getVisibility() == View.VISIBLE) {
                effectTextLayout.setVisibility(View.GONE);
            } else {
                effectTextLayout.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.end_top));
                CollageApplication3.adsShown = false;
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.VISIBLE);
            }
        }
        else if(v.getId() ==  R.id.imgclickShape){
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                effectTextLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(
                        AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.end_top));
            }
        }
        else if(v.getId() ==  R.id.imgclgclick){
            // Opens the system gallery, limited to images. The picked image returns under code
            // 300.
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            Intent photoPickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickIntent.setType("image/*");
            startActivityForResult(photoPickIntent, 300);
        }
        else if(v.getId() ==  R.id.img_text_0){
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Starts the MainMenuActivity in this package, not the imported one that navigateBack
            // opens. Its result returns under code 500 and becomes a sticker.
            startActivityForResult(new Intent(this, com.bramerel.collage.maker.phototool.MainMenuActivity.class), 500);
        }
        else if(v.getId() ==  R.id.img_text_1){
            // Each img_text_n branch differs only in the template index it records before hiding
            // the panels and opening the input dialog.
            textTemplateIndex = 1;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
        else if(v.getId() ==  R.id.img_text_2){
            textTemplateIndex = 2;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
        else if(v.getId() ==  R.id.img_text_3){
            textTemplateIndex = 3;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
        else if(v.getId() ==  R.id.img_text_4){
            textTemplateIndex = 4;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
        else if(v.getId() ==  R.id.img_text_5){
            textTemplateIndex = 5;
            CollageApplication3.adsShown = false;
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            effectTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    public final void onRestart() {
        // stickerView is checked for null before unlocking. A save locked it, so this unlocks it
        // when the user returns.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 is RESULT_CANCELED. While adsShown is still true, such a result
        // clears the flag and finishes this activity. Clearing the flag first means this can
        // happen only once.
        if (resultCode == 0 && CollageApplication3.adsShown) {
            CollageApplication3.adsShown = false;
            finish();
        }
        // Any result other than RESULT_OK also reaches the else branch below, so
        // setResult(RESULT_CANCELED) runs as well.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Effect image from effect activity
                    try {
                        // If data or its extras is null, this throws inside the try. The error is
                        // only logged and the view keeps its old image.
                        Bundle extras = data.getExtras();
                        String savePath = extras.getString("savepath");
                        if (savePath != null) {
                            imagePath = savePath;
                            Point size = screenSize;
                            // Decoded within the screen bounds stored in onCreate.
                            Bitmap decodedBitmap = d.c(
                                    this, size.x, size.y, savePath);

                            File photoDir = CollageApplication3.PHOTO_FOLDER;
                            // Only photoView changes here. currentBitmap, the blurred backdrop and
                            // the texture mask keep the earlier photo.
                            photoView.setImageBitmap(decodedBitmap);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 300:

                    if (resultCode ==
                            Activity.RESULT_OK && data != null) {
                        // Saved so the static path can be restored if resolving or decoding the
                        // picked image throws.
                        String previousPath = CollageEditActivity.imagePath;
                        try {
                            Uri selectedImage = data.getData();
                            // This local shadows the static field. The qualified name on the next
                            // line is what updates the shared value.
                            String imagePath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImage);
                            CollageEditActivity.imagePath = imagePath;

                            // A null path leaves every image as it was, even though the static
                            // imagePath has already been set to null.
                            if (imagePath != null) {
                                Point size = screenSize;
                                // currentBitmap is replaced first, because the backdrop blur and
                                // applyTexture below both read it. The backdrop uses the fixed
                                // radius 25, while the mask uses blurRadius and the last chosen
                                // texture.
                                CollageApplication3.currentBitmap = d.c(this, size.x, size.y, imagePath);
                                photoView.setImageBitmap(CollageApplication3.currentBitmap);
                                blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25.0f);
                                blurredImageView.setImageBitmap(blurredBitmap);
                                applyTexture(maskView, textureResId, CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, blurRadius));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CollageEditActivity.imagePath = previousPath;
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case 500:
                    try {
                        // The bitmap from d.i is wrapped as a sticker. Any exception while
                        // wrapping or adding it is logged, and the result is dropped.
                        BitmapDrawable bdStick = new BitmapDrawable(getResources(),
                                d.i);
                        stickerView.addSticker(
                                new DrawableItem(bdStick));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            // Reports a cancelled result to whichever screen started this one.
            setResult(Activity.RESULT_CANCELED);
        }
    }

}
