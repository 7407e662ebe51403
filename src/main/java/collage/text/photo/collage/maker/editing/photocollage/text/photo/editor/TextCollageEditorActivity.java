/*
 * Runs a photo-collage editor screen built around one CollageView2, which receives a frame bitmap,
 * photo slots, a masked background texture, drawn paths, text items and sticker items. onCreate
 * reads the "frame" extra, restores the saved brush colour, picks a random texture, masks it to
 * the collage image and fills the texture and frame pickers. onClick shows tool panels (draw,
 * sticker, collage, texture, fancy text, text) and hides other panels as it opens one. It also
 * handles undo and redo of drawn paths, colour pickers, adding a text item and saving a snapshot
 * through ImageSaveTask. Picker results return through onActivityResult, and onFrameSelected
 * rebuilds the slots and moves unselected photo stickers into the new frame's regions. State is
 * shared through public fields here and static fields of CollageApplication3 and ResourceIndex.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.SimpleTextWatcher;
import app.collage.ImageLoadTask;
import app.collage.CollageTask;
import app.collage.FocusHideKeyboardListener;
import app.collage.CollageApplication;
import app.collage.ShapeSelectListener;
import app.collage.ResourceIndex;
import app.collage.Callback;
import app.collage.SnapshotClickListener;
import app.collage.RotateClickListener2;
import app.collage.ProgressSeekListener;
import app.collage.TextConfirmClickListener;
import app.collage.SecondTabClickListener;
import app.collage.TextAlignToggleListener;
import app.collage.TextTabListener;
import app.collage.StickerAdapter2;
import app.collage.TextFontTabListener;
import app.collage.StickerCallback;
import app.collage.ShowKeyboardListenerB;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.ColorSelectListener2;
import app.collage.TextElement;
import app.collage.DismissClickListener2;
import app.collage.FrameIdTables;
import app.collage.DismissAndOpenListener;
import app.collage.FlipImageClickListener;
import app.collage.RemoveStickerClickListener2;
import app.collage.CreateTextClickListener2;
import app.collage.TransformParams;
import app.collage.ToolbarClickListener2;
import app.collage.ImageSticker;
import app.collage.PlaceholderClickListener4;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.EmptyClickListener4;
import app.collage.NoOpClickListener17;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.IdleClickListener4;
import app.collage.NoOpClickListener18;
import app.collage.PathPaint;
import app.collage.ColorPalette;
import app.collage.NoOpClickListener34;
import app.collage.NoOpClickListener19;
import app.collage.IdleClickListener5;
import app.collage.PlaceholderClickListener22;
import app.collage.IgnoreClickListener;
import app.collage.ThemeItemClickListener;
import app.collage.EditorCallback;

import touch.CutoutTouchListener;

import app.files.CompatUtils;

import app.media.TypedHelper;

import colorpicker.ColorPickerDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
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

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.MainMenuActivity;
import com.bramerel.collage.view.RotatableImageView;

import util.BitmapCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class TextCollageEditorActivity extends Activity implements View.OnClickListener, Callback, EditorCallback, StickerCallback,
		CollageView2.OnTapListener, CollageView2.OnButtonClickListener {
	public int LEFT = 0;

	/**
	 * Text style number 1 to 5, set by the img_text_1 to img_text_5 buttons just before
	 * showTextInputDialog opens.
	 */
	public int letterStyle = 1;
	/**
	 * Chooses which saved colour showColorPicker reads: true selects the "color_2" text colour,
	 * false the "color_1" brush colour. The text-colour button sets it true and the brush-colour
	 * button sets it false.
	 */
	public boolean useSecondaryColor;
	public LinearLayout textureContainer;
	public String lastPath;
	/**
	 * Static, so every instance of the activity shares it; onCreate points it at
	 * EffectPaths.EFFECTS_DIR and creates that directory if it does not exist.
	 */
	public static File tempDir;
	public View textureMenu, fancyTextMenu;
	/**
	 * Both dialogs are recreated each time their tool button is clicked, so these fields refer
	 * only to the most recent sticker or text dialog.
	 */
	public Dialog stickerDialog, textDialog;
	/**
	 * Shared by showCutoutDialog and showTextInputDialog; opening one replaces the reference held
	 * for the other.
	 */
	public Dialog currentDialog;
	public ImageView loveButton;
	/**
	 * Display size in pixels captured in onCreate; it is the reference size for placing new text,
	 * mapping template rects and loading picked photos.
	 */
	public Point screenSize;
	/**
	 * The last ImageSticker the user tapped on the collage, recorded by onItemTapped.
	 */
	public ImageSticker backgroundOverlay;
	public Bitmap addPhotoBitmap;
	/**
	 * Drawable resource id of the current frame, where 0 means no frame. The same value is the key
	 * passed to the frame template tables, so it drives both the frame picture and the slot
	 * layout.
	 */
	public int frameIndex;
	/**
	 * Chosen at random in onCreate from CollageApplication3.THEME_RES_IDS; onFrameSelected decodes
	 * it again on every frame change.
	 */
	public int textureResId;
	/**
	 * Background colour of the text editor field, set by onTextBackgroundColorSelected; it becomes
	 * Color.TRANSPARENT when the clear sentinel is chosen.
	 */
	public int backgroundColor;
	public int textureIndex = 0;
	public ImageView textureButton;
	public ImageView fontButton;
	public ImageView keyboardButton;
	public ImageView doneButton;
	public CollageView2 collageView;
	public ArrayList recentItems = new ArrayList<>();
	public LinearLayout textMenu;
	public View drawMenu;
	/**
	 * Copy of the touch that last hit a slot or item. applyTextureMask tests its centre against a
	 * frame region, so it must be set before that call.
	 */
	public TouchState touchPosition;
	public int colorIndex = 1;
	public StickerAdapter2 stickerAdapter;
	public ImageView colorButton;
	public ImageView emojiButton;
	public ImageView snapButton;
	public ImageView emoticonButton;
	public ImageView foodButton;
	public ImageView flowerButton;
	public ImageView handButton;
	public ImageView comicButton;
	public ImageView vectorButton;
	public ImageView flagButton;
	public ImageView festivalButton;
	public GridView stickerGrid;
	public Bitmap spaceBitmap1;
	/**
	 * Mode of the last tapped slot. Slot modes start at 1, so applyTextureMask uses selectedIndex
	 * - 1 as the row in the page-size table.
	 */
	public int selectedIndex;
	public EditText textInput;
	/**
	 * Display density, used to turn 35 dp into pixels for new text items.
	 */
	public float density;
	public View collageMenu;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public LinearLayout textColorLayout;
	/**
	 * Supplies per-frame tables through findPageSize; a method reference to it also serves as the
	 * view's frame templates.
	 */
	public CollageApplication frameProvider;
	public ProgressDialog saveProgress;
	public View emojiMenu;
	/**
	 * Written by mapRectToImage and read when frame region paths are built, so each path must be
	 * built after a mapRectToImage call that used the same screen size.
	 */
	public float scaleX;
	public float scaleY;
	public SeekBar opacitySeekBar;

	public BackKeyEditText customEditText;
	/**
	 * Asset paths. onFontSelected passes the selected value's toString() to createFromAsset, which
	 * throws if the asset does not exist.
	 */
	public String[] fontPaths = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
			"fonts/hellofont8.ttf", "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf" };

	/**
	 * Compared with collageView.slots.size() when saving; the snapshot is written only while the
	 * slot list holds fewer entries than this value.
	 */
	public int requiredPhotoCount = 1;
	public int position;
	public Bitmap spaceBitmap;
	public Boolean trueFlag = Boolean.TRUE;
	public Bitmap cachedBitmap;
	public LinearLayout textTypesMenu;

	public ImageView alignButton;
	public SeekBar blurSeekBar;

	public SeekBar sizeSeekBar;


	/**
	 * Order matters here. collageView has to be looked up before the saved brush colour, frame
	 * bitmap and slot settings are pushed into it, and the texture is masked against
	 * collageView.getImage() only after those settings are in place.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_1);
		backgroundColor = 0;
		// The same resource is decoded twice, so the two fields hold separate Bitmap objects
		// rather than one shared instance.
		spaceBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		spaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		frameProvider = new CollageApplication();

		tempDir = new File(EffectPaths.EFFECTS_DIR);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		File cacheDir = new File(EffectPaths.CACHE_DIR);
		if (!cacheDir.exists())
			cacheDir.mkdirs();

		collageMenu = findViewById(R.id.includestyle);
		frameIndex = 0;
		Bundle intentExtras = getIntent().getExtras();
		// Without extras, or without the "frame" key, frameIndex stays 0 and no frame bitmap is
		// decoded further down.
		if ((intentExtras != null) && (intentExtras.containsKey("frame"))) {
			intentExtras.getInt("type");
			frameIndex = intentExtras.getInt("frame");
		}
		collageView = ((CollageView2) findViewById(R.id.clgmagicview));
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		// The brush colour is kept in shared preferences under "color_1". It is written to both
		// paintColor and the stroke paint so new strokes use it, and then the view is redrawn.
		SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
		int savedColor1 = prefs.getInt("color_1", -845543);
		CollageView2 localMagicView0 = collageView;
		localMagicView0.paintColor = savedColor1;
		localMagicView0.strokePaint.setColor(savedColor1);
		localMagicView0.invalidate();

		// The brush size bar runs from 0 to 50 and starts at 10. The ProgressSeekListener mode
		// argument is 1 here, 2 for the blur bar and 0 for the text opacity bar.
		sizeSeekBar = ((SeekBar) findViewById(R.id.dummy2));
		sizeSeekBar.setMax(50);
		sizeSeekBar.setProgress(10);
		sizeSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 1));


		//  texture menu
		textureMenu = findViewById(R.id.includetexture);
		fancyTextMenu = findViewById(R.id.includefecytext);
		emojiMenu = findViewById(R.id.includesticker);
		textTypesMenu = ((LinearLayout) findViewById(R.id.includestickertexttypes));
		textureContainer = ((LinearLayout) findViewById(R.id.lintextures));

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);
		blurSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 2));

		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}
		final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Adds one tile per theme resource; each tile's view id is its index into THEME_RES_IDS.
		for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
			RelativeLayout rel = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
			rel.setId(i);
			rel.setOnClickListener(new ThemeItemClickListener(this));
			((ImageView) rel.findViewById(R.id.imageView9)).setImageResource(CollageApplication3.THEME_RES_IDS[i]);
			textureContainer.addView(rel);
		}
		// 8 is View.GONE, so the texture panel starts hidden and takes no layout space.
		textureMenu.setVisibility(8);

		//  end texture menu


		drawMenu = findViewById(R.id.meaningless3);
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();

		// Display.getSize is tried first. On a platform where that method does not exist, the
		// NoSuchMethodError fallback reads the older getWidth and getHeight.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		screenSize = size;
		int addPhotoResId = R.drawable.addphoto;

		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 but has no alpha channel.
		// inScaled false keeps the decoded size equal to the resource's pixel size instead of
		// scaling it for screen density.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inScaled = false;

		addPhotoBitmap = BitmapFactory.decodeResource(getResources(), addPhotoResId, options);

		// frameIndex is used directly as a drawable resource id for the frame picture.
		if (frameIndex != 0) {
			BitmapFactory.Options frameOptions = new BitmapFactory.Options();
			frameOptions.inDither = true;
			frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
			frameOptions.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameIndex, frameOptions);

			CollageView2 localMagicView1 = collageView;
			localMagicView1.frameBitmap = bitmap;
			localMagicView1.invalidate();

			collageView.invalidate();
		}

		EditText localEditText = (EditText) findViewById(R.id.textEdit);
		textInput = localEditText;
		localEditText.addTextChangedListener(new SimpleTextWatcher(1));
		textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 1));

		recentItems.clear();

		textMenu = ((LinearLayout) findViewById(R.id.incudetext));
		// 4 is View.INVISIBLE: the text panel is hidden but keeps its layout space.
		textMenu.setVisibility(4);

		// Gives the view the frame id, placeholder bitmap and screen size it needs to lay out
		// slots. Its frame templates come from frameProvider.findPageSize, and its slot list stays
		// empty until onFrameSelected fills it.
		CollageView2 localMagicView2 = collageView;
		localMagicView2.frameId = frameIndex;
		localMagicView2.addPhotoBitmap = addPhotoBitmap;
		localMagicView2.screenSize = size;
		localMagicView2.frameTemplates = frameProvider::findPageSize;
		localMagicView2.slots.clear();

		density = getResources().getDisplayMetrics().density;

		// Picks a uniformly random index into THEME_RES_IDS. The two entries checked below are
		// replaced by colorfulltexture1, so neither becomes the starting texture.
		textureResId = CollageApplication3.THEME_RES_IDS[new Random().nextInt(CollageApplication3.THEME_RES_IDS.length)];

		if (textureResId == R.drawable.colortheme) {
			textureResId = R.drawable.colorfulltexture1;
		} else if (textureResId == R.drawable.changebackground) {
			textureResId = R.drawable.colorfulltexture1;
		}

		// Both static references point at the same decoded texture. onFrameSelected masks
		// sharedBitmap when it is non-null and falls back to currentBitmap otherwise.
		CollageApplication3.sharedBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
		CollageApplication3.currentBitmap = CollageApplication3.sharedBitmap;
		textureIndex = 0;
		blurSeekBar.setProgress(0);

		// maskToImage first cuts the texture to the collage image's non-transparent pixels, then
		// addDropShadow adds a black blurred shadow; the result becomes the view's image.
		Bitmap localBitmap2 = addDropShadow(maskToImage((BitmapDrawable) getResources().getDrawable(textureResId)));


		CollageView2 cv = collageView;
		cv.setImages(localBitmap2);
		collageView.invalidate();



		//  frame section
		LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.linear_frame);

		int[] arrayOfInt = ResourceIndex.shapeIndex;

		// Frame thumbnails are square, with a side equal to the textureSize dimension truncated to
		// whole pixels.
		float f = getResources().getDimension(R.dimen.textureSize);
		int j = (int) f;

		if (localLinearLayout != null) {
			localLinearLayout.removeAllViewsInLayout();
		}

		// These assignments replace static tables that are shared beyond this method. shapeIndex
		// sets how many thumbnails are made and fontIndex supplies their pictures, so fontIndex
		// needs at least as many entries as shapeIndex.
		ResourceIndex.shapeIndex = CollageApplication.collageIds;
		ResourceIndex.fontIndex = FrameIdTables.collageTiny1Ids;
		int jj = 0;
		while (jj < ResourceIndex.shapeIndex.length) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(j, j);
			params.setMargins(5, 5, 5, 5);
			ImageView localImageView = new ImageView(this);
			localImageView.setLayoutParams(params);
			localImageView.setImageResource(ResourceIndex.fontIndex[jj]);
			// The thumbnail's id is its index in the tables; for example, the third thumbnail gets
			// id 2.
			localImageView.setId(jj);
			localImageView.setOnClickListener(new ShapeSelectListener(this, localImageView));
			localLinearLayout.addView(localImageView);
			jj++;
		}
		//  end frame section
	}

	@Override
	public final void onBackPressed() {
		handleBackPress();
	}

	public void onClickBack(View paramView) {

		handleBackPress();

	}

	/**
	 * Each press closes only the first visible panel, checked in the order text, draw, texture,
	 * fancy text, emoji, text types, collage. Only when none is shown does the press reach the
	 * default handler, which finishes the activity. Drawing is switched off before any of this.
	 */
	public final void handleBackPress() {

		collageView.drawingEnabled = false;
		collageView.drawingEnabled = false;

		if (textMenu.isShown()) {
			textMenu.setVisibility(8);
			return;
		} 

		if (drawMenu.isShown()) {
			drawMenu.setVisibility(8);
			return;
		} 

		if (textureMenu.isShown()) {
			textureMenu.setVisibility(8);
			return;
		} 

		if (fancyTextMenu.isShown()) {
			fancyTextMenu.setVisibility(8);
			return;
		} 

		if (emojiMenu.isShown()) {
			emojiMenu.setVisibility(8);
			return;
		} 

		if (textTypesMenu.isShown()) {
			textTypesMenu.setVisibility(8);
			return;
		} 

		if (collageMenu.isShown()) {
			collageMenu.setVisibility(8);

			return;
		} 

		super.onBackPressed();
	}

	/**
	 * Dispatches on the clicked view id. The ids are distinct, so at most one branch acts, even
	 * where a branch does not return and control passes on to the later if chains.
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View view) {

		if (view.getId() == R.id.imgdrawclick) {
			//draw

			if(drawMenu.isShown()){
				collageView.drawingEnabled = false;
				drawMenu.setVisibility(View.GONE);	

			}
			else
			{	
				collageView.drawingEnabled = true;

				textMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				fancyTextMenu.setVisibility(View.GONE);
				emojiMenu.setVisibility(View.GONE);
				textTypesMenu.setVisibility(View.GONE);
				collageMenu.setVisibility(View.GONE);

				drawMenu.setVisibility(View.VISIBLE);
				drawMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			}

		} else {

			if (view.getId() == R.id.imgstickerclick) { 
				//emoji
				collageView.drawingEnabled = false;

				// A visible emoji panel is simply closed. Otherwise the other panels are hidden
				// and a full-screen sticker dialog is opened.
				if(emojiMenu.getVisibility() == View.VISIBLE){
					emojiMenu.setVisibility(View.GONE);
					return ;
				}

				textMenu.setVisibility(View.GONE);
				textTypesMenu.setVisibility(View.GONE);
				textureMenu.setVisibility(View.GONE);
				fancyTextMenu.setVisibility(View.GONE);
				drawMenu.setVisibility(View.GONE);
				collageMenu.setVisibility(View.GONE);

				// A new dialog, grid adapter and set of category buttons are built on every click,
				// replacing the fields set by the previous click.
				stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.k7531_17);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);

				stickerGrid = ((GridView) stickerDialog.findViewById(R.id.gridviewstickers));
				int[] stickerIds = ColorPalette.stickerIds;

				stickerAdapter = new StickerAdapter2(this, stickerIds, this);
				stickerGrid.setAdapter(stickerAdapter);

				emojiButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickeremoji));
				snapButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickersnap));
				loveButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerlove));
				emoticonButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon));
				foodButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerfood));
				flowerButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerflower));
				handButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerhand));
				comicButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickercomic));
				vectorButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickervector));
				flagButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerflag));
				festivalButton = ((ImageView) stickerDialog.findViewById(R.id.imgstickerfestival));

				// Only the emoji category button gets a listener that holds the activity; the
				// other ten buttons get listeners built with no arguments.
				emojiButton.setOnClickListener(new ToolbarClickListener2(this));
				snapButton.setOnClickListener(new PlaceholderClickListener4());
				loveButton.setOnClickListener(new EmptyClickListener4());
				emoticonButton.setOnClickListener(new NoOpClickListener17());
				foodButton.setOnClickListener(new IdleClickListener4());
				flowerButton.setOnClickListener(new NoOpClickListener18());
				handButton.setOnClickListener(new NoOpClickListener34());
				comicButton.setOnClickListener(new NoOpClickListener19());
				vectorButton.setOnClickListener(new IdleClickListener5());
				flagButton.setOnClickListener(new PlaceholderClickListener22());
				festivalButton.setOnClickListener(new IgnoreClickListener());

				stickerDialog.show();

				return;
			}			
		}  

		if (view.getId() == R.id.imageViewDoneEmoji) {         // emoji done
			emojiMenu.setVisibility(View.GONE);
			return;

		} else if (view.getId() == R.id.imgclgclick) {      // collage
			collageView.drawingEnabled = false;

			// Same toggle pattern as the draw button: a second click closes the collage panel,
			// otherwise the other panels are hidden and it slides in with the end_top animation.
			if(collageMenu.getVisibility() == View.VISIBLE){
				collageMenu.setVisibility(View.GONE);
				return ;
			}

			textMenu.setVisibility(View.GONE);
			textTypesMenu.setVisibility(View.GONE);
			textureMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);
			drawMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);

			collageMenu.setVisibility(View.VISIBLE);
			collageMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			return;

		} else if (view.getId() == R.id.imgtextureclick) {    // texture

			collageView.drawingEnabled = false;

			// A second click closes the texture panel. Otherwise the animation starts before the
			// visibility change, and the fancy text panel is not among the panels hidden here.
			if(textureMenu.getVisibility() == View.VISIBLE){
				textureMenu.setVisibility(View.GONE);
				return ;
			}

			textureMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			textMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			textTypesMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);

			textureMenu.setVisibility(View.VISIBLE);
			drawMenu.setVisibility(View.GONE);
			return;

		} else if (view.getId() == R.id.imgfencytext) {    // fancy text

			if(fancyTextMenu.getVisibility() == View.VISIBLE){
				fancyTextMenu.setVisibility(View.GONE);
				return;
			}

			fancyTextMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			textMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			textTypesMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);

			fancyTextMenu.setVisibility(View.VISIBLE);
			textureMenu.setVisibility(View.GONE);
			drawMenu.setVisibility(View.GONE);

			return;

		} else if (view.getId() == R.id.ingtexuredone) {    // texture done

			textureMenu.setVisibility(View.GONE);
			return;

		} else if (view.getId() == R.id.imgtextclick) {     // text

			collageView.drawingEnabled = false;

			if(textMenu.getVisibility() == View.VISIBLE){
				textMenu.setVisibility(View.GONE);
				return ;
			}


			textTypesMenu.setVisibility(View.GONE);
			textureMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			drawMenu.setVisibility(View.GONE);

			// The text dialog is rebuilt on each click, and its grid area is given half of
			// CollageApplication3.maxHeight.
			textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.k7531_27);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();

			RelativeLayout rel = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
			rel.getLayoutParams().height = CollageApplication3.maxHeight / 2;

			keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
			fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
			colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
			textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
			alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
			doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
			customEditText = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);

			customEditText.requestFocus();

			fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
			colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
			freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
			textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
			opacitySeekBar = ((SeekBar) textDialog.findViewById(R.id.seektextopocity));
			// 17 is Gravity.CENTER, so typed text is centred both horizontally and vertically.
			customEditText.setGravity(17);



			// The opacity bar uses ProgressSeekListener mode 0, and each of the six dialog buttons
			// gets its own listener holding the activity.
			opacitySeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 0));
			doneButton.setOnClickListener(new TextConfirmClickListener(this));
			textureButton.setOnClickListener(new SecondTabClickListener(this));
			alignButton.setOnClickListener(new TextAlignToggleListener(this));
			colorButton.setOnClickListener(new TextTabListener(this));
			fontButton.setOnClickListener(new TextFontTabListener(this));
			keyboardButton.setOnClickListener(new ShowKeyboardListenerB(this));
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
			textDialog.setOnKeyListener(new BackKeyListener(this, 1));
			return;

		} else if (view.getId() == R.id.dummy8) {        // undo last drawing
			// Undo moves the PathPaint that BitmapCanvas.removeFromEnd takes out of paths into
			// undonePaths. Redo below does the reverse between the same two lists. Both do nothing
			// when their source list is empty.
			collageView.drawingEnabled = true;

			ArrayList o = collageView.paths;
			ArrayList D = collageView.undonePaths;
			if (o.size() > 0) {
				D.add((PathPaint) BitmapCanvas.removeFromEnd(o, 1));
				collageView.invalidate();
			}

		} else if (view.getId() == R.id.dummy10) {                 // redo drawing
			collageView.drawingEnabled = true;

			ArrayList o = collageView.undonePaths;
			ArrayList D = collageView.paths;
			if (o.size() > 0) {
				D.add((PathPaint) BitmapCanvas.removeFromEnd(o, 1));
				collageView.invalidate();
			}
		} else if(view.getId() == R.id.dummy12){
			collageView.drawingEnabled = false;

			if(drawMenu.isShown())
				drawMenu.setVisibility(View.GONE);

		} else if (view.getId() == R.id.dummy4) {     // toggle brush size bar

			collageView.drawingEnabled = true;

			// Toggles the brush size bar between INVISIBLE and VISIBLE, so its layout space is
			// kept while it is hidden.
			if(sizeSeekBar.isShown())
				sizeSeekBar.setVisibility(View.INVISIBLE);
			else
				sizeSeekBar.setVisibility(View.VISIBLE);
		} 

		if (view.getId() == R.id.dummy6) {         // brush color

			collageView.drawingEnabled = true;

			// false selects the brush colour, stored as "color_1".
			useSecondaryColor = false;
			showColorPicker();
			return;
		}


		if (view.getId() == R.id.imageViewDone) {    // text done
			collageView.drawingEnabled = false;

			// The text comes from the panel's textInput field, not from the text dialog's custom
			// edit text.
			String textString = textInput.getText().toString();

			// Empty text only shows a toast. In both cases the text panel is then hidden and the
			// text types panel is shown.
			if (TextUtils.isEmpty(textString)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();

			} else {
				Point size = screenSize;
				int centerX = size.x / 2;			
				int centerY = size.y / 2;

				Resources res = getResources();
				SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
				int savedColor2 = prefs.getInt("color_2", -845543);
				// The font size is 35 dp in pixels, and the colour comes from "color_2". Example:
				// on a 1080 x 1920 screen at density 3.0, the size is 105. The item is placed in
				// the rect left 540 - 210 = 330, top 960 - 50 = 910, right 540 + 100 = 640, bottom
				// 960, just above the screen centre.
				int sizeInPixels = (int) (density * 35.0F);
				String formattedColor = String.format("#%06X", Integer.valueOf(savedColor2));
				TextElement textElem = new TextElement(sizeInPixels, savedColor2, getBaseContext(), res, textString);

				collageView.addItem(textElem);
				collageView.placeItem(this, new RectF((float) centerX - sizeInPixels * 2, centerY - 50, centerX + 100, centerY), null);
				collageView.invalidate();
			}

			textMenu.setVisibility(4);
			textMenu.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
			textTypesMenu.setVisibility(View.VISIBLE);

		} else if (view.getId() == R.id.colorText) { //  text color
			collageView.drawingEnabled = false;

			useSecondaryColor = true;
			showColorPicker();

		} else if (view.getId() == R.id.imgtextdoning) {

			textTypesMenu.setVisibility(View.GONE);


		} else if (view.getId() == R.id.imgphototext) {    // photo text


			textureMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);


			Intent i = new Intent(this, MainMenuActivity.class);
			startActivityForResult(i, 500);

		} else if (view.getId() == R.id.imgsaveclick) {   // save
			try {
				// Saving runs only while fewer slots exist than requiredPhotoCount; otherwise a
				// toast asks the user to add all photos.
				if (requiredPhotoCount > collageView.slots.size()) {
					int w = collageView.getWidth();
					int h = collageView.getHeight();
					Bitmap.Config config = Bitmap.Config.ARGB_8888;
					// createBitmap throws for a view with zero width or height. The catch below
					// reports that, and any other failure, with a message.
					Bitmap bitmap = Bitmap.createBitmap(w, h, config);
					Canvas c=new Canvas(bitmap);
					collageView.draw(c);

					// The view is drawn twice. The first bitmap is checked for null, and the
					// second, of the same size, is handed to ImageSaveTask after the progress
					// dialog is shown.
					if(bitmap != null){
						saveProgress =  new ProgressDialog(this, 2);  
						saveProgress.setTitle("Please Wait");  
						saveProgress.setMessage("Saving Photo Collage...");  
						saveProgress.setIndeterminate(false);  
						saveProgress.setCancelable(false);  
						saveProgress.show(); 

						Bitmap bitmap2 = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),config);
						Canvas canvas;
						canvas = new Canvas(bitmap2);
						collageView.draw(canvas);

						new ImageSaveTask(this,this,bitmap2).execute();
					}else{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception localException) {
				localException.printStackTrace();
				if (saveProgress != null && saveProgress.isShowing()) {
					saveProgress.dismiss();
				}
				Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
			}
		}
		else if (view.getId() == R.id.img_text_1) {  // text style 1
			// Each style button stores its style number, clears CollageApplication3.adsShown,
			// hides the other panels and opens the text input dialog. The five branches differ
			// only in the number.
			letterStyle = 1;
			CollageApplication3.adsShown = false;

			textureMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);


			showTextInputDialog();

		} else if (view.getId() == R.id.img_text_2) {   // text style 2
			letterStyle = 2;
			CollageApplication3.adsShown = false;

			textureMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);

			showTextInputDialog();

		} else if (view.getId() == R.id.img_text_3) {   // text style 3
			letterStyle = 3;
			CollageApplication3.adsShown = false;

			textureMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);

			showTextInputDialog();

		} else if (view.getId() == R.id.img_text_4) {    // text style 4
			letterStyle = 4;
			CollageApplication3.adsShown = false; 

			textureMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);


			showTextInputDialog();

		} else if (view.getId() == R.id.img_text_5) {    // text style 5
			letterStyle = 5;
			CollageApplication3.adsShown = false;

			textureMenu.setVisibility(View.GONE);
			emojiMenu.setVisibility(View.GONE);
			collageMenu.setVisibility(View.GONE);
			fancyTextMenu.setVisibility(View.GONE);


			showTextInputDialog();
		}
	}


	/**
	 * Opens a full-screen dialog that shows CollageApplication3.rotateBitmap in a rotatable view;
	 * that static must be set first, as the cutout branch of onActivityResult does. The container
	 * is made a square of maxWidth by maxWidth. The save button receives the container and the
	 * rotate button receives the image view.
	 */
	public final void showCutoutDialog() {
		currentDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		BitmapCanvas.setWindowBackground(0, currentDialog.getWindow());
		currentDialog.setContentView(R.layout.k7531_35);

		RelativeLayout layout = (RelativeLayout) currentDialog.findViewById(R.id.relmastercut);
		RotatableImageView rotatableImageView = (RotatableImageView) currentDialog.findViewById(R.id.mastercutview);

		layout.getLayoutParams().width = CollageApplication3.maxWidth;
		layout.getLayoutParams().height = CollageApplication3.maxWidth;
		rotatableImageView.setImageBitmap(CollageApplication3.rotateBitmap);
		rotatableImageView.setOnTouchImageViewListener(new CutoutTouchListener(3));

		Button btnSave = (Button) currentDialog.findViewById(R.id.cuttosave);
		btnSave.setOnClickListener(new SnapshotClickListener(this,layout));

		Button btnRotate = (Button) currentDialog.findViewById(R.id.cuttorottate);
		btnRotate.setOnClickListener(new RotateClickListener2(rotatableImageView));
		currentDialog.show();
	}

	/**
	 * Returns a new ARGB_8888 bitmap the size of the input. extractAlpha with a solid 15-pixel
	 * blur gives a mask that spreads past the opaque pixels and fills the two-element array with
	 * the offset to draw it at. The mask is drawn in opaque black (0xFF000000) at that offset and
	 * the original is drawn over it at 0,0, so only the spread edge stays visible as shadow.
	 * Shadow beyond the input's edges is cut off. The temporary mask is recycled; the input is
	 * not.
	 */
	public final Bitmap addDropShadow(Bitmap bitmap) {
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(bitmap2);
		localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint localPaint = new Paint();
		BlurMaskFilter localBlurMaskFilter = new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID);
		localPaint.setMaskFilter(localBlurMaskFilter);
		int[] arrayOfInt = new int[2];
		Bitmap localBitmap = bitmap.extractAlpha(localPaint, arrayOfInt);
		Paint localPaint2 = new Paint();
		localPaint2.setColor(-16777216);
		localCanvas.drawBitmap(localBitmap, arrayOfInt[0], arrayOfInt[1],
				localPaint2);
		localBitmap.recycle();
		localCanvas.drawBitmap(bitmap, 0, 0, null);

		return bitmap2;
	}

	// Draws the drawable at the collage image size and clears every pixel that is transparent in the collage image.
	public final Bitmap maskToImage(BitmapDrawable paramBitmapDrawable) {
		// The output size follows the collage image, not the drawable, because setBounds stretches
		// the drawable to width x height. Only pixels whose packed ARGB value is exactly 0 count,
		// so a pixel with alpha 0 but non-zero colour bits keeps the texture. Two int arrays of
		// width x height are held at once; for example, 1000 x 1000 pixels takes about 8 MB for
		// both.
		Bitmap localBitmap1 = collageView.getImage();
		int i = localBitmap1.getWidth();
		int j = localBitmap1.getHeight();

		Rect localRect = new Rect(0, 0, i, j);
		Bitmap localBitmap2 = Bitmap.createBitmap(localRect.width(),
				localRect.height(), Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap2);
		paramBitmapDrawable.setBounds(localRect);
		paramBitmapDrawable.draw(localCanvas);
		int[] arrayOfInt1 = new int[localRect.width() * localRect.height()];
		int[] arrayOfInt2 = new int[localRect.width() * localRect.height()];
		localBitmap1.getPixels(arrayOfInt1, 0, localRect.width(), 0, 0,
				localRect.width(), localRect.height());
		localBitmap2.getPixels(arrayOfInt2, 0, localRect.width(), 0, 0,
				localRect.width(), localRect.height());
		for (int i2 = 0; i2 < arrayOfInt1.length; i2++) { 
			if (arrayOfInt1[i2] == 0)
				arrayOfInt2[i2] = 0;
		}
		localBitmap2.setPixels(arrayOfInt2, 0, localRect.width(), 0, 0,
				localRect.width(), localRect.height());

		return localBitmap2;
	}

	// Maps a rect in collage image coordinates to view coordinates and stores the scale factors used.
	public final RectF mapRectToImage(Point size, RectF rect) {
		// Each scale is BitmapCanvas.scaleRatio applied to the screen extent minus the imageBounds
		// margin on both sides, and to the image extent. Left and top are the rect coordinate
		// times the scale plus imageBounds left and top; right and bottom add imageBounds right
		// and bottom instead. scaleX and scaleY stay on the activity, so callers can scale
		// template path points the same way after this call.
		RectF paramRectF2 = new RectF();
		Bitmap localBitmap = collageView.getImage();

		float f1 = size.x;
		float f2 = size.y;

		int i1 = localBitmap.getHeight();
		int i2 = localBitmap.getWidth();

		RectF bounds = collageView.imageBounds;
		float ss = bounds.top;
		float aa = bounds.left;

		f2 = BitmapCanvas.scaleRatio((int) (f2 - ss * 2.0F), 1.0F, i1, 1.0F);
		f1 = BitmapCanvas.scaleRatio((int) (f1 - 2.0F * aa), 1.0F, i2, 1.0F);
		scaleX = f1;
		scaleY = f2;

		float f7 = rect.left * f1 + aa;
		float f8 = rect.top * f2 + ss;
		float f9 = rect.right * f1 + bounds.right;
		float f10 = rect.bottom * f2 + bounds.bottom;

		paramRectF2.set(f7, f8, f9 , f10);
		return paramRectF2;
	}

	/**
	 * The current colour is read from "color_1" or "color_2" depending on useSecondaryColor. The
	 * picker's result goes to a PendingBroadcast built with the same preferences.
	 */
	public final void showColorPicker() { 
		SharedPreferences sharedPreferences = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
		int currentColor = useSecondaryColor ? sharedPreferences.getInt("color_2", -845543) : sharedPreferences.getInt("color_1", -845543);

		new ColorPickerDialog(this, new PendingBroadcast(this, sharedPreferences, 8,false)).show();
	}

	/**
	 * Scales by independent x and y factors; for example, 200 x 100 to 100 x 100 uses 0.5 and 1.0.
	 * The input bitmap is recycled here, so callers must not draw it afterwards.
	 */
	public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		matrix.postScale((float) newWidth / width, (float) newHeight / height);
		Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
		bitmap.recycle();
		return scaled;
	}


	/**
	 * Stores which slot was tapped and where, then asks for a photo with request code 100, which
	 * onActivityResult answers by starting CollageTask.
	 */
	@Override
	public void onSlotTapped(BitmapSprite slot, TouchState touch) {
		selectedIndex = slot.mode;
		touchPosition = CollageView2.copyOf(touch);
		CollageView2.pickPhoto(this, 100);
	}

	/**
	 * Copies the touch and remembers an ImageSticker as backgroundOverlay. It then passes
	 * showPhotoOptions three factories, each building a listener bound to this item from the
	 * dialog it is given.
	 */
	@Override
	public void onItemTapped(Object item, TouchState touch) {
		touchPosition = CollageView2.copyOf(touch);
		if (item instanceof ImageSticker) {
			backgroundOverlay = (ImageSticker) item;
		}
		CollageView2.showPhotoOptions(this, item, d -> new DismissAndOpenListener(d, this, item),
				d -> new FlipImageClickListener(d, this, item), d -> new RemoveStickerClickListener2(d, this, item));
	}

	/**
	 * Only RESULT_OK results are handled, dispatched on the request code; any other result code
	 * sets this activity's own result to 0.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {

			if(requestCode == 100){           //  select frame region

				// Code 100 brings a photo for the tapped slot. Its file path is handed to
				// CollageTask with mode 0; a null path does nothing, and failures show a toast.
				if ((resultCode == RESULT_OK) && (data != null)) {
					try {
						Uri uri = data.getData();
						String str = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
						if (str != null) {
							new CollageTask(this,0).execute(new String[] { str });
						}


					} catch (Exception localException) {
						localException.printStackTrace();
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				}
			}else if(requestCode == 105){            // select photo from gallery



				// Code 105 brings a gallery photo, which is loaded by ImageLoadTask with mode 2;
				// exceptions are dropped without a message.
				if ((resultCode == RESULT_OK) && (data != null)) {
					try {
						Uri uri = data.getData();
						String str = CollageApplication3.getPathFromUri(getApplicationContext(), uri);

						if (str != null) {
							new ImageLoadTask(this,str,2).execute(new String[] { str });
						}

					} catch (Exception localException) { }
				}

			}else if(requestCode == 101){             //  camera photo result

				// For code 101 the path comes from the "savepath" extra. A null data or extras
				// bundle throws inside the try and is only logged.
				try {
					Bundle bundle = data.getExtras();
					String str = bundle.getString("savepath");

					if (str != null) {
						new ImageLoadTask(this,str,1).execute(new String[] { str });
					}


				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(requestCode == 500){          // photo text result

				try {
					// For code 500 the sticker is set up as in onStickerSelected, with clipping
					// off and selected set true. Being selected also keeps it out of the photo
					// re-placement in onFrameSelected. The sticker dialog is dismissed only if it
					// exists and is showing.
					ImageSticker localms = new ImageSticker(d.i, getResources());
					collageView.addItem(localms);

					localms.clipEnabled = false;
					localms.selected = true;

					collageView.getImage().getWidth();
					collageView.getImage().getHeight();

					collageView.onItemAdded(this);

					if (stickerDialog != null && stickerDialog.isShowing()) {
						stickerDialog.dismiss();
					}

					collageView.invalidate();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(requestCode == 200){


				if (data != null) {
					Bundle bundle = data.getExtras();
					if(bundle != null){
						boolean localbitmapchanged = bundle.getBoolean("bitmapchanged");
					}
				}

			}
			else if(requestCode == 300){         // cutout photo selection
				// For code 300 the value d.c returns for the path and screen size is stored in
				// CollageApplication3.rotateBitmap before showCutoutDialog reads it.
				if ((resultCode == RESULT_OK) && (data != null)) {
					try {
						Uri uri = data.getData();
						String str = CollageApplication3.getPathFromUri(getApplicationContext(), uri);

						if (str != null) {
							CollageApplication3.rotateBitmap = d.c(this, screenSize.x, screenSize.y, str);
							showCutoutDialog();	
						}

					} catch (Exception localException) {
						localException.printStackTrace();
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} 
			}

		}else{
			setResult(0);
		}
	}


	/**
	 * The parameter holds a colour, not a position. One sentinel colour opens a custom
	 * ColorPickerDialog with ColorSelectListener2 mode 1, another sets a transparent background,
	 * and any other colour is used as is. In every case the opacity bar is then reset to 255.
	 */
	@Override
	public final void onTextBackgroundColorSelected(int position) {
		if (Color.parseColor("#f2f1f0") == position) {
			new ColorPickerDialog(this, new ColorSelectListener2(this, 1)).show();
		} else if (Color.parseColor("#123123") == position) {
			backgroundColor = Color.TRANSPARENT;
			customEditText.setBackgroundColor(backgroundColor);
		} else {
			backgroundColor = position;
			customEditText.setBackgroundColor(backgroundColor);
		}
		opacitySeekBar.setProgress(255);
	}



	@Override
	public final void onTextColorSelected(int position) {
		// Here "#123123" opens the custom picker, while onTextBackgroundColorSelected treats the
		// same value as transparent.
		if (Color.parseColor("#123123") == position) {
			new ColorPickerDialog(this, new ColorSelectListener2(this, 0)).show();
		} else {
			customEditText.setTextColor(position);
		}

	}

	@Override
	public final void onFontSelected(Object localObject) {
		// The value's toString() must be an asset path like those in fontPaths; a new Typeface is
		// created on every selection.
		Typeface localTypeface = Typeface.createFromAsset(this.getAssets(),
				localObject.toString());
		this.customEditText.setTypeface(localTypeface);
	}


	/**
	 *   sticker selection
	 * */ 
	@Override
	public final void onStickerSelected(int stickerResId) {
		// Decodes the sticker, adds it to the view, marks it unclipped and selected, lets the view
		// react through onItemAdded and closes the sticker dialog. stickerDialog must already have
		// been created by the sticker button before this runs.
		ImageSticker sticker = new ImageSticker(BitmapFactory.decodeResource(getResources(), stickerResId),getResources());
		collageView.addItem(sticker);

		sticker.clipEnabled = false;
		sticker.selected = true;

		collageView.getImage().getWidth();
		collageView.getImage().getHeight();

		collageView.onItemAdded(this);

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

		collageView.invalidate();

	}



	@Override
	public final void onDestroy() {

		// Deletes the temp folder under PHOTO_FOLDER. Any failure is ignored so that
		// super.onDestroy still runs.
		try {
			CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");

		} catch (Exception e) {
		}

		super.onDestroy();
	}


	@Override
	public final void onColorSelected(int position) {
	}


	@Override
	public final void onFrameSelected(int position) {
		// Work happens only when the frame changes; selecting the current frame again does
		// nothing.
		if (frameIndex != position) {
			frameIndex = position;
			CollageView2 localMagicView = collageView;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			// As in onCreate, the frame is decoded here with density scaling off.
			options.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), position, options);

			localMagicView.frameId = frameIndex;
			// Each anchor point becomes a placeholder slot at its mapped screen position, numbered
			// from 1. For example, three anchors give slots with modes 1, 2 and 3, which
			// onSlotTapped later stores as selectedIndex.
			float[][] paramInt = localMagicView.frameTemplates.getAnchorPoints(localMagicView.frameId);
			ArrayList locals = new ArrayList();

			for (int j = 0; j < paramInt.length; j++) { 
				PointF localPointF = localMagicView.mapPoint(localMagicView.screenSize, paramInt[j][0], paramInt[j][1]);
				BitmapSprite localms = new BitmapSprite(localMagicView.addPhotoBitmap, localPointF.x, localPointF.y);
				localms.mode = (j + 1);
				locals.add(localms);
			}

			// The old slots are replaced rather than merged, and the view's layoutChanged flag is
			// set.
			localMagicView.slots.clear();
			localMagicView.slots.addAll(locals);
			localMagicView.layoutChanged = true;

			// The previous frame bitmap is recycled before the new one is assigned. The new bitmap
			// was decoded separately above, so recycling does not touch it.
			if ((localMagicView.frameBitmap != null) && (!localMagicView.frameBitmap.isRecycled())) {
				localMagicView.frameBitmap.recycle();
				localMagicView.frameBitmap = null;
				System.gc();
			}

			localMagicView.frameBitmap = bitmap;
			localMagicView.invalidate();
			

			
			// The texture is decoded again from textureResId. sharedBitmap is preferred when set;
			// otherwise the new copy is used and textureIndex is reset. Either way it is masked to
			// the collage image and shadowed before setImages.
			CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
			Bitmap bitmap2 = null;


			if(CollageApplication3.sharedBitmap != null){


				bitmap2 = CollageApplication3.sharedBitmap;

				bitmap2 = addDropShadow(maskToImage(new BitmapDrawable(getResources(), bitmap2)));

			}else{

				textureIndex = 0;
				bitmap2 = CollageApplication3.currentBitmap;

				bitmap2 = addDropShadow(maskToImage(new BitmapDrawable(getResources(), bitmap2)));
			}


			CollageView2 cv = collageView;
			cv.setImages(bitmap2);
			blurSeekBar.setProgress(0); 

			// re-place the existing photos into the new frame's slots

			int index = frameIndex;
			CollageApplication localFndpgs = frameProvider;
			// Per-frame tables: findPageSize gives one centre point per region and findTemplate
			// gives one polygon per region, both indexed by region number.
			float[][] arrayOfFloat1 = localFndpgs.findPageSize(index);
			float[][][] f1 = CollageApplication.findTemplate(index); 
			// The photo list is copied before items are pruned, so the loop below still sees the
			// stickers that are removed from the view.
			ArrayList localArrayList11 = new ArrayList(collageView.getPhoto());

			// Removes each unselected ImageSticker from items; k-- keeps the index on the element
			// that shifted into the removed position. Example: with [S1, T, S2] where S1 and S2
			// are unselected, S1 is removed, T is checked again at index 0 and kept, then S2 is
			// removed.
			for (int k = 0; k < collageView.items.size(); k ++) {
				if ((collageView.items.get(k) instanceof ImageSticker)
					&& (!((ImageSticker) collageView.items.get(k)).selected)) {
					collageView.items.remove(k);
					k--;
				}
			}

			int jj=0;

			Iterator localIterator = localArrayList11.iterator();

			label453:

				while (true) {
					if (!localIterator.hasNext())
						break label453;

					Object localObject = localIterator.next();

					// Text items, selected stickers and stickers beyond the template count are
					// skipped. With two templates and three unselected photos, the third photo
					// stays out of items after the pruning above.
					if ((!(localObject instanceof ImageSticker)) || (((ImageSticker) localObject).selected) || (jj >= f1.length))
						continue; 

					ImageSticker localSticker = (ImageSticker) localObject;

					// A zero-size rect at the region centre is mapped to view coordinates. This
					// call also refreshes scaleX and scaleY, which the path points below need.
					float ss  = arrayOfFloat1[jj][0];
					float sss = arrayOfFloat1[jj][1];
					RectF paramRectF = new RectF(ss - 0.0F, sss - 0.0F, ss +   0.0F, sss + 0.0F);
					RectF localRectF = mapRectToImage(screenSize, paramRectF);

					Path localPath1 = new Path();
					float localPath0[][] = f1[jj];
					boolean bool = true;
					// The first template point starts the path with moveTo and the rest join it
					// with lineTo, each scaled and offset by imageBounds left and top.
					for (int ll = 0; ll < localPath0.length; ll++) {
						if (bool) {

							localPath1.moveTo(localPath0[ll][0] * scaleX + collageView.imageBounds.left, localPath0[ll][1] * scaleY + collageView.imageBounds.top);
							bool = false;

						} else {

							localPath1.lineTo(localPath0[ll][0] * scaleX + collageView.imageBounds.left, localPath0[ll][1] * scaleY + collageView.imageBounds.top);
						}
					}


					// The photo goes into region jj with its border hidden, and the matching slot
					// is marked visible. This needs at least jj + 1 slots, so the anchor count
					// must be at least the template count.
					localSticker.showBorder = false;
					collageView.addItem(localSticker);
					collageView.placeItem(getBaseContext(), localRectF, localPath1);

					((BitmapSprite) collageView.slots.get(jj)).visible = true; 

					collageView.invalidate();

					jj++;

				}

			collageView.invalidate();
		}
	}



	// Replaces the given sticker with the image at the path, clipped to the path, when the touch lies inside the path.
	public static void applyTextureMask(TextCollageEditorActivity paramTextActivity, String str,
			Path paramPath, ImageSticker parama) {

		// The row for the tapped slot is selectedIndex - 1, because slot modes start at 1. A
		// zero-size rect at that row's centre is mapped to view coordinates by mapRectToImage.
		float[][] arrayOfFloat = paramTextActivity.frameProvider.findPageSize(
				paramTextActivity.frameIndex);

		float ss  = arrayOfFloat[paramTextActivity.selectedIndex - 1][0];
		float sss = arrayOfFloat[paramTextActivity.selectedIndex - 1][1];
		RectF paramRectF = new RectF(ss - 0.0F, sss - 0.0F, ss +   0.0F, sss + 0.0F);

		Point localPoint = paramTextActivity.screenSize;
		Bitmap localBitmap1 = d.c(paramTextActivity, localPoint.x, localPoint.y, str);
		RectF localRectF = paramTextActivity.mapRectToImage(paramTextActivity.screenSize, paramRectF);

		// The path becomes a Region clipped to its own bounds so the touch centre, truncated to
		// int pixels, can be tested for containment. When the centre lies outside, nothing
		// changes.
		Region localRegion = new Region();
		RectF localRectF2 = new RectF();
		paramPath.computeBounds(localRectF2, true);
		localRegion.setPath(paramPath,
				new Region((int) localRectF2.left, (int) localRectF2.top, (int) localRectF2.right, (int) localRectF2.bottom));

		for (int i = 0; i < arrayOfFloat.length; i++) {

			if (localRegion.contains((int) paramTextActivity.touchPosition.centerX,
					(int) paramTextActivity.touchPosition.centerY)) {

				Bitmap localBitmap2 = localBitmap1;

				ImageSticker localms = new ImageSticker(localBitmap2, paramTextActivity.getResources());

				// The new sticker takes the old item's transform: its saved state if it has one,
				// otherwise TransformParams built from its centre, average scale, per-axis scale,
				// rotation and the view's transformFlags. Example: scaleX 1.2 and scaleY 0.8
				// average to 1.0. With flag bit 0x2 set, the third argument is false and the fifth
				// true; bit 0x1 sets the eighth.
				TransformParams locale = parama.state;

				if(locale == null){

					CollageView2 localcr = paramTextActivity.collageView;

					locale = new TransformParams();
					int mode = localcr.transformFlags;

					if (((Object) parama) instanceof TextElement) {

						TextElement textElement = (TextElement) (Object) parama;
						float f1 = textElement.anchorX;
						float f2 = textElement.anchorY;

						boolean bool1 = (mode & 0x2) == 0;
						float f3 = (textElement.scaleX + textElement.scaleY) / 2.0F;
						float f4 = textElement.scaleX;
						float f5 = textElement.scaleY;
						boolean bool2 = (mode & 0x2) != 0;
						boolean bool3 = (mode & 0x1) != 0;

						float f6 = textElement.rotation;

						locale.configure(f1, f2, bool1, f3, bool2, f4, f5, bool3, f6);
					} else if ((parama instanceof ImageSticker)) {
						float f1 = parama.centerX;
						float f2 = parama.centerY;

						boolean bool1 = (mode & 0x2) == 0;
						float f3 = (parama.scaleX + parama.scaleY) / 2.0F;
						float f4 = parama.scaleX;
						float f5 = parama.scaleY;
						boolean bool2 = (mode & 0x2) != 0;
						boolean bool3 = (mode & 0x1) != 0;

						float f6 = parama.rotation;

						locale.configure(f1, f2, bool1, f3, bool2, f4, f5, bool3, f6);
					} else {

						float f1 = parama.centerX;
						float f2 = parama.centerY;

						boolean bool1 = (mode & 0x2) == 0;
						float f3 = (parama.scaleX + parama.scaleY) / 2.0F;
						float f4 = parama.scaleX;
						float f5 = parama.scaleY;
						boolean bool2 = (mode & 0x2) != 0;
						boolean bool3 = (mode & 0x1) != 0;

						float f7 = parama.rotation;

						locale.configure(f1, f2, bool1, f3, bool2, f4, f5, bool3, f7);
					}
				}

				// The old item is removed from the view's photo list before the replacement is
				// added and placed with the same rect and path. applyState runs after placeItem,
				// so the copied transform is the last one set on the new sticker.
				paramTextActivity.collageView.getPhoto().remove(parama);



				localms.imagePath = str;
				localms.selected = false;
				localms.showBorder = false;

				paramTextActivity.collageView.addItem(localms);

				paramTextActivity.collageView.placeItem(paramTextActivity.getBaseContext(), localRectF, paramPath);
				localms.applyState(locale);
				return;
			}


		}
	}

	/**
	 * Opens a plain dialog and stores it in currentDialog, replacing any previous reference. Its
	 * edit text gets a DoubleSpaceWatcher with mode 1, Cancel gets DismissClickListener2, and the
	 * OK listener receives the edit text field.
	 */
	public final void showTextInputDialog() {

		currentDialog = new Dialog(this);
		BitmapCanvas.setWindowBackground(0, currentDialog.getWindow());
		currentDialog.setContentView(R.layout.k7531_42);

		Button Cancel = (Button) currentDialog.findViewById(R.id.Cancel);
		EditText Text = (EditText) currentDialog.findViewById(R.id.edittext);

		Text.addTextChangedListener(new DoubleSpaceWatcher(this, Text, 1));
		Cancel.setOnClickListener(new DismissClickListener2(this));

		Button ok = (Button) currentDialog.findViewById(R.id.ok);
		ok.setOnClickListener(new CreateTextClickListener2(this,Text));

		currentDialog.show();
	}	

	/**
	 * Hides the soft keyboard for the window holding the given field; the flags value 0 adds no
	 * extra conditions.
	 */
	public static void hideKeyboard(TextCollageEditorActivity activity, BackKeyEditText edittext) {

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
	}


}
