/*
 * Runs a photo collage editor: onCreate builds the CollageView2 canvas, a randomly chosen
 * background texture that is masked to the canvas image and given a dark blurred edge, the
 * thumbnail strips, and the optional frame named in the launching intent. onClick shows one bottom
 * panel at a time and hides the rest, opens fullscreen sticker and text dialogs, moves drawn paths
 * between the undo and redo lists, and starts the save task. Canvas callbacks for slot and item
 * taps, and picker callbacks for frame, sticker, font and colour, change the canvas directly.
 * Gallery and editor results come back through onActivityResult and are passed to background
 * tasks. The slot number and touch point kept on a tap are read later by applyStickerMask, and
 * mapRectToImage leaves scaleX and scaleY for code that runs after it.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.SimpleTextWatcher;
import app.collage.SaveBitmapClickListener;
import app.collage.RotateClickListener;
import app.collage.FocusHideKeyboardListener;
import app.collage.SeekBarListener;
import app.collage.ConfirmTextListener;
import app.collage.ShowSecondListListener;
import app.collage.CycleTextGravityListener;
import app.collage.ShowSecondFontListener;
import app.collage.ShowFirstTabListener;
import app.collage.FontResetClickListener;
import app.collage.ColorSelectListener;
import app.collage.ResetTextDialogListener;
import app.collage.TextInputConfirmListenerB;
import app.collage.ShowFontListener;
import app.collage.NoOpClickListener32;
import app.collage.NoOpClickR2;
import app.collage.NoOpClickS2;
import app.collage.NoOpClickT2;
import app.collage.NoOpClickU2;
import app.collage.NoOpClickListener24;
import app.collage.NoOpClickListener42;
import app.collage.NoOpClickListener62;
import app.collage.NoOpClickListener72;
import app.collage.NoOpClickListener10;
import app.collage.ToolbarClickListener;
import app.collage.StickerAdapter2;
import app.collage.ImageProcessTask;
import app.collage.StickerCallback;
import app.collage.FancyTextRenderTask;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.TextElement;
import app.collage.FrameTemplates;
import app.collage.ViewSelectClickListener;
import app.collage.TransformParams;
import app.collage.StickerIds;
import app.collage.ImageSticker;
import app.collage.SelectionListener;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.Marker;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.PathPaint;
import app.collage.ColorPalette;
import app.collage.FrameIdTables;
import app.collage.OpenActivityDismissListener;
import app.collage.FlipImageListener;
import app.collage.DeleteItemClickListener2;

import touch.CutoutTouchListener;

import app.files.CompatUtils;

import app.media.TypedHelper;

import colorpicker.ColorPickerDialog;

import util.BitmapCanvas;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.MainMenuActivity;
import com.bramerel.collage.view.RotatableImageView;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class PhotoCollageTextActivity extends Activity
        implements View.OnClickListener, Marker, SelectionListener, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {

    /**
     * Effects output directory, created in onCreate if it is missing; it is static, so every
     * instance of the activity shares it.
     */
    public static File outputDir;
    public ProgressDialog saveProgressDialog;
    public FrameTemplates frameTemplates;
    /**
     * Drawable resource id of the frame overlay, with 0 meaning no frame; it is also the key for
     * frameTemplates' anchor and polygon lookups.
     */
    public int frameIndex;
    public EditText textInput;
    public View fancyTextContainer;
    public View textureContainer;
    public View drawPanel;
    public SeekBar sizeSeekBar;

    public float density;
    public LinearLayout textPanel;

    public String[] fontPaths;
    public CollageView2 collageView;
    public int backgroundColor;
    public View stickerPanel;
    /**
     * Set by onItemTapped only when the tapped item is an ImageSticker; any other tapped item
     * leaves the previous value in place.
     */
    public ImageSticker pendingSticker;
    /**
     * Chooses which preference key chooseTextColor reads: true for "color_2" (set by the colorText
     * button), false for "color_1" (set by dummy6).
     */
    public boolean isColorSecondary;
    public LinearLayout textureList;
    public BackKeyEditText customEditText;
    /**
     * Background texture drawable picked at random in onCreate and decoded again on each frame
     * change.
     */
    public int textureResId;
    public View stylePanel;

    public Bitmap backgroundBitmap;


    public String savedPath;
    public Bitmap addPhotoBitmap;
    public LinearLayout textColorLayout;
    public Bitmap defaultBitmap;
    public Dialog stickerDialog;
    public ImageView keyboardIcon;
    public LinearLayout stickerTextTypesPanel;

    /**
     * Compared with the canvas slot count by the save handler before it renders and saves
     * anything.
     */
    public int minPhotoCount = 1;
    public Point screenSize;
    public Dialog dialog;
    /**
     * Reset to 0 in onCreate, and in onFrameSelected when no shared texture bitmap is set.
     */
    public int textureIndex = 0;
    /**
     * Text style picked by the img_text_1 to img_text_5 buttons, from 1 to 5, before the text
     * input dialog opens.
     */
    public int textStyleIndex = 1;
    public int pendingMode = 0;
    public int sampleSize = 1;
    public Bitmap pendingBitmap;
    /**
     * Written by mapRectToImage as a side effect; onFrameSelected and applyStickerMask call that
     * method first, so these hold the scale for the current canvas image when the clip paths are
     * built.
     */
    public float scaleX;
    public float scaleY;
    public Dialog textDialog;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public GridView fontGrid;
    public GridView stickerGrid;
    public SeekBar blurSeekBar;
    public StickerAdapter2 stickerAdapter;
    /**
     * One-based slot number taken from BitmapSprite.mode in onSlotTapped; applyStickerMask
     * subtracts 1 to index the anchor table.
     */
    public int selectedPointIndex;
    /**
     * Touch point of the last slot or item tap; applyStickerMask tests whether it falls inside the
     * clip region.
     */
    public TouchState touchPoint;
    /**
     * Colour value that, when picked as text background, opens a ColorPickerDialog instead of
     * being applied.
     */
    private static final String PLACEHOLDER = "#f2f1f0";
    /**
     * When picked as text background this value clears the background to 0; when picked as text
     * colour it opens a ColorPickerDialog instead.
     */
    private static final String TRANSPARENT = "#123123";
    
    public ImageView textDoneIcon;
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView textureIcon;
    public ImageView alignmentIcon;


    public ImageView emojiIcon;
    public ImageView snapIcon;
    public ImageView loveIcon;
    public ImageView emoticonIcon;
    public ImageView foodIcon;

    public ImageView flowerIcon;

    public ImageView handIcon;
    public ImageView comicIcon;
    public ImageView vectorIcon;
    public ImageView flagIcon;
    public ImageView festivalIcon;
    public ArrayList textItems;
    public SeekBar opacitySeekBar;

    public Boolean ready;

    /**
     * Font entries are paths relative to the assets folder, the form Typeface.createFromAsset
     * expects.
     */
    public PhotoCollageTextActivity() {
        ready = Boolean.TRUE;
        textItems = new ArrayList<>();
        fontPaths = new String[]{
                "fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
                "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf",
                "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
                "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf",
                "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
                "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
                "fonts/hellofont34.otf", "fonts/hellofont35.ttf"
        };

    }

    /**
     * Inflates the layout, creates the effects and cache directories, reads the frame from the
     * intent, and sets up the canvas and the two thumbnail strips; the texture background is built
     * only after collageView has an image, because drawableToMaskedBitmap sizes itself from
     * collageView.getImage().
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which return null until the layout is set.
        setContentView(R.layout.k753_3);

        backgroundColor = 0;
        String path = EffectPaths.EFFECTS_DIR;

        // Two separate decodes, so backgroundBitmap and defaultBitmap are different Bitmap objects
        // with the same content.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        frameTemplates = new FrameTemplates();

        outputDir = new File(EffectPaths.EFFECTS_DIR);
        if (!outputDir.exists()) outputDir.mkdirs();

        File cacheDir = new File(EffectPaths.CACHE_DIR);
        if (!cacheDir.exists()) cacheDir.mkdirs();

        stylePanel = findViewById(R.id.includestyle);
        frameIndex = 0;

        // Without a "frame" extra frameIndex stays 0, and the frame decode further down is
        // skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            frameIndex = extras.getInt("frame");
        }

        collageView = (CollageView2) findViewById(R.id.clgmagicview);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // The brush colour comes from "color_1" with the same default that chooseTextColor and the
        // text-done handler use; it is set on both the view's field and its stroke paint so later
        // strokes use it.
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int brushColor = prefs.getInt("color_1", -845543);
        collageView.paintColor = brushColor;
        collageView.strokePaint.setColor(brushColor);
        collageView.invalidate();

        // The brush size bar runs 0 to 50 and starts at 10; the number passed to SeekBarListener
        // tells the shared listener which bar it serves (1 here, 2 for blur, 0 for text opacity).
        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        textureContainer = findViewById(R.id.includetexture);
        fancyTextContainer = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);

        stickerTextTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureList = (LinearLayout) findViewById(R.id.lintextures);

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));

        if (textureList != null) {
            textureList.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Each thumbnail's view id is set to its index in THEME_RES_IDS, so a clicked view's id
        // gives back its entry; the loop adds to textureList with no null check, so the layout
        // must contain lintextures.
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
            RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new ToolbarClickListener(this));

            ImageView thumbImage = (ImageView) itemLayout.findViewById(R.id.imageView9);
            thumbImage.setImageResource(CollageApplication3.THEME_RES_IDS[i]);
            textureList.addView(itemLayout);
        }

        textureContainer.setVisibility(View.GONE);

        drawPanel = findViewById(R.id.meaningless3);

        // Display.getSize is missing on very old platforms and throws NoSuchMethodError there, so
        // the deprecated width and height getters are the fallback.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;

        int defaultId = R.drawable.addphoto;
        // RGB_565 uses 2 bytes per pixel instead of 4 and keeps no alpha; inScaled false keeps the
        // resource at its stored pixel size instead of scaling it to screen density.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), defaultId, options);

        if (frameIndex != 0) {
            BitmapFactory.Options frameOptions = new BitmapFactory.Options();
            frameOptions.inDither = true;
            frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            frameOptions.inScaled = false;
            Bitmap frameBmp = BitmapFactory.decodeResource(getResources(), frameIndex, frameOptions);
            collageView.frameBitmap = frameBmp;
            collageView.invalidate();
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new SimpleTextWatcher(3));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 3));

        textItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);

        // Hands the view its frame id, placeholder image and screen size, plus a method reference
        // it can call for anchor points; clearing slots leaves no placeholder until a frame is
        // chosen.
        collageView.frameId = frameIndex;
        collageView.addPhotoBitmap = addPhotoBitmap;
        collageView.screenSize = screenSize;
        collageView.frameTemplates = frameTemplates::findAnchorPoints;
        collageView.slots.clear();

        density = getResources().getDisplayMetrics().density;

        // Starting texture picked at random; the two listed entries are not used as a start and
        // are swapped for colorfulltexture1.
        Random random = new Random();
        int rndIndex = random.nextInt(CollageApplication3.THEME_RES_IDS.length);
        textureResId = CollageApplication3.THEME_RES_IDS[rndIndex];

        if (textureResId == R.drawable.colortheme || textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }

        // Both static fields point at the same Bitmap object here; onFrameSelected later gives
        // currentBitmap a fresh decode and uses sharedBitmap first if it is set.
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
        textureIndex = 0;

        blurSeekBar.setProgress(0);

        // The texture is stretched to the canvas image size, its pixels cleared wherever the
        // canvas image is fully transparent, then given the blurred dark edge before being set on
        // the view.
        collageView.setImages(blurBitmap(drawableToMaskedBitmap(
                (BitmapDrawable) getResources().getDrawable(textureResId))));

        collageView.invalidate();

        LinearLayout stickerGallery = (LinearLayout) findViewById(R.id.linear_frame);
        int[] previousIds = StickerIds.colorArray;
        int thumbSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (stickerGallery != null) {
            stickerGallery.removeAllViewsInLayout();
        }

        // These global tables are replaced here; the loop runs over colorArray's length but reads
        // fontArray, so fontArray must be at least as long as colorArray or the index throws.
        StickerIds.colorArray = FrameTemplates.drawableIds;
        StickerIds.fontArray = FrameIdTables.collageTiny3Ids;

        for (int j = 0; j < StickerIds.colorArray.length; j++) {
            // Each sticker thumbnail is a fixed square of the textureSize dimension with a 5 px
            // margin; its id is its index j, which ViewSelectClickListener receives along with the
            // view.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(thumbSize, thumbSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView thumb = new ImageView(this);
            thumb.setLayoutParams(lp);
            thumb.setImageResource(StickerIds.fontArray[j]);
            thumb.setId(j);
            thumb.setOnClickListener(new ViewSelectClickListener(this, thumb));
            stickerGallery.addView(thumb);
        }
    }

    /**
     * Switches to a new frame: rebuilds the photo placeholders from the frame's anchors, swaps the
     * frame bitmap, rebuilds the texture background, then moves the existing photos into the new
     * layout's polygons in order. Picking the frame already shown does nothing.
     */
    @Override
    public final void onFrameSelected(int frameResId) {
        if (frameIndex != frameResId) {
            frameIndex = frameResId;
            CollageView2 view = collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // As in onCreate, density scaling is off here, so the frame keeps its raw pixel size.
            options.inScaled = false;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), frameResId, options);
            // One placeholder per anchor, mapped to screen coordinates; mode is set after the
            // increment, so slots are numbered from 1, e.g. three anchors give modes 1, 2 and 3,
            // which onSlotTapped later passes on as selectedPointIndex.
            int layoutId = view.frameId = frameIndex;
            float[][] slotPoints = view.frameTemplates.getAnchorPoints(layoutId);
            ArrayList slots = new ArrayList<>();
            int slot = 0;
            while (slot < slotPoints.length) {
                PointF position = view.mapPoint(view.screenSize, slotPoints[slot][0], slotPoints[slot][1]);
                BitmapSprite photoSlot = new BitmapSprite(view.addPhotoBitmap, position.x, position.y);
                slot++;
                photoSlot.mode = slot;
                slots.add(photoSlot);
            }
            view.slots.clear();
            view.slots.addAll(slots);
            view.layoutChanged = true;
            // The old frame is recycled before the new one takes its place, so the view never
            // holds a recycled frame after this block.
            Bitmap oldFrame = view.frameBitmap;
            if (oldFrame != null && !oldFrame.isRecycled()) {
                view.frameBitmap.recycle();
                view.frameBitmap = null;
                System.gc();
            }
            view.frameBitmap = frameBitmap;
            view.invalidate();

            CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);

            // A shared texture, if set, takes priority; otherwise the freshly decoded
            // currentBitmap is used and the texture index goes back to 0. The blur bar is reset
            // because the background is rebuilt unblurred.
            if (CollageApplication3.sharedBitmap != null) {
                collageView.setImages(blurBitmap(
                        drawableToMaskedBitmap(
                                new BitmapDrawable(getResources(), CollageApplication3.sharedBitmap))));
            } else {
                textureIndex = 0;
                collageView.setImages(blurBitmap(
                        drawableToMaskedBitmap(
                                new BitmapDrawable(getResources(), CollageApplication3.currentBitmap))));
            }

            blurSeekBar.setProgress(0);

                // Polygons and anchors are looked up for the new frame; the photo list is copied
                // first, because the loop below removes the same stickers from collageView.items.
                float[][] anchors = frameTemplates.findAnchorPoints(frameIndex);
                float[][][] polygons = FrameTemplates.findLayoutPolygons(frameIndex);
                ArrayList stickerCopy = new ArrayList<>(collageView.getPhoto());

                // Drop the photos from the old layout; decorative stickers stay
                for (int i = 0; i < collageView.items.size(); i++) {
                    // Unselected ImageStickers are the placed photos and are removed; selected
                    // ones (stickers added through onStickerSelected or request 500) stay. The i--
                    // keeps the index on the element that slid into the removed spot, e.g. items
                    // [photoA, sticker, photoB] removes photoA, keeps the sticker at the new index
                    // 0, then removes photoB.
                    if (collageView.items.get(i) instanceof ImageSticker && !((ImageSticker) collageView.items.get(i)).selected) {
                        collageView.items.remove(i);
                        i--;
                    }
                }

                int index = 0;
                for (Object item : stickerCopy) {
                    if (item instanceof ImageSticker) {
                        ImageSticker sticker = (ImageSticker) item;
                        // Photos past the new layout's polygon count are not placed again, so
                        // going from a 4-photo to a 2-photo frame keeps only the first two.
                        if (!sticker.selected && index < polygons.length) {
                            // The rectangle is the anchor point itself, with zero width and
                            // height; mapRectToImage maps it to screen space and, as a side
                            // effect, updates scaleX and scaleY that the path loop below uses.
                            RectF boundsRect = new RectF(
                                    anchors[index][0],
                                    anchors[index][1],
                                    anchors[index][0] + 0.0f,
                                    anchors[index][1] + 0.0f);
                            RectF mappedRect = mapRectToImage(screenSize, boundsRect);
                            Path clipPath = new Path();
                            float[][] polyPoints = polygons[index];
                            boolean firstPoint = true;

                            // Polygon points are in canvas image pixels; each is scaled and offset
                            // by the content rectangle into view coordinates, the first point
                            // starting the path and the rest adding straight edges.
                            for (int i = 0; i < polyPoints.length; i++) {
                                if (firstPoint) {
                                    clipPath.moveTo(
                                            polyPoints[i][0] * scaleX + collageView.imageBounds.left,
                                            polyPoints[i][1] * scaleY + collageView.imageBounds.top);
                                    firstPoint = false;
                                } else {
                                    clipPath.lineTo(
                                            polyPoints[i][0] * scaleX + collageView.imageBounds.left,
                                            polyPoints[i][1] * scaleY + collageView.imageBounds.top);
                                }
                            }

                            sticker.showBorder = false;
                            collageView.addItem(sticker);
                            collageView.placeItem(getBaseContext(), mappedRect, clipPath);
                            ((BitmapSprite) collageView.slots.get(index)).visible = true;
                            collageView.invalidate();
                            index++;
                        }
                    }
                }


            collageView.invalidate();
        }
    }

    /**
     * Handles a text background colour pick; customEditText is set only when the text dialog
     * opens, so that dialog must have been opened first. The opacity bar is reset to full (255) in
     * every case.
     */
    @Override
    public final void onTextBackgroundColorSelected(int color) {
        if (Color.parseColor(PLACEHOLDER) == color) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorSelectListener(this, 1));
            dialog.show();
        } else if (Color.parseColor(TRANSPARENT) == color) {
            backgroundColor = 0;
            customEditText.setBackgroundColor(backgroundColor);
        } else {
            backgroundColor = color;
            customEditText.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Adds a sticker from a drawable resource; selected true is what lets it survive frame changes
     * in onFrameSelected, and stickerDialog must exist, as it does once the sticker button has
     * opened it.
     */
    @Override
    public final void onStickerSelected(int stickerResId) {
        ImageSticker sticker = new ImageSticker(BitmapFactory.decodeResource(getResources(), stickerResId), getResources());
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
    public final void onFontSelected(Object fontPath) {
        // A new Typeface is built from assets on each pick; the argument's toString() must give an
        // asset path, such as an entry of fontPaths.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath.toString());
        customEditText.setTypeface(typeface);
    }

    @Override
    public final void onColorSelected(int position) {
    }

    @Override
    public final void onTextColorSelected(int textColor) {
        // The TRANSPARENT value opens the colour picker (listener mode 0); any other value is
        // applied straight to the text.
        if (Color.parseColor(TRANSPARENT) == textColor) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorSelectListener(this, 0));
            dialog.show();
        } else {
            customEditText.setTextColor(textColor);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the source: a black copy of the source's
     * alpha, blurred with a SOLID 15 px mask, drawn first, then the source on top, so a dark halo
     * shows only around the opaque edges. extractAlpha reports in offset where the grown blur
     * image starts, usually a negative shift, and parts of the halo beyond the source bounds are
     * cut off. The source is not recycled.
     */
    public final Bitmap blurBitmap(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap shadow = source.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], shadowPaint);
        shadow.recycle();
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        return result;
    }

    /**
     * Draws the drawable stretched to the canvas image size, then clears every result pixel whose
     * mask pixel is exactly 0; partly transparent mask pixels keep the drawable's colour. Both
     * pixel arrays hold width × height ints, e.g. 1080 × 1080 gives 1,166,400 ints, about 4.7 MB
     * each.
     */
    public final Bitmap drawableToMaskedBitmap(BitmapDrawable drawable) {
        Bitmap mask = collageView.getImage();
        int width = mask.getWidth();
        Rect bounds = new Rect(0, 0, width, mask.getHeight());

        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        drawable.setBounds(bounds);
        drawable.draw(canvas);

        int size = bounds.width() * bounds.height();
        int[] maskPixels = new int[size];
        int[] resultPixels = new int[size];

        mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        result.getPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // Clear every pixel that is transparent in the mask
        for (int i = 0; i < size; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        result.setPixels(resultPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return result;
    }

    /**
     * Maps a rectangle from canvas image pixels into view coordinates: the room left after
     * removing the content offsets on both sides is compared with the bitmap size through
     * BitmapCanvas.scaleRatio to get a scale per axis. That scale is also stored in scaleX and
     * scaleY, which callers read right after this call.
     */
    public final RectF mapRectToImage(Point screen, RectF imageRect) {
        RectF result = new RectF();
        Bitmap canvasBmp = collageView.getImage();
        float screenWidth = screen.x;
        float screenHeight = screen.y;
        int bmpHeight = canvasBmp.getHeight();
        int bmpWidth = canvasBmp.getWidth();
        RectF contentRect = collageView.imageBounds;
        float contentTop = contentRect.top;
        float contentLeft = contentRect.left;

        int adjustedHeight = (int) (screenHeight - contentTop * 2.0f);
        int adjustedWidth = (int) (screenWidth - 2.0f * contentLeft);

        float clampedHeight = BitmapCanvas.scaleRatio(adjustedHeight, 1.0f, bmpHeight, 1.0f);
        float clampedWidth = BitmapCanvas.scaleRatio(adjustedWidth, 1.0f, bmpWidth, 1.0f);

        scaleX = clampedWidth;
        scaleY = clampedHeight;

        result.set(
                imageRect.left * clampedWidth + contentLeft,
                imageRect.top * clampedHeight + contentTop,
                imageRect.right * clampedWidth + contentRect.right,
                imageRect.bottom * clampedHeight + contentRect.bottom
        );

        return result;
    }

    /**
     * Dispatches on the clicked view's id. Most panel buttons act as toggles: when their panel is
     * visible it is hidden, otherwise the other panels are hidden and theirs is shown with the
     * end_top animation, so at most one panel stays open.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgdrawclick) {
            if (drawPanel.isShown()) {
                collageView.drawingEnabled = false;
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.drawingEnabled = true;
                textPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                fancyTextContainer.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            collageView.drawingEnabled = false;
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }
            textPanel.setVisibility(View.GONE);
            stickerTextTypesPanel.setVisibility(View.GONE);
            textureContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // A new fullscreen dialog and adapter are built on each open; the dialog is stored in
            // stickerDialog so onStickerSelected and request 500 can dismiss it.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.k7531_17);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);

            stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
            stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
            stickerGrid.setAdapter(stickerAdapter);

            emojiIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
            snapIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
            loveIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
            emoticonIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
            foodIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
            flowerIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
            handIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
            comicIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
            vectorIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
            flagIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
            festivalIcon = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

            emojiIcon.setOnClickListener(new ShowFontListener(this));
            snapIcon.setOnClickListener(new NoOpClickListener32());
            loveIcon.setOnClickListener(new NoOpClickR2());
            emoticonIcon.setOnClickListener(new NoOpClickS2());
            foodIcon.setOnClickListener(new NoOpClickT2());
            flowerIcon.setOnClickListener(new NoOpClickU2());
            handIcon.setOnClickListener(new NoOpClickListener24());
            comicIcon.setOnClickListener(new NoOpClickListener42());
            vectorIcon.setOnClickListener(new NoOpClickListener62());
            flagIcon.setOnClickListener(new NoOpClickListener72());
            festivalIcon.setOnClickListener(new NoOpClickListener10());
            stickerDialog.show();
        } else if (v.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgclgclick) {
            collageView.drawingEnabled = false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
                return;
            }
            textPanel.setVisibility(View.GONE);
            stickerTextTypesPanel.setVisibility(View.GONE);
            textureContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.VISIBLE);
            stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == R.id.imgtextureclick) {
            collageView.drawingEnabled = false;
            if (textureContainer.getVisibility() == View.VISIBLE) {
                textureContainer.setVisibility(View.GONE);
                return;
            }
            textureContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stickerTextTypesPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            textureContainer.setVisibility(View.VISIBLE);
            drawPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgfencytext) {
            if (fancyTextContainer.getVisibility() == View.VISIBLE) {
                fancyTextContainer.setVisibility(View.GONE);
                return;
            }
            fancyTextContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stickerTextTypesPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.VISIBLE);
            textureContainer.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ingtexuredone) {
            textureContainer.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgtextclick) {
            collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
                return;
            }
            stickerTextTypesPanel.setVisibility(View.GONE);
            textureContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            // A new text dialog is built on each open, and the font, colour and text view fields
            // are reassigned to its views; callbacks such as onFontSelected work on whichever
            // dialog was opened last.
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();

            RelativeLayout textGridPanel = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
            // The font and colour grid area is half of CollageApplication3.maxHeight.
            textGridPanel.getLayoutParams().height = CollageApplication3.maxHeight / 2;

            keyboardIcon = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
            fontIcon = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorIcon = (ImageView) textDialog.findViewById(R.id.imgcolor);
            textureIcon = (ImageView) textDialog.findViewById(R.id.imgtexture);
            alignmentIcon = (ImageView) textDialog.findViewById(R.id.imgalighment);
            textDoneIcon = (ImageView) textDialog.findViewById(R.id.imgtextdones);
            customEditText = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);

            customEditText.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

            customEditText.setGravity(Gravity.CENTER);

            opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

            textDoneIcon.setOnClickListener(new ConfirmTextListener(this));
            textureIcon.setOnClickListener(new ShowSecondListListener(this));
            alignmentIcon.setOnClickListener(new CycleTextGravityListener(this));
            colorIcon.setOnClickListener(new ShowSecondFontListener(this));
            fontIcon.setOnClickListener(new ShowFirstTabListener(this));
            keyboardIcon.setOnClickListener(new FontResetClickListener(this));

            ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            textDialog.setOnKeyListener(new BackKeyListener(this, 3));

        } else if (v.getId() == R.id.dummy8) {
            collageView.drawingEnabled = true;
            // Undo moves the last drawn path from paths to undonePaths; an empty list does
            // nothing, e.g. paths [p1, p2] becomes [p1] with undonePaths [p2].
            ArrayList<PathPaint> undoStack = collageView.paths;
            if (undoStack.size() > 0) {
                collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(undoStack, 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dummy10) {
            collageView.drawingEnabled = true;
            // Redo is the mirror: the last undone path goes back to the end of paths, e.g. [p1]
            // with [p2] becomes [p1, p2] with an empty redo list.
            ArrayList<PathPaint> redoStack = collageView.undonePaths;
            if (redoStack.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(redoStack, 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dummy12) {
            collageView.drawingEnabled = false;
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {
            collageView.drawingEnabled = true;
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.dummy6) {
            // Brush colour edit: chooseTextColor reads "color_1" because the flag is cleared
            // first.
            collageView.drawingEnabled = true;
            isColorSecondary = false;
            chooseTextColor();
        } else if (v.getId() == R.id.imageViewDone) {
            collageView.drawingEnabled = false;
            // Empty input only shows a toast, but the text panel is still hidden and the sticker
            // text panel shown below either way.
            String inputText = textInput.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // The text is placed near the screen centre with a size of 35 dp; e.g. density 2.0
                // on a 1080 × 1920 screen gives size 70 and the rectangle left 400, top 910, right
                // 640, bottom 960.
                Point center = screenSize;
                int centerX = center.x / 2;
                int centerY = center.y / 2;
                Resources res = getResources();
                SharedPreferences colorPrefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
                int textColor = colorPrefs.getInt("color_2", -845543);
                int textSize = (int) (density * 35.0f);
                String colorHex = String.format("#%06X", textColor);
                Context ctx = getBaseContext();
                TextElement textOverlay = new TextElement(textSize, textColor, ctx, res, inputText);
                collageView.addItem(textOverlay);

                RectF dropRect = new RectF(
                        (float) centerX - textSize * 2,
                        centerY - 50,
                        centerX + 100,
                        centerY);

                collageView.placeItem(this, dropRect, null);
                collageView.invalidate();
            }
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextTypesPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.colorText) {
            collageView.drawingEnabled = false;
            isColorSecondary = true;
            chooseTextColor();
        } else if (v.getId() == R.id.imgtextdoning) {
            stickerTextTypesPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgphototext) {
            textureContainer.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Request 500 is handled in onActivityResult, which adds the returned image as a
            // selected sticker.
            startActivityForResult(new Intent(this, MainMenuActivity.class), 500);
        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // The canvas is drawn into a view-sized ARGB_8888 bitmap, which takes 4 bytes per
                // pixel; the second full render is the one handed to ImageSaveTask, behind a
                // progress dialog that cannot be cancelled.
                if (minPhotoCount > collageView.slots.size()) {
                    Bitmap previewBmp = Bitmap.createBitmap(
                            collageView.getWidth(),
                            collageView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(previewBmp));

                    if (previewBmp != null) {
                        saveProgressDialog = new ProgressDialog(this, 2);
                        saveProgressDialog.setTitle("Please Wait");
                        saveProgressDialog.setMessage("Saving Photo Collage...");
                        saveProgressDialog.setIndeterminate(false);
                        saveProgressDialog.setCancelable(false);
                        saveProgressDialog.show();

                        Bitmap hiResBitmap = Bitmap.createBitmap(
                                collageView.getWidth(),
                                collageView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(hiResBitmap));
                        new ImageSaveTask(this, this, hiResBitmap).execute();
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (saveProgressDialog != null && saveProgressDialog.isShowing()) {
                    saveProgressDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.img_text_1) {
            // The five text style buttons differ only in the style number stored before the input
            // dialog opens.
            textStyleIndex = 1;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_2) {
            textStyleIndex = 2;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_3) {
            textStyleIndex = 3;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            textStyleIndex = 4;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            textStyleIndex = 5;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureContainer.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextContainer.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    /**
     * Back from a view click follows the same order as the hardware back key.
     */
    public void onClickBack(View v) {
        handleBackNavigation();
    }

    /**
     * The keyboard is hidden through the edit text's window token, so the view must be attached to
     * a window for this to take effect.
     */
    public static void hideKeyboard(PhotoCollageTextActivity activity, BackKeyEditText editText) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Closes the first visible panel in a fixed order (text, draw, texture, fancy text, sticker,
     * sticker text types, style) and stops; only with none visible does the activity's own back
     * handling run. For example, with the draw and style panels both showing, one press hides only
     * the draw panel.
     */
    public final void handleBackNavigation() {
        collageView.drawingEnabled = false;
        collageView.drawingEnabled = false;
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
            return;
        }
        if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
            return;
        }
        if (textureContainer.isShown()) {
            textureContainer.setVisibility(View.GONE);
            return;
        }
        if (fancyTextContainer.isShown()) {
            fancyTextContainer.setVisibility(View.GONE);
            return;
        }
        if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
            return;
        }
        if (stickerTextTypesPanel.isShown()) {
            stickerTextTypesPanel.setVisibility(View.GONE);
            return;
        }
        if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public final void chooseTextColor() {
        // The key follows isColorSecondary, so callers set that flag before calling; the picker's
        // listener gets the same preferences object.
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int currentColor = isColorSecondary
                ? prefs.getInt("color_2", -845543)
                : prefs.getInt("color_1", -845543);
        new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 10, false)).show();
    }

    /**
     * An empty slot was tapped: its number (1-based) and the touch point are kept for the load
     * task, and the gallery is opened (request 100).
     */
    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        selectedPointIndex = slot.mode;
        // Kept for applyStickerMask, which checks this point against the slot's clip region when
        // the chosen photo returns.
        touchPoint = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    @Override
    public void onItemTapped(Object item, TouchState touch) {
        // The item's options dialog gets three listener factories; each receives the dialog and
        // binds it to this activity and the tapped item.
        touchPoint = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            pendingSticker = (ImageSticker) item;
        }
        CollageView2.showPhotoOptions(this, item, d -> new OpenActivityDismissListener(d, this, item),
                d -> new FlipImageListener(d, this, item), d -> new DeleteItemClickListener2(d, this, item));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; any other result code skips every case and ends with setResult(0),
        // RESULT_CANCELED.
        if (resultCode == -1) {
            switch (requestCode) {
                // Photo picked for an empty slot through onSlotTapped; the content URI is turned
                // into a file path, and only a non-null path starts the render task.
                case 100:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri selectedUri = data.getData();
                            String filePath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedUri);
                            if (filePath != null) {
                                new FancyTextRenderTask(this, 0).execute(new String[]{filePath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                // The edited image path comes back in the "savepath" extra; a missing intent or
                // extras throws inside the try, and the result is then dropped after the stack
                // trace.
                case 101:
                    try {
                        String flippedPath = data.getExtras().getString("savepath");
                        if (flippedPath != null) {
                            new ImageProcessTask(this, flippedPath, 1).execute(new String[]{flippedPath});
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // Same path lookup as request 100, but handled by ImageProcessTask in mode 2; any
                // failure is ignored with no message.
                case 105:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri selectedUri = data.getData();
                            String imagePath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedUri);
                            if (imagePath != null) {
                                new ImageProcessTask(this, imagePath, 2).execute(new String[]{imagePath});
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bundle.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                case 300:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri photoUri = data.getData();
                            String photoPath = CollageApplication3.getPathFromUri(getApplicationContext(), photoUri);
                            if (photoPath != null) {
                                // CollageApplication3.rotateBitmap must be set before showCutoutDialog, which
                                // displays it.
                                CollageApplication3.rotateBitmap = d.c(this, screenSize.x, screenSize.y, photoPath);
                                showCutoutDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                // Mirrors onStickerSelected for the image returned by the request-500 screen; here
                // stickerDialog is null-checked because the sticker dialog may never have been
                // opened.
                case 500:
                    try {
                        ImageSticker pickedSticker = new ImageSticker(d.i, getResources());
                        collageView.addItem(pickedSticker);
                        pickedSticker.clipEnabled = false;
                        pickedSticker.selected = true;
                        collageView.getImage().getWidth();
                        collageView.getImage().getHeight();
                        collageView.onItemAdded(this);
                        if (stickerDialog != null && stickerDialog.isShowing()) {
                            stickerDialog.dismiss();
                        }
                        collageView.invalidate();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    return;
                default:
                    return;
            }
        }
        setResult(0);
    }

    /**
     * Opens a fullscreen dialog with a square container, maxWidth on each side, showing
     * CollageApplication3.rotateBitmap; the save button gets the container and the rotate button
     * gets the image view. The dialog is stored in the dialog field, the same field
     * showTextInputDialog uses.
     */
    public final void showCutoutDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.k7531_35);

        RelativeLayout cutoutContainer = (RelativeLayout) dialog.findViewById(R.id.relmastercut);
        RotatableImageView cutoutView = (RotatableImageView) dialog.findViewById(R.id.mastercutview);

        cutoutContainer.getLayoutParams().width = CollageApplication3.maxWidth;
        cutoutContainer.getLayoutParams().height = CollageApplication3.maxWidth;

        cutoutView.setImageBitmap(CollageApplication3.rotateBitmap);
        cutoutView.setOnTouchImageViewListener(new CutoutTouchListener(5));

        Button saveCutoutBtn = (Button) dialog.findViewById(R.id.cuttosave);
        saveCutoutBtn.setOnClickListener(new SaveBitmapClickListener(this, cutoutContainer));

        Button rotateCutoutBtn = (Button) dialog.findViewById(R.id.cuttorottate);
        rotateCutoutBtn.setOnClickListener(new RotateClickListener(cutoutView));

        dialog.show();
    }

    /**
     * Scales the bitmap to exactly the target size, stretching when aspect ratios differ, e.g. 400
     * × 300 to 200 × 150 uses factors 0.5 and 0.5. The input bitmap is recycled, so callers must
     * use only the returned one afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) targetWidth / (float) srcWidth, (float) targetHeight / (float) srcHeight);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, false);
        bitmap.recycle();
        return scaled;
    }

    /**
     * Opens the small text input dialog, which replaces whatever the dialog field held; the
     * confirm listener receives the edit text so it can read the typed text.
     */
    public final void showTextInputDialog() {
        dialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.k7531_42);

        Button btnCancel = (Button) dialog.findViewById(R.id.Cancel);
        EditText editText = (EditText) dialog.findViewById(R.id.edittext);
        editText.addTextChangedListener(new DoubleSpaceWatcher(this, editText, 3));
        btnCancel.setOnClickListener(new ResetTextDialogListener(this));

        Button btnOk = (Button) dialog.findViewById(R.id.ok);
        btnOk.setOnClickListener(new TextInputConfirmListenerB(this, editText));

        dialog.show();
    }

    /**
     * Back key follows the same panel-closing order as onClickBack.
     */
    @Override
    public final void onBackPressed() {
        handleBackNavigation();
    }

    @Override
    public final void onDestroy() {
        // The temp folder under PHOTO_FOLDER is removed on destroy; any error is ignored so
        // super.onDestroy() still runs.
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    // --------------------------------------------------------------------------
    // ImageSticker Masking
    // --------------------------------------------------------------------------

    /**
     * Replaces an image sticker with one decoded from the given path and clips it to the
     * given region, if the current touch point lies inside that region.
     */
    public static void applyStickerMask(PhotoCollageTextActivity activity, String imagePath, Path maskRegion, ImageSticker existingSticker) {
        // selectedPointIndex is 1-based, like BitmapSprite.mode, which is set after the increment
        // in onFrameSelected. It must be between 1 and the anchor count, or the lookup below goes
        // out of range.
        float[][] anchorPoints = activity.frameTemplates.findAnchorPoints(activity.frameIndex);
        float[] anchorXY = anchorPoints[activity.selectedPointIndex - 1];

        // A zero radius makes the anchor rectangle a single point; mapping it also refreshes
        // scaleX and scaleY for this canvas.
        final float touchRadius = 0.0f;
        RectF circleRect = new RectF(
                anchorXY[0] - touchRadius,
                anchorXY[1] - touchRadius,
                touchRadius + anchorXY[0],
                touchRadius + anchorXY[1]);

        Bitmap portraitBitmap = d.c(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        RectF scaledRect = activity.mapRectToImage(activity.screenSize, circleRect);
        Region clipRegion = new Region();
        RectF regionBounds = new RectF();
        maskRegion.computeBounds(regionBounds, true);

        // Using the path's own bounds as the clip gives a region equal to the path's filled area,
        // rounded to whole pixels.
        clipRegion.setPath(maskRegion, new Region(
                (int) regionBounds.left,
                (int) regionBounds.top,
                (int) regionBounds.right,
                (int) regionBounds.bottom));

        // The containment test does not depend on i, so the first pass either swaps the sticker
        // and returns or every pass skips; with the touch outside the region nothing on the canvas
        // changes.
        for (int i = 0; i < anchorPoints.length; i++) {
            if (!clipRegion.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                continue;
            }
            ImageSticker newSticker = new ImageSticker(portraitBitmap, activity.getResources());
            TransformParams transform = existingSticker.state;
            if (transform == null) {
                // Rebuild the transform from the old sticker's current placement
                CollageView2 view = activity.collageView;
                transform = new TransformParams();
                // Bit 2 of transformFlags picks between the averaged single scale and separate X
                // and Y scales, and bit 1 turns rotation on; e.g. flags 2 gives the separate
                // scales with rotation off.
                int flags = view.transformFlags;
                if ((Object) existingSticker instanceof TextElement) {
                    TextElement textElement = (TextElement) (Object) existingSticker;
                    transform.configure(textElement.anchorX, textElement.anchorY, (flags & 2) == 0,
                            (textElement.scaleX + textElement.scaleY) / 2.0f, (flags & 2) != 0,
                            textElement.scaleX, textElement.scaleY, (flags & 1) != 0, textElement.rotation);
                } else if (existingSticker instanceof ImageSticker) {
                    transform.configure(existingSticker.centerX, existingSticker.centerY, (flags & 2) == 0,
                            (existingSticker.scaleX + existingSticker.scaleY) / 2.0f, (flags & 2) != 0,
                            existingSticker.scaleX, existingSticker.scaleY, (flags & 1) != 0, existingSticker.rotation);
                } else {
                    transform.configure(existingSticker.centerX, existingSticker.centerY, (flags & 2) == 0,
                            (existingSticker.scaleX + existingSticker.scaleY) / 2.0f, (flags & 2) != 0,
                            existingSticker.scaleX, existingSticker.scaleY, (flags & 1) != 0, existingSticker.rotation);
                }
            }
            // The old sticker is removed from the photo list before the new one is added, so the
            // slot holds one photo; applyState runs after placeItem, so the saved transform is set
            // on the new sticker after it is placed.
            activity.collageView.getPhoto().remove(existingSticker);
            newSticker.imagePath = imagePath;
            newSticker.selected = false;
            newSticker.showBorder = false;
            activity.collageView.addItem(newSticker);
            activity.collageView.placeItem(activity.getBaseContext(), scaledRect, maskRegion);
            newSticker.applyState(transform);
            return;
        }
    }
}
