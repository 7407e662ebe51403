/*
 * Runs a collage editor screen. It sets up a CollageView2 with a random background texture, an
 * optional frame overlay and the frame thumbnail strip, and it routes toolbar clicks so that only
 * one tool panel is visible at a time. Taps on empty slots or placed items open pickers, and their
 * results return through onActivityResult, where the request code chooses a background task or
 * dialog. onFrameSelected rebuilds the slots from the frame's anchor points and moves the
 * unselected ImageStickers into the new frame's clip shapes. Some state lives outside the
 * activity: CollageApplication3's static bitmaps, ColorIdTables' id arrays, and the preference
 * keys color_1 (stroke) and color_2 (text).
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.SimpleTextWatcher;
import app.collage.FocusHideKeyboardListener;
import app.collage.SnapshotApplyListenerB;
import app.collage.RotateImageListener2;
import app.collage.ColorSeekBarListener;
import app.collage.ApplyTextEditClick;
import app.collage.TextBackgroundPanelOpener;
import app.collage.TextAlignCyclerT1;
import app.collage.TextBackgroundPanelOpenerU1;
import app.collage.FontTabListener;
import app.collage.ShowKeyboardListener2;
import app.collage.TextFontColorListener;
import app.collage.ResetFontListener;
import app.collage.TextSubmitClickListener;
import app.collage.ActionClickListener;
import app.collage.NoOpClickListener11;
import app.collage.PlaceholderClickListener3;
import app.collage.PlaceholderClickListenerC;
import app.collage.NoOpClickListenerA;
import app.collage.NoOpClickListenerC;
import app.collage.StickerAdapter2;
import app.collage.NoOpClickListenerE;
import app.collage.StickerCallback;
import app.collage.NoOpClickListenerG;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.EmptyClickListener;
import app.collage.TextElement;
import app.collage.NoOpClickListener13;
import app.collage.EmptyClickListener2;
import app.collage.TransformParams;
import app.collage.BackgroundPickClickListener;
import app.collage.ImageSticker;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.PathPaint;
import app.collage.FlipPhotoTask3;
import app.collage.ColorPalette;
import app.collage.TextBitmapTask;
import app.collage.CollageLayoutApp;
import app.collage.IdSelectListener;
import app.collage.ColorIdTables;
import app.collage.EmptyMarkerInterface2;
import app.collage.EmptyMarkerInterface3;
import app.collage.FrameIdTables;
import app.collage.LaunchEditorListener;
import app.collage.FlipPhotoClickListener2;
import app.collage.RemoveStickerClickListener;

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
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Receives tap and button callbacks from CollageView2, and picker callbacks (sticker, font,
 * colour, frame) through StickerCallback, which onCreate and onClick pass as this to the adapters
 * and listeners.
 */
