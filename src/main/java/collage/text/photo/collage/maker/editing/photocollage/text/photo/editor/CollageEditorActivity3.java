/*
 * Runs the collage editing screen. It lays out photo slots for the chosen frame, builds a shadowed
 * background clipped to the collage image, and lets the user add stickers, text, drawings and
 * cut-outs. Taps on the collage view either open the gallery for an empty slot or open an options
 * dialog for an existing item. Gallery and editor results return through onActivityResult as
 * request codes, and each code starts a different loading path. The selected flag on ImageSticker
 * separates free stickers (true) from slot photos (false), and onFrameSelected relies on it to
 * move only the slot photos into the new frame's polygons. Tool panels are mutually exclusive:
 * opening one hides the others, and handleBackPress closes them one at a time.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.CaptureViewListener;
import app.collage.RotateImageListener;
import app.collage.SimpleTextWatcher;
import app.collage.SizeSeekBarListener;
import app.collage.ApplyTextClickListener;
import app.collage.FontStyleClickListener;
import app.collage.FocusHideKeyboardListener;
import app.collage.TextAlignClickListener;
import app.collage.ShowListClickListener;
import app.collage.ShowFontListListener;
import app.collage.ShowKeyboardListener;
import app.collage.ColorChangeHandler;
import app.collage.ConfirmResetListener;
import app.collage.TextInputConfirmListener;
import app.collage.ToolSelectClickListener;
import app.collage.OpenEditorClickListener;
import app.collage.FlipImageClickListener2;
import app.collage.RemoveItemListener;
import app.collage.EmptyClickListenerE;
import app.collage.NoOpClickListener8;
import app.collage.NoOpClickListener23;
import app.collage.NoOpClickQ6;
import app.collage.NoOpClickR6;
import app.collage.NoOpClickS6;
import app.collage.NoOpClickT6;
import app.collage.NoOpClickListener9;
import app.collage.NoOpClickListener33;
import app.collage.NoOpClickListener52;
import app.collage.StickerSelectListener;
import app.collage.LoadPhotoTask;
import app.collage.FancyTextCreateTask;
import app.collage.StickerAdapter2;
import collage.FrameLayoutProvider;
import app.collage.StickerCallback;
import app.collage.ToolSelectClickListener2;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.ThemeIds2;
import app.collage.TextElement;
import app.collage.SelectionCallback;
import app.collage.TransformParams;
import app.collage.ImageSticker;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.PathPaint;
import app.collage.ColorPalette;
import app.collage.FrameIdTables;

import touch.CutoutTouchListener;

import app.files.CompatUtils;

import app.media.TypedHelper;

import colorpicker.ColorPickerDialog;

import util.BitmapCanvas;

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

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.MainMenuActivity;
import com.bramerel.collage.view.RotatableImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as the listener for its own buttons, for the collage view's tap and button callbacks, and
 * for the selection and sticker callbacks used by its adapters and pickers.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener, SelectionCallback, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {
    /**
     * Static, so it is shared by every instance; onCreate sets it to the effects directory and
     * creates that directory if it is missing.
     */
    public static File tempDir;
    public Dialog stickerDialog;
    public GridView stickerGrid;
    public StickerAdapter2 stickerAdapter;
    public ImageView stickerSnapButton;
    public ImageView stickerEmojiButton;
    public ImageView stickerLoveButton;
    public ImageView stickerEmoticonButton;
    public ImageView stickerFoodButton;
    public ImageView stickerFlowerButton;
    public ImageView stickerHandButton;
    public LinearLayout stickerTextTypesPanel;
    public ImageView stickerComicButton;
    public ImageView stickerVectorButton;
    public ImageView stickerFlagButton;
    public ImageView stickerFestivalButton;
    public LinearLayout textureLayout;
    public View stylePanel;
    /**
     * Style number from 1 to 5, set by the img_text_N buttons before the text input dialog opens.
     */
    public int selected_font = 1;
    public int position = 0;
    public Dialog textDialog;
    public View meaningPanel;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public SeekBar textOpacitySeekBar;
    public LinearLayout textColorLayout;
    public LinearLayout textPanel;
    public Boolean activeFlag = Boolean.TRUE;
    public EditText textEdit;
    public ProgressDialog progressDialog;
    public ImageView doneButton;
    public CollageView2 collageView;
    /**
     * Holds a drawable resource ID: onCreate and onFrameSelected decode it as the frame image, and
     * it also keys the anchor and polygon lookups. 0 means no frame has been chosen, and onCreate
     * then skips the frame decode.
     */
    public int frameIndex;
    public SeekBar textSizeSeekBar;
    public BackKeyEditText customEditText;
    public ImageView colorButton;
    public ImageView keyboardButton;
    public ImageView textureButton;
    public ImageView fontButton;
    public ImageView alignmentButton;
    /**
     * Chooses which preference key showTextColorPicker reads: true for "color_2" (text colour),
     * false for "color_1" (drawing colour).
     */
    public boolean isTextColorMode;
    /**
     * Copy of the last tap on the collage view, written by onSlotTapped and onItemTapped;
     * applyPathMask hit-tests its centre against a slot path.
     */
    public TouchState touchState;
    /**
     * Image-to-screen scale factors that scaleRectToImage overwrites as a side effect;
     * onFrameSelected reads them to scale polygon points right after that call.
     */
    public float scaleY;
    public float scaleX;
    public Point screenSize;
    public Bitmap fullSpaceBitmapA;
    public Bitmap fullSpaceBitmapB;
    public Bitmap cachedBitmap;
    public String savePath;
    /**
     * 1-based slot number from the last tapped slot; applyPathMask subtracts 1 to index the anchor
     * table.
     */
    public int selectedFrame;
    /**
     * Save threshold compared against the slot count in the save branch of onClick.
     */
    public int minPhotoCount = 1;
    public SeekBar blurSeekBar;
    /**
     * Background colour for the text editor; 0 means no background, which the clear sentinel in
     * onTextBackgroundColorSelected sets.
     */
    public int textBackgroundColor;
    /**
     * Shared by the photo options, text input and cut-out dialogs, so opening one replaces the
     * reference held for the previous one.
     */
    public Dialog editDialog;
    public ImageSticker lastSticker;
    /**
     * Drawable used for the collage background; onCreate picks it at random and onFrameSelected
     * decodes it again when no shared bitmap exists.
     */
    public int backgroundResId;
    public Bitmap addPhotoBitmap;
    /**
     * Reset to 0 whenever the background comes from the default resource rather than from
     * CollageApplication3.sharedBitmap.
     */
    public int textureIndex = 0;
    public FrameLayoutProvider frameProvider;
    public float density;
    public int defaultFrame = 1;
    public View fancyTextPanel;
    public View texturePanel;
    public View stickerPanel;
    public ArrayList<TextElement> textItems = new ArrayList<>();
    /**
     * Twenty asset paths in the form onFontSelected passes to Typeface.createFromAsset.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",

            "fonts/hellofont5.ttf", "fonts/hellofont6.otf"

            , "fonts/hellofont8.ttf"

            , "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf"

            , "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf"

            , "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf"

            , "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf"

            , "fonts/hellofont34.otf", "fonts/hellofont35.ttf"};


    public CollageEditorActivity3() {
        textItems = new ArrayList<>();
    }

    /**
     * Replaces a photo that sits in a slot with a new photo loaded from imagePath, clipped to
     * path, while keeping the old item's transform. It returns after the first replacement. If the
     * saved touch point is outside the path region, nothing is changed.
     */
    public static void applyPathMask(CollageEditorActivity3 activity, String imagePath, Path path, ImageSticker sticker) {
        // selectedFrame is 1-based, so with mode 2 the anchor read is anchors[1]; a mode of 0
        // would index -1 and throw.
        float[][] anchors = activity.frameProvider.getAnchors(activity.frameIndex);
        int mode = activity.selectedFrame;
        float width = 0.0f, height = 0.0f;
        float x = anchors[mode - 1][0] - width;
        float y = anchors[mode - 1][1] - height;
        // width and height are 0, so the bounds collapse to the anchor point itself.
        RectF bounds = new RectF(x, y, x + width, y + height);

        Bitmap bmp = d.c(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        // Also refreshes the activity's scaleX and scaleY fields as a side effect.
        RectF scaledBounds = activity.scaleRectToImage(activity.screenSize, bounds);

        // Region.setPath needs a clip region, so the path's bounding box (truncated to int) is
        // used; the resulting region covers only the inside of the path.
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        clipRegion.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

        for (int i = 0; i < anchors.length; i++) {
            // Touch coordinates are truncated to int before the containment test, so a touch at
            // 120.9 is tested as 120.
            if (clipRegion.contains((int) activity.touchState.centerX, (int) activity.touchState.centerY)) {
                ImageSticker newSticker = new ImageSticker(bmp, activity.getResources());
                TransformParams state = sticker.state;
                if (state == null) {
                    // derive the transform from the replaced item's current placement
                    state = new TransformParams();
                    // Bits 1 and 2 of transformFlags are passed as booleans. For example, flags =
                    // 3 gives false for (flags & 2) == 0, true for (flags & 2) != 0 and true for
                    // (flags & 1) != 0. The uniform scale is the mean of the two axes, so scaleX
                    // 1.2 and scaleY 0.8 give 1.0.
                    int flags = activity.collageView.transformFlags;
                    if ((Object) sticker instanceof TextElement) {
                        TextElement text = (TextElement) (Object) sticker;
                        state.configure(text.anchorX, text.anchorY, (flags & 2) == 0, (text.scaleX + text.scaleY) / 2.0f, (flags & 2) != 0, text.scaleX, text.scaleY, (flags & 1) != 0, text.rotation);
                    } else {
                        state.configure(sticker.centerX, sticker.centerY, (flags & 2) == 0, (sticker.scaleX + sticker.scaleY) / 2.0f, (flags & 2) != 0, sticker.scaleX, sticker.scaleY, (flags & 1) != 0, sticker.rotation);
                    }
                }

                // The old item must leave the photo list before the new one is added, or both
                // would be drawn in the same slot.
                activity.collageView.getPhoto().remove(sticker);
                newSticker.imagePath = imagePath;
                // selected false marks the new item as a slot photo, so a later frame change will
                // move it into a polygon.
                newSticker.selected = false;
                newSticker.showBorder = false;
                activity.collageView.addItem(newSticker);
                activity.collageView.placeItem(activity.getBaseContext(), scaledBounds, path);
                // State is applied after placeItem, so the saved transform overrides the default
                // placement for the path.
                newSticker.applyState(state);
                return;
            }
        }
    }

    /**
     * An empty slot was tapped: its number (1-based) and the touch point are kept for the load
     * task, and the gallery is opened (request 100).
     */
    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        selectedFrame = slot.mode;
        touchState = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    /**
     * Only ImageSticker items are stored in lastSticker, so a tap on any other item type leaves
     * the previous value unchanged.
     */
    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchState = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            lastSticker = (ImageSticker) item;
        }
        // Each lambda receives the dialog and builds a listener bound to that dialog, this
        // activity and the tapped item; the dialog is kept in editDialog.
        editDialog = CollageView2.showPhotoOptions(this, item, d -> new OpenEditorClickListener(d, this, item),
                d -> new FlipImageClickListener2(d, this, item), d -> new RemoveItemListener(d, this, item));
    }

    /**
     * Static helper that hides the soft keyboard using the edit text's window token, so the edit
     * text must be attached to a window.
     */
    public static void hideKeyboard(CollageEditorActivity3 activity, BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Switches the collage to a new frame given as a drawable resource ID. It rebuilds the slot
     * sprites from the frame's anchors, replaces the frame and background bitmaps, and moves each
     * unselected photo into the next polygon of the new frame. Picking the current frame again
     * does nothing.
     */
    @Override
    public final void onFrameSelected(int selectedFrame) {
        if (frameIndex != selectedFrame) {
            frameIndex = selectedFrame;
            CollageView2 collageView = this.collageView;
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 has no alpha and uses 2 bytes per pixel, so a 1080x1080 frame takes about
            // 2.3 MB instead of 4.7 MB. inScaled false matches onCreate's unscaled decode.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            // Decoded before the old frame bitmap is recycled, so a decode failure (null) still
            // leads to the old bitmap being replaced with null further down.
            bitmap = BitmapFactory.decodeResource(this.getResources(), selectedFrame, options);
            // Sets collageView.frameId and reads the same index for the anchor lookup, which goes
            // through frameTemplates (bound to frameProvider.getAnchors in onCreate).
            int minPointCount = collageView.frameId = frameIndex;
            float[][] points = collageView.frameTemplates.getAnchorPoints(minPointCount);
            ArrayList<BitmapSprite> newSprites = new ArrayList<BitmapSprite>();
            // One add-photo sprite per anchor, placed by mapping the anchor into screen space;
            // three anchors give sprites with modes 1, 2 and 3.
            for (int i = 0; i < points.length; i++) {
                PointF position = collageView.mapPoint(collageView.screenSize, points[i][0], points[i][1]);
                BitmapSprite sprite = new BitmapSprite(collageView.addPhotoBitmap, position.x, position.y);
                // Slot modes are 1-based; applyPathMask reads anchors[mode - 1] to undo this.
                sprite.mode = (i + 1);
                newSprites.add(sprite);
            }
            // The list is cleared and refilled in place, so any code holding a reference to
            // collageView.slots sees the new slots.
            ArrayList<BitmapSprite> slots = collageView.slots;
            slots.clear();
            slots.addAll(newSprites);
            collageView.layoutChanged = true;
            // The old frame bitmap is recycled only if it is still live, because recycling it
            // twice would throw.
            Bitmap existingFrameBitmap = collageView.frameBitmap;
            if (existingFrameBitmap != null && !existingFrameBitmap.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = bitmap;
            collageView.invalidate();
            // currentBitmap is decoded again on every frame change; sharedBitmap takes priority
            // when it is set, as it is from onCreate onwards.
            CollageApplication3.currentBitmap = BitmapFactory.decodeResource(this.getResources(), backgroundResId);
            if (CollageApplication3.sharedBitmap != null) {
                this.collageView.setImages(this.addShadow(this.maskDrawable(new BitmapDrawable(this.getResources(), CollageApplication3.sharedBitmap))));
            } else {
                textureIndex = 0;
                this.collageView.setImages(this.addShadow(this.maskDrawable(new BitmapDrawable(this.getResources(), CollageApplication3.currentBitmap))));
            }
            // Blur is reset because the background was just rebuilt without it.
            blurSeekBar.setProgress(0);
            int frameMode = frameIndex;
            float[][] frameAnchors = frameProvider.getAnchors(frameMode);
            float[][][] paths = FrameLayoutProvider.getPolygons(frameMode);

            // A snapshot is taken before the loop below changes items, so the photos to re-place
            // are still known.
            ArrayList currentItems = new ArrayList<>(collageView.getPhoto());
            // Removes every unselected ImageSticker from items. The j-- keeps the index on the
            // entry that moved into the removed position, so adjacent photos are not skipped.
            for (int j = 0; j < collageView.items.size(); j++) {
                if (collageView.items.get(j) instanceof ImageSticker && !(((ImageSticker) collageView.items.get(j)).selected)) {
                    collageView.items.remove(j);
                    j--;
                }
            }
            // Photos are assigned to polygons in list order. With four photos and a three-polygon
            // frame, only the first three are added back.
            int pathIndex = 0;
            for (Object item : currentItems) {
                if (item instanceof ImageSticker && !((ImageSticker) item).selected && pathIndex < paths.length) {
                    float x = frameAnchors[pathIndex][0];
                    float y = frameAnchors[pathIndex][1];
                    // A zero-size rectangle at the anchor; placeItem receives its scaled form
                    // together with the clip path.
                    RectF sourceRect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
                    // Must run before the path is built, because it refreshes the scaleX and
                    // scaleY fields used below.
                    RectF scaledRect = scaleRectToImage(this.screenSize, sourceRect);

                    Path clipPath = new Path();
                    float[][] pathPoints = paths[pathIndex];
                    boolean isFirstPoint = true;
                    // Polygon points are in image pixels and are mapped to the screen by scale and
                    // image-bounds offset. For example, (100, 50) with scale 0.5 and bounds left
                    // 20, top 40 becomes (70, 65).
                    for (int m = 0; m < pathPoints.length; m++) {
                        if (isFirstPoint) {
                            isFirstPoint = false;
                            clipPath.moveTo(pathPoints[m][0] * scaleX + collageView.imageBounds.left, pathPoints[m][1] * scaleY + collageView.imageBounds.top);
                        } else {
                            clipPath.lineTo(pathPoints[m][0] * scaleX + collageView.imageBounds.left, pathPoints[m][1] * scaleY + collageView.imageBounds.top);
                        }
                    }
                    ImageSticker sticker = (ImageSticker) item;
                    sticker.showBorder = false;
                    collageView.addItem(sticker);
                    collageView.placeItem(this.getBaseContext(), scaledRect, clipPath);
                    ((BitmapSprite) collageView.slots.get(pathIndex)).visible = true;
                    collageView.invalidate();
                    pathIndex++;
                }
            }
            collageView.invalidate();
        }
    }

    /**
     * Sets the text editor background from the palette. Two sentinel colours have their own
     * meaning: one opens the colour picker with handler mode 1, the other clears the background to
     * 0.
     */
    @Override
    public final void onTextBackgroundColorSelected(int newlibraycolor) {
        if (Color.parseColor("#f2f1f0") == newlibraycolor) {
            ColorChangeHandler mcolorChangeHandler = new ColorChangeHandler(this, 1);
            ColorPickerDialog dailog = new ColorPickerDialog(this, mcolorChangeHandler);
            dailog.show();

        } else if (Color.parseColor("#123123") == newlibraycolor) {
            textBackgroundColor = 0;
            customEditText.setBackgroundColor(0);
        } else {
            textBackgroundColor = newlibraycolor;
            customEditText.setBackgroundColor(newlibraycolor);
        }
        // The opacity bar goes back to its 255 maximum whenever a background colour is chosen.
        textOpacitySeekBar.setProgress(0xFF);
    }

    /**
     * Receives a drawable resource ID from the sticker grid and adds the decoded image as a free
     * sticker on top of the collage.
     */
    @Override
    public final void onStickerSelected(int sticker) {
        ImageSticker imageSticker = new ImageSticker(BitmapFactory.decodeResource(getResources(), sticker), getResources());
        collageView.addItem(imageSticker);

        // clipEnabled false and selected true keep the sticker out of slot clipping, and
        // onFrameSelected leaves it where it is.
        imageSticker.clipEnabled = false;
        imageSticker.selected = true;
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();

        collageView.onItemAdded(this);
        // The sticker dialog is created by the imgstickerclick branch of onClick, so it must exist
        // before this callback runs.
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
        collageView.invalidate();
    }

    /**
     * The value's string form must be an asset path such as those in fontPaths.
     * Typeface.createFromAsset throws a RuntimeException if the asset is missing.
     */
    @Override
    public final void onFontSelected(Object selectedfieldValue) {
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), selectedfieldValue.toString());
        customEditText.setTypeface(typeface);
    }

    @Override
    public final void onColorSelected(int newfocuscolor) {
    }

    /**
     * The same sentinel value that clears the background in onTextBackgroundColorSelected opens the
     * colour picker here (handler mode 0), so the two handlers give it different meanings.
     */
    @Override
    public final void onTextColorSelected(int newcolor) {
        if (Color.parseColor("#123123") == newcolor) {
            ColorChangeHandler mcolorChangeHandler = new ColorChangeHandler(this, 0);
            ColorPickerDialog dailog = new ColorPickerDialog(this, mcolorChangeHandler);
            dailog.show();

        } else {
            customEditText.setTextColor(newcolor);
        }
    }

    /**
     * Opens the small text entry dialog used by the five text-style buttons; the confirm listener
     * receives the EditText and reads its text there.
     */
    public final void showTextInputDialog() {
        editDialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, editDialog.getWindow());
        editDialog.setContentView(R.layout.k7531_42);
        Button cancelButton = (Button) editDialog.findViewById(R.id.Cancel);
        EditText editText = (EditText) editDialog.findViewById(R.id.edittext);
        // The watcher receives this activity, the field and the number 8.
        editText.addTextChangedListener(new DoubleSpaceWatcher(this, editText, 8));
        cancelButton.setOnClickListener(new ConfirmResetListener(this));
        ((Button) editDialog.findViewById(R.id.ok)).setOnClickListener(new TextInputConfirmListener(this, editText));
        editDialog.show();
    }

    /**
     * Opens the full-screen cut-out editor for the image in CollageApplication3.rotateBitmap,
     * which the request 300 branch sets just before calling this.
     */
    public final void showCutoutDialog() {
        editDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, editDialog.getWindow());
        editDialog.setContentView(R.layout.k7531_35);
        RelativeLayout relmastercut = (RelativeLayout) editDialog.findViewById(R.id.relmastercut);
        RotatableImageView imageView = (RotatableImageView) editDialog.findViewById(R.id.mastercutview);
        // The container is made square, with both sides set to CollageApplication3.maxWidth.
        relmastercut.getLayoutParams().width = CollageApplication3.maxWidth;
        relmastercut.getLayoutParams().height = CollageApplication3.maxWidth;
        imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        imageView.setOnTouchImageViewListener(new CutoutTouchListener(10));
        ((Button) editDialog.findViewById(R.id.cuttosave)).setOnClickListener(new CaptureViewListener(this, relmastercut));
        ((Button) editDialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageListener(imageView));
        editDialog.show();
    }

    // draws a blurred black shadow behind the bitmap
    public final Bitmap addShadow(Bitmap bitmap) {
        // Builds a bitmap the same size as the input with a black blurred copy of its alpha behind
        // it. Shadow pixels that fall outside the original size are cut off. The result is always
        // ARGB_8888, so a 1000x1000 input produces about 4 MB.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        // SOLID blur keeps the opaque area and adds a 15-pixel blurred halo outside it.
        paint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.SOLID));
        int[] location = new int[2];
        // extractAlpha writes the shadow's offset into location; it can be negative because the
        // blur spreads past the top-left edge.
        Bitmap shadowBitmap = bitmap.extractAlpha(paint, location);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowBitmap, (float) location[0], (float) location[1], shadowPaint);
        // The shadow bitmap is drawn before it is recycled, so the order of these two lines
        // matters.
        shadowBitmap.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return result;
    }

    // keeps the drawable only where the canvas image is not transparent
    public final Bitmap maskDrawable(BitmapDrawable drawable) {
        // Stretches the drawable to the collage image's size. Then every pixel whose value in the
        // collage image is exactly 0 (fully transparent black) is set to 0 in the result. For a
        // 400x300 image, both pixel arrays hold 120000 ints.
        Bitmap image = collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap masked = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(masked);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int[] maskPixels = new int[rect.width() * rect.height()];
        int[] imagePixels = new int[rect.width() * rect.height()];
        image.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        masked.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // maskPixels holds the collage image's pixels and imagePixels holds the drawn drawable's,
        // despite the names.
        for (int i = 0; i < maskPixels.length; i++) {
            if (maskPixels[i] == 0) {
                imagePixels[i] = 0;
            }
        }
        masked.setPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return masked;
    }

    /**
     * Maps a rectangle from image pixels to view coordinates using the collage image size, the
     * screen size reduced by twice the image-bounds margins, and BitmapCanvas.scaleRatio. It also
     * stores the computed factors in the activity's scaleX and scaleY fields.
     */
    public final RectF scaleRectToImage(Point screenSize, RectF rect) {
        RectF scaledRect = new RectF();
        Bitmap image = collageView.getImage();
        float screenWidth = (float) screenSize.x;
        float screenHeight = (float) screenSize.y;
        float imageHeight = (float) image.getHeight();
        float imageWidth = (float) image.getWidth();
        float positionTop = collageView.imageBounds.top;
        float positionLeft = collageView.imageBounds.left;
        // Subtracting twice the top offset assumes equal margins above and below the image; 1920
        // high with top 160 leaves 1600.
        float screenHeightAdjusted = screenHeight - 2.0f * positionTop;
        float screenWidthAdjusted = screenWidth - 2.0f * positionLeft;
        float scaleY = BitmapCanvas.scaleRatio((int) screenHeightAdjusted, 1.0f, (int) imageHeight, 1.0f);
        float scaleX = BitmapCanvas.scaleRatio((int) screenWidthAdjusted, 1.0f, (int) imageWidth, 1.0f);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Left and top are offset by the bounds' left and top, while right and bottom are offset
        // by the bounds' right and bottom.
        scaledRect.set(scaleX * rect.left + positionLeft, scaleY * rect.top + positionTop, scaleX * rect.right + collageView.imageBounds.right, scaleY * rect.bottom + collageView.imageBounds.bottom);
        return scaledRect;
    }

    /**
     * Opens a colour picker whose result goes to a PendingBroadcast built with this activity, the
     * preferences, 15 and false. isTextColorMode picks which stored key is read first.
     */
    public final void showTextColorPicker() {
        int color;
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), MODE_PRIVATE);
        if (isTextColorMode)
            color = prefs.getInt("color_2", -845543);
        else
            color = prefs.getInt("color_1", -845543);
        // A new dialog and handler are created on every call.
        ColorPickerDialog dialog = new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 15, false));
        dialog.show();
    }

    /**
     * Resizes src to exactly width by height, changing the aspect ratio if needed, and recycles
     * src. Callers must not use src afterwards. For 200x100 to 100x100, the matrix scales x by 0.5
     * and y by 1.0.
     */
    public final Bitmap scaleBitmap(Bitmap src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();

        Matrix m = new Matrix();
        m.postScale((float) width / srcW, (float) height / srcH);
        // Filtering is off, so scaled pixels are sampled without smoothing.
        Bitmap scaledBitmap = Bitmap.createBitmap(src, 0, 0, srcW, srcH, m, false);
        src.recycle();
        return scaledBitmap;
    }

    /**
     * Any non-OK result only marks this activity's own result as cancelled. Codes 100, 105 and 300
     * take a gallery URI, 101 takes a "savepath" extra, and 500 follows the launch from
     * imgphototext. Failures in each branch are caught; the 100, 105 and 300 branches also show an
     * error message, and a missing path skips its task.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            if (requestCode != 100) {
                if (requestCode != 101) {
                    if (requestCode != 105) {
                        if (requestCode != 200) {
                            if (requestCode != 300) {
                                // Request 500 comes back from the menu activity started by
                                // imgphototext; the result image is added as a free sticker, in
                                // the same way as onStickerSelected.
                                if (requestCode == 500) {
                                    try {
                                        ImageSticker emoji = new ImageSticker(d.i, getResources());
                                        collageView.addItem(emoji);
                                        emoji.clipEnabled = false;
                                        emoji.selected = true;
                                        collageView.getImage().getWidth();
                                        collageView.getImage().getHeight();
                                        // The dialog null check is needed here, because this
                                        // result can arrive without the sticker dialog ever having
                                        // been opened.
                                        collageView.onItemAdded(this);
                                        if (stickerDialog != null && stickerDialog.isShowing())
                                            stickerDialog.dismiss();
                                        collageView.invalidate();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else if (resultCode == RESULT_OK && data != null) {
                                // Request 300: the picked gallery image is loaded into
                                // rotateBitmap and the cut-out dialog is opened.
                                try {
                                    Uri selectedImageUri = data.getData();
                                    String path = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImageUri);
                                    if (path != null) {
                                        // The image is loaded at screen size, and showCutoutDialog
                                        // reads this static field, so it has to be set first.
                                        CollageApplication3.rotateBitmap = d.c(this, screenSize.x, screenSize.y, path);
                                        showCutoutDialog();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();

                                }
                            }

                        } else if (data != null) {
                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                extras.getBoolean("bitmapchanged");
                            }
                        }

                    } else if (resultCode == RESULT_OK && data != null) {
                        try {
                            Uri selectedImageUri = data.getData();
                            String path = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImageUri);
                            if (path != null) {
                                // Request 105: the picked photo is handed to LoadPhotoTask with
                                // mode 2.
                                new LoadPhotoTask(this, path, 2).execute(new String[]{path});
                            }
                        } catch (Exception e) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();

                        }
                    }


                } else {
                    try {
                        // Request 101: the path is read from the "savepath" extra rather than from
                        // a URI; a null data or null extras throws, and the catch handles it.
                        String cutoutPath = data.getExtras().getString("savepath");
                        if (cutoutPath != null) {
                            // The same task as request 105, but with mode 1.
                            new LoadPhotoTask(this, cutoutPath, 1).execute(new String[]{cutoutPath});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (resultCode == RESULT_OK && data != null) {
                try {
                    Uri selectedImageUri = data.getData();
                    String path = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImageUri);
                    if (path != null) {
                        // Request 100 is the one onSlotTapped uses, so selectedFrame and
                        // touchState still hold the tapped slot's values when this task starts.
                        new FancyTextCreateTask(this, 0).execute(new String[]{path});
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();

                }
            }
        }


    }

    /**
     * The system back key and the on-screen back button (onClickBack) both go through
     * handleBackPress.
     */
    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View view) {
        handleBackPress();
    }

    /**
     * Builds the editor: it creates the storage directories, reads the "frame" extra, configures
     * the collage view and its paint colour, fills the texture and frame thumbnail strips, and
     * builds the first random background. Slots start empty until onFrameSelected fills them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_8);

        textBackgroundColor = 0;
        String filePathString = EffectPaths.EFFECTS_DIR;
        fullSpaceBitmapA = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        fullSpaceBitmapB = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        // Must be created before collageView.frameTemplates is bound to its getAnchors method
        // below.
        frameProvider = new FrameLayoutProvider();
        // mkdirs creates any missing parent directories too; both directories are created only if
        // they do not already exist.
        CollageEditorActivity3.tempDir = new File(EffectPaths.EFFECTS_DIR);
        if (!CollageEditorActivity3.tempDir.exists()) {
            CollageEditorActivity3.tempDir.mkdirs();
        }
        File parentfile = new File(EffectPaths.CACHE_DIR);
        if (!parentfile.exists()) {
            parentfile.mkdirs();
        }
        stylePanel = findViewById(R.id.includestyle);
        frameIndex = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            // The "frame" extra is a drawable resource ID; without it frameIndex stays 0 and no
            // frame image is decoded.
            frameIndex = extras.getInt("frame");
        }
        collageView = (CollageView2) findViewById(R.id.clgmagicview);
        // onFrameSelected's getAnchorPoints call ends up in frameProvider.getAnchors.
        collageView.frameTemplates = frameProvider::getAnchors;
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // The stored "color_1" colour (with a fixed default) becomes the collage view's paint and
        // stroke colour at start.
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), MODE_PRIVATE);
        int defaultGridLineColor = prefs.getInt("color_1", -845543);
        collageView.paintColor = defaultGridLineColor;
        collageView.strokePaint.setColor(defaultGridLineColor);
        collageView.invalidate();

        // Range 0 to 50, starting at 10; the shared listener is told which bar it serves by its
        // mode number (1 here, 2 for blur, 0 for text opacity).
        textSizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        textSizeSeekBar.setMax(50);
        textSizeSeekBar.setProgress(10);
        textSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 1));

        texturePanel = findViewById(R.id.includetexture);
        fancyTextPanel = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);
        stickerTextTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);

        textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 2));
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One thumbnail per background theme; each row's view ID is set to its array index, so a
        // listener reading getId() gets that index.
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
            RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.k7531_10, (ViewGroup) null);
            itemLayout.setId(i);
            itemLayout.setOnClickListener(new StickerSelectListener(this));

            ((ImageView) itemLayout.findViewById(R.id.imageView9)).setImageResource(CollageApplication3.THEME_RES_IDS[i]);
            textureLayout.addView(itemLayout);
        }
        texturePanel.setVisibility(View.GONE);
        meaningPanel = findViewById(R.id.meaningless3);

        // getSize is used where available; on platforms without it, the NoSuchMethodError falls
        // back to the older getWidth and getHeight calls.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point p = new Point();
        try {
            display.getSize(p);
        } catch (NoSuchMethodError ignore) {
            p.x = display.getWidth();
            p.y = display.getHeight();
        }
        screenSize = p;

        int addPhotoResId = R.drawable.addphoto;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The add-photo placeholder is decoded at its raw pixel size, without density scaling,
        // as is the frame in onFrameSelected.
        options.inScaled = false;
        // Kept in a field and also passed to collageView, which uses it for every empty slot
        // sprite built in onFrameSelected.
        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), addPhotoResId, options);
        // Frame 0 means none was passed, so only a real resource ID is decoded here.
        if (frameIndex != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            options2.inScaled = false;
            Bitmap canvasBitmap = BitmapFactory.decodeResource(getResources(), frameIndex, options2);
            collageView.frameBitmap = canvasBitmap;
            collageView.invalidate();

            collageView.invalidate();
        }
        textEdit = (EditText) findViewById(R.id.textEdit);
        textEdit.addTextChangedListener(new SimpleTextWatcher(8));
        textEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 8));


        textItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.incudetext);

        textPanel.setVisibility(View.INVISIBLE);

        // These fields must be set before onFrameSelected runs, because it reads addPhotoBitmap
        // and screenSize from the collage view.
        int frameIndex2 = this.frameIndex;
        Bitmap bitmap3 = addPhotoBitmap;
        Point pointSize = screenSize;
        collageView.frameId = frameIndex2;
        collageView.addPhotoBitmap = bitmap3;
        collageView.screenSize = pointSize;
        collageView.slots.clear();
        density = getResources().getDisplayMetrics().density;

        // Picks a random theme; the two entries colortheme and changebackground are never used as
        // the start background and are replaced by colorfulltexture1.
        backgroundResId = CollageApplication3.THEME_RES_IDS[new Random().nextInt(CollageApplication3.THEME_RES_IDS.length)];

        if (backgroundResId == R.drawable.colortheme) {
            backgroundResId = R.drawable.colorfulltexture1;
        } else if (backgroundResId == R.drawable.changebackground) {
            backgroundResId = R.drawable.colorfulltexture1;
        }
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), backgroundResId);
        // sharedBitmap is set to the same bitmap, so onFrameSelected takes its sharedBitmap branch
        // from here on.
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
        textureIndex = 0;
        blurSeekBar.setProgress(0);
        // Background pipeline: the drawable is clipped to the collage image's non-zero pixels and
        // then given a shadow, so getImage must already be valid at this point.
        collageView.setImages(addShadow(maskDrawable((BitmapDrawable) getResources().getDrawable(backgroundResId))));

        collageView.invalidate();

        ViewGroup layout = (LinearLayout) findViewById(R.id.linear_frame);
        int[] iArr = ThemeIds2.themeIds;
        int frameSize = (int) getResources().getDimension(R.dimen.textureSize);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        // Replaces the static theme tables for the whole application; the loop below runs over
        // themeIds but reads icons from otherIds.
        ThemeIds2.themeIds = FrameLayoutProvider.templateImages;
        ThemeIds2.otherIds = FrameIdTables.collageTiny8Ids;


        // otherIds must have at least as many entries as themeIds, or the loop throws
        // ArrayIndexOutOfBoundsException; each icon's view ID is its index.
        for (int i2 = 0; i2 < ThemeIds2.themeIds.length; i2++) {

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(frameSize, frameSize);
            linearParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(linearParams);
            imageView.setImageResource(ThemeIds2.otherIds[i2]);
            imageView.setId(i2);

            imageView.setOnClickListener(new ToolSelectClickListener2(this, imageView));
            layout.addView(imageView);


        }
    }


    /**
     * The temp folder is deleted before super.onDestroy, and any exception from the deletion is
     * swallowed so destruction always continues.
     */
    @Override
    public final void onDestroy() {
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Routes every button on the screen by view ID. Most tool buttons toggle their panel: if it is
     * visible it is hidden and the method returns, otherwise the other panels are hidden first.
     * The value 8 is View.GONE and 0 is View.VISIBLE.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // The draw tool uses isShown, while the other tools compare getVisibility, so a panel
        // inside a hidden parent counts as closed here.
        if (view.getId() == R.id.imgdrawclick) {
            if (meaningPanel.isShown()) {
                collageView.drawingEnabled = false;
                meaningPanel.setVisibility(8);
            } else {
                collageView.drawingEnabled = true;
                textPanel.setVisibility(8);
                texturePanel.setVisibility(8);
                fancyTextPanel.setVisibility(8);
                stickerPanel.setVisibility(8);
                stickerTextTypesPanel.setVisibility(8);
                stylePanel.setVisibility(8);
                meaningPanel.setVisibility(0);
                meaningPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }

        } else if (view.getId() == R.id.imgstickerclick) {
            collageView.drawingEnabled = false;
            // A second tap closes the panel and leaves drawing disabled.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
                return;
            }

            textPanel.setVisibility(8);
            stickerTextTypesPanel.setVisibility(8);
            texturePanel.setVisibility(8);
            fancyTextPanel.setVisibility(8);
            meaningPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            // A new sticker dialog and adapter are built on every open; onStickerSelected
            // dismisses the dialog after a pick.
            stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            stickerDialog.setContentView(R.layout.k7531_17);
            stickerDialog.setCancelable(true);
            stickerDialog.setCanceledOnTouchOutside(true);
            stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
            int[] stickerDrawables = ColorPalette.stickerIds;
            stickerAdapter = new StickerAdapter2(this, stickerDrawables, this);
            stickerGrid.setAdapter(stickerAdapter);
            stickerEmojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
            stickerSnapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
            stickerLoveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
            stickerEmoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
            stickerFoodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
            stickerFlowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
            stickerHandButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
            stickerComicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
            stickerVectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
            stickerFlagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
            stickerFestivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
            // Only the emoji button gets a ToolSelectClickListener; the other category buttons
            // each get their own listener class.
            stickerEmojiButton.setOnClickListener(new ToolSelectClickListener(this));
            stickerSnapButton.setOnClickListener(new EmptyClickListenerE());
            stickerLoveButton.setOnClickListener(new NoOpClickListener8());
            stickerEmoticonButton.setOnClickListener(new NoOpClickListener23());
            stickerFoodButton.setOnClickListener(new NoOpClickQ6());
            stickerFlowerButton.setOnClickListener(new NoOpClickR6());
            stickerHandButton.setOnClickListener(new NoOpClickS6());
            stickerComicButton.setOnClickListener(new NoOpClickT6());
            stickerVectorButton.setOnClickListener(new NoOpClickListener9());
            stickerFlagButton.setOnClickListener(new NoOpClickListener33());
            stickerFestivalButton.setOnClickListener(new NoOpClickListener52());

            stickerDialog.show();
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(8);
        } else if (view.getId() == R.id.imgclgclick) {
            // The collage style panel follows the same toggle pattern and slides in with the
            // end_top animation.
            collageView.drawingEnabled = false;
            if (stylePanel.getVisibility() == 0) {
                stylePanel.setVisibility(8);
                return;
            }
            textPanel.setVisibility(8);
            stickerTextTypesPanel.setVisibility(8);
            texturePanel.setVisibility(8);
            fancyTextPanel.setVisibility(8);
            meaningPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(0);
            stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

        } else if (view.getId() == R.id.imgtextureclick) {
            // Opening the texture panel also turns off drawing, just as the style and sticker
            // tools do.
            collageView.drawingEnabled = false;
            if (texturePanel.getVisibility() == 0) {
                texturePanel.setVisibility(8);
                return;
            }
            texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

            textPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            stickerTextTypesPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            texturePanel.setVisibility(0);
            meaningPanel.setVisibility(8);
            fancyTextPanel.setVisibility(8);

        } else if (view.getId() == R.id.imgfencytext) {

            // The fancy text toggle does not change drawingEnabled, so drawing mode stays as it
            // was.
            if (fancyTextPanel.getVisibility() == 0) {
                fancyTextPanel.setVisibility(8);
                return;
            }
            fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

            textPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            stickerTextTypesPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            fancyTextPanel.setVisibility(0);
            texturePanel.setVisibility(8);
            meaningPanel.setVisibility(8);

        } else if (view.getId() == R.id.ingtexuredone) {
            texturePanel.setVisibility(8);
        } else if (view.getId() == R.id.imgtextclick) {
            // Builds a new full-screen text dialog on each open and rebinds all of the text tool
            // fields, so the previous dialog's views are no longer referenced.
            collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == 0) {
                textPanel.setVisibility(8);
                return;
            }
            stickerTextTypesPanel.setVisibility(8);
            texturePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            meaningPanel.setVisibility(View.GONE);
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.k7531_27);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);

            textDialog.show();
            RelativeLayout reltextgrid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
            // The tool grid takes half of CollageApplication3.maxHeight.
            reltextgrid.getLayoutParams().height = CollageApplication3.maxHeight / 2;
            keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
            fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
            colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
            textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
            alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
            doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
            customEditText = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);
            // Focus is requested so that the forced keyboard toggle below opens for this field.
            customEditText.requestFocus();
            fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);

            colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
            freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
            textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
            textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

            // 17 is Gravity.CENTER (CENTER_VERTICAL 16 plus CENTER_HORIZONTAL 1).
            customEditText.setGravity(17);
            textOpacitySeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 0));
            doneButton.setOnClickListener(new ApplyTextClickListener(this));
            textureButton.setOnClickListener(new FontStyleClickListener(this));
            alignmentButton.setOnClickListener(new TextAlignClickListener(this));
            colorButton.setOnClickListener(new ShowListClickListener(this));
            fontButton.setOnClickListener(new ShowFontListListener(this));
            keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Key events in the dialog go to BackKeyListener, which receives this activity and 8.
            textDialog.setOnKeyListener(new BackKeyListener(this, 8));
        } else if (view.getId() == R.id.dummy8) {
            collageView.drawingEnabled = true;
            // Undo moves a path from paths onto undonePaths through BitmapCanvas.removeFromEnd; it
            // does nothing when paths is empty.
            ArrayList items = collageView.paths;
            if (items.size() > 0) {
                collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(items, 1));
                collageView.invalidate();
            }

        } else if (view.getId() == R.id.dummy10) {
            // Redo is the reverse of undo: it moves a path from undonePaths back onto paths.
            collageView.drawingEnabled = true;
            ArrayList items = collageView.undonePaths;
            if (items.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(items, 1));
                collageView.invalidate();
            }

        } else if (view.getId() == R.id.dummy12) {
            // Closes the drawing panel only if it is showing, and always turns drawing off.
            collageView.drawingEnabled = false;
            if (meaningPanel.isShown()) {
                meaningPanel.setVisibility(8);
            }

        } else if (view.getId() == R.id.dummy4) {
            // Shows or hides the size bar while keeping drawing enabled.
            collageView.drawingEnabled = true;
            if (textSizeSeekBar.isShown()) {
                textSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                textSizeSeekBar.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.dummy6) {
            collageView.drawingEnabled = true;
            // Drawing colour picker: isTextColorMode false makes showTextColorPicker read
            // "color_1".
            isTextColorMode = false;
            showTextColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            collageView.drawingEnabled = false;
            String inputText = textEdit.getText().toString();

            // Empty text only shows a message, but the panel changes below still run.
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int centerX = screenSize.x / 2;
                int centerY = screenSize.y / 2;

                Resources resources = getResources();
                SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(CollageEditorActivity3.this), MODE_PRIVATE);
                int textColor = prefs.getInt("color_2", -845543);
                // Text size is 35 dp in pixels; density 3.0 gives 105.
                int textSize = (int) (density * 35.0f);
                String hexColor = String.format("#%06X", textColor);
                Context context = this.getBaseContext();
                TextElement textElement = new TextElement(textSize, textColor, context, resources, inputText);
                collageView.addItem(textElement);
                // On a 1080x1920 screen with size 105, the centre is (540, 960) and the rect is
                // (330, 910, 640, 960); the left edge shifts with the text size but the right edge
                // does not.
                RectF position = new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY);
                collageView.placeItem(this, position, null);
                collageView.invalidate();
            }
            // top_end plays while the panel is set invisible, and the text type panel is shown in
            // its place.
            textPanel.setVisibility(View.INVISIBLE);

            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextTypesPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {
            collageView.drawingEnabled = false;
            // Text colour picker: isTextColorMode true makes showTextColorPicker read "color_2",
            // which the imageViewDone branch later reads as the text colour.
            isTextColorMode = true;
            showTextColorPicker();
        } else if (view.getId() == R.id.imgtextdoning) {
            stickerTextTypesPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgphototext) {
            texturePanel.setVisibility(8);
            fancyTextPanel.setVisibility(8);
            stickerPanel.setVisibility(8);
            stylePanel.setVisibility(8);
            // The result returns as request 500, which adds the returned image as a sticker.
            startActivityForResult(new Intent(this, MainMenuActivity.class), 500);

        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // Saving goes ahead only when minPhotoCount is greater than the slot count;
                // otherwise the message is shown.
                int size = collageView.slots.size();
                int i = minPhotoCount;
                String str = "Please Add All photo and than Save Collage !!!";
                if (i > size) {
                    Bitmap bitmap = Bitmap.createBitmap(
                            this.collageView.getWidth(),
                            this.collageView.getHeight(),
                            Bitmap.Config.ARGB_8888);

                    collageView.draw(new Canvas(bitmap));
                    if (null != bitmap) {
                        try {
                            if (false) {
                                throw new FileNotFoundException();
                            }
                            // The progress dialog cannot be cancelled, and this method dismisses
                            // it only when saving fails to start.
                            ProgressDialog progressDialog2 = new ProgressDialog(this, 2);

                            progressDialog = progressDialog2;
                            progressDialog2.setTitle("Please Wait");
                            progressDialog.setMessage("Saving Photo Collage...");
                            progressDialog.setIndeterminate(false);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The whole collage view, frame and overlays included, is drawn into
                            // an ARGB_8888 bitmap the size of the view, and that bitmap is handed
                            // to the save task.
                            Bitmap ourBitmap = Bitmap.createBitmap(
                                    collageView.getWidth(),
                                    collageView.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            collageView.draw(new Canvas(ourBitmap));

                            // The task is started without any wait, so this method returns while
                            // the progress dialog is still showing.
                            new ImageSaveTask(this, this, ourBitmap).execute(new Void[0]);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }


                } else {
                    Toast.makeText(this, str, 1).show();
                }

            } catch (Exception e) {
                // An exception thrown after the progress dialog appears would otherwise leave it
                // open, since it cannot be cancelled.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();

            }

        } else if (view.getId() == R.id.img_text_1) {
            // selected_font is set before the dialog opens, so it holds the chosen style number (1–5)
            // when the text is confirmed.
            selected_font = 1;
            CollageApplication3.adsShown = Boolean.FALSE;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_2) {
            // The remaining style buttons repeat the first one and differ only in the number
            // stored in selected_font.
            selected_font = 2;
            CollageApplication3.adsShown = Boolean.FALSE;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_3) {
            selected_font = 3;
            CollageApplication3.adsShown = Boolean.FALSE;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_4) {
            selected_font = 4;
            CollageApplication3.adsShown = Boolean.FALSE;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (view.getId() == R.id.img_text_5) {
            selected_font = 5;
            CollageApplication3.adsShown = Boolean.FALSE;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();

        }
    }

    /**
     * Turns off drawing, then closes the first visible panel in a fixed order: text, drawing,
     * texture, fancy text, sticker, text types, style. One press closes one panel.
     */
    public final void handleBackPress() {
        collageView.drawingEnabled = false;
        collageView.drawingEnabled = false;
        if (textPanel.isShown()) {
            textPanel.setVisibility(8);
        } else if (meaningPanel.isShown()) {
            meaningPanel.setVisibility(8);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(8);
        } else if (fancyTextPanel.isShown()) {
            fancyTextPanel.setVisibility(8);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(8);
        } else if (stickerTextTypesPanel.isShown()) {
            stickerTextTypesPanel.setVisibility(8);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(8);
        } else {
            // Only when no panel is showing does the default back handling run, which finishes the
            // activity.
            super.onBackPressed();
        }
    }

}
