/*
 * Drives the collage editing screen. It builds a CollageView2 from a frame resource and a randomly
 * chosen background texture, then routes toolbar taps to panels and dialogs for drawing, stickers,
 * text, textures and frame styles. Photo slots are rebuilt whenever a frame is chosen, and each
 * slot sprite carries a 1-based mode. onSlotTapped copies that mode into frameIndex before a photo
 * is picked, and applyPathMask uses it together with the stored touch point to clip an image into
 * the slot's shape. Results from child activities arrive in onActivityResult, keyed by request
 * code, and are either passed to task objects through execute or turned into stickers directly.
 * Shared state lives in public fields and in static fields of CollageApplication3, which listeners
 * and tasks read and write.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.TextRenderTask;
import app.collage.SimpleTextWatcher;
import app.collage.CollageApp;
import app.collage.ShapeClickListener;
import app.collage.ViewIndexMap;
import app.collage.FocusHideKeyboardListener;
import app.collage.CollageCallback;
import app.collage.TextCallback;
import app.collage.CaptureViewListener2;
import app.collage.RotateImageListener3;
import app.collage.SeekBarListener2;
import app.collage.ApplyTextClickListener2;
import app.collage.FontTabClickListener;
import app.collage.AlignmentToggleListener;
import app.collage.FirstTabClickListener;
import app.collage.ThirdTabClickListener;
import app.collage.ShowKeyboardListenerA;
import app.collage.TextColorListener2;
import app.collage.StickerAdapter2;
import app.collage.ResetDialogListener;
import app.collage.StickerCallback;
import app.collage.FancyTextClickListener;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.ActionClickListener3;
import app.collage.TextElement;
import app.collage.IdleClickListener3;
import app.collage.NoOpClickListener14;
import app.collage.TransformParams;
import app.collage.NoOpClickListener15;
import app.collage.ImageSticker;
import app.collage.EmptyClickListener3;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.NoOpClickListener16;
import app.collage.PlaceholderClickListener5;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.BlankClickListener3;
import app.collage.NoOpClickListener25;
import app.collage.PathPaint;
import app.collage.NoOpClickListener43;
import app.collage.ColorPalette;
import app.collage.BackgroundPickListener;
import app.collage.FlipImageTask4;
import app.collage.OpenCropActivityListener;
import app.collage.ExportImageClickListener;
import app.collage.RemoveItemListener2;
import app.collage.EmptyClickListener5;
import app.collage.FrameIdTables;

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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Main activity for the collage editor.
 * Manages the canvas, text, stickers, background textures, and frames.
 */