public class EditorFragmentB extends Activity implements View.OnClickListener, EmptyMarkerInterface3, EmptyMarkerInterface2 ,StickerCallback,
		CollageView2.OnTapListener, CollageView2.OnButtonClickListener {

	/**
	 * Supplies the per-frame anchor point arrays. onCreate also hands its getAnchorPoints to
	 * CollageView2 as frameTemplates.
	 */
	public CollageLayoutApp frameProvider;
	/**
	 * frameIndex is passed straight to BitmapFactory.decodeResource as a drawable id, and 0 means
	 * no overlay. oneValue is set to 1–5 by the img_text_N buttons just before showTextDialog
	 * opens.
	 */
	public int textureIndex, frameIndex = 0, zeroValue = 0, oneValue = 1, defaultFrame = 1;

	public EditText textEdit;
	public LinearLayout textPanel, stickerTextTypesPanel;

	public String savedPath;
	public Bitmap cachedBitmap;
	public Bitmap fullSpaceBitmapB;
	/**
	 * Both fullSpace fields are decoded separately from the same drawable, so each is its own
	 * bitmap.
	 */
	public Bitmap fullSpaceBitmapA;
	/**
	 * Display size in pixels, filled once in onCreate. It is used as the decode bound for picked
	 * photos and as the container size for mapToImageRect.
	 */
	public Point screenSize;
	public SeekBar textSizeSeekBar;
	/**
	 * Decides which preference key openColorPicker reads: color_2 (text colour) when true, color_1
	 * (drawing stroke) when false.
	 */
	public boolean isTextColorMode;
	public CollageView2 collageView;
	public float density;
	/**
	 * Effects directory, created in onCreate if it is missing. It is static, so every instance
	 * shares it.
	 */
	public static File tempDir;
	public Dialog editDialog, stickerDialog, textDialog;
	public StickerAdapter2 stickerAdapter;
	public GridView stickerGrid;
	public ImageView stickerEmojiButton, stickerSnapButton, stickerLoveButton,  stickerEmoticonButton,
			stickerFoodButton, stickerFlowerButton, stickerHandButton,
			stickerComicButton, stickerVectorButton, stickerFlagButton,
			stickerFestivalButton;
	public LinearLayout textColorLayout;
	public GridView fontGrid;
	public GridView colorGrid;
	public GridView freeColorGrid;
	public int backgroundResId;
	public LinearLayout textureLayout;
	public View texturePanel, stylePanel, fancyTextPanel, stickerPanel, meaningPanel;

	// slot of the frame that was tapped, counted from 1
	public int selectedSlot;
	public ImageSticker currentSticker;
	/**
	 * Raw list, cleared in onCreate before any text is entered.
	 */
	public ArrayList textHistory;

	public Boolean activeFlag = true;
	/**
	 * Asset-relative font paths. onFontSelected treats the selected object's toString() as such a
	 * path.
	 */
	public String fontAssets[] = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
			"fonts/hellofont3.TTF", "fonts/hellofont5.ttf",
			"fonts/hellofont6.otf", "fonts/hellofont8.ttf",
			"fonts/hellofont12.ttf", "fonts/hellofont14.otf",
			"fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont19.ttf",
			"fonts/hellofont20.ttf", "fonts/hellofont22.ttf",
			"fonts/hellofont23.ttf", "fonts/hellofont25.otf",
			"fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
			"fonts/hellofont34.otf", "fonts/hellofont35.ttf" };
	/**
	 * Bound only when the text dialog opens (imgtextclick). The text colour and background
	 * callbacks touch it without a null check, so they rely on that dialog having been opened
	 * first.
	 */
	public BackKeyEditText customEditText;
	public ImageView alignmentButton, colorButton, fontButton, keyboardButton,
			textureButton, doneButton;
	public SeekBar textOpacitySeekBar;
	public SeekBar blurSeekBar;
	/**
	 * Text background colour for customEditText. It is transparent until a colour is picked, and
	 * the #123123 sentinel resets it to transparent.
	 */
	public int textBackgroundColor;

	public EditorFragmentB() {
		textHistory = new ArrayList<>();
	}

	/**
	 * Puts a newly picked photo in place of an existing sticker. It builds a zero-size rect at the
	 * anchor of the tapped slot (selectedSlot counts from 1, hence the -1) and maps it into image
	 * coordinates. It then tests whether the touch point saved by onSlotTapped or onItemTapped
	 * lies inside the clip path's region. On a hit it removes oldSticker, adds the new sticker
	 * with the same clip path and copies the old transform onto it. On a miss the loop runs out
	 * and nothing changes.
	 */
	public static void replacePhoto(EditorFragmentB activity, String imagePath, Path clipPath, ImageSticker oldSticker) {
		float[][] anchorPoints = activity.frameProvider.getAnchorPoints(activity.frameIndex);
		float[] anchor = anchorPoints[activity.selectedSlot - 1];
		float x = anchor[0];
		float y = anchor[1];
		// With no offsets the rect has zero size. An anchor of (120, 80) gives RectF(120, 80, 120,
		// 80), so only its position matters to mapToImageRect.
		RectF slotRect = new RectF(x - 0.0F, y - 0.0F, x + 0.0F, y + 0.0F);
		Point screenSize = activity.screenSize;
		Bitmap bitmap = d.c(activity, screenSize.x, screenSize.y, imagePath);
		RectF imageRect = activity.mapToImageRect(activity.screenSize, slotRect);
		Region region = new Region();
		RectF bounds = new RectF();
		clipPath.computeBounds(bounds, true);
		// Region.setPath needs a clip region. The path's float bounds are truncated to ints for
		// it, so (10.7, 5.2, 300.9, 200.4) becomes (10, 5, 300, 200).
		region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
		int i = 0;
		while (i < anchorPoints.length) {
			TouchState touch = activity.touchState;
			// Casting to int truncates the touch centre, and the region test uses those
			// whole-pixel coordinates.
			if (!region.contains((int) touch.centerX, (int) touch.centerY)) {
				i++;
				continue;
			}
			ImageSticker sticker = new ImageSticker(bitmap, activity.getResources());
			TransformParams transform = oldSticker.state;
			// A saved state is reused as it is. Without one, a transform is rebuilt from the old
			// sticker's centre, scale and rotation.
			if (transform == null) {
				CollageView2 collage = activity.collageView;
				transform = new TransformParams();
				// Bit value 2 of transformFlags decides between one averaged scale and separate
				// x/y scales, and bit value 1 gives the last flag. For example, mode 2 with scaleX
				// 1.2 and scaleY 0.8 passes uniform=false, average 1.0, separate=true, and the
				// third flag false.
				int mode = collage.transformFlags;
				if ((Object) oldSticker instanceof TextElement) {
					TextElement text = (TextElement) (Object) oldSticker;
					transform.configure(text.anchorX, text.anchorY, (mode & 2) == 0,
							(text.scaleX + text.scaleY) / 2.0F, (mode & 2) != 0,
							text.scaleX, text.scaleY, (mode & 1) != 0, text.rotation);
				} else if (oldSticker instanceof ImageSticker) {
					transform.configure(oldSticker.centerX, oldSticker.centerY, (mode & 2) == 0,
							(oldSticker.scaleX + oldSticker.scaleY) / 2.0F, (mode & 2) != 0,
							oldSticker.scaleX, oldSticker.scaleY, (mode & 1) != 0, oldSticker.rotation);
				} else {
					transform.configure(oldSticker.centerX, oldSticker.centerY, (mode & 2) == 0,
							(oldSticker.scaleX + oldSticker.scaleY) / 2.0F, (mode & 2) != 0,
							oldSticker.scaleX, oldSticker.scaleY, (mode & 1) != 0, oldSticker.rotation);
				}
			}
			// The old item is removed before the new one is added, so the slot does not end up
			// holding two photos.
			activity.collageView.getPhoto().remove(oldSticker);
			sticker.imagePath = imagePath;
			sticker.selected = false;
			sticker.showBorder = false;
			activity.collageView.addItem(sticker);
			activity.collageView.placeItem(activity.getBaseContext(), imageRect, clipPath);
			// The transform is applied last, after addItem and placeItem have put the sticker in
			// the view.
			sticker.applyState(transform);
			break;
		}
	}

	/**
	 * Hides the soft keyboard using the window token of the given edit text.
	 */
	public static void hideKeyboard(EditorFragmentB activity, BackKeyEditText editText) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Same behaviour as the hardware back key: it closes the top panel, or the activity when no
	 * panel is open.
	 */
	public void onClickBack(View v) {
		closeTopPanel();
	}

	/**
	 * A copy of the last tap, made with CollageView2.copyOf in the tap callbacks. replacePhoto
	 * reads its centre to find the slot that was hit.
	 */
	public TouchState touchState;
	/**
	 * Placeholder image drawn in each empty slot. onFrameSelected gives it to every slot sprite it
	 * creates.
	 */
	public Bitmap addPhotoBitmap;
	public ProgressDialog saveProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the whole editor. It creates the working directories, reads the frame from the
		// intent, configures the collage view and its sliders, fills the texture and frame
		// thumbnail strips, and picks a random background texture.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.k753_2);

		textBackgroundColor = Color.TRANSPARENT;

		fullSpaceBitmapA = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		fullSpaceBitmapB = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		frameProvider = new CollageLayoutApp();
		// The effects and cache directories are created up front so later save tasks can write
		// into them. mkdirs failures are not checked.
		tempDir = new File(EffectPaths.EFFECTS_DIR);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		File cacheDir = new File(EffectPaths.CACHE_DIR);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		stylePanel = findViewById(R.id.includestyle);

		frameIndex = 0;
		// Only the "frame" extra is used. "type" is read and its value discarded.
		Bundle i = getIntent().getExtras();
		if (i != null) {
			if (i.containsKey("frame")) {
				i.getInt("type");
				frameIndex = i.getInt("frame");
			}
		}
		collageView = (CollageView2) findViewById(R.id.clgmagicview);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		SharedPreferences cp = getSharedPreferences(
				TypedHelper.getPreferencesName(EditorFragmentB.this),
				Context.MODE_PRIVATE);
		// The stored stroke colour, with opaque 0xFFF31919 as the default on first run, goes to
		// both paintColor and strokePaint before the first draw.
		int backgroundcolor = cp.getInt("color_1", 0xFFF31919);

		collageView.paintColor = backgroundcolor;
		collageView.strokePaint.setColor(backgroundcolor);
		collageView.invalidate();

		textSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
		// Size slider range is 0–50, starting at 10. The mode argument of ColorSeekBarListener
		// tells its uses apart: 1 here, 2 for blur, 0 for text opacity.
		textSizeSeekBar.setMax(50);
		textSizeSeekBar.setProgress(10);
		textSizeSeekBar
				.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 1));

		texturePanel = (View) findViewById(R.id.includetexture);
		fancyTextPanel = (View) findViewById(R.id.includefecytext);
		stickerPanel = (View) findViewById(R.id.includesticker);
		stickerTextTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
		textureLayout = (LinearLayout) findViewById(R.id.lintextures);

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(0);

		blurSeekBar
				.setOnSeekBarChangeListener(new ColorSeekBarListener(this, 2));

		if (textureLayout != null)
			textureLayout.removeAllViews();
		LayoutInflater textureInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int k = 0;
		// One thumbnail per THEME_RES_IDS entry. The view id is set to the array index so
		// BackgroundPickClickListener can tell which texture was tapped.
		for (int i2 = 0; i2 < CollageApplication3.THEME_RES_IDS.length; i2++) {
			k = i2;
			RelativeLayout colorLayout = (RelativeLayout) textureInflater
					.inflate(R.layout.k7531_10, null);
			colorLayout.setId(k);
			colorLayout
					.setOnClickListener(new BackgroundPickClickListener(this));
			((ImageView) colorLayout.findViewById(R.id.imageView9))
					.setImageResource(CollageApplication3.THEME_RES_IDS[i2]);
			textureLayout.addView(colorLayout);
		}
		texturePanel.setVisibility(View.GONE);

		meaningPanel = (View) findViewById(R.id.meaningless3);

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point displaySize = new Point();
		// Display.getSize is tried first. Platforms without it throw NoSuchMethodError, and the
		// fallback then reads the older getWidth/getHeight.
		try {
			display.getSize(displaySize);
		} catch (NoSuchMethodError e) {
			// older platforms lack Display.getSize
			displaySize.x = display.getWidth();
			displaySize.y = display.getHeight();
		}
		screenSize = displaySize;

		int resid = R.drawable.addphoto;
		BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
		factoryOptions.inDither = true;
		// RGB_565 stores 2 bytes per pixel with no alpha, against 4 for ARGB_8888. inScaled=false
		// keeps the drawable's raw pixel size, with no density scaling.
		factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		factoryOptions.inScaled = false;
		addPhotoBitmap = BitmapFactory.decodeResource(
				getResources(), resid, factoryOptions);

		// A non-zero frameIndex is decoded as the overlay drawable, with the same RGB_565,
		// unscaled options as the placeholder.
		if (frameIndex != 0) {

			BitmapFactory.Options overlayFactoryOptions = new BitmapFactory.Options();
			overlayFactoryOptions.inDither = true;
			overlayFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
			overlayFactoryOptions.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), this.frameIndex, overlayFactoryOptions);
			collageView.frameBitmap = bitmap;
			collageView.invalidate();

			collageView.invalidate();
		}

		textEdit = (EditText) findViewById(R.id.textEdit);
		textEdit.addTextChangedListener(new SimpleTextWatcher(2));
		textEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 2));
		// Edit history starts empty for each new editor instance.
		textHistory.clear();

		textPanel = (LinearLayout) findViewById(R.id.incudetext);

		textPanel.setVisibility(View.INVISIBLE);

		final CollageView2 collage = collageView;
		collage.frameId = frameIndex;
		collage.addPhotoBitmap = addPhotoBitmap;
		collage.screenSize = screenSize;
		// The method reference lets CollageView2 look up anchor points by frame id. Slots are
		// cleared, so no slot exists until onFrameSelected builds them.
		collage.frameTemplates = frameProvider::getAnchorPoints;
		collage.slots.clear();

		density = getResources().getDisplayMetrics().density;
		
		// Picks one texture at random. Two entries are menu images rather than textures, and both
		// map to colorfulltexture1: picking colortheme or changebackground yields
		// colorfulltexture1.
		int currentResId = CollageApplication3.THEME_RES_IDS[new Random()
				.nextInt(CollageApplication3.THEME_RES_IDS.length)];
		this.backgroundResId = currentResId;

		if (backgroundResId == R.drawable.colortheme) {
			backgroundResId = R.drawable.colorfulltexture1;
		} else if (backgroundResId == R.drawable.changebackground) {
			backgroundResId = R.drawable.colorfulltexture1;
		}
		// Both static fields point to the same freshly decoded bitmap. onFrameSelected later
		// prefers sharedBitmap when it is non-null.
		CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap = BitmapFactory.decodeResource(
				getResources(), backgroundResId);
		textureIndex = 0;
		blurSeekBar.setProgress(0);
		
		// maskByAlpha reads collageView.getImage() for its size and alpha, so the view's current
		// image must already be set at this point.
		collage.setImages(
				addShadow(maskByAlpha(
						(BitmapDrawable) getResources().getDrawable(backgroundResId))));
		collage.invalidate();
	
		LinearLayout frame_linear = (LinearLayout) findViewById(R.id.linear_frame);
		int[] pathImages = ColorIdTables.primaryIds;

		int width = (int) getResources()
				.getDimension(R.dimen.textureSize);

		if (frame_linear != null) {
			frame_linear.removeAllViewsInLayout();
		}
		// These static tables are overwritten for the whole process. The loop runs over
		// primaryIds' length but reads secondaryIds, so secondaryIds must be at least as long.
		ColorIdTables.primaryIds = CollageLayoutApp.thumbnailIds;

		ColorIdTables.secondaryIds = FrameIdTables.collageTiny2Ids;

		for (int i2 = 0; i2 < ColorIdTables.primaryIds.length; i2++) {

			// Square thumbnails sized by the textureSize dimen. The 5 margin is in raw pixels, not
			// dp.
			LinearLayout.LayoutParams llps = new LinearLayout.LayoutParams(width, width);
			int margin = 5;
			llps.setMargins(margin, margin, margin, margin);

			ImageView frameImage = new ImageView(EditorFragmentB.this);
			frameImage.setLayoutParams(llps);
			frameImage.setImageResource(ColorIdTables.secondaryIds[i2]);
			// The id is the table index, which IdSelectListener receives along with the view.
			frameImage.setId(i2);
			frameImage.setOnClickListener(new IdSelectListener(this, frameImage));
			
			frame_linear.addView(frameImage);
		}
	}

	@Override
	public void onBackPressed() {
		// Each back press closes at most one panel. See closeTopPanel.
		closeTopPanel();
	}

	/**
	 * Turns drawing mode off, then hides the first shown panel in a fixed order: text, drawing,
	 * texture, fancy text, sticker, sticker text types, style. Only when none is shown does the
	 * activity close. If the text and sticker panels are both shown, the first press hides only
	 * the text panel.
	 */
	public void closeTopPanel() {
		collageView.drawingEnabled = false;
		collageView.drawingEnabled = false;
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (meaningPanel.isShown()) {
			meaningPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (fancyTextPanel.isShown()) {
			fancyTextPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stickerTextTypesPanel.isShown()) {
			stickerTextTypesPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Adds a black glow behind the image. extractAlpha with a SOLID blur of radius 15 returns the
	 * blurred alpha and its offset from the source. Drawing it at that offset keeps it centred
	 * before the image is drawn on top. The result has the source size, so any glow past the edges
	 * is cut off. The input bitmap is not recycled; only the temporary alpha bitmap is.
	 */
	public Bitmap addShadow(Bitmap image) {
		Bitmap dest = Bitmap.createBitmap(image.getWidth(), image.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dest);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint dropShadow = new Paint();
		dropShadow.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap b = image.extractAlpha(dropShadow, offsetXY);
		dropShadow = new Paint();
		dropShadow.setColor(0xFF000000);
		canvas.drawBitmap(b, offsetXY[0], offsetXY[1], dropShadow);
		// The temporary alpha bitmap is no longer needed once drawn, so it is released at once.
		b.recycle();
		canvas.drawBitmap(image, 0, 0, null);

		return dest;
	}

	/**
	 * Stretches the drawable to the current collage image's size, then clears every texture pixel
	 * where the image pixel equals Color.TRANSPARENT (0). Only an exact 0 counts; a pixel with
	 * zero alpha but non-zero colour bits keeps its texture. Memory: two int arrays of
	 * width*height, so a 1080x1080 image needs about 1.17 million ints (4.7 MB) each, plus the new
	 * bitmap.
	 */
	public Bitmap maskByAlpha(BitmapDrawable drawable) {
		Bitmap image = collageView.getImage();
		Rect bounds = new Rect(0, 0, image.getWidth(), image.getHeight());
		Bitmap resultMask = Bitmap.createBitmap(bounds.width(),
				bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(resultMask);
		drawable.setBounds(bounds);
		drawable.draw(maskCanvas);
		int pixAlpha[] = new int[bounds.width() * bounds.height()];
		int pixMask[] = new int[bounds.width() * bounds.height()];

		image.getPixels(pixAlpha, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());
		resultMask.getPixels(pixMask, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		for (int i = 0; i < pixAlpha.length; i++) {
			if (pixAlpha[i] == Color.TRANSPARENT) {
				pixMask[i] = Color.TRANSPARENT;
			}
		}
		resultMask.setPixels(pixMask, 0, bounds.width(), 0, 0, bounds.width(),
				bounds.height());

		return resultMask;
	}

	/**
	 * Scale factors left behind by the last mapToImageRect call. onFrameSelected reads them to
	 * scale clip polygons, so mapToImageRect must run first.
	 */
	public float scaleX, scaleY;

	/**
	 * Maps a rect from frame coordinates to view coordinates. Scales come from
	 * BitmapCanvas.scaleRatio on the usable size, which is the container minus twice the image
	 * offset: a 1080-wide container with imageBounds.left 40 uses 1000. Left/top get the
	 * imageBounds left/top offset, and right/bottom get the imageBounds right/bottom offset. The
	 * scales are also stored in scaleX/scaleY as a side effect.
	 */
	public RectF mapToImageRect(Point containerSize, RectF srcRect) {
		RectF mapped = new RectF();
		Bitmap image = collageView.getImage();

		float cw = containerSize.x;
		float ch = containerSize.y;
		int iw = image.getHeight();
		int ih = image.getWidth();
		float left = collageView.imageBounds.left;
		float top = collageView.imageBounds.top;
		float sh = BitmapCanvas.scaleRatio((int) (ch - 2 * top), 1, iw, 1);
		float sw = BitmapCanvas.scaleRatio((int) (cw - 2 * left), 1, ih, 1);
		scaleX = sw;
		scaleY = sh;
		
		
		mapped.set(srcRect.left * sw + left,
		        srcRect.top * sh + top,
		        srcRect.right * sw + collageView.imageBounds.right,
		        srcRect.bottom * sh + collageView.imageBounds.bottom);
		return mapped;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		// Each panel button toggles: a second tap on an open panel hides it and returns. Otherwise
		// it hides the other panels and shows its own with the end_top animation. The drawing
		// button is the only one that turns drawingEnabled on.
		if (v.getId() == R.id.imgdrawclick) {
			if (meaningPanel.isShown()) {
				collageView.drawingEnabled = false;
				meaningPanel.setVisibility(View.GONE);
				return;
			}
			collageView.drawingEnabled = true;
			textPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stickerTextTypesPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.VISIBLE);
			meaningPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));

		} else if (v.getId() == R.id.imgstickerclick) {
			collageView.drawingEnabled = false;
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			stickerTextTypesPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			// The sticker picker dialog and adapter are rebuilt on every tap, so grid state from
			// earlier taps is not kept.
			stickerDialog = new Dialog(EditorFragmentB.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			stickerDialog.setContentView(R.layout.k7531_17);
			stickerDialog.setCancelable(true);
			stickerDialog.setCanceledOnTouchOutside(true);

			stickerGrid = (GridView) stickerDialog
					.findViewById(R.id.gridviewstickers);

			stickerAdapter = new StickerAdapter2(EditorFragmentB.this,
					ColorPalette.stickerIds, EditorFragmentB.this);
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

			// Only the emoji category gets a listener tied to this activity. The other category
			// listeners are built without arguments.
			stickerEmojiButton.setOnClickListener(new ActionClickListener(this));
			stickerSnapButton.setOnClickListener(new NoOpClickListener11());
			stickerLoveButton.setOnClickListener(new PlaceholderClickListener3());
			stickerEmoticonButton.setOnClickListener(new PlaceholderClickListenerC());
			stickerFoodButton.setOnClickListener(new NoOpClickListenerA());
			stickerFlowerButton.setOnClickListener(new NoOpClickListenerC());
			stickerHandButton.setOnClickListener(new NoOpClickListenerE());
			stickerComicButton.setOnClickListener(new NoOpClickListenerG());
			stickerVectorButton.setOnClickListener(new EmptyClickListener());
			stickerFlagButton.setOnClickListener(new NoOpClickListener13());
			stickerFestivalButton.setOnClickListener(new EmptyClickListener2());

			stickerDialog.show();

		} else if (v.getId() == R.id.imageViewDoneEmoji) {
			// Closes only the sticker panel and leaves drawing mode and the other panels as they
			// are.
			stickerPanel.setVisibility(View.GONE);

		} else if (v.getId() == R.id.imgclgclick) {
			collageView.drawingEnabled = false;
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			stickerTextTypesPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.VISIBLE);
			stylePanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));

		} else if (v.getId() == R.id.imgtextureclick) {
			collageView.drawingEnabled = false;
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				return;
			}
			texturePanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));

			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stickerTextTypesPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.VISIBLE);
			fancyTextPanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.GONE);

		} else if (v.getId() == R.id.imgfencytext) {

			if (fancyTextPanel.getVisibility() == View.VISIBLE) {
				fancyTextPanel.setVisibility(View.GONE);
				return;
			}
			fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.end_top));

			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stickerTextTypesPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.VISIBLE);
			texturePanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.GONE);

		} else if (v.getId() == R.id.ingtexuredone) {
			texturePanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.imgtextclick) {
			collageView.drawingEnabled = false;
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
				return;
			}

			stickerTextTypesPanel.setVisibility(View.GONE);
			texturePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			meaningPanel.setVisibility(View.GONE);

			// A new full-screen text dialog is built on each tap. Its views are stored in fields,
			// and the colour, font and background callbacks use them later.
			textDialog = new Dialog(EditorFragmentB.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.k7531_27);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();

			RelativeLayout grid_relative = (RelativeLayout) textDialog
					.findViewById(R.id.reltextgrid);
			// The grid area is set to half of CollageApplication3.maxHeight.
			grid_relative.getLayoutParams().height = CollageApplication3.maxHeight / 2;

			keyboardButton = (ImageView) textDialog
					.findViewById(R.id.imgkeyboard);
			fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
			colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
			textureButton = (ImageView) textDialog
					.findViewById(R.id.imgtexture);
			alignmentButton = (ImageView) textDialog
					.findViewById(R.id.imgalighment);
			doneButton = (ImageView) textDialog
					.findViewById(R.id.imgtextdones);
			customEditText = (BackKeyEditText) textDialog
					.findViewById(R.id.customedittext);
			customEditText.requestFocus();
			fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
			colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
			freeColorGrid = (GridView) textDialog
					.findViewById(R.id.girdviewfreecolor);
			textColorLayout = (LinearLayout) textDialog
					.findViewById(R.id.lintextcolor);
			textOpacitySeekBar = (SeekBar) textDialog
					.findViewById(R.id.seektextopocity);
			customEditText.setGravity(Gravity.CENTER);
			textOpacitySeekBar
					.setOnSeekBarChangeListener(new ColorSeekBarListener(
							EditorFragmentB.this, 0));

			doneButton
					.setOnClickListener(new ApplyTextEditClick(EditorFragmentB.this));
			textureButton
					.setOnClickListener(new TextBackgroundPanelOpener(EditorFragmentB.this));
			alignmentButton
					.setOnClickListener(new TextAlignCyclerT1(EditorFragmentB.this));
			colorButton
					.setOnClickListener(new TextBackgroundPanelOpenerU1(EditorFragmentB.this));
			fontButton
					.setOnClickListener(new FontTabListener(EditorFragmentB.this));
			keyboardButton
					.setOnClickListener(new ShowKeyboardListener2(EditorFragmentB.this));
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
			textDialog.setOnKeyListener(new BackKeyListener(
					EditorFragmentB.this, 2));

		} else if (v.getId() == R.id.dummy8) {
			// Undo: moves the newest stroke from paths onto undonePaths. With paths [A, B], undo
			// leaves paths [A] and undonePaths [B]. An empty list changes nothing.
			final CollageView2 rootView3 = collageView;
			rootView3.drawingEnabled = true;
			int n2 = rootView3.paths.size();
			if (n2 > 0) {
				PathPaint paintPath = (PathPaint) rootView3.paths.remove(n2 - 1);
				rootView3.undonePaths.add(paintPath);
				rootView3.invalidate();
				return;
			}

		} else if (v.getId() == R.id.dummy10) {
			// Redo: the reverse move, taking the newest undone stroke back, so [A] with [B]
			// returns to [A, B]. The stacks are last-in, first-out.
			final CollageView2 rootView3 = collageView;
			rootView3.drawingEnabled = true;
			int n2 = rootView3.undonePaths.size();
			if (n2 > 0) {
				PathPaint paintPath = (PathPaint) rootView3.undonePaths.remove(n2 - 1);
				rootView3.paths.add(paintPath);
				rootView3.invalidate();
				return;
			}

		} else if (v.getId() == R.id.dummy12) {
			collageView.drawingEnabled = false;
			if (meaningPanel.isShown()) {
				meaningPanel.setVisibility(View.GONE);
			}

		} else if (v.getId() == R.id.dummy4) {
			// Toggles the stroke size slider's visibility. INVISIBLE keeps its layout space,
			// unlike GONE.
			collageView.drawingEnabled = true;
			if (textSizeSeekBar.isShown()) {
				textSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				textSizeSeekBar.setVisibility(View.VISIBLE);
			}

		} else if (v.getId() == R.id.dummy6) {

			// Stroke colour mode: openColorPicker will read color_1.
			collageView.drawingEnabled = true;

			isTextColorMode = false;

			openColorPicker();

		} else if (v.getId() == R.id.imageViewDone) {

			collageView.drawingEnabled = false;

			// Empty text shows a toast (duration 0 is LENGTH_SHORT). In both cases the text panel
			// then closes and the sticker text types panel opens.
			String editTextValue = textEdit.getText().toString();
			if (TextUtils.isEmpty(editTextValue)) {
				Toast.makeText(EditorFragmentB.this, "Please Add Text", 0)
						.show();
			} else {
				int w = 0, h = 0;
				w = screenSize.x / 2;
				h = screenSize.y / 2;

				Resources res = getResources();
				SharedPreferences cp = getSharedPreferences(
						TypedHelper.getPreferencesName(EditorFragmentB.this),
						Context.MODE_PRIVATE);
				int color = cp.getInt("color_2", 0xFFF31919);
				// The text size is scaled by screen density: density 2.0 gives 70 px.
				int size = (int) (35 * density);

				String hexColorValue = String.format("#%06X", color);

				Context baseContext = getBaseContext();
				TextElement text = new TextElement(size, color, baseContext,
						res, editTextValue);
				collageView.addItem(text);
				// The initial rect is centred on half the screen. For 1080x1920 at density 2:
				// w=540, h=960, size=70, which gives RectF(400, 910, 640, 960).
				RectF r = new RectF(w - size * 2, h - 50, w + 100, h);
				collageView.placeItem(EditorFragmentB.this, r, (Path) null);
				collageView.invalidate();
			}
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_end));
			stickerTextTypesPanel.setVisibility(View.VISIBLE);

		} else if (v.getId() == R.id.colorText) {

			collageView.drawingEnabled = false;

			isTextColorMode = true;

			openColorPicker();

		} else if (v.getId() == R.id.imgtextdoning) {
			stickerTextTypesPanel.setVisibility(View.GONE);

		} else if (v.getId() == R.id.imgphototext) {
			texturePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Request 500. Its result is handled in onActivityResult, which adds a floating
			// sticker.
			startActivityForResult(new Intent(EditorFragmentB.this, MainMenuActivity.class), 500);

		} else if (v.getId() == R.id.imgsaveclick) {

			try {

				// The collage is rendered and saved only when collageView.slots holds fewer
				// entries than minPhotoCount. Otherwise a toast asks for all photos.
				if (minPhotoCount > collageView.slots.size()) {

					int width = collageView.getWidth();
					int height = collageView.getHeight();

					Bitmap bmp = Bitmap.createBitmap(width, height,
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(bmp);
					collageView.draw(canvas);

					if (bmp != null) {
						try {
							saveProgressDialog = new ProgressDialog(EditorFragmentB.this, ProgressDialog.THEME_HOLO_DARK);
							saveProgressDialog.setTitle("Please Wait");
							saveProgressDialog.setMessage("Saving Photo Collage...");
							saveProgressDialog.setIndeterminate(false);
							saveProgressDialog.setCancelable(false);
							saveProgressDialog.show();

							// The view is drawn into a new ARGB_8888 bitmap at its current size,
							// and that bitmap goes to ImageSaveTask together with this activity.
							Bitmap saveBitmap = Bitmap.createBitmap(collageView.getWidth(),collageView.getHeight(),Bitmap.Config.ARGB_8888);
							Canvas cacheCanvas = new Canvas(saveBitmap);
							collageView.draw(cacheCanvas);
							new ImageSaveTask(EditorFragmentB.this,EditorFragmentB.this,saveBitmap).execute();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(
								EditorFragmentB.this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(
							EditorFragmentB.this,
							"Please Add All photo and than Save Collage !!!",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(EditorFragmentB.this,
						"Something Wrong Please Try Again !!!",
						Toast.LENGTH_LONG).show();
			}

		} else if (v.getId() == R.id.img_text_1) {
			// oneValue records which of the five text style buttons was pressed (1–5).
			// showTextDialog then opens the input dialog, and its listeners receive this activity.
			oneValue = 1;
			CollageApplication3.adsShown = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.img_text_2) {
			oneValue = 2;
			CollageApplication3.adsShown = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.img_text_3) {
			oneValue = 3;
			CollageApplication3.adsShown = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.img_text_4) {
			oneValue = 4;
			CollageApplication3.adsShown = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			showTextDialog();

		} else if (v.getId() == R.id.img_text_5) {
			oneValue = 5;
			CollageApplication3.adsShown = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			fancyTextPanel.setVisibility(View.GONE);
			showTextDialog();

		}
	}

	/**
	 * Threshold for the save check on imgsaveclick, compared with the number of slots.
	 */
	public int minPhotoCount = 1;

	/**
	 * Each call builds a fresh dialog and replaces editDialog. The OK listener receives the same
	 * EditText that DoubleSpaceWatcher watches, so both act on one input.
	 */
	public void showTextDialog() {

		editDialog = new Dialog(EditorFragmentB.this);
		BitmapCanvas.setWindowBackground(0, editDialog.getWindow());
		editDialog.setContentView(R.layout.k7531_42);

		Button btncancel = (Button) editDialog.findViewById(R.id.Cancel);
		EditText edittext = (EditText) editDialog.findViewById(R.id.edittext);
		TextWatcher textWatcher2 = new DoubleSpaceWatcher(this, edittext, 2);
		edittext.addTextChangedListener(textWatcher2);

		btncancel.setOnClickListener(new ResetFontListener(EditorFragmentB.this));

		Button btn_ok = (Button) editDialog.findViewById(R.id.ok);
		btn_ok.setOnClickListener(new TextSubmitClickListener(EditorFragmentB.this,
				edittext));

		editDialog.show();
	}

	/**
	 * Shows CollageApplication3.rotateBitmap in a square container of maxWidth by maxWidth. That
	 * static must be set first, which request 300 does. The save listener gets the container so it
	 * can take the framed result.
	 */
	public void showCutoutDialog() {
		editDialog = new Dialog(EditorFragmentB.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		BitmapCanvas.setWindowBackground(0, editDialog.getWindow());
		editDialog.setContentView(R.layout.k7531_35);
		RelativeLayout relmastercut = (RelativeLayout) editDialog
				.findViewById(R.id.relmastercut);
		RotatableImageView mastercutview = (RotatableImageView) editDialog
				.findViewById(R.id.mastercutview);
		relmastercut.getLayoutParams().width = CollageApplication3.maxWidth;
		relmastercut.getLayoutParams().height = CollageApplication3.maxWidth;
		mastercutview.setImageBitmap(CollageApplication3.rotateBitmap);
		mastercutview.setOnTouchImageViewListener(new CutoutTouchListener(4));
		Button save = (Button) editDialog.findViewById(R.id.cuttosave);
		save.setOnClickListener(new SnapshotApplyListenerB(EditorFragmentB.this,
				relmastercut));
		Button rottate = (Button) editDialog.findViewById(R.id.cuttorottate);
		rottate.setOnClickListener(new RotateImageListener2(mastercutview));
		editDialog.show();
	}

	/**
	 * The preference key follows isTextColorMode, and the picker's result goes to PendingBroadcast
	 * with the same preferences.
	 */
	public void openColorPicker() {

		SharedPreferences cp = getSharedPreferences(
				TypedHelper.getPreferencesName(EditorFragmentB.this),
				Context.MODE_PRIVATE);

		int color = 0;
		if (isTextColorMode) {
			color = cp.getInt("color_2", 0xFFF31919);
		} else {
			color = cp.getInt("color_1", 0xFFF31919);
		}

		ColorPickerDialog dialog = new ColorPickerDialog(this,
				new PendingBroadcast(this, cp, 9, false));
		dialog.show();
	}

	/**
	 * Scales with a matrix and no filtering, then recycles the input, so callers must not touch
	 * the passed bitmap afterwards. 400x300 to 200x150 gives scales 0.5 and 0.5.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// calculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		matrix.postScale(scaleWidth, scaleHeight);

		// recreate the new Bitmap and set it back
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, false);
		bitmap.recycle();
		return newBitmap;
	}

	@Override
	public void onSlotTapped(BitmapSprite slot, TouchState touch) {
		// slot.mode is the 1-based number given in onFrameSelected (i + 1), which replacePhoto
		// later turns back into an array index.
		selectedSlot = slot.mode;
		touchState = CollageView2.copyOf(touch);
		// Request code 100, handled by TextBitmapTask in onActivityResult.
		CollageView2.pickPhoto(this, 100);
	}

	@Override
	public void onItemTapped(Object item, TouchState touch) {
		touchState = CollageView2.copyOf(touch);
		// currentSticker changes only for ImageSticker items. Tapping any other item leaves the
		// previous one in place.
		if (item instanceof ImageSticker) {
			currentSticker = (ImageSticker) item;
		}
		// The options dialog gets one factory per action. Each builds its listener from the dialog
		// it is given, the activity and the tapped item.
		CollageView2.showPhotoOptions(this, item, d -> new LaunchEditorListener(d, this, item),
				d -> new FlipPhotoClickListener2(d, this, item), d -> new RemoveStickerClickListener(d, this, item));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The outer switch is on resultCode. Any non-OK result marks this activity's own result as
		// RESULT_CANCELED and ignores the request code.
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {

			case 101: {
				try {
					// A missing intent or extras throws inside the try, and the error is only
					// logged.
					String path = (String) data.getExtras().getString(
							"savepath");
					if (null != path) {
						new FlipPhotoTask3(EditorFragmentB.this,
								path,  1)
								.execute(new String[]{path});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			// Gallery result turned into a file path and passed to FlipPhotoTask3 with mode 2. Any
			// failure here is swallowed with no log and no toast.
			case 105: {

				try {

					Uri selectedImage = data.getData();
					String path = CollageApplication3.getPathFromUri(
							EditorFragmentB.this.getApplicationContext(),
							selectedImage);

					if (path != null) {
						new FlipPhotoTask3(EditorFragmentB.this,
								path,  2)
								.execute(new String[]{path});
					}

				} catch (Exception e) {

				}

				break;
			}

			case 200: {

				if (data != null) {
					Bundle res = data.getExtras();
					if (res != null) {
						// The "bitmapchanged" flag is read but not used.
						res.getBoolean("bitmapchanged");
					}
				}
				break;
			}

			// Decodes the picked photo within the screen bounds into the shared rotateBitmap,
			// which showCutoutDialog then displays.
			case 300: {

				try {

					Uri selectedImage = data.getData();
					String path = CollageApplication3.getPathFromUri(
							EditorFragmentB.this.getApplicationContext(),
							selectedImage);

					if (path != null) {
						Point screenSize = this.screenSize;
						CollageApplication3.rotateBitmap = d.c(EditorFragmentB.this,
								screenSize.x, screenSize.y, path);
						showCutoutDialog();
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(EditorFragmentB.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

				break;
			}
			case 500: {

				try {

					Bitmap bitmap;
					bitmap = d.i;
					ImageSticker sticker = null;

					// Builds an ImageSticker from d.i and adds it as a floating sticker, the same
					// way onStickerSelected does.
					sticker = new ImageSticker(bitmap, getResources());
					collageView.addItem(sticker);

					// selected=true marks a free-floating sticker: onFrameSelected leaves selected
					// ImageStickers where they are and re-slots only unselected ones.
					sticker.clipEnabled = false;
					sticker.selected = true;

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
				break;
			}
			case 100: {

				try {
					Uri selectedImage = data.getData();
					String path = CollageApplication3.getPathFromUri(
							EditorFragmentB.this.getApplicationContext(),
							selectedImage);

					if (path != null) {
						// Request 100 comes from a slot tap. TextBitmapTask in mode 0 handles the
						// picked path.
						new TextBitmapTask(
								EditorFragmentB.this,
								 0)
								.execute(new String[]{path});
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(EditorFragmentB.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}

				break;
			}

			default:
				break;
			}

			break;
		default:
			setResult(Activity.RESULT_CANCELED);

			break;
		}
	}

	@Override
	public void onDestroy() {
		try {

			// Removes the temp folder under PHOTO_FOLDER. Errors are ignored so that destruction
			// always reaches super.onDestroy.
			String deletePath = CollageApplication3.PHOTO_FOLDER + "/temp";
			CompatUtils.deleteRecursive(deletePath);

		} catch (Exception e) {

		}
		super.onDestroy();
	}

	@Override
	public void onFrameSelected(int balanceIndex) {

		// Choosing the current frame again does nothing.
		if (frameIndex != balanceIndex) {
			this.frameIndex = balanceIndex;
			final CollageView2 collageView = this.collageView;
			final int frameIndex = this.frameIndex;

			BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
			factoryOptions.inDither = true;
			factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
			// As in onCreate, density scaling is off here, so the overlay keeps its raw pixel size.
			factoryOptions.inScaled = false;
			// frameIndex is decoded as the overlay drawable with the same options as in onCreate.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameIndex, factoryOptions);

			collageView.frameId = this.frameIndex;

			float[][] shape = collageView.frameTemplates.getAnchorPoints(frameIndex);
			ArrayList<BitmapSprite> list = new ArrayList<BitmapSprite>();
			// One placeholder sprite per anchor point, at the view position mapped from it. Three
			// anchor points give sprites with modes 1, 2 and 3.
			for (int i = 0; i < shape.length; i++) {

				PointF point = collageView.mapPoint(collageView.screenSize, shape[i][0], shape[i][1]);
				BitmapSprite sp = new BitmapSprite(collageView.addPhotoBitmap,
						point.x,
						point.y);
				sp.mode = i + 1;
				list.add(sp);
			}

			collageView.slots.clear();
			collageView.slots.addAll(list);

			collageView.layoutChanged = true;

			// The old overlay is recycled and the field cleared before the new one is assigned.
			if (collageView.frameBitmap != null
					&& !collageView.frameBitmap.isRecycled()) {
				collageView.frameBitmap.recycle();
				collageView.frameBitmap = null;
				System.gc();
			}

			collageView.frameBitmap = bitmap;

			collageView.invalidate();

			// The background is rebuilt from sharedBitmap when it exists, otherwise from a fresh
			// decode of backgroundResId. It is then masked to the current image and given a
			// shadow, and the blur slider returns to 0.
			CollageApplication3.currentBitmap = BitmapFactory.decodeResource(
					getResources(), backgroundResId);
			if (CollageApplication3.sharedBitmap != null) {
				collageView.setImages(
						addShadow(maskByAlpha(
								new BitmapDrawable(getResources(),
										CollageApplication3.sharedBitmap))));
			} else {
				textureIndex = 0;
				collageView.setImages(
						addShadow(maskByAlpha(
								new BitmapDrawable(getResources(),
										CollageApplication3.currentBitmap))));
			}
			blurSeekBar.setProgress(0);

			// Assign the ImageStickers to their correct sub-regions, one by one
		int current = this.frameIndex;
		
		float[][] anchorPoints = frameProvider.getAnchorPoints(current);
		
		
		// Per-slot polygons of the new frame, indexed the same way as anchorPoints.
		float[][][] paths = CollageLayoutApp.findShapePaths(current);
		
		
		// The photo list is copied first, so removing items from view.items below does not disturb
		// the loop over images.
		ArrayList images = new ArrayList(collageView.getPhoto());
		
		CollageView2 view = collageView;

		// Removes every unselected ImageSticker. The i-- step revisits the index after a removal
		// shifts the list: with [A, B] both unselected, removing A moves B to index 0, and i--
		// makes the loop check it.
		for (int i = 0; i < view.items.size(); i++) {
            if(view.items.get(i) instanceof ImageSticker && !((ImageSticker) view.items.get(i)).selected){
                view.items.remove(i);
                i--;
          }
		}
		
		int index = 0;
		for (Object sticker_ : images) {
			if (!(sticker_ instanceof ImageSticker)) {
				continue;
			}
			ImageSticker sticker = (ImageSticker) sticker_;
			if (sticker.selected) {
				continue;
			}

			// Unselected photos beyond the new frame's polygon count are skipped and are not added
			// back, so they leave the view.
			if (index >= paths.length) {
				continue;
			}

			float x = anchorPoints[index][0];
			float y = anchorPoints[index][1];
			float cw = 0;
			float ch = 0;
			float border = 0;
			
			// cw, ch and border are all 0, so the rect has zero size at the anchor. Calling
			// mapToImageRect also refreshes scaleX/scaleY for the polygon below.
			RectF showFrameMasterCutter_rect = new RectF(x - border, y - border, x + cw + border, y + ch + border);
             
			RectF imageRect = mapToImageRect(screenSize, showFrameMasterCutter_rect);
			float[][] point = paths[index];

			Path clipPath = new Path();
			boolean first = true;

			// Each polygon point is scaled and shifted into view space. The point (100, 50) with
			// scales 2 and 2 and imageBounds left 40, top 60 becomes (240, 160). The first point
			// starts the path and the rest add edges.
			for (int pl = 0; pl < point.length; pl++) {
				if (first) {
					first = false;
					clipPath.moveTo((point[pl][0] * scaleX) + collageView.imageBounds.left,(point[pl][1] * scaleY) + collageView.imageBounds.top);
				} else {
					clipPath.lineTo((point[pl][0] * scaleX) + collageView.imageBounds.left,(point[pl][1] * scaleY) + collageView.imageBounds.top);
				}
			}

			sticker.showBorder = false;
			collageView.addItem(sticker);
			collageView.placeItem(getBaseContext(), imageRect, clipPath);

			// The slot at the same index is flagged visible once a photo is placed in it.
			BitmapSprite target = (BitmapSprite) collageView.slots.get(index);
			target.visible = true;
			collageView.invalidate();

			index++;
		}
			
			this.collageView.invalidate();
		}

	}

	@Override
	public void onTextBackgroundColorSelected(int colorvalue) {
		// #f2f1f0 opens a custom colour picker (TextFontColorListener mode 1), and #123123 resets
		// the background to transparent. Any other value is applied as is. In all three cases the
		// opacity slider returns to 255.
		if (Color.parseColor("#f2f1f0") == colorvalue) {
			ColorPickerDialog dialog = new ColorPickerDialog(
					EditorFragmentB.this, new TextFontColorListener(this, 1));
			dialog.show();
		} else if (Color.parseColor("#123123") == colorvalue) {
			textBackgroundColor = Color.TRANSPARENT;
			customEditText.setBackgroundColor(textBackgroundColor);

		} else {
			textBackgroundColor = colorvalue;
			customEditText.setBackgroundColor(textBackgroundColor);
		}
		textOpacitySeekBar.setProgress(255);

	}

	@Override
	public void onTextColorSelected(int colorvalue) {
		// The #123123 sentinel opens a custom colour picker (TextFontColorListener mode 0). Any
		// other value becomes the text colour.
		if (Color.parseColor("#123123") == colorvalue) {

			ColorPickerDialog dialog = new ColorPickerDialog(
					EditorFragmentB.this, new TextFontColorListener(this, 0));

			dialog.show();

		} else {
			customEditText.setTextColor(colorvalue);
		}
	}

	@Override
	public void onColorSelected(int balanceIndex) {

	}

	@Override
	public void onFontSelected(Object object) {
		// The selected object's string is used as an asset path, such as an entry of fontAssets.
		// Typeface.createFromAsset throws if the asset cannot be loaded.
		Typeface font = Typeface.createFromAsset(this.getAssets(),
				object.toString());
		customEditText.setTypeface(font);

	}

	@Override
	public void onStickerSelected(int resourceId) {
		// The sticker is decoded at the resource's density-scaled size. selected=true keeps it
		// floating, so frame changes do not move it into a slot.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);

		ImageSticker sticker = new ImageSticker(bitmap, getResources());
		collageView.addItem(sticker);

		sticker.clipEnabled = false;
		sticker.selected = true;

		int w = collageView.getImage().getWidth();

		int h = collageView.getImage().getHeight();

		collageView.onItemAdded(this);

		// stickerDialog is set only when the sticker panel button has opened it, so this call
		// relies on that having happened.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		
		collageView.invalidate();

	}

}
