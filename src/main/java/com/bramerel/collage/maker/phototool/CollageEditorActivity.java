/*
 * Runs the collage editing screen. The shared photo sits at the centre of five nested blurred
 * copies of itself, under a sticker layer, and the user can toggle one of four option panels, add
 * stickers or text, pick a frame mask and an outline colour, or save. onCreate builds the layout
 * from CollageApplication3.currentBitmap. onClick routes each button by view id to a panel, a
 * full-screen dialog, or another activity started for result with request codes 101, 300 or 500,
 * which onActivityResult then handles. The StickerCallback methods are called by the adapters and
 * thumbnail bars that receive this activity. State is shared through static CollageApplication3
 * fields: currentBitmap, overlayBitmap (written by applyMask, read by onColorSelected) and the
 * adsShown flag.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.BackKeyListener;
import app.collage.CollageApplication;
import app.collage.CollageApplication3;
import app.collage.ColorPalette;
import app.collage.DoubleSpaceWatcher;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;

import app.collage.frame.ImageSaveTask;

import app.files.CompatUtils;

import colorpicker.ColorPickerDialog;

import compat.DrawableUtils;

import sticker.StickerOperationListener;

import touch.SwipeTouchListener;


import util.BitmapCanvas;

import app.collage.ui.AlignmentToggleListener2;
import app.collage.ui.BlankClickListener;
import app.collage.ui.CollageSeekBarListener;
import app.collage.ui.ColorApplier;
import app.collage.ui.DefaultClickListener;
import app.collage.ui.DismissTextDialogClick;
import app.collage.ui.DispatchPrimaryClick;
import app.collage.ui.DrawableItem;
import app.collage.ui.FontTabClickListener;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.PlaceholderClickListener;
import app.collage.ui.ShowFontListClick;
import app.collage.ui.ShowKeyboardClick;
import app.collage.ui.TextDoneClickListener;
import app.collage.ui.TextFontTabListener;
import app.collage.ui.ThumbnailBar;
import app.collage.ui.TouchZoomListener;
import app.collage.ui.ValidateTextClick;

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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.io.File;
import java.io.FileNotFoundException;

public class CollageEditorActivity extends Activity implements View.OnClickListener, StickerCallback {
    /**
     * Path of the photo being edited. It is sent to the effect screen as "inputpath" and replaced
     * after successful 101 and 300 results. Because it is static, it outlives any single instance.
     */
    public static String imagePath;
    /**
     * Display size filled in onCreate, with a fallback for older APIs. The x and y values are
     * passed along with every newly loaded photo path in onActivityResult.
     */
    public Point screenSize;
    /**
     * Replaced in onCreate by the display width. All preview and sticker view sizes are
     * percentages of this value.
     */
    public int screenWidth = 400;
    public StickerView stickerView;

    public ImageView previewImage1;
    public ImageView previewImage2;
    public ImageView previewImage3;
    public ImageView previewImage4;
    public CollageImageView2 photoImage;
    public RelativeLayout relView6;
    public RelativeLayout relView7;
    public ViewGroup.LayoutParams relView6Params;
    public int stepCount = 5;
    public ProgressDialog saveProgressDialog;

    public SeekBar textOpacitySeekBar;
    public LinearLayout textColorLayout;

    public View include_texture;
    public View include_fecy_text;
    public View include_sticker;
    public View include_style;
    public SeekBar numberSeekBar;
    public SeekBar seekBar_blur;

    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignmentButton;
    public ImageView textDoneButton;
    public BackKeyEditText textEditor;

	/**
	 * Each entry is a path inside the app's assets folder, the form that Typeface.createFromAsset
	 * in onFontSelected accepts.
	 */
	public final String[] fontAssetPaths = {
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
    public Boolean defaultFlag = Boolean.TRUE;

	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;



    public Bitmap blurredBitmap;


    public Bitmap fullSpaceBitmap;

    public Bitmap fullSpaceBitmapCopy;



    public Dialog dialog_sticker;

    public GridView stickersGridView;
    public StickerAdapter2 adapter_stickers;

    public int counter = 0;

    public ImageView stickerEmoji;
    public ImageView stickerSnap;
    public ImageView stickerLove;
    public ImageView stickerEmoticon;
    public ImageView stickerFood;
    public ImageView stickerFlower;
    public ImageView stickerHand;
    public ImageView stickerComic;
    public ImageView stickerVector;
    public ImageView stickerFlag;
    public ImageView stickerFestival;

    public ViewGroup.LayoutParams imageView2Params;
    public ViewGroup.LayoutParams imageView3Params;
    public ViewGroup.LayoutParams imageView4Params;
    public ViewGroup.LayoutParams imageView5Params;
    public ViewGroup.LayoutParams imageView6Params;
    public Dialog textDialog;
    public ImageView previewImage5;


    public Dialog inputTextDialog;



    /**
     * Set to a value from 1 to 5 by the img_text_1 to img_text_5 buttons, just before the text
     * input dialog opens.
     */
    public int textStyleIndex = 1;
    /**
     * Background colour of the text editor. Zero means no background, which is what the #123123
     * palette entry selects.
     */
    public int textBackgroundColor;

    /**
     * Colour of the halo that addOutline draws around the mask. applyMask reads it, and
     * onColorSelected updates it.
     */
    public int outlineColor = Color.WHITE;


    public ImageView maskImage;
    public int sizeIndex = 1;

    /**
     * Drawable resource used as the frame mask. It is kept so that choosing a new photo (result
     * 300) can apply the same frame again.
     */
    public int textureResId = R.drawable.whitenone;

    /**
     * Blur radius for the photo under the frame mask. Its default of 25 matches the starting
     * progress given to seekBar_blur in onCreate.
     */
    public int blurRadius = 25;


    /**
     * Static, so the activity is passed in to reach the input method service. The editor's window
     * token identifies which window's keyboard to hide.
     */
    public static void hideKeyboard(CollageEditorActivity activity, BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    @Override
    public void onFrameSelected(int id) {
	    // The id is stored first, so that a later photo change can redo the mask with this frame.
	    textureResId = id;
	    // Blurs the current shared photo with blurRadius on each call, then masks it with the
	    // chosen frame into maskImage.
	    applyMask(maskImage, id, CompatUtils.blurWithRenderScript(CollageEditorActivity.this, CollageApplication3.currentBitmap, blurRadius));
    }

    @Override
    public void onTextBackgroundColorSelected(int color) {
        // There are three cases. The #f2f1f0 entry opens a colour picker through ColorApplier in
        // mode 1, #123123 clears the background to transparent, and any other colour is applied
        // directly and stored.
        if (Color.parseColor("#f2f1f0") == color) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorApplier(this, 1));
            dialog.show();

        } else if (Color.parseColor("#123123") == color) {
            textEditor.setBackgroundColor(0);
            textBackgroundColor = 0;
        } else {
	        textBackgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Opacity goes back to 255, the full alpha value, after every choice, including when the
        // picker is only being opened.
        textOpacitySeekBar.setProgress(255);
    }

    @Override
    public void onStickerSelected(int resId) {
        // Expects dialog_sticker to exist already, which means the sticker button in onClick has
        // built it before the adapter calls this method.
        Drawable drawable = DrawableUtils.getDrawable(this.getApplicationContext(), resId);
        DrawableItem sticker = new DrawableItem(drawable);
        stickerView.addSticker(sticker);
        if (dialog_sticker.isShowing()) {
            dialog_sticker.dismiss();
        }
    }

    @Override
    public void onFontSelected(Object string) {
        // The object's string form is used as the asset path. The typeface goes to whichever
        // textEditor the latest text dialog created.
        final Typeface tf = Typeface.createFromAsset(getAssets(), string.toString());
        textEditor.setTypeface(tf);
    }

    @Override
    public void onColorSelected(int foo) {
	    outlineColor = foo;
	    // Redraws from the overlay stored by applyMask once applyMask has run.
	    // The colour is also kept for outlines drawn by later applyMask calls.
	    if ( CollageApplication3.overlayBitmap != null ) {
		    maskImage.setImageBitmap ( addOutline ( CollageApplication3.overlayBitmap, foo ) );
	    }
    }

    @Override
    public void onTextColorSelected(int foo) {
        // Here #123123 opens the colour picker with ColorApplier mode 0. In the background handler
        // the same value clears the colour instead.
        if (Color.parseColor("#123123") == foo) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorApplier(this, 0));
            dialog.show();
        } else {
            textEditor.setTextColor(foo);
        }
    }

    public void showTextInputDialog() {
        // A new dialog is built on every call, so listeners and the text watcher never carry over
        // from an earlier one.
        inputTextDialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, inputTextDialog.getWindow());

        inputTextDialog.setContentView(R.layout.k7531_42);


        Button cancel = (Button) inputTextDialog.findViewById(R.id.Cancel);
        final EditText edittext = (EditText) inputTextDialog.findViewById(R.id.edittext);
        // The watcher receives this activity, the edit field and the value 10. It is attached
        // before the dialog is shown, so it sees every change.
        DoubleSpaceWatcher textWatcher = new DoubleSpaceWatcher ( this, edittext, 10 );
        edittext.addTextChangedListener(textWatcher);
        cancel.setOnClickListener(new DismissTextDialogClick(this));

        Button ok = (Button) inputTextDialog.findViewById(R.id.ok);
        // The OK listener receives the same EditText, so it reads the text typed into this dialog.
        ok.setOnClickListener(new ValidateTextClick(this, edittext));
        inputTextDialog.show();
    }

    // Draws a blurred halo of the bitmap's alpha in the given color behind the bitmap
    public Bitmap addOutline(Bitmap bm, int innerBorderColor) {
        // The blur radius and the stroke width are both 8 pixels.
        int outerBorderSize = 8;
        int soilder = 8;

        // The destination has the same size as bm, so any part of the halo that spreads past bm's
        // edges is clipped.
        Bitmap dest = Bitmap.createBitmap ( bm.getWidth (), bm.getHeight (), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas ( dest );
	    canvas.drawColor ( Color.TRANSPARENT, PorterDuff.Mode.CLEAR );

        Paint outerBorderPaint = new Paint();
        outerBorderPaint.setStyle(Paint.Style.STROKE);
        outerBorderPaint.setStrokeWidth((float) outerBorderSize);
        outerBorderPaint.setColor(innerBorderColor);
        outerBorderPaint.setMaskFilter(new BlurMaskFilter((float) outerBorderSize, BlurMaskFilter.Blur.NORMAL));
        int[] ints = new int[2];
        // extractAlpha returns only the alpha channel, enlarged by the blur. ints receives the
        // offset that places this larger mask back over bm.
        Bitmap outerBorder = bm.extractAlpha(outerBorderPaint, ints);

        Paint innerBorderPaint = new Paint();
        innerBorderPaint.setStyle(Paint.Style.STROKE);
        innerBorderPaint.setStrokeWidth((float) soilder);
        innerBorderPaint.setColor(innerBorderColor);
        // An alpha-only bitmap is drawn in the paint's colour, which turns the blurred mask into a
        // coloured halo at the offset from extractAlpha.
        canvas.drawBitmap(outerBorder, (float) ints[0], (float) ints[1], innerBorderPaint);
        // The mask was only needed for the draw above. The bitmap is drawn on top afterwards, with
        // no paint, so the halo shows only around its edges. bm itself is left unchanged.
        outerBorder.recycle();
        canvas.drawBitmap(bm, 0.0f, 0.0f, null);
        return dest;
    }

    /**
     * Scales by w divided by the original width and h divided by the original height. For example,
     * 200x100 to 400x400 gives factors of 2 and 4. Filtering is off.
     */
    public Bitmap scaleBitmap(Bitmap original, int w, int h) {
        int ow = original.getWidth();
        int oh = original.getHeight();
        Matrix m = new Matrix();
        m.postScale (( float ) w / ( float ) ow, ( float ) h / ( float ) oh);
        Bitmap bitmap = Bitmap.createBitmap(original, 0, 0, ow, oh, m, false);
        // The source bitmap is recycled, so callers must not use original after this call.
        original.recycle();
        return bitmap;
    }

    public void applyMask(ImageView in, int fg, Bitmap bg) {
        // The frame resource fixes the output size, and the photo is stretched to match it.
        Bitmap fBitmap = BitmapFactory.decodeResource(getResources(), fg);
        Paint maskedPaint;
        Bitmap masked = Bitmap.createBitmap(fBitmap.getWidth(), fBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the local reference changes to a scaled copy, so the caller's bg bitmap is not
        // drawn on.
        bg = Bitmap.createScaledBitmap(bg, fBitmap.getWidth(), fBitmap.getHeight(), true);
        masked.setHasAlpha(true);
        Canvas cv = new Canvas(masked);
        maskedPaint = new Paint();
        maskedPaint.setStrokeWidth(10f);
        // DST_ATOP over an opaque background keeps the background colour but takes the frame's
        // alpha. The photo therefore appears only where the frame is opaque and is transparent
        // everywhere else.
        maskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        cv.drawBitmap(bg, 0, 0, null);
        cv.drawBitmap(fBitmap, 0, 0, maskedPaint);
        maskedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth((float) 10);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new PathEffect());
        paint.setAntiAlias( true);
        Canvas canvas = new Canvas(masked);
        canvas.drawBitmap ( masked, 0, 0, paint);
	    // The view shows the outlined result. The plain masked bitmap is stored so that
	    // onColorSelected can draw a new outline without rebuilding the mask.
	    in.setImageBitmap ( addOutline ( masked, outlineColor ) );
	    CollageApplication3.overlayBitmap = masked;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // The texture, sticker, text-style and style panels are toggled here. Pressing a panel's
        // button again hides it, and showing one hides the others.
        if (v.getId() == R.id.imgtextureclick) {
            if (include_texture.getVisibility() == View.VISIBLE) {
                include_texture.setVisibility(View.GONE);
            } else {
                include_texture.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                include_sticker.setVisibility(View.GONE);
                include_style.setVisibility(View.GONE);
                include_fecy_text.setVisibility(View.GONE);
                include_texture.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            if (include_sticker.getVisibility() == View.VISIBLE) {
                include_sticker.setVisibility(View.GONE);
            } else {
                include_texture.setVisibility(View.GONE);
                include_fecy_text.setVisibility(View.GONE);
                include_style.setVisibility(View.GONE);
                // The sticker dialog and its adapter are rebuilt each time it opens. The adapter
                // gets this activity as the callback, which leads to onStickerSelected.
                dialog_sticker = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog_sticker.setContentView(R.layout.k7531_17);
                dialog_sticker.setCancelable(true);
                dialog_sticker.setCanceledOnTouchOutside(true);

                stickersGridView = (GridView) dialog_sticker.findViewById(R.id.gridviewstickers);

                adapter_stickers = new StickerAdapter2(this, ColorPalette.stickerIds, this);

                stickersGridView.setAdapter(adapter_stickers);


                stickerEmoji = (ImageView) dialog_sticker.findViewById(R.id.imgstickeremoji);
                stickerSnap = (ImageView) dialog_sticker.findViewById(R.id.imgstickersnap);
                stickerLove = (ImageView) dialog_sticker.findViewById(R.id.imgstickerlove);
                stickerEmoticon = (ImageView) dialog_sticker.findViewById(R.id.imgstickeremoticon);
                stickerFood = (ImageView) dialog_sticker.findViewById(R.id.imgstickerfood);
                stickerFlower = (ImageView) dialog_sticker.findViewById(R.id.imgstickerflower);
                stickerHand = (ImageView) dialog_sticker.findViewById(R.id.imgstickerhand);
                stickerComic = (ImageView) dialog_sticker.findViewById(R.id.imgstickercomic);
                stickerVector = (ImageView) dialog_sticker.findViewById(R.id.imgstickervector);
                stickerFlag = (ImageView) dialog_sticker.findViewById(R.id.imgstickerflag);
                stickerFestival = (ImageView) dialog_sticker.findViewById(R.id.imgstickerfestival);

                // Only the emoji category listener receives this activity. The other category
                // icons get listeners built without it.
                stickerEmoji.setOnClickListener(new DispatchPrimaryClick(this));
                stickerSnap.setOnClickListener(new NoOpClickListener());
                stickerLove.setOnClickListener(new NoOpClickListener());
                stickerEmoticon.setOnClickListener(new NoOpClickListener());
                stickerFood.setOnClickListener(new NoOpClickListener());
                stickerFlower.setOnClickListener(new NoOpClickListener());
                stickerHand.setOnClickListener(new NoOpClickListener());
                stickerComic.setOnClickListener(new NoOpClickListener());
                stickerVector.setOnClickListener(new PlaceholderClickListener());
                stickerFlag.setOnClickListener(new DefaultClickListener());
                stickerFestival.setOnClickListener(new BlankClickListener());
                dialog_sticker.show();
            }

        } else if (v.getId() == R.id.imgtextclick) {
            include_texture.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            // Each press creates a new text dialog and reassigns textEditor and the grids. Later
            // font and colour callbacks therefore act on the most recent dialog.
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside( true);
            textDialog.show();

            RelativeLayout text_grid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
            ViewGroup.LayoutParams layoutParams  = text_grid.getLayoutParams ();
            // The font and colour area takes half of CollageApplication3.maxHeight.
            layoutParams.height = CollageApplication3.maxHeight/2;
            keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
            textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
            alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
            textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);


            textEditor = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);



	        textEditor.requestFocus ();

            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);

            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);


	        textEditor.setGravity ( Gravity.CENTER );
            // Mode 2 sets this listener apart from the blur (0) and number (1) listeners created
            // in onCreate.
            textOpacitySeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 2));

            textDoneButton.setOnClickListener(new TextDoneClickListener(this));
            textureButton.setOnClickListener(new FontTabClickListener(this));
            alignmentButton.setOnClickListener(new AlignmentToggleListener2(this));
            colorButton.setOnClickListener(new TextFontTabListener(this));
            fontButton.setOnClickListener(new ShowFontListClick(this));
            keyboardButton.setOnClickListener(new ShowKeyboardClick(this));

            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);

            // Back keys on the dialog go to BackKeyListener with this activity and the value 10.
            textDialog.setOnKeyListener(new BackKeyListener(this, 10));

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // The sticker view is locked before rendering. onRestart unlocks it when the user
                // comes back.
                stickerView.setLocked(true);
                // Renders the view at its current on-screen size. If the view has not been laid
                // out, its size is 0, createBitmap throws, and the outer catch handles it without
                // any message.
                Bitmap screenshot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                stickerView.draw(canvas);
                if (screenshot != null) {
                    try {
                        saveProgressDialog = new ProgressDialog(CollageEditorActivity.this, ProgressDialog.THEME_HOLO_DARK);
                        saveProgressDialog.setTitle("Please Wait");
                        saveProgressDialog.setMessage("Saving Photo Collage...");
                        saveProgressDialog.setIndeterminate(false);
                        // The dialog cannot be cancelled, so it stays up while ImageSaveTask works
                        // on the rendered bitmap.
                        saveProgressDialog.setCancelable(false);
                        saveProgressDialog.show();
	                    // A fresh ARGB_8888 bitmap of the view is drawn and given to
	                    // ImageSaveTask.
	                    Bitmap sba = Bitmap.createBitmap ( stickerView.getWidth (), stickerView.getHeight (), Bitmap.Config.ARGB_8888 );
                        Canvas canvas2 = new Canvas(sba);
                        stickerView.draw(canvas2);
                        new ImageSaveTask(this, this, sba).execute(new Void[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){}

        } else if (v.getId() == R.id.imgeffectclick) {
            Intent intent;
            // adsShown is cleared before leaving for another screen. onActivityResult only
            // finishes the activity on a cancelled result while this flag is still true.
            CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            intent = new Intent(this, EffectSelectActivity.class);
            // The effect screen gets the current path and answers under request code 101.
            intent.putExtra("inputpath", imagePath);
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.imgclickShape) {
            if (include_style.getVisibility() == View.VISIBLE) {
                include_style.setVisibility(View.GONE);
            } else {
                include_texture.setVisibility(View.GONE);
                include_fecy_text.setVisibility(View.GONE);
                include_sticker.setVisibility(View.GONE);
                include_style.setVisibility(View.VISIBLE);
                include_style.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgphototext) {
            if (include_fecy_text.getVisibility() == View.VISIBLE) {
                include_fecy_text.setVisibility(View.GONE);
            } else {
                include_fecy_text.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                CollageApplication3.adsShown = false;
                include_texture.setVisibility(View.GONE);
                include_sticker.setVisibility(View.GONE);
                include_style.setVisibility(View.GONE);
                include_fecy_text.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.imgclgclick) {

	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            // The system image picker on external MediaStore images answers under request code
            // 300.
            Intent intent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
            intent.setType ( "image/*" );
            startActivityForResult ( intent, 300 );

        } else if (v.getId() == R.id.img_text_0) {
	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);

            // This is the MainMenuActivity in this activity's own package, started for result 500.
            // The imported MainMenuActivity in the other package is the one started by
            // backButtonClick.
            Intent intent = new Intent( this, com.bramerel.collage.maker.phototool.MainMenuActivity.class );
            startActivityForResult(intent, 500);
        } else if (v.getId() == R.id.img_text_1) {
            // Each of the five text buttons records its style index, closes every panel, and opens
            // the same input dialog.
            textStyleIndex = 1;
	        CollageApplication3.adsShown = false;


            include_texture.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);


            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
	        CollageApplication3.adsShown = false;
            include_texture.setVisibility(View.GONE);
            include_sticker.setVisibility(View.GONE);
            include_style.setVisibility(View.GONE);
            include_fecy_text.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap photo;

        // A resultCode of 0 is RESULT_CANCELED. onCreate sets adsShown to true, and each launcher
        // branch in onClick clears it, so this finishes the activity only on a cancelled result
        // that arrives while the flag is still set. Execution continues after finish(), and the
        // final else still sets the result.
        if (resultCode == 0 && CollageApplication3.adsShown) {
	        CollageApplication3.adsShown = false;
            finish();
        }

        if (resultCode == RESULT_OK) {
            // The effect screen returns the edited file under "savepath". A null intent or extras
            // throws inside the try and is only logged. On success imagePath,
            // CollageApplication3.currentBitmap and the blurred previews are updated.
            if (requestCode == 101) {
                try {
                    String path = data.getExtras().getString("savepath");
                    if (path != null) {
                        imagePath = path;
                        // The bitmap built from the returned path is stored as the shared current
                        // photo and shown in the centre.
                        photo = CollageApplication3.currentBitmap = com.bumptech.glide.d.c(this, screenSize.x, screenSize.y, path);
                        photoImage.setImageBitmap(photo );
                        // All five preview frames show the same bitmap, blurred with a fixed
                        // radius of 25.
                        blurredBitmap = CompatUtils.blurWithRenderScript(this, photo, 25f);
                        previewImage1.setImageBitmap(blurredBitmap);
                        previewImage2.setImageBitmap(blurredBitmap);
                        previewImage3.setImageBitmap(blurredBitmap);
                        previewImage4.setImageBitmap(blurredBitmap);
                        previewImage5.setImageBitmap(blurredBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 300) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri selectedImage = data.getData();
	                        // The content URI is turned into a file path. A null path leaves
	                        // everything unchanged, and an exception only logs and shows a toast.
	                        String picturePath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImage);
                            if (picturePath != null) {
	                            photo = CollageApplication3.currentBitmap =
			                            com.bumptech.glide.d.c(this, screenSize.x, screenSize.y, picturePath );
                                photoImage.setImageBitmap(photo);
	                            blurredBitmap = CompatUtils.blurWithRenderScript(this, photo, 25f);

	                            previewImage1.setImageBitmap(blurredBitmap);

                                previewImage2.setImageBitmap(blurredBitmap);

                                previewImage3.setImageBitmap(blurredBitmap);
                                previewImage4.setImageBitmap(blurredBitmap);

                                previewImage5.setImageBitmap(blurredBitmap);
	                            // The frame mask is applied again from the new photo, using the
	                            // frame and blur radius the user last chose.
	                            applyMask(maskImage, textureResId, CompatUtils.blurWithRenderScript(CollageEditorActivity.this, CollageApplication3.currentBitmap, blurRadius));
                                // imagePath is only updated after every step above succeeds, so a
                                // failure keeps the previous path.
                                imagePath = picturePath;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else if (requestCode == 500) {
                try {
                    // Builds a drawable from com.bumptech.glide.d.i and adds it as a new sticker.
                    // Any exception is only logged.
                    BitmapDrawable sticker = new BitmapDrawable(this.getResources(), com.bumptech.glide.d.i);
                    DrawableItem fillItem = new DrawableItem(sticker);
                    stickerView.addSticker(fillItem);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            // Any result that is not OK, including the cancelled case handled above, marks this
            // activity's own result as cancelled.
            setResult(RESULT_CANCELED);
        }
    }


    @Override
    public void onBackPressed() {
        backButtonClick();
    }
    /**
     * Each press closes only the first visible panel, checked in the order texture, text style,
     * sticker, style. Only when no panel is showing does it open the main menu and finish. isShown
     * also requires every ancestor view to be visible.
     */
    public void backButtonClick() {
        if (include_texture.isShown()) {
            include_texture.setVisibility(View.GONE);
            return;
        }
        if (include_fecy_text.isShown()) {
            include_fecy_text.setVisibility(View.GONE);
            return;
        }
        if (include_sticker.isShown()) {
            include_sticker.setVisibility(View.GONE);
            return;
        }
        if (include_style.isShown()) {
            include_style.setVisibility(View.GONE);
            return;
        }
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView ( R.layout.k753_10 );

	    // The same resource is decoded twice, which gives two independent bitmaps.
	    fullSpaceBitmap = BitmapFactory.decodeResource ( getResources (), R.drawable.fullspace );
	    fullSpaceBitmapCopy = BitmapFactory.decodeResource ( getResources (), R.drawable.fullspace );

	    // The flag starts as true, so a cancelled result finishes this screen unless an onClick
	    // launcher has cleared it first.
	    CollageApplication3.adsShown = true;
	    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenSize = new Point();
        try {
            // Display.getSize is missing on very old APIs, so the deprecated getWidth and
            // getHeight fill the point instead.
            display.getSize(screenSize);
        } catch (NoSuchMethodError localNoSuchMethodError) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }

	    stickerView = ( StickerView ) findViewById ( R.id.sticker_view );
	    // -1 is 0xFFFFFFFF, which is opaque white.
	    stickerView.setBackgroundColor ( -1 );
	    stickerView.setLocked ( false );
	    stickerView.setConstrained ( true );


        include_texture = findViewById(R.id.includetexture);
        include_fecy_text = findViewById(R.id.includefecytext);
        include_sticker = findViewById(R.id.includesticker);
        include_style = findViewById(R.id.includestyle);
        // All four panels start hidden. onClick and backButtonClick assume that at most one of
        // them is visible at a time.
        include_texture.setVisibility(View.GONE);
        include_fecy_text.setVisibility(View.GONE);
        include_sticker.setVisibility(View.GONE);
        include_style.setVisibility(View.GONE);

        previewImage1 = (ImageView) findViewById(R.id.imageView1);
        previewImage2 = (ImageView) findViewById(R.id.imageView2);
        previewImage3 = (ImageView) findViewById(R.id.imageView3);
        previewImage4 = (ImageView) findViewById(R.id.imageView4);
        previewImage5 = (ImageView) findViewById(R.id.imageView5);
        relView6 = (RelativeLayout) findViewById(R.id.relView6);
        relView7 = (RelativeLayout) findViewById(R.id.relView7);
        photoImage = (CollageImageView2) findViewById(R.id.imageView6);
        maskImage = (ImageView) findViewById(R.id.img_mask);
	    // CollageApplication3.currentBitmap must already hold the photo before this activity starts,
	    // because it is blurred and shown here.
	    blurredBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, 25f);
	    photoImage.setOnTouchListener(new SwipeTouchListener(1));
        photoImage.setOnTouchListener(new TouchZoomListener());
        previewImage1.setImageBitmap(blurredBitmap);

        previewImage2.setImageBitmap(blurredBitmap);
        previewImage3.setImageBitmap(blurredBitmap);
        previewImage4.setImageBitmap(blurredBitmap);
        previewImage5.setImageBitmap(blurredBitmap);
        photoImage.setImageBitmap( CollageApplication3.currentBitmap );

        // Sizes step down from the full width: previewImage1 and the sticker view get 100%, then
        // 90, 80, 70, 60, and 50 for the photo and both relative views. With a width of 1080 this
        // gives 1080, 972, 864, 756, 648 and 540, using integer division.
        screenWidth = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;

        previewImage1.getLayoutParams().width = screenWidth;
        previewImage1.getLayoutParams().height = screenWidth;
        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;

        imageView2Params = previewImage2.getLayoutParams();
        imageView2Params.width = (screenWidth * 90) / 100;
        imageView2Params.height = (screenWidth * 90) / 100;

        imageView3Params = previewImage3.getLayoutParams();
        imageView3Params.width = (screenWidth * 80) / 100;
        imageView3Params.height = (screenWidth * 80) / 100;

        imageView4Params = previewImage4.getLayoutParams();
        imageView4Params.width = (screenWidth * 70) / 100;
        imageView4Params.height = (screenWidth * 70) / 100;

        imageView5Params = previewImage5.getLayoutParams();
        imageView5Params.width = (screenWidth * 60) / 100;
        imageView5Params.height = (screenWidth * 60) / 100;

        imageView6Params = photoImage.getLayoutParams();
        imageView6Params.width = (screenWidth * 50) / 100;
        imageView6Params.height = (screenWidth * 50) / 100;

        relView6Params = relView6.getLayoutParams();
        relView6Params.width = (screenWidth * 50) / 100;
        relView6Params.height = (screenWidth * 50) / 100;

        ViewGroup.LayoutParams relLayoutParam6 = relView7.getLayoutParams();
        relLayoutParam6.width = (screenWidth * 50) / 100;
        relLayoutParam6.height = (screenWidth * 50) / 100;

        numberSeekBar = (SeekBar) findViewById(R.id.seekBar_number);
        seekBar_blur = (SeekBar) findViewById(R.id.seekBar_blur);

        // The progress of 25 matches the blurRadius default, so the slider starts where the blur
        // actually is.
        seekBar_blur.setProgress ( 25 );
        seekBar_blur.setOnSeekBarChangeListener ( new CollageSeekBarListener ( this, 0 ) );

        numberSeekBar.setProgress( 4 );
        numberSeekBar.setOnSeekBarChangeListener( new CollageSeekBarListener ( this, 1) );

	     // The sticker view's operation callbacks go to StickerOperationListener, built with the
	     // value 16.
	     stickerView.setOnStickerOperationListener(new StickerOperationListener(16));


	    LinearLayout textures = (LinearLayout) findViewById(R.id.linear_frame);
	    float[][][][] templateData = CollageApplication.templateData;
	    // This activity is passed both as the context and as the callback that receives selections
	    // from the thumbnail bar.
	    ThumbnailBar.populateTextures ( this, textures, this );

	    LinearLayout colors = (LinearLayout) findViewById(R.id.linear_frame123);

	    // The colour thumbnails are filled the same way, again with this activity as the callback.
	    ThumbnailBar.populateColors ( this, colors, this );

    }

	/**
	 * Gives the same behaviour as the system back key.
	 */
	public void onClickBack ( View view ) {
		backButtonClick ();
	}

	@Override
     public void onRestart() {
         // Undoes the lock that the save branch of onClick sets. The null check covers a restart
         // before onCreate has assigned stickerView.
         if ( stickerView != null ) {
	         stickerView.setLocked ( false );
         }
         super.onRestart();
     }

}