public class CollageEditorActivity extends Activity
    implements View.OnClickListener, TextCallback, CollageCallback, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {

    // UI Components
    public CollageView2 collageView;
    /**
     * Shared by whichever dialog opened last: photo options, cutout or fancy-text input; each
     * opener overwrites it.
     */
    public Dialog dialog;
    public EditText textEdit;
    public LinearLayout textPanel;
    public LinearLayout stickerTextPanel;

    public View styleSection;
    public View drawSection;
    public View textureSection;
    public View fancyTextSection;
    public View stickerSection;

    /**
     * Rebuilt from scratch each time the text button is tapped.
     */
    public Dialog textDialog;
    public GridView stickerGrid;
    public Dialog stickerDialog;
    /**
     * A new adapter is created each time the sticker dialog opens.
     */
    public StickerAdapter2 stickerAdapter;

    public LinearLayout texturesLayout;
    /**
     * Category tabs of the sticker dialog, looked up again every time it opens.
     */
    public ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab, flowerTab, handTab, comicTab, vectorTab, flagTab, festivalTab;

    // Font Editor Components
    public ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton, doneButton;
    /**
     * Text entry of the text dialog; the font, colour and background callbacks at the end of this
     * class all change this view.
     */
    public BackKeyEditText customEdit;
    public GridView fontGrid, colorGrid, freeColorGrid;
    public LinearLayout textColorLayout;
    public SeekBar opacitySeekBar;

    // Data & Logic
    public CollageApp frameProvider;
    /**
     * Resource id of the current frame drawable, or 0 when none was passed; it also keys
     * frameProvider.getTemplatePoints.
     */
    public int frameId;
    /**
     * 1-based slot number taken from the tapped slot sprite's mode; applyPathMask subtracts one to
     * index the template centres.
     */
    public int frameIndex;
    /**
     * Ratios last computed by mapRectToImage; onFrameSelected reads them to scale template shape
     * points.
     */
    public float scaleX, scaleY;
    public SeekBar blurSeekBar;
    public SeekBar sizeSeekBar;
    /**
     * Kept in a field so the save branch's catch can dismiss it after a failure.
     */
    public ProgressDialog progressDialog;
    /**
     * Display size in pixels, measured once in onCreate and passed to the collage view and to
     * mapping calls.
     */
    public Point screenSize;
    /**
     * Placeholder image drawn in each empty slot sprite.
     */
    public Bitmap addPhotoBitmap;
    public String savePath;
    public Bitmap loadedBitmap;
    /**
     * Most recent ImageSticker tapped in the view; taps on other item types leave it unchanged.
     */
    public ImageSticker lastSticker;
    public float density;
    /**
     * Drawable id of the current background texture.
     */
    public int textureId;
    /**
     * Despite the name, this holds the text box's background colour; 0 means transparent.
     */
    public int textColor;
    /**
     * Selects which preference openColorPicker reads: color_2 when true, color_1 when false.
     */
    public boolean isTextColorSelected;
    public int initialScale = 1;
    /**
     * Touch data from the last slot or item tap; applyPathMask tests its centre against the mask
     * region.
     */
    public TouchState touchState;
    public Bitmap blankBitmap;
    public Bitmap placeholderBitmap;
    public int pendingIndex = 0;
    /**
     * Number (1 to 5) of the fancy-text button that opened the input dialog.
     */
    public int slotIndex = 1;
    /**
     * Background blur amount, reset to 0 whenever the background is rebuilt here.
     */
    public int blurProgress = 0;
    /**
     * Raw list that is emptied each time onCreate runs.
     */
    public ArrayList pendingTexts = new ArrayList();

    /**
     * Asset paths under fonts/. Asset lookup matches names exactly, so the mixed extension case
     * (for example .TTF) must match the real file names.
     */
    public String[] fontPaths = new String[] {
        "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
        "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf",
        "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
        "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf",
        "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
        "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
        "fonts/hellofont34.otf", "fonts/hellofont35.ttf"
    };

    public Boolean defaultFlag = true;
    /**
     * Compared with the slot count in the save branch of onClick.
     */
    public int requiredPhotoCount = 1;

    /**
     * Static, and set in onCreate to the EFFECTS_DIR folder.
     */
    public static File outputDir;

    /**
     * Builds the editor in a fixed order: bitmaps and folders, the collage view and its listeners,
     * the seek bars, texture tiles, screen size, the add-photo placeholder, the optional frame,
     * text input, the random background and finally the frame picker row. The background step
     * calls maskBitmap, which reads collageView.getImage(), so it can only run after collageView
     * has been found and set up. The frame buttons come last because they index the template
     * tables assigned to ViewIndexMap just before the loop.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_6);

        // A new editor starts with a transparent text-box background;
        // onTextBackgroundColorSelected changes this value later.
        textColor = 0;
        final String cacheDir = EffectPaths.EFFECTS_DIR;

        // Initialize resources
        blankBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        // Both fields decode the same fullspace drawable but get separate bitmap objects, so
        // recycling one leaves the other usable.
        placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        frameProvider = new CollageApp();

        // Prepare directories
        outputDir = new File(cacheDir);
        // Each folder is created only when absent; mkdirs also creates any parent folders that do
        // not exist yet.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        final File cacheFile = new File(EffectPaths.CACHE_DIR);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // Initialize UI references
        this.styleSection = findViewById(R.id.includestyle);

        // Retrieve intent data
        frameId = 0;
        // getExtras returns null when the launching intent carries no extras; the guard then
        // leaves frameId at 0, which skips frame decoding below.
        Bundle intentData = getIntent().getExtras();
        if (intentData != null && intentData.containsKey("frame")) {
            intentData.getInt("type");
            // frameId is used both as a drawable resource id for decodeResource and as the key for
            // frameProvider.getTemplatePoints, so the caller must pass a frame id that CollageApp
            // knows.
            frameId = intentData.getInt("frame");
        }

        this.collageView = (CollageView2) findViewById(R.id.clgmagicview);
        // frameTemplates is assigned a method reference, so the frameTemplates.getAnchorPoints
        // call in onFrameSelected resolves to frameProvider.getTemplatePoints. Slot anchors and
        // photo centres therefore come from one table.
        this.collageView.frameTemplates = frameProvider::getTemplatePoints;
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The drawing colour saved under color_1 is restored before the first draw; -845543 is the
        // fallback when nothing was saved, the same fallback openColorPicker and the text branch
        // use.
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int savedColor = prefs.getInt("color_1", -845543);
        this.collageView.paintColor = savedColor;
        this.collageView.strokePaint.setColor(savedColor);
        this.collageView.invalidate();

        // Setup Size SeekBar
        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The size bar ranges from 0 to 50 and starts at 10. SeekBarListener2 gets mode 1 here,
        // mode 2 for the blur bar and mode 0 for the text opacity bar.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this, 1));

        this.textureSection = findViewById(R.id.includetexture);
        this.fancyTextSection = findViewById(R.id.includefecytext);
        this.stickerSection = findViewById(R.id.includesticker);
        this.stickerTextPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.texturesLayout = (LinearLayout) findViewById(R.id.lintextures);

        // Setup Blur SeekBar
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this, 2));

        // Clears any tiles the layout already holds, so the row ends up with exactly one tile per
        // THEME_RES_IDS entry.
        LinearLayout container = CollageEditorActivity.this.texturesLayout;
        if (container != null) {
            container.removeAllViews();
        }

        // Initialize Theme/Texture Layouts
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        // Each tile's view id is its index, so the tile carries its position in THEME_RES_IDS.
        // Inflating with a null parent means the tile's root layout_ attributes are not applied.
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
            RelativeLayout themeLayout = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            themeLayout.setId(i);
            themeLayout.setOnClickListener(new BackgroundPickListener(this));
            ((ImageView) themeLayout.findViewById(R.id.imageView9))
                .setImageResource(CollageApplication3.THEME_RES_IDS[i]);
            CollageEditorActivity.this.texturesLayout.addView(themeLayout);
        }

        // Starts GONE, so the texture row appears only after its toolbar button is tapped.
        this.textureSection.setVisibility(8);
        this.drawSection = findViewById(R.id.meaningless3);

        // Get screen dimensions
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point screenPoint = new Point();
        // Display.getSize exists only from API level 13. Older platforms throw NoSuchMethodError,
        // and the deprecated getWidth and getHeight supply the same values there.
        try {
            display.getSize(screenPoint);
        } catch (NoSuchMethodError error) {
            screenPoint.x = display.getWidth();
            screenPoint.y = display.getHeight();
        }
        // This measured size is handed to the collage view below and later to mapRectToImage and
        // mapPoint.
        CollageEditorActivity.this.screenSize = screenPoint;

        // Load Add Photo Icon
        int addPhotoResId = R.drawable.addphoto;
        // RGB_565 uses 2 bytes per pixel instead of 4 but has no alpha. inScaled false keeps the
        // resource at its stored pixel size instead of scaling it to screen density. The frame
        // below is decoded with the same options.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), addPhotoResId, options);

        // Load Frame
        if (frameId != 0) {
            // Reached only when a frame id was passed; otherwise collageView.frameBitmap stays
            // unset until onFrameSelected supplies one.
            BitmapFactory.Options frameOptions = new BitmapFactory.Options();
            frameOptions.inDither = true;
            frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            frameOptions.inScaled = false;
            Bitmap frameBitmap =
                BitmapFactory.decodeResource(getResources(), frameId, frameOptions);

            this.collageView.frameBitmap = frameBitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }

        // Setup Text Input
        this.textEdit = (EditText) findViewById(R.id.textEdit);
        this.textEdit.addTextChangedListener(new SimpleTextWatcher(6));
        this.textEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 6));
        // The queue starts empty each time the editor is created.
        this.pendingTexts.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        // INVISIBLE keeps the panel's layout space, unlike the GONE that dismissPanels and the
        // toolbar use later.
        this.textPanel.setVisibility(4); // INVISIBLE

        // Initialize Frame in View
        this.collageView.frameId = frameId;
        // The view keeps its own references to the frame id, placeholder and screen size because
        // onFrameSelected rebuilds slots from them. The slots start empty here.
        this.collageView.addPhotoBitmap = addPhotoBitmap;
        this.collageView.screenSize = screenSize;
        this.collageView.slots.clear();

        // Converts dp to pixels for text sizes; for example, 35 dp at density 3.0 gives 105 px.
        this.density = getResources().getDisplayMetrics().density;

        // Pick a random background texture
        this.textureId =
            CollageApplication3.THEME_RES_IDS[new Random().nextInt(CollageApplication3.THEME_RES_IDS.length)];

        // Two theme entries are replaced with colorfulltexture1, so the random starting background
        // is never either of those two drawables.
        if (this.textureId == R.drawable.colortheme) {
            this.textureId = R.drawable.colorfulltexture1;
        } else if (this.textureId == R.drawable.changebackground) {
            this.textureId = R.drawable.colorfulltexture1;
        }

        // currentBitmap and sharedBitmap point to the same decoded texture; onFrameSelected
        // rebuilds the background from sharedBitmap whenever it is non-null.
        CollageApplication3.currentBitmap =
            BitmapFactory.decodeResource(getResources(), this.textureId);
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;

        // The blur state restarts at 0 together with the new background.
        this.blurProgress = 0;
        this.blurSeekBar.setProgress(0);

        // The texture is clipped to the frame image's non-transparent pixels by maskBitmap and
        // then given a black halo by blurBitmap; the result becomes the view's background. The
        // cast requires textureId to resolve to a bitmap drawable; any other drawable type throws
        // ClassCastException.
        Bitmap maskedBitmap = maskBitmap((BitmapDrawable) getResources().getDrawable(textureId));
        Bitmap blurredBitmap = blurBitmap(maskedBitmap);
        this.collageView.setImages(blurredBitmap);
        this.collageView.invalidate();

        LinearLayout frameContainer = (LinearLayout) findViewById(R.id.linear_frame);
        // Frame buttons are square, textureSize on each side, with a 5 px margin on every edge.
        int frameItemSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (frameContainer != null) {
            frameContainer.removeAllViewsInLayout();
        }
        // The loop indexes pageIndexes by each position in buttonIndexes, so pageIndexes must be
        // at least as long as buttonIndexes.
        ViewIndexMap.buttonIndexes = CollageApp.templateIds;
        ViewIndexMap.pageIndexes = FrameIdTables.collageTiny6Ids;
        for (int button = 0; button < ViewIndexMap.buttonIndexes.length; button++) {
            final ImageView frameButton;
            LinearLayout.LayoutParams buttonParams =
                new LinearLayout.LayoutParams(frameItemSize, frameItemSize);
            buttonParams.setMargins(5, 5, 5, 5);
            frameButton = new ImageView(this);
            frameButton.setLayoutParams(buttonParams);
            frameButton.setImageResource(ViewIndexMap.pageIndexes[button]);
            // The button's index doubles as its view id, and the same button is also handed to its
            // ShapeClickListener.
            frameButton.setId(button);
            frameButton.setOnClickListener(new ShapeClickListener(
                CollageEditorActivity.this, frameButton));
            frameContainer.addView(frameButton);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of source. The source's alpha is extracted through a
     * SOLID blur mask of radius 15 and painted black, then the source is drawn on top, so opaque
     * areas keep their pixels and gain a dark halo at their edges. Any halo that falls outside the
     * source's bounds is cut off, because the result is no larger than the source. The source
     * itself is not recycled.
     */
    public final Bitmap blurBitmap(Bitmap source) {
        Bitmap result =
            Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));

        // extractAlpha fills offsets with the mask's position relative to the source origin. The
        // blur makes the mask larger than the source, so the offsets are negative, and drawing at
        // them keeps the halo centred.
        int[] offsets = new int[2];
        Bitmap shadow = source.extractAlpha(paint, offsets);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // An alpha-only bitmap is drawn in the paint's colour, which is why this paint is set to
        // black.
        canvas.drawBitmap(shadow, offsets[0], offsets[1], shadowPaint);

        // The mask bitmap is recycled as soon as it has been drawn, since nothing else refers to
        // it.
        shadow.recycle();

        // Drawing the source last places the original pixels over the shadow.
        canvas.drawBitmap(source, 0.0f, 0.0f, null);

        return result;
    }

    /**
     * Draws drawable stretched to the size of collageView.getImage(), then clears every output
     * pixel whose matching image pixel has the int value 0. Both bitmaps are copied into int
     * arrays of width × height entries; a 720 × 720 image, for example, needs two arrays of
     * 518,400 ints. Color.TRANSPARENT is 0, so only pixels whose whole ARGB int is zero count as
     * empty.
     */
    public final Bitmap maskBitmap(BitmapDrawable drawable) {
        Bitmap frameBitmap = collageView.getImage();
        Rect bounds = new Rect(0, 0, frameBitmap.getWidth(), frameBitmap.getHeight());

        Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        // setBounds stretches the drawable to the frame size regardless of the drawable's own
        // aspect ratio.
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        int[] framePixels = new int[bounds.width() * bounds.height()];
        int[] maskPixels = new int[bounds.width() * bounds.height()];

        frameBitmap.getPixels(framePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // The texture is kept wherever the frame pixel is non-zero, including partly transparent
        // pixels.
        for (int i = 0; i < framePixels.length; i++) {
            if (framePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }

        maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return maskBitmap;
    }

    /**
     * Maps a rect from template coordinates into view coordinates and stores the scale factors.
     */
    public final RectF mapRectToImage(Point point, RectF rect) {
        // For each axis, the span passed to scaleRatio is the point coordinate minus the inset on
        // both sides (for example, width 1080 with bounds.left 40 gives 1000), paired with the
        // image's pixel size. The ratios are also stored in scaleX and scaleY, and onFrameSelected
        // reads those fields right after calling this method.
        RectF mapped = new RectF();
        Bitmap image = collageView.getImage();
        float pointX = point.x;
        float pointY = point.y;
        int height = image.getHeight();
        int width = image.getWidth();
        RectF bounds = collageView.imageBounds;
        float top = bounds.top;
        float left = bounds.left;
        float ratioY = BitmapCanvas.scaleRatio((int) (pointY - top * 2.0F), 1.0F, height, 1.0F);
        float ratioX = BitmapCanvas.scaleRatio((int) (pointX - 2.0F * left), 1.0F, width, 1.0F);
        scaleX = ratioX;
        scaleY = ratioY;
        // Left and top are offset by bounds.left and bounds.top, while right and bottom are offset
        // by bounds.right and bounds.bottom. Callers here pass a zero-size rect at a template
        // centre, so the mapped left is cx × ratioX + bounds.left.
        mapped.set(rect.left * ratioX + left, rect.top * ratioY + top,
            rect.right * ratioX + bounds.right, rect.bottom * ratioY + bounds.bottom);
        return mapped;
    }

    /**
     * Shares dismissPanels with onBackPressed, so the on-screen back control and the hardware back
     * key behave the same.
     */
    public void onClickBack(View view) {
        dismissPanels();
    }

    /**
     * Hides one panel per call, checking in a fixed order: text, draw, texture, fancy text,
     * sticker, sticker text, style. Only when none of them is shown does it fall through to the
     * platform back behaviour, which finishes the activity. Drawing is turned off first in every
     * case, so closing any panel also stops finger painting.
     */
    public final void dismissPanels() {
        collageView.drawingEnabled = false;
        collageView.drawingEnabled = false;

        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(8); // GONE
        } else if (this.drawSection.isShown()) {
            this.drawSection.setVisibility(8); // GONE
        } else if (this.textureSection.isShown()) {
            this.textureSection.setVisibility(8); // GONE
        } else if (this.fancyTextSection.isShown()) {
            this.fancyTextSection.setVisibility(8); // GONE
        } else if (this.stickerSection.isShown()) {
            this.stickerSection.setVisibility(8); // GONE
        } else if (this.stickerTextPanel.isShown()) {
            this.stickerTextPanel.setVisibility(8); // GONE
        } else if (this.styleSection.isShown()) {
            this.styleSection.setVisibility(8); // GONE
        } else {
            // super is needed here: this class's onBackPressed calls dismissPanels, so calling the
            // overridden method would recurse without end.
            super.onBackPressed();
        }
    }

    /**
     * Dispatches toolbar and panel buttons by view id. The panel-toggle branches share one
     * pattern: if their own panel is visible, it is hidden and the method returns; otherwise the
     * other panels are set to GONE and this one is shown with the end_top animation. Visibility
     * values follow the platform constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        int viewId = view.getId();

        // Drawing mode follows the draw panel: showing the panel enables touch drawing and hiding
        // it disables drawing.
        if (viewId == R.id.imgdrawclick) {
            if (this.drawSection.isShown()) {
                collageView.drawingEnabled = false;
                this.drawSection.setVisibility(8);
                return;
            }
            collageView.drawingEnabled = true;
            this.textPanel.setVisibility(8);
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.stickerTextPanel.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.drawSection.setVisibility(0);
            this.drawSection.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

        } else if (viewId == R.id.imgstickerclick) {
            // This branch never shows stickerSection. Instead it opens a full-screen dialog with a
            // fresh StickerAdapter2, passing this activity as its callback.
            collageView.drawingEnabled = false;
            if (this.stickerSection.getVisibility() == 0) {
                this.stickerSection.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.stickerTextPanel.setVisibility(8);
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.drawSection.setVisibility(8);
            this.styleSection.setVisibility(8);

            this.stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(R.layout.k7531_17);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);

            this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridviewstickers);
            this.stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
            this.stickerGrid.setAdapter(this.stickerAdapter);

            this.emojiTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoji);
            this.snapTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickersnap);
            this.loveTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerlove);
            this.emoticonTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickeremoticon);
            this.foodTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfood);
            this.flowerTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflower);
            this.handTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerhand);
            this.comicTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickercomic);
            this.vectorTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickervector);
            this.flagTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerflag);
            this.festivalTab = (ImageView) this.stickerDialog.findViewById(R.id.imgstickerfestival);

            // Each category tab gets its own listener instance, and only the emoji tab's listener
            // receives the activity.
            this.emojiTab.setOnClickListener(new ActionClickListener3(this));
            this.snapTab.setOnClickListener(new IdleClickListener3());
            this.loveTab.setOnClickListener(new NoOpClickListener14());
            this.emoticonTab.setOnClickListener(new NoOpClickListener15());
            this.foodTab.setOnClickListener(new EmptyClickListener3());
            this.flowerTab.setOnClickListener(new NoOpClickListener16());
            this.handTab.setOnClickListener(new PlaceholderClickListener5());
            this.comicTab.setOnClickListener(new BlankClickListener3());
            this.vectorTab.setOnClickListener(new NoOpClickListener25());
            this.flagTab.setOnClickListener(new NoOpClickListener43());
            this.festivalTab.setOnClickListener(new EmptyClickListener5());
            this.stickerDialog.show();

        } else if (viewId == R.id.imageViewDoneEmoji) {
            this.stickerSection.setVisibility(8);

        } else if (viewId == R.id.imgclgclick) {
            collageView.drawingEnabled = false;
            if (this.styleSection.getVisibility() == 0) {
                this.styleSection.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.stickerTextPanel.setVisibility(8);
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.drawSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(0);
            this.styleSection.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

        } else if (viewId == R.id.imgtextureclick) {
            collageView.drawingEnabled = false;
            if (this.textureSection.getVisibility() == 0) {
                this.textureSection.setVisibility(8);
                return;
            }
            this.textureSection.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.stickerTextPanel.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.textureSection.setVisibility(0);
            this.drawSection.setVisibility(8);

        } else if (viewId == R.id.imgfencytext) {
            // Unlike the other panel branches, this one leaves drawingEnabled as it was.
            if (this.fancyTextSection.getVisibility() == 0) {
                this.fancyTextSection.setVisibility(8);
                return;
            }
            this.fancyTextSection.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.stickerTextPanel.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(0);
            this.drawSection.setVisibility(8);

        } else if (viewId == R.id.ingtexuredone) {
            this.textureSection.setVisibility(8);

        } else if (viewId == R.id.imgtextclick) {
            // Instead of showing textPanel, this branch hides every panel and opens a full-screen
            // text editor dialog whose widgets are looked up from the dialog.
            collageView.drawingEnabled = false;
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(8);
                return;
            }
            this.stickerTextPanel.setVisibility(8);
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.drawSection.setVisibility(8);

            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.k7531_27);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();

            RelativeLayout fontLayout = (RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid);
            // The font and colour area takes half of CollageApplication3.maxHeight; for example, a
            // maxHeight of 1920 gives 960 px.
            fontLayout.getLayoutParams().height = CollageApplication3.maxHeight / 2;

            this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
            this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
            this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
            this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
            this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
            this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
            // customEdit is a BackKeyEditText, the type hideKeyboard accepts.
            this.customEdit = (BackKeyEditText) this.textDialog.findViewById(R.id.customedittext);

            this.customEdit.requestFocus();
            this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
            this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
            this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
            this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
            this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);

            // 17 is Gravity.CENTER, which centres the typed text in the box.
            this.customEdit.setGravity(17);
            this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener2(this, 0));
            this.doneButton.setOnClickListener(new ApplyTextClickListener2(this));
            this.textureButton.setOnClickListener(new FontTabClickListener(this));
            this.alignButton.setOnClickListener(new AlignmentToggleListener(this));
            this.colorButton.setOnClickListener(new FirstTabClickListener(this));
            this.fontButton.setOnClickListener(new ThirdTabClickListener(this));
            this.keyboardButton.setOnClickListener(new ShowKeyboardListenerA(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            // BackKeyListener receives key events on the dialog window itself.
            this.textDialog.setOnKeyListener(new BackKeyListener(this, 6));

        } else if (viewId == R.id.dummy8) {
            collageView.drawingEnabled = true;
            // Undo moves one PathPaint from paths to undonePaths, and the redo branch moves one
            // back, so redo restores what undo took. Both do nothing when their source list is
            // empty, but both still re-enable drawing.
            if (collageView.paths.size() > 0) {
                collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(collageView.paths, 1));
                collageView.invalidate();
            }

        } else if (viewId == R.id.dummy10) {
            collageView.drawingEnabled = true;
            if (collageView.undonePaths.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(collageView.undonePaths, 1));
                collageView.invalidate();
            }

        } else if (viewId == R.id.dummy12) {
            // Done button of the draw panel: stops drawing and hides the panel if it is shown.
            collageView.drawingEnabled = false;
            if (this.drawSection.isShown()) {
                this.drawSection.setVisibility(8);
            }

        } else if (viewId == R.id.dummy4) {
            collageView.drawingEnabled = true;
            // isShown also requires every ancestor to be visible, so when the draw panel is hidden
            // this branch always makes the bar VISIBLE.
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(4); // INVISIBLE
            } else {
                this.sizeSeekBar.setVisibility(0);
            }

        } else if (viewId == R.id.dummy6) {
            collageView.drawingEnabled = true;
            // false makes openColorPicker read the drawing colour key color_1; the colorText
            // branch sets true so color_2 is read for text.
            this.isTextColorSelected = false;
            openColorPicker();

        } else if (viewId == R.id.imageViewDone) {
            // Adds the text from textEdit as a TextElement near the screen centre, using the
            // colour saved under color_2. At 1080 × 1920 and density 3.0, textSize is 105, giving
            // a placement rect with left 330, top 910, right 640 and bottom 960. An empty entry
            // only shows a toast, but the panel switch after this block runs in both cases.
            collageView.drawingEnabled = false;
            String text = this.textEdit.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                // Add text layer
                int centerX = CollageEditorActivity.this.screenSize.x / 2;
                int centerY = CollageEditorActivity.this.screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences prefs = getSharedPreferences(
                    TypedHelper.getPreferencesName(this), 0);
                int textColor = prefs.getInt("color_2", -845543);

                int textSize = (int) (35.0f * CollageEditorActivity.this.density);
                String colorHex = String.format("#%06X", Integer.valueOf(textColor));

                TextElement textElement = new TextElement(textSize, textColor,
                    getBaseContext(), resources, text);

                // As in the other placements here, addItem comes first, then placeItem with the
                // target rect (with no clip path for text), then invalidate.
                collageView.addItem(textElement);
                collageView.placeItem(this,
                    new RectF(centerX - (textSize * 2), centerY - 50, centerX + 100, centerY), null);
                collageView.invalidate();
            }

            // The text panel slides out with top_end while stickerTextPanel becomes visible.
            this.textPanel.setVisibility(4);
            this.textPanel.startAnimation(
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.stickerTextPanel.setVisibility(0);

        } else if (viewId == R.id.colorText) {
            collageView.drawingEnabled = false;
            this.isTextColorSelected = true;
            openColorPicker();

        } else if (viewId == R.id.imgtextdoning) {
            this.stickerTextPanel.setVisibility(8);

        } else if (viewId == R.id.imgphototext) {
            // Opens MainMenuActivity with request code 500; case 500 in onActivityResult turns the
            // returned bitmap into a sticker.
            this.textureSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            Intent intent = new Intent(this, MainMenuActivity.class);
            startActivityForResult(intent, 500);

        } else if (viewId == R.id.imgsaveclick) {
            // Saving runs only while requiredPhotoCount is greater than the number of slots in the
            // view; otherwise a toast asks for all photos. With the default requiredPhotoCount of
            // 1, that means saving proceeds only when slots is empty.
            try {
                int requiredCount = this.requiredPhotoCount;
                int currentCount = CollageEditorActivity.this.collageView.slots.size();
                if (requiredCount > currentCount) {
                    final Bitmap viewBitmap =
                        Bitmap.createBitmap(CollageEditorActivity.this.collageView.getWidth(),
                            CollageEditorActivity.this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    CollageEditorActivity.this.collageView.draw(new Canvas(viewBitmap));

                    if (viewBitmap != null) {
                        try {
                            // Keeps the checked catch below legal
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // Stored in the field so the outer catch can dismiss it if anything
                            // after show throws.
                            ProgressDialog progressDialog =
                                new ProgressDialog(CollageEditorActivity.this, 2);
                            CollageEditorActivity.this.progressDialog = progressDialog;
                            progressDialog.setTitle("Please Wait");
                            progressDialog.setMessage("Saving Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            // The view is drawn into an ARGB_8888 bitmap of its current size; 1080
                            // × 1440, for example, takes about 6.2 MB at 4 bytes per pixel.
                            final Bitmap fullBitmap =
                                Bitmap.createBitmap(
                                    CollageEditorActivity.this.collageView.getWidth(),
                                    CollageEditorActivity.this.collageView.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            CollageEditorActivity.this.collageView
                                .draw(new Canvas(fullBitmap));

                            // Saving runs in ImageSaveTask
                            new ImageSaveTask(CollageEditorActivity.this, CollageEditorActivity.this,
                                fullBitmap).execute(new Void[0]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(CollageEditorActivity.this,
                            "Something Wrong Please Try Again !!!", 1).show();
                    }
                } else {
                    Toast.makeText(CollageEditorActivity.this,
                        "Please Add All photo and than Save Collage !!!", 1).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(CollageEditorActivity.this,
                    "Something Wrong Please Try Again !!!", 1).show();
            }

        } else if (viewId == R.id.img_text_1) {
            // Each of the five fancy-text buttons records its number in slotIndex, clears
            // adsShown, hides four panels and opens the same text input dialog; only the slotIndex
            // value differs between them.
            slotIndex = 1;
            CollageApplication3.adsShown = Boolean.FALSE;
            this.textureSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            showTextInputDialog();

        } else if (viewId == R.id.img_text_2) {
            slotIndex = 2;
            CollageApplication3.adsShown = Boolean.FALSE;
            this.textureSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            showTextInputDialog();

        } else if (viewId == R.id.img_text_3) {
            slotIndex = 3;
            CollageApplication3.adsShown = Boolean.FALSE;
            this.textureSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            showTextInputDialog();

        } else if (viewId == R.id.img_text_4) {
            slotIndex = 4;
            CollageApplication3.adsShown = Boolean.FALSE;
            this.textureSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            showTextInputDialog();

        } else if (viewId == R.id.img_text_5) {
            slotIndex = 5;
            CollageApplication3.adsShown = Boolean.FALSE;
            this.textureSection.setVisibility(8);
            this.stickerSection.setVisibility(8);
            this.styleSection.setVisibility(8);
            this.fancyTextSection.setVisibility(8);
            showTextInputDialog();
        }
    }

    /**
     * Reads color_2 for text or color_1 for drawing depending on isTextColorSelected, with the
     * same fallback as onCreate. It then opens ColorPickerDialog with a PendingBroadcast bound to
     * the same preferences.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int currentColor = isTextColorSelected ? prefs.getInt("color_2", -845543) :
            prefs.getInt("color_1", -845543);

        new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 13, false)).show();
    }

    /**
     * Returns a copy of bitmap stretched to newWidth × newHeight and recycles the input, so
     * callers must not use the original afterwards. Each axis is scaled independently; 200 × 100
     * to 400 × 400, for example, gives factors 2.0 and 4.0, so the aspect ratio is not kept.
     * Filtering is off, so pixels are sampled without smoothing.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleX = ((float) newWidth) / width;
        float scaleY = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Replaces originalSticker with the image at path, clipped by mask, when the stored touch
     * point lies inside mask. It relies on frameIndex (set by onSlotTapped) and touchState (set by
     * onSlotTapped or onItemTapped) being set beforehand. If the sticker has no saved
     * TransformParams, one is built from its position, scale, rotation and the view's
     * transformFlags, and it is applied to the new sticker after placement.
     */
    public static void applyPathMask(CollageEditorActivity activity, String path,
                                     Path mask, ImageSticker originalSticker) {
        // With a radius of 0 the shape rect is a single point at the slot centre, so only its
        // position reaches mapRectToImage.
        final float PHOTO_RADIUS = 0.0F;

        float[][] photoCenters = activity.frameProvider.getTemplatePoints(activity.frameId);
        // frameIndex comes from a slot's mode, which onFrameSelected numbers from 1, hence the
        // minus one; a frameIndex of 0 would index -1 and throw.
        float[] photoCenter = photoCenters[activity.frameIndex - 1];

        float cx = photoCenter[0];
        float cy = photoCenter[1];

        // 1. Create generic shape rect (centered at cx, cy with size PHOTO_RADIUS*2)
        RectF shapeRect = new RectF(
            cx - PHOTO_RADIUS,
            cy - PHOTO_RADIUS,
            cx + PHOTO_RADIUS,
            cy + PHOTO_RADIUS
        );

        // 2. Load the target image
        Bitmap bitmap = d.c(activity,
            activity.screenSize.x, activity.screenSize.y, path);

        // 3. Map rect to image coordinates
        RectF mappedRect = activity.mapRectToImage(activity.screenSize, shapeRect);

        // 4. Convert path to region for hit testing
        Region region = new Region();
        // Region.setPath needs a clip region; using the path's own bounds, truncated to ints,
        // keeps the whole outline available for the containment test.
        RectF pathBounds = new RectF();
        mask.computeBounds(pathBounds, true);
        region.setPath(mask, new Region((int) pathBounds.left, (int) pathBounds.top,
            (int) pathBounds.right, (int) pathBounds.bottom));

        // The containment test does not depend on i, so the body runs at most once: on the first
        // pass when the touch point is inside the mask, and never otherwise. break ends the loop
        // after a replacement.
        for (int i = 0; i < photoCenters.length; i++) {
            if (region.contains((int) activity.touchState.centerX, (int) activity.touchState.centerY)) {
                // Create replacement sticker from the new image
                ImageSticker newSticker = new ImageSticker(bitmap, activity.getResources());

                // Determine transform params from original sticker or defaults
                TransformParams state = originalSticker.state;
                // A state saved on the original sticker is reused as it is; otherwise a new one is
                // built below.
                if (state == null) {
                    CollageView2 collageView = activity.collageView;
                    state = new TransformParams();
                    // Casting through Object lets the compiler accept an instanceof test against
                    // TextElement on a value typed as ImageSticker.
                    boolean isTextElement = (Object) originalSticker instanceof TextElement;
                    // Transform flags of the collage view
                    int flipState = collageView.transformFlags;

                    // All three branches pass arguments in the same order. The bit with value 2 in
                    // transformFlags decides the third argument (bit clear) and the fifth (bit
                    // set), and the bit with value 1 gives the eighth. The fourth argument is the
                    // mean scale; scaleX 1.2 and scaleY 0.8, for example, give 1.0. Text elements
                    // supply anchorX and anchorY where the others supply centerX and centerY.
                    if (isTextElement) {
                        TextElement textElement = (TextElement) (Object) originalSticker;
                        float x = textElement.anchorX;
                        float y = textElement.anchorY;
                        boolean horizontalFlip = (flipState & 2) == 0;
                        float scaleY = (textElement.scaleX + textElement.scaleY) / 2.0F;
                        boolean verticalFlip = (flipState & 2) != 0;
                        float scaleX = textElement.scaleX;
                        float scaleYText = textElement.scaleY;
                        boolean applyFlipFlag = (flipState & 1) != 0;
                        float rotation = textElement.rotation;
                        state.configure(x, y, horizontalFlip, scaleY, verticalFlip, scaleX, scaleYText, applyFlipFlag, rotation);
                    } else if (originalSticker instanceof ImageSticker) {
                        float x = originalSticker.centerX;
                        float y = originalSticker.centerY;
                        boolean horizontalFlip = (flipState & 2) == 0;
                        float scaleY = (originalSticker.scaleX + originalSticker.scaleY) / 2.0F;
                        boolean verticalFlip = (flipState & 2) != 0;
                        float scaleX = originalSticker.scaleX;
                        float scaleYText = originalSticker.scaleY;
                        boolean applyFlipFlag = (flipState & 1) != 0;
                        float rotation = originalSticker.rotation;
                        state.configure(x, y, horizontalFlip, scaleY, verticalFlip, scaleX, scaleYText, applyFlipFlag, rotation);
                    } else {
                        float x = originalSticker.centerX;
                        float y = originalSticker.centerY;
                        boolean horizontalFlip = (flipState & 2) == 0;
                        float scaleY = (originalSticker.scaleX + originalSticker.scaleY) / 2.0F;
                        boolean verticalFlip = (flipState & 2) != 0;
                        float scaleX = originalSticker.scaleX;
                        float scaleYText = originalSticker.scaleY;
                        boolean applyFlipFlag = (flipState & 1) != 0;
                        float rotation = originalSticker.rotation;
                        state.configure(x, y, horizontalFlip, scaleY, verticalFlip, scaleX, scaleYText, applyFlipFlag, rotation);
                    }
                }

                // Remove old sticker
                activity.collageView.getPhoto().remove(originalSticker);

                // The replacement keeps its source path and starts unselected without a border;
                // onFrameSelected treats unselected ImageStickers as slot photos and re-clips
                // them.
                newSticker.imagePath = path;
                newSticker.selected = false;
                newSticker.showBorder = false;

                // Add new sticker
                activity.collageView.addItem(newSticker);

                // Apply the shape mask
                activity.collageView.placeItem(activity.getBaseContext(),
                    mappedRect, mask);
                // Apply the transform state
                newSticker.applyState(state);

                break;
            }
        }
    }

    /**
     * Runs when an empty slot is tapped. It stores the slot's 1-based mode and the value from
     * CollageView2.copyOf(touch), then starts the photo picker with request code 100, which
     * onActivityResult handles.
     */
    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        frameIndex = slot.mode;
        touchState = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    /**
     * Stores the touch, and the item when it is an ImageSticker, then shows the options dialog.
     * The dialog gets three factories building OpenCropActivityListener, ExportImageClickListener
     * and RemoveItemListener2, each given the dialog, this activity and the item.
     */
    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchState = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            lastSticker = (ImageSticker) item;
        }
        dialog = CollageView2.showPhotoOptions(this, item, d -> new OpenCropActivityListener(d, this, item),
                d -> new ExportImageClickListener(d, this, item), d -> new RemoveItemListener2(d, this, item));
    }

    /**
     * Hides the soft keyboard using editText's window token; flag 0 places no restriction on how
     * the keyboard was shown.
     */
    public static void hideKeyboard(CollageEditorActivity activity, BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Any result other than RESULT_OK sets this activity's result to cancelled and ignores the
     * data. The request codes handled are: 100 for a slot photo, 101 and 105 for FlipImageTask4 in
     * modes 1 and 2, 200 which only reads the bitmapchanged extra, 300 for a cutout image and 500
     * for a sticker from MainMenuActivity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != -1) { // RESULT_OK
            setResult(0); // RESULT_CANCELED
            return;
        }

        switch (requestCode) {
            case 100:
                // Without data there is no URI; returning here skips the toast reserved for real
                // failures.
                if (data == null) return;
                try {
                    Uri imageUri = data.getData();
                    String imagePath =
                        CollageApplication3.getPathFromUri(getApplicationContext(), imageUri);
                    // A null path is skipped without any message.
                    if (imagePath != null) {
                        // TextRenderTask mode 0 receives the file path; frameIndex and touchState
                        // were already set in onSlotTapped before the picker opened.
                        new TextRenderTask(this, 0).execute(new String[] { imagePath });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                }
                break;

            case 101:
                try {
                    // A null intent or missing extras throws inside the try, and the exception is
                    // only logged.
                    Bundle result = data.getExtras();
                    String resultPath = result.getString("savepath");
                    if (resultPath != null) {
                        new FlipImageTask4(this, resultPath, 1).execute(new String[] { resultPath });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 105:
                try {
                    // Failures here are swallowed without logging or a toast.
                    Uri imageUri = data.getData();
                    String imagePath =
                        CollageApplication3.getPathFromUri(getApplicationContext(), imageUri);
                    if (imagePath != null) {
                        new FlipImageTask4(this, imagePath, 2).execute(new String[] { imagePath });
                    }
                } catch (Exception e) {
                }
                break;

            case 200:
                if (data != null) {
                    Bundle aspectRatioData = data.getExtras();
                    if (aspectRatioData != null) {
                        aspectRatioData.getBoolean("bitmapchanged");
                    }
                }
                break;

            case 300:
                if (data == null) return;
                try {
                    Uri imageUri = data.getData();
                    String imagePath =
                        CollageApplication3.getPathFromUri(getApplicationContext(), imageUri);
                    if (imagePath != null) {
                        Point size = this.screenSize;
                        // The decoded bitmap is stored in CollageApplication3.rotateBitmap before
                        // showCutoutDialog runs, because that method displays the same field.
                        CollageApplication3.rotateBitmap =
                            d.c(this, size.x, size.y, imagePath);
                        showCutoutDialog();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                }
                break;

            case 500:
                try {
                    // The sticker bitmap comes from d.i rather than from data, so this case
                    // proceeds even when MainMenuActivity returns no intent.
                    Bitmap loadedBitmap = d.i;
                    ImageSticker sticker = new ImageSticker(loadedBitmap, getResources());

                    collageView.addItem(sticker);
                    // clipEnabled false and selected true mark a free sticker; onFrameSelected
                    // leaves selected stickers in place instead of re-clipping them.
                    sticker.clipEnabled = false;
                    sticker.selected = true;

                    collageView.getImage().getWidth();
                    collageView.getImage().getHeight();
                    collageView.onItemAdded(this);

                    // The null check is needed because stickerDialog is created only by the
                    // sticker button, and this result can arrive without that dialog ever
                    // existing.
                    if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                        this.stickerDialog.dismiss();
                    }
                    this.collageView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens a full-screen dialog showing CollageApplication3.rotateBitmap in a square container
     * whose side is CollageApplication3.maxWidth (for example 1080 × 1080). The save button hands
     * that container to CaptureViewListener2, and the rotate button hands the image view to
     * RotateImageListener3. Call it only after rotateBitmap is set, as case 300 does.
     */
    public final void showCutoutDialog() {
        this.dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_35);
        RelativeLayout cutoutLayout = (RelativeLayout) this.dialog.findViewById(R.id.relmastercut);
        RotatableImageView cutoutView = (RotatableImageView) this.dialog.findViewById(R.id.mastercutview);
        cutoutLayout.getLayoutParams().width = CollageApplication3.maxWidth;
        cutoutLayout.getLayoutParams().height = CollageApplication3.maxWidth;
        cutoutView.setImageBitmap(CollageApplication3.rotateBitmap);
        cutoutView.setOnTouchImageViewListener(new CutoutTouchListener(8));
        ((Button) this.dialog.findViewById(R.id.cuttosave)).setOnClickListener(
            new CaptureViewListener2(this, cutoutLayout));
        ((Button) this.dialog.findViewById(R.id.cuttorottate)).setOnClickListener(
            new RotateImageListener3(cutoutView));
        this.dialog.show();
    }

    /**
     * Opens the small fancy-text dialog. The OK listener receives the edit field, the cancel
     * listener receives the activity, and DoubleSpaceWatcher watches typing in the field. The
     * dialog replaces whatever the shared dialog field held before.
     */
    public final void showTextInputDialog() {
        this.dialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_42);
        Button cancelButton = (Button) this.dialog.findViewById(R.id.Cancel);
        EditText inputEdit = (EditText) this.dialog.findViewById(R.id.edittext);
        inputEdit.addTextChangedListener(new DoubleSpaceWatcher(this, inputEdit, 6));
        cancelButton.setOnClickListener(new ResetDialogListener(this));
        ((Button) this.dialog.findViewById(R.id.ok)).setOnClickListener(new FancyTextClickListener(this, inputEdit));
        this.dialog.show();
    }

    /**
     * Decodes the tapped sticker resource, adds it as a free, selected ImageSticker and closes the
     * sticker dialog. This requires stickerDialog to be set; in this file the adapter that reports
     * taps is built right after stickerDialog is assigned in onClick.
     */
    @Override
    public final void onStickerSelected(int resId) {
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), resId);
        ImageSticker sticker = new ImageSticker(stickerBitmap, getResources());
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

    /**
     * Switching frames rebuilds everything tied to the old frame: the slots, the frame bitmap, the
     * masked background and the clipping of every slot photo. Choosing the current frame again
     * does nothing.
     */
    @Override
    public final void onFrameSelected(int frameResId) {
        if (this.frameId != frameResId) {
            this.frameId = frameResId;
            CollageView2 frameView = this.collageView;
            // As in onCreate, inScaled is false here, so the resource keeps its raw pixel size.
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameResId,
                new BitmapFactory.Options() {
                    {
                        inDither = true;
                        inPreferredConfig = Bitmap.Config.RGB_565;
                        inScaled = false;
                    }
                });
            // Rebuild the photo slots for the new frame
            int viewFrameId = frameView.frameId = this.frameId;
            float[][] slotPoints = frameView.frameTemplates.getAnchorPoints(viewFrameId);
            ArrayList newSlots = new ArrayList();
            int slot = 0;
            // Creates one placeholder sprite per anchor point, mapped to screen space. slot is
            // incremented before it is stored, so modes are 1-based; three anchors, for example,
            // give modes 1, 2 and 3, which onSlotTapped copies into frameIndex.
            while (slot < slotPoints.length) {
                float[] slotPoint = slotPoints[slot];
                PointF screenPoint = frameView.mapPoint(frameView.screenSize, slotPoint[0], slotPoint[1]);
                BitmapSprite sprite = new BitmapSprite(frameView.addPhotoBitmap, screenPoint.x, screenPoint.y);
                slot++;
                sprite.mode = slot;
                newSlots.add(sprite);
            }
            frameView.slots.clear();
            frameView.slots.addAll(newSlots);
            // Flags the view that its slot list was replaced.
            frameView.layoutChanged = true;
            // The previous frame is recycled before the new one is stored; the isRecycled check
            // prevents recycling the same bitmap twice.
            Bitmap oldFrame = frameView.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                frameView.frameBitmap.recycle();
                frameView.frameBitmap = null;
                System.gc();
            }
            frameView.frameBitmap = frameBitmap;
            frameView.invalidate();

            // A fresh decode of textureId becomes currentBitmap, but the background is rebuilt
            // from sharedBitmap whenever it exists, so whatever sharedBitmap holds is re-masked
            // against the new frame. textureBitmap serves only as the fallback, and only that path
            // resets blurProgress.
            Bitmap textureBitmap = BitmapFactory.decodeResource(getResources(), textureId);
            CollageApplication3.currentBitmap = textureBitmap;
            if (CollageApplication3.sharedBitmap != null) {
                this.collageView.setImages(blurBitmap(maskBitmap(
                    new BitmapDrawable(getResources(), CollageApplication3.sharedBitmap))));
            } else {
                this.blurProgress = 0;
                this.collageView.setImages(blurBitmap(maskBitmap(
                    new BitmapDrawable(getResources(), textureBitmap))));
            }
            this.blurSeekBar.setProgress(0);
            int templateIndex = frameId;
            float[][] templatePoints = frameProvider.getTemplatePoints(templateIndex);
            float[][][] templateShapes = CollageApp.getTemplateShapes(templateIndex);
            // The snapshot is taken before the loop below removes items, so the re-placement loop
            // still visits every original entry.
            ArrayList itemsCopy = new ArrayList(this.collageView.getPhoto());
            CollageView2 collageView = this.collageView;
            // Removes unselected ImageStickers from items and keeps all other items. i is stepped
            // back after each removal so that the element shifted into position i is not skipped;
            // [A unselected, B selected, C unselected], for example, becomes [B].
            for (int i = 0; i < collageView.items.size(); i++) {
                Object item = collageView.items.get(i);
                if ((item instanceof ImageSticker) && !((ImageSticker) item).selected) {
                    collageView.items.remove(i);
                    i--;
                }
            }
            int photoIndex = 0;
            for (Object itemObj : itemsCopy) {
                if (itemObj instanceof ImageSticker) {
                    ImageSticker sticker = (ImageSticker) itemObj;
                    // Photos are matched to template shapes in list order; any photos beyond the
                    // number of shapes are not added back.
                    if (!sticker.selected && photoIndex < templateShapes.length) {
                        float[] center = templatePoints[photoIndex];
                        float cx = center[0];
                        float cy = center[1];
                        // A zero-size rect at the template centre, as in applyPathMask.
                        RectF rect = new RectF(cx - 0.0f, cy - 0.0f, cx + 0.0f, cy + 0.0f);
                        // This call also refreshes scaleX and scaleY for the current image, and
                        // the path points below depend on those values.
                        RectF mappedRect = mapRectToImage(this.screenSize, rect);
                        Path path = new Path();
                        boolean isFirst = true;
                        // Each shape point is scaled into view space; point (100, 50) with scales
                        // 2.0 and 1.5 and a bounds origin of (40, 60), for example, becomes (240,
                        // 135). The first point starts the path and the rest extend it with
                        // straight lines.
                        for (float[] point : templateShapes[photoIndex]) {
                            if (isFirst) {
                                float x = point[0] * this.scaleX + this.collageView.imageBounds.left;
                                float y = point[1] * this.scaleY + this.collageView.imageBounds.top;
                                path.moveTo(x, y);
                                isFirst = false;
                            } else {
                                float x = point[0] * this.scaleX + this.collageView.imageBounds.left;
                                float y = point[1] * this.scaleY + this.collageView.imageBounds.top;
                                path.lineTo(x, y);
                            }
                        }
                        sticker.showBorder = false;
                        this.collageView.addItem(sticker);
                        this.collageView.placeItem(getBaseContext(), mappedRect,
                            path);
                        ((BitmapSprite) this.collageView.slots.get(photoIndex)).visible = true;
                        this.collageView.invalidate();
                        photoIndex++;
                    }
                }
            }
            this.collageView.invalidate();
        }
    }

    /**
     * Sets customEdit's background from the picked swatch. The #f2f1f0 swatch opens a full
     * ColorPickerDialog with TextColorListener2 mode 1, the #123123 swatch clears the background
     * to transparent, and any other colour is applied directly and kept in textColor. The opacity
     * bar goes back to 255 in every case.
     */
    @Override
    public final void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new TextColorListener2(this, 1)).show();
        } else if (Color.parseColor("#123123") == color) {
            textColor = 0;
            customEdit.setBackgroundColor(0);
        } else {
            textColor = color;
            customEdit.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * The argument's toString is used as an asset path such as fonts/hellofont1.ttf from
     * fontPaths, and the typeface is applied to customEdit.
     */
    @Override
    public final void onFontSelected(Object s) {
        Typeface tf = Typeface.createFromAsset(getAssets(), s.toString());
        customEdit.setTypeface(tf);
    }

    @Override
    public final void onColorSelected(int resId) {
    }

    /**
     * Here the #123123 swatch opens the full picker with TextColorListener2 mode 0 rather than
     * clearing anything, unlike the background handler; any other colour becomes customEdit's text
     * colour.
     */
    @Override
    public final void onTextColorSelected(int color) {
        String hex = "#123123";
        if (Color.parseColor(hex) == color) {
            new ColorPickerDialog(this, new TextColorListener2(this, 0)).show();
        } else {
            customEdit.setTextColor(color);
        }
    }

    /**
     * Deletes the temp folder under PHOTO_FOLDER before super.onDestroy. Any failure is ignored,
     * so super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Back does not finish the activity directly: it closes the first shown panel in
     * dismissPanels' order, and leaves only when none is open.
     */
    @Override
    public final void onBackPressed() {
        dismissPanels();
    }
}
