/*
 * Builds a square photo-collage editor: a blurred copy of the shared photo fills the background, a
 * sharp copy is clipped by a mask inside a decorative frame, and a StickerView on top holds
 * stickers and text. onCreate reads CollageApplication3.currentBitmap, sizes every layer to the
 * screen width, fills the frame and texture thumbnail rows and applies the first frame and mask.
 * onClick toggles four bottom panels (opening one hides the others) or opens dialogs and other
 * activities, whose results return to onActivityResult under request codes 101, 300, 320 and 500.
 * The StickerCallback methods take picks from adapters and listeners and update the stickers, the
 * text editor or the masked layer. Saving locks the sticker view, renders it to a bitmap and hands
 * that to ImageSaveTask; onRestart unlocks it.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.CollageApplication;
import app.collage.CollageApplication3;
import app.collage.BackKeyListener;
import app.collage.ColorPalette;
import app.collage.DoubleSpaceWatcher;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.frame.ImageSaveTask;

import app.files.CompatUtils;

import touch.SwipeTouchListener;


import colorpicker.ColorPickerDialog;

import util.BitmapCanvas;

import compat.DrawableUtils;

import sticker.StickerOperationListener;

import android.annotation.SuppressLint;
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

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EffectSelectActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.BackKeyEditText;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import java.io.File;

import app.collage.ui.HideAllPanelsKeyboardListener;
import app.collage.ui.TextStrokeColorListener;
import app.collage.ui.DismissDialogClick;
import app.collage.ui.TextSubmitClick;
import app.collage.ui.DispatchActionClick;
import app.collage.ui.NoOpClickListener;
import app.collage.ui.SeekBarProgressListener;
import app.collage.ui.TextDoneClickListener2;
import app.collage.ui.TouchZoomListener;
import app.collage.ui.DrawableItem;
import app.collage.ui.TabSwitchToPageOneListener;
import app.collage.ui.AlignmentToggleListener;
import app.collage.ui.ShowLayoutTab0Listener;
import app.collage.ui.ShowLayoutTab2Listener;
import app.collage.ui.ResourceIds;
import app.collage.ui.ImageSelectClickListener;
import app.collage.ui.SwatchClickListener;
import app.collage.ui.SelectionTable;

// 文件: com.bramerel.collage.maker.phototool.CollageEditorActivity2
// 作用: 编辑页面 / 大多数工具按钮
@SuppressLint("NewApi")
public class CollageEditorActivity2 extends Activity implements
		android.view.View.OnClickListener, StickerCallback {
	/**
	 * Background layer that shows collageBitmap, the blurred version of the current photo.
	 */
	public ImageView collageImageView;
	/**
	 * Side length in pixels of every square layer; the 400 default is replaced in onCreate by the
	 * display width.
	 */
	public int collageSize = 400;
	/**
	 * Blurred copy of CollageApplication3.currentBitmap, rebuilt at radius 25 whenever a new photo
	 * is picked and also passed to applyMaskFrame as the photo to clip.
	 */
	public Bitmap collageBitmap;
	/**
	 * Blur radius used when onFrameSelected and onColorSelected re-blur the current photo; reset
	 * to 25 together with the seek bar after a gallery pick.
	 */
	public int blurProgress = 25;
	/**
	 * Created anew on each press of the sticker button; onStickerSelected dismisses it once a
	 * sticker has been added.
	 */
	public Dialog stickerDialog;
	public ImageView stickerEmojiView;
	public ImageView stickerSnapView;
	public ImageView stickerLoveView;
	public ImageView stickerEmoticonView;
	public ImageView stickerFoodView;
	public ImageView stickerFlowerView;
	public RelativeLayout firstLayout;
	public RelativeLayout secondLayout;
	public CollageImageView2 maskedImageView;
	public ImageView maskImageView;
	public View textureLayout;
	public View stickerLayout;
	public View styleLayout;
	public SeekBar blurSeekBar;
	public Dialog textDialog;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public ImageView keyboardView;
	public ImageView fontView;
	public ImageView colorView;
	public ImageView textureView;
	public ImageView textDoneView;
	public GridView stickerGrid;
	public SeekBar textOpacitySeekBar;
	public ImageView stickerComicView;
	public ImageView stickerVectorView;
	public ImageView stickerHandView;
	public ImageView stickerFlagView;
	public ImageView stickerFestivalView;
	public LinearLayout textColorLayout;
	public ImageView alignmentView;
	public BackKeyEditText customEditText;
	public View textLayout;
	public Bitmap blankBitmap;
	public Bitmap fullspaceBitmap;
	public ProgressDialog progressDialog;
	public ImageView frameImageView;
	/**
	 * Static, so the path outlives this instance; it is sent to the effect screen as the
	 * "inputpath" extra and replaced by the paths returned from the effect screen and the gallery.
	 */
	public static String imagePath;
	public StickerAdapter2 stickerAdapter;
	public Boolean firstLaunch = Boolean.TRUE;
	public int zeroValue = 0;
	public int oneValue = 1;
	/**
	 * Holds the chosen text background color, or 0 when the palette's "no background" entry is
	 * picked.
	 */
	public int backgroundColor;

	/**
	 * Closes the soft keyboard attached to the given edit text's window; the flags value 0 asks
	 * for no special hide behaviour.
	 */
	public static void hideKeyboard(CollageEditorActivity2 collageaAaddPhotoActivity, BackKeyEditText editblankText) {
		((InputMethodManager) collageaAaddPhotoActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(editblankText.getWindowToken(), 0);
	}

	public int alignmentState = 1;
	public StickerView stickerView;
	/**
	 * Asset paths of the 20 fonts; onFontSelected passes the chosen entry's text to
	 * Typeface.createFromAsset, and asset names are case-sensitive, so an entry such as the ".TTF"
	 * one must match its file exactly.
	 */
	public final String[] fonts = {"fonts/hellofont1.ttf",
			"fonts/hellofont2.otf", "fonts/hellofont3.TTF",
			"fonts/hellofont5.ttf", "fonts/hellofont6.otf",
			"fonts/hellofont8.ttf", "fonts/hellofont12.ttf",
			"fonts/hellofont14.otf", "fonts/hellofont15.ttf",
			"fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
			"fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
			"fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf",
			"fonts/hellofont27.ttf", "fonts/hellofont34.otf",
			"fonts/hellofont35.ttf",};
	public Dialog editTextDialog;
	/**
	 * Despite its name, this holds a frame drawable id: it starts as pipframe1 and is passed as
	 * the frame argument whenever the mask is reapplied.
	 */
	public int mask_image = R.drawable.pipmask1;
	/**
	 * Screen size in pixels, used as the target width and height when a newly picked image is
	 * loaded in onActivityResult.
	 */
	public Point screenSize;

	@Override
	@SuppressLint("ShowToast")
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both bitmaps decode the same drawable, giving two independent Bitmap objects.
		setContentView(R.layout.k753_12);
		blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		fullspaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		// Setting this flag to true is what lets a cancelled result in onActivityResult finish the
		// screen; every branch here that starts an activity for result clears it first.
		CollageApplication3.adsShown = Boolean.valueOf(true);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		// Display.getSize does not exist on very old API levels, so the NoSuchMethodError fallback
		// reads the deprecated width and height getters instead.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError ignored) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		screenSize = size;
		this.stickerView = findViewById(R.id.sticker_view);
		// -1 is the int form of opaque white (0xFFFFFFFF), so the exported image has a white base
		// wherever nothing is drawn.
		this.stickerView.setBackgroundColor(-1);
		this.stickerView.setLocked(false);
		// The sticker view starts unlocked so stickers can be moved; the save branch locks it and
		// onRestart unlocks it again.
		this.stickerView.setConstrained(true);
		this.textureLayout = findViewById(R.id.includetexture);
		this.textLayout = findViewById(R.id.includefecytext);
		this.stickerLayout = findViewById(R.id.includesticker);
		this.styleLayout = findViewById(R.id.includestyle);
		// 8 is View.GONE: every tool panel starts hidden and only onClick reveals one.
		this.textureLayout.setVisibility(8);
		this.textLayout.setVisibility(8);
		this.stickerLayout.setVisibility(8);
		this.styleLayout.setVisibility(8);
		this.collageImageView = findViewById(R.id.imageView1);
		this.firstLayout = findViewById(R.id.relView6);
		this.secondLayout = findViewById(R.id.relView7);
		this.maskedImageView = findViewById(R.id.imageView6);
		this.maskImageView = findViewById(R.id.img_mask);
		this.frameImageView = findViewById(R.id.imageViewframe);
		// The background is a radius-25 blur of the shared photo; the seek bar set to 25 below and
		// the blurProgress default start at the same value so the slider matches what is shown.
		this.collageBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, (float) 25);
		// Assigning a second touch listener replaces the first, so TouchZoomListener is the one
		// that receives touches on the masked photo.
		this.maskedImageView.setOnTouchListener(new SwipeTouchListener(3));
		this.maskedImageView.setOnTouchListener(new TouchZoomListener());
		this.collageImageView.setImageBitmap(this.collageBitmap);
		this.maskedImageView.setImageBitmap(CollageApplication3.currentBitmap);
		// The display width becomes the side of every square layer, e.g. a 1080-pixel-wide screen
		// gives 1080×1080 views; the layout params are changed before the first layout pass, so no
		// explicit re-layout call follows.
		this.collageSize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
		this.collageImageView.getLayoutParams().width = this.collageSize;
		this.collageImageView.getLayoutParams().height = this.collageSize;
		this.stickerView.getLayoutParams().width = this.collageSize;
		this.stickerView.getLayoutParams().height = this.collageSize;
		this.maskedImageView.getLayoutParams().width = this.collageSize;
		this.maskedImageView.getLayoutParams().height = this.collageSize;
		this.firstLayout.getLayoutParams().width = this.collageSize;
		this.firstLayout.getLayoutParams().height = this.collageSize;
		this.secondLayout.getLayoutParams().width = this.collageSize;
		this.secondLayout.getLayoutParams().height = this.collageSize;
		this.frameImageView.getLayoutParams().width = this.collageSize;
		this.frameImageView.getLayoutParams().height = this.collageSize;
		this.blurSeekBar = findViewById(R.id.seekBar_blur);
		this.blurSeekBar.setProgress(25);
		this.blurSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));
		this.stickerView.setOnStickerOperationListener(new StickerOperationListener(this, 18));
		// The thumbnail rows must be built before any frame is clicked, because they store the
		// frame, thumbnail, mask and texture arrays in SelectionTable.
		createFrameGridLayout();
		createTextureGridLayout();
		// The first frame and first mask are recorded both here and in SelectionTable, so later
		// reapplications (frame pick, background pick, gallery pick) start from the same pair.
		final int currentFrame = R.drawable.pipframe1;
		this.mask_image = currentFrame;
		SelectionTable.currentFrame = currentFrame;
		SelectionTable.currentMask = R.drawable.pipmask1;
		applyMaskFrame(this.maskImageView, currentFrame, SelectionTable.currentMask, this.collageBitmap);
	}

	/**
	 * Fills the horizontal frame row with one thumbnail per entry of the frame array; clicks go to
	 * ImageSelectClickListener.
	 */
	private void createFrameGridLayout() {
		final LinearLayout rowLayout = findViewById(R.id.linear_frame);
		final float[][][][] template = CollageApplication.templateData;
		final int[] frameIcons = SelectionTable.pipFrames;
		final int iconSize = (int) getResources().getDimension(R.dimen.textureSize);
		if (rowLayout != null) {
			rowLayout.removeAllViewsInLayout();
		}
		// The three arrays are copied into SelectionTable before the loop because the loop's bound
		// and each thumbnail come from them; pipFrameThumbs must be at least as long as pipFrames,
		// or the indexing below throws.
		SelectionTable.pipFrames = ResourceIds.pipFrameIds;
		SelectionTable.pipFrameThumbs = ResourceIds.pipFrameTinyIds;
		SelectionTable.pipMasks = ResourceIds.pipMaskIds;
		for (int i = 0; i < SelectionTable.pipFrames.length; i++) {
			final ImageView swatch = new ImageView(this);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
			layoutParams.setMargins(5, 5, 5, 5);
			swatch.setLayoutParams(layoutParams);
			swatch.setImageResource(SelectionTable.pipFrameThumbs[i]);
			// The view id is set to the array index i, tying each thumbnail to position i of the
			// frame, thumbnail and mask arrays.
			swatch.setId(i);
			swatch.setOnClickListener(new ImageSelectClickListener(this, swatch));
			rowLayout.addView(swatch);
		}
	}

	/**
	 * Same row-building pattern as the frame row, but for texture swatches, using
	 * SwatchClickListener and the textures array for both icon and count.
	 */
	private void createTextureGridLayout() {
		final LinearLayout rowLayout = findViewById(R.id.linear_frame123);
		final float[][][][] matrix = CollageApplication.templateData;
		final int iconSize = (int) getResources().getDimension(R.dimen.textureSize);
		if (rowLayout != null) {
			rowLayout.removeAllViewsInLayout();
		}
		SelectionTable.textures = ResourceIds.textureIds;
		for (int i = 0; i < SelectionTable.textures.length; i++) {
			final ImageView swatch = new ImageView(this);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
			layoutParams.setMargins(5, 5, 5, 5);
			swatch.setLayoutParams(layoutParams);
			swatch.setImageResource(SelectionTable.textures[i]);
			swatch.setId(i);
			swatch.setOnClickListener(new SwatchClickListener(this, swatch));
			rowLayout.addView(swatch);
		}
	}

	// Crops the photo to a centred square, scales it to the mask and keeps it only where the mask is drawn
	public final void applyMaskFrame(ImageView targetView, int framePngId, int mask_img_id, Bitmap bmp) {
		// The mask's own pixel size sets the output size, so the photo is cropped and scaled to
		// match it rather than to the view.
		Bitmap bitmapMask = BitmapFactory.decodeResource(getResources(), mask_img_id);
		Bitmap result = Bitmap.createBitmap(bitmapMask.getWidth(),
				bitmapMask.getHeight(), Bitmap.Config.ARGB_8888);
		// Crops the largest centred square: for a 1200×800 photo the width branch takes x = 600 −
		// 400 = 200 and an 800×800 square; for 800×1200 the other branch takes y = 200.
		if (bmp.getWidth() >= bmp.getHeight()) {
			bmp = Bitmap.createBitmap(bmp, bmp.getWidth() / 2 - bmp.getHeight() / 2, 0, bmp.getHeight(), bmp.getHeight());
		} else {
			bmp = Bitmap.createBitmap(bmp, 0, bmp.getHeight() / 2 - bmp.getWidth() / 2, bmp.getWidth(), bmp.getWidth());
		}
		// Scales the square crop to exactly the mask dimensions so both bitmaps line up pixel for
		// pixel when composited at (0, 0).
		bmp = Bitmap.createScaledBitmap(bmp, bitmapMask.getWidth(), bitmapMask.getHeight(), true);
		result.setHasAlpha(true);
		android.graphics.Canvas mCanvas = new android.graphics.Canvas(result);
		Paint paint = new Paint();
		paint.setStrokeWidth((float) 10);
		// With DST_ATOP the result keeps the mask's alpha and shows the already-drawn photo inside
		// it, so the photo is kept only where the mask has coverage. Drawing the photo first is
		// required: reversing the two drawBitmap calls would show the mask instead.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		mCanvas.drawBitmap(bmp, 0, 0, (Paint) null);
		mCanvas.drawBitmap(bitmapMask, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Paint borderPaint = new Paint();
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(10.0f);
		borderPaint.setDither(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeJoin(Paint.Join.ROUND);
		borderPaint.setStrokeCap(Paint.Cap.ROUND);
		borderPaint.setPathEffect(new PathEffect());
		borderPaint.setAntiAlias(true);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(result, 0, 0, borderPaint);
		targetView.setImageBitmap(result);
		// The frame artwork goes to the separate frame view's background, not to targetView, so
		// frame and masked photo remain independent layers of the same size.
		this.frameImageView.setBackgroundResource(framePngId);
	}

	/**
	 * Stretches the bitmap to the exact target size with independent x and y factors, so aspect
	 * ratio is not kept: 200×100 to 400×400 gives factors 2.0 and 4.0.
	 */
	public final Bitmap scaleBitmap(Bitmap inputBitmap, int floatBitmapWidth,
							   int floatBitmapHeight) {
		int width = inputBitmap.getWidth();
		int height = inputBitmap.getHeight();
		float scaleWidth = (floatBitmapWidth / (float) width);
		float scaleHeight = (floatBitmapHeight / (float) height);
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, width,
				height, matrix, false);
		// The input is recycled after the copy is made, so callers must not draw or reuse the
		// bitmap they passed in.
		inputBitmap.recycle();
		return resizedBitmap;
	}

	@Override
	public final void onBackPressed() {
		handleBack();
	}

	/**
	 * Each back press closes at most one panel, checked in the fixed order texture, text, sticker,
	 * style; only when none is showing does it return to MainMenuActivity and finish this screen.
	 * isShown is also false if a parent view is hidden.
	 */
	public final void handleBack() {
		if (this.textureLayout.isShown()) {
			this.textureLayout.setVisibility(8);
		} else if (this.textLayout.isShown()) {
			this.textLayout.setVisibility(8);
		} else if (this.stickerLayout.isShown()) {
			this.stickerLayout.setVisibility(8);
		} else if (this.styleLayout.isShown()) {
			this.styleLayout.setVisibility(8);
		} else {
			startActivity(new Intent(CollageEditorActivity2.this, MainMenuActivity.class));
			finish();
		}
	}

	/**
	 * Dispatches on the clicked view's id; most branches first hide the other tool panels so at
	 * most one panel is visible at a time.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		if (view.getId() == R.id.imgtextureclick) {
			if (this.textureLayout.getVisibility() == View.VISIBLE) {
				this.textureLayout.setVisibility(View.GONE);
			} else {
				this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				this.stickerLayout.setVisibility(View.GONE);
				this.styleLayout.setVisibility(View.GONE);
				this.textLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.imgstickerclick) {
			if (this.stickerLayout.getVisibility() == View.VISIBLE) {
				this.stickerLayout.setVisibility(View.GONE);
				return;
			}
			this.textureLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			// A fresh full-screen dialog and adapter are made on every open, so any earlier
			// sticker dialog is simply replaced.
			this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			this.stickerDialog.setContentView(R.layout.k7531_17);
			this.stickerDialog.setCancelable(true);
			this.stickerDialog.setCanceledOnTouchOutside(true);
			this.stickerGrid = this.stickerDialog.findViewById(R.id.gridviewstickers);
			this.stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
			this.stickerGrid.setAdapter(this.stickerAdapter);
			this.stickerEmojiView = this.stickerDialog.findViewById(R.id.imgstickeremoji);
			this.stickerSnapView = this.stickerDialog.findViewById(R.id.imgstickersnap);
			this.stickerLoveView = this.stickerDialog.findViewById(R.id.imgstickerlove);
			this.stickerEmoticonView = this.stickerDialog.findViewById(R.id.imgstickeremoticon);
			this.stickerFoodView = this.stickerDialog.findViewById(R.id.imgstickerfood);
			this.stickerFlowerView = this.stickerDialog.findViewById(R.id.imgstickerflower);
			this.stickerHandView = this.stickerDialog.findViewById(R.id.imgstickerhand);
			this.stickerComicView = this.stickerDialog.findViewById(R.id.imgstickercomic);
			this.stickerVectorView = this.stickerDialog.findViewById(R.id.imgstickervector);
			this.stickerFlagView = this.stickerDialog.findViewById(R.id.imgstickerflag);
			this.stickerFestivalView = this.stickerDialog.findViewById(R.id.imgstickerfestival);
			// Only the emoji tab gets an active listener; the other category tabs get
			// NoOpClickListener.
			this.stickerEmojiView.setOnClickListener(new DispatchActionClick(this));
			this.stickerSnapView.setOnClickListener(new NoOpClickListener());
			this.stickerLoveView.setOnClickListener(new NoOpClickListener());
			this.stickerEmoticonView.setOnClickListener(new NoOpClickListener());
			this.stickerFoodView.setOnClickListener(new NoOpClickListener());
			this.stickerFlowerView.setOnClickListener(new NoOpClickListener());
			this.stickerHandView.setOnClickListener(new NoOpClickListener());
			this.stickerComicView.setOnClickListener(new NoOpClickListener());
			this.stickerVectorView.setOnClickListener(new NoOpClickListener());
			this.stickerFlagView.setOnClickListener(new NoOpClickListener());
			this.stickerFestivalView.setOnClickListener(new NoOpClickListener());
			this.stickerDialog.show();
		} else if (view.getId() == R.id.imgtextclick) {
			this.textureLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.textDialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			this.textDialog.setContentView(R.layout.k7531_27);
			this.textDialog.setCancelable(true);
			this.textDialog.setCanceledOnTouchOutside(true);
			this.textDialog.show();
			RelativeLayout textGridLayout = this.textDialog.findViewById(R.id.reltextgrid);
			ViewGroup.LayoutParams editblankTextParams = textGridLayout.getLayoutParams();
			// The text grid area takes half of CollageApplication3.maxHeight, leaving the rest of
			// the screen for the edit field and keyboard.
			editblankTextParams.height = CollageApplication3.maxHeight / 2;
			this.keyboardView = this.textDialog.findViewById(R.id.imgkeyboard);
			this.fontView = this.textDialog.findViewById(R.id.imgfont);
			this.colorView = this.textDialog.findViewById(R.id.imgcolor);
			this.textureView = this.textDialog.findViewById(R.id.imgtexture);
			this.alignmentView = this.textDialog.findViewById(R.id.imgalighment);
			this.textDoneView = this.textDialog.findViewById(R.id.imgtextdones);
			this.customEditText = this.textDialog.findViewById(R.id.customedittext);
			this.customEditText.requestFocus();
			this.fontGrid = this.textDialog.findViewById(R.id.gridviewfont);
			this.colorGrid = this.textDialog.findViewById(R.id.gridviewcolor);
			this.freeColorGrid = this.textDialog.findViewById(R.id.girdviewfreecolor);
			this.textColorLayout = this.textDialog.findViewById(R.id.lintextcolor);
			this.textOpacitySeekBar = this.textDialog.findViewById(R.id.seektextopocity);
			// 17 is Gravity.CENTER, so typed text starts centred.
			this.customEditText.setGravity(17);
			this.textOpacitySeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));
			this.textDoneView.setOnClickListener(new TextDoneClickListener2(this));
			this.textureView.setOnClickListener(new TabSwitchToPageOneListener(this));
			this.alignmentView.setOnClickListener(new AlignmentToggleListener(this));
			this.colorView.setOnClickListener(new ShowLayoutTab0Listener(this));
			this.fontView.setOnClickListener(new ShowLayoutTab2Listener(this));
			this.keyboardView.setOnClickListener(new HideAllPanelsKeyboardListener(this));
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
			this.textDialog.setOnKeyListener(new BackKeyListener(this, 12));
		} else if (view.getId() == R.id.imgsaveclick) {
			try {
				// The sticker view is locked before rendering and stays locked until onRestart
				// unlocks it after the save flow returns.
				this.stickerView.setLocked(true);
				// Bitmap.createBitmap throws if the view has not been laid out and its width or
				// height is 0; that exception reaches the catch below, which shows the error
				// toast.
				Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(),
						this.stickerView.getHeight(),
						Bitmap.Config.ARGB_8888);
				this.stickerView.draw(new Canvas(bitmap));
				if (bitmap != null) {
					this.progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
					this.progressDialog.setTitle("Please Wait");
					this.progressDialog.setMessage("Saving Photo Collage...");
					this.progressDialog.setIndeterminate(false);
					this.progressDialog.setCancelable(false);
					this.progressDialog.show();
					Bitmap createBitmap = Bitmap.createBitmap(
							this.stickerView.getWidth(),
							this.stickerView.getHeight(),
							Bitmap.Config.ARGB_8888);
					this.stickerView.draw(new Canvas(createBitmap));
					// The bitmap handed to ImageSaveTask is a second render of the sticker view,
					// made after the progress dialog is shown.
					new ImageSaveTask(this, this, createBitmap).execute();
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (this.progressDialog != null && this.progressDialog.isShowing()) {
					this.progressDialog.dismiss();
				}
				Toast.makeText(this, "Something Wrong Please Try Again !!!",
						Toast.LENGTH_LONG).show();
			}
		} else if (view.getId() == R.id.imgeffectclick) {
			// Clearing the flag before startActivityForResult keeps a cancelled return from
			// finishing this screen in onActivityResult.
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			Intent editIntent = new Intent(this, EffectSelectActivity.class);
			editIntent.putExtra("inputpath", CollageEditorActivity2.imagePath);
			startActivityForResult(editIntent, 101);
		} else if (view.getId() == R.id.imgphototext) {
			if (this.textLayout.getVisibility() == View.VISIBLE) {
				this.textLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				CollageApplication3.adsShown = Boolean.valueOf(false);
				this.textureLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.styleLayout.setVisibility(View.GONE);
				this.textLayout.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.imgclickShape) {
			if (this.styleLayout.getVisibility() == View.VISIBLE) {
				this.styleLayout.setVisibility(View.GONE);
			} else {
				this.textureLayout.setVisibility(View.GONE);
				this.textLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.styleLayout.setVisibility(View.VISIBLE);
				this.styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			}
		} else if (view.getId() == R.id.imgclgclick) {
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			// Opens the gallery; the chosen image returns under request code 300, which replaces
			// the current photo and resets the blur to 25.
			Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			i.setType("image/*");
			startActivityForResult(i, 300);
		} else if (view.getId() == R.id.img_text_0) {
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			// Request code 500 makes onActivityResult wrap d.i in a drawable and add it as a
			// sticker.
			startActivityForResult(new Intent(CollageEditorActivity2.this, com.bramerel.collage.maker.phototool.MainMenuActivity.class), 500);
		} else if (view.getId() == R.id.img_text_1) {
			// Records which of the five text buttons (1 to 5) opened the text entry dialog.
			this.oneValue = 1;
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showEditTextDialog();
		} else if (view.getId() == R.id.img_text_2) {
			this.oneValue = 2;
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showEditTextDialog();
		} else if (view.getId() == R.id.img_text_3) {
			this.oneValue = 3;
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showEditTextDialog();
		} else if (view.getId() == R.id.img_text_4) {
			this.oneValue = 4;
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showEditTextDialog();
		} else if (view.getId() == R.id.img_text_5) {
			this.oneValue = 5;
			CollageApplication3.adsShown = Boolean.valueOf(false);
			this.textureLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.styleLayout.setVisibility(View.GONE);
			this.textLayout.setVisibility(View.GONE);
			showEditTextDialog();
		}
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Any cancelled result while adsShown is still true finishes this screen; since all four
	 * launches here clear the flag first, that path needs the flag to have been set true
	 * elsewhere.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 0 && CollageApplication3.adsShown) {
			CollageApplication3.adsShown = Boolean.valueOf(false);
			finish();
		}
		// -1 is RESULT_OK; anything else falls to the final else, which reports RESULT_CANCELED
		// (0) to this screen's own caller.
		if (resultCode == -1) {
			switch (requestCode) {
				case 101:
					try {
						// A missing extras bundle throws here and is caught below, leaving the
						// current image unchanged.
						String selectedString = data.getExtras().getString("savepath");
						if (selectedString != null) {
							CollageEditorActivity2.imagePath = selectedString;
							Bitmap bitmap = d.c(this, screenSize.x, screenSize.y, selectedString);
							File folder = CollageApplication3.PHOTO_FOLDER;
							this.maskedImageView.setImageBitmap(bitmap);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 300:
					if (resultCode == -1 && data != null) {
						Uri imageUri = data.getData();
						// A null path, such as an unresolvable URI, skips the update and leaves
						// the current photo and blur as they were.
						imagePath = CollageApplication3.getPathFromUri(getApplicationContext(), imageUri);
						if (imagePath != null) {
							blurProgress = 25;
							blurSeekBar.setProgress(25);
							CollageApplication3.currentBitmap = d.c(this, screenSize.x, screenSize.y, imagePath);
							maskedImageView.setImageBitmap(CollageApplication3.currentBitmap);
							// The blurred background is rebuilt from the new photo and then used
							// as the bitmap clipped by the current frame and mask.
							collageBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, (float) 25);
							collageImageView.setImageBitmap(collageBitmap);
							applyMaskFrame(this.maskImageView, mask_image, SelectionTable.currentMask, collageBitmap);
						}
					}
					break;
				case 320:
					if (resultCode == -1 && data != null) {
						Uri selectedImageUri = data.getData();
						String selectedImagePath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImageUri);
						if (selectedImagePath != null) {
							// Replaces the shared photo and the blurred bitmap and re-applies the
							// mask, but sets neither collageImageView nor maskedImageView, so only
							// the masked layer changes on screen.
							CollageApplication3.currentBitmap = d.c(this, screenSize.x, screenSize.y, selectedImagePath);
							collageBitmap = CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, (float) 25);
							blurProgress = 25;
							blurSeekBar.setProgress(25);
							applyMaskFrame(this.maskImageView, mask_image, SelectionTable.currentMask, collageBitmap);
						}
					}
					break;
				case 500:
					try {
						// The break inside both try and catch means an exception while building
						// the sticker only prints its trace.
						BitmapDrawable drawable = new BitmapDrawable(getResources(), d.i);
						this.stickerView.addSticker(new DrawableItem(drawable));
						break;
					} catch (Exception e2) {
						e2.printStackTrace();
						break;
					}
			}
		} else {
			setResult(0);
		}
	}

	/**
	 * A new dialog is built on each call; its OK button passes the entered text to
	 * TextSubmitClick, and DoubleSpaceWatcher watches the input as it changes.
	 */
	public final void showEditTextDialog() {
		this.editTextDialog = new Dialog(this);
		// Sets the dialog window's background from the value 0 before the content view is
		// attached.
		BitmapCanvas.setWindowBackground(0, this.editTextDialog.getWindow());
		this.editTextDialog.setContentView(R.layout.k7531_42);
		Button cancelButton = this.editTextDialog.findViewById(R.id.Cancel);
		EditText editTextInput = this.editTextDialog.findViewById(R.id.edittext);
		editTextInput.addTextChangedListener(new DoubleSpaceWatcher(this, editTextInput, 12));
		cancelButton.setOnClickListener(new DismissDialogClick(this));
		((Button) this.editTextDialog.findViewById(R.id.ok)).setOnClickListener(new TextSubmitClick(this, editTextInput));
		this.editTextDialog.show();
	}

	@Override
	public final void onStickerSelected(int stickerDrawableResId) {
		// Resolves the resource id through DrawableUtils using the application context, then wraps
		// it as a new sticker on top of the existing ones.
		Drawable drawable = DrawableUtils.getDrawable(getApplicationContext(), stickerDrawableResId);
		this.stickerView.addSticker(new DrawableItem(drawable));
		if (this.stickerDialog.isShowing()) {
			this.stickerDialog.dismiss();
		}
	}

	@Override
	public final void onFrameSelected(int drawableResId) {
		// The mask stays SelectionTable.currentMask; only the frame changes, and the photo is
		// re-blurred at the current blurProgress each time.
		this.mask_image = drawableResId;
		applyMaskFrame(this.maskImageView, drawableResId, SelectionTable.currentMask, CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, (float) this.blurProgress));
	}

	@Override
	public final void onTextBackgroundColorSelected(int colorValue) {
		// text background color
		if (Color.parseColor("#f2f1f0") == colorValue) {
			new ColorPickerDialog(this, new TextStrokeColorListener(this, 1)).show();
		} else if (Color.parseColor("#123123") == colorValue) {
			this.backgroundColor = 0;
			this.customEditText.setBackgroundColor(0);
		} else {
			this.backgroundColor = colorValue;
			this.customEditText.setBackgroundColor(colorValue);
		}
		// Every background choice resets the opacity slider to full (255); SeekBar fires its
		// change listener only when the value actually changes.
		this.textOpacitySeekBar.setProgress(255);
	}

	@Override
	public final void onFontSelected(Object fontObj) {
		// font
		Typeface tf = Typeface.createFromAsset(getAssets(), fontObj.toString());
		this.customEditText.setTypeface(tf);
	}

	@Override
	public final void onColorSelected(int drawableResId) {
		// background
		if (drawableResId == R.drawable.changebackground) {
			CollageApplication3.adsShown = Boolean.valueOf(false);
			Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			i.setType("image/*");
			startActivityForResult(i, 320);
			return;
		}
		// Any other resource id becomes the shared photo, then is blurred at blurProgress and
		// clipped with the current frame and mask.
		CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), drawableResId);
		applyMaskFrame(this.maskImageView, this.mask_image, SelectionTable.currentMask, CompatUtils.blurWithRenderScript(this, CollageApplication3.currentBitmap, (float) this.blurProgress));
	}

	@Override
	public final void onTextColorSelected(int colorValue) {
		// text color
		if (Color.parseColor("#123123") == colorValue) {
			new ColorPickerDialog(this, new TextStrokeColorListener(this, 0)).show();
		} else {
			this.customEditText.setTextColor(colorValue);
		}
	}

	@Override
	public final void onRestart() {
		// Unlocks stickers locked by the save branch when the user returns to this screen; the
		// null check covers a restart before the view has been assigned.
		StickerView stickerView = this.stickerView;
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}
}
