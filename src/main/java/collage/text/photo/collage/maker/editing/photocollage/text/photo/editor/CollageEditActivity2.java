/*
 * Drives a collage editing screen: a CollageView2 shows a frame bitmap with numbered photo slots,
 * a texture layer cut to the frame's opaque pixels, freehand paths, stickers and text, and this
 * activity connects the toolbar panels and dialogs to that view. Tapping a slot records the slot's
 * 1-based number in pointIndex and a copy of the touch in touchPoint, then asks for a photo with
 * request code 100, whose path goes to TextPathBitmapTask. applyShapeToItem reads pointIndex and
 * touchPoint to swap an item for a shape-clipped image. onFrameSelected rebuilds slots, backdrop
 * and texture for a new frame and re-places unselected photos in order, leaving selected items
 * such as stickers alone. The scaleX and scaleY fields are refreshed by mapRectToImage and read
 * when polygon paths are built, so that call must come first.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.KeyboardToggleListener;
import app.collage.ColorPickListener;
import app.collage.SimpleTextWatcher;
import app.collage.DismissResetListener;
import app.collage.AddTextClickListener;
import app.collage.ColorPickClickListener;
import app.collage.FocusHideKeyboardListener;
import app.collage.IdleClickListener;
import app.collage.BlankClickListener2;
import app.collage.SilentClickListenerTwo;
import app.collage.NoOpClickListener22;
import app.collage.NoOpClickListener4;
import app.collage.NoOpClickListener6;
import app.collage.EmptyClickListenerA;
import app.collage.EmptyClickListenerC;
import app.collage.EmptyClickListenerD;
import app.collage.EmptyClickListenerF;
import app.collage.ThemeSelectListener;
import app.collage.FlipImageTask2;
import app.collage.TextPathBitmapTask;
import app.collage.CollageApp3;
import app.collage.ThemeClickListener2;
import app.collage.ThemeIds;
import app.collage.EmptyCallback;
import app.collage.EditorCallback;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.ImageSticker;
import app.collage.TextElement;
import app.collage.TransformParams;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.PathPaint;
import app.collage.ColorPalette;
import app.collage.SnapshotClickListener3;
import app.collage.RotateClickListener4;
import app.collage.StrokeSeekListener;
import app.collage.TextConfirmClickListener2;
import app.collage.SecondFontTabClickListener;
import app.collage.TextAlignCycleListener;
import app.collage.FontTabClickListener22;
import app.collage.FontTabClickListener4;
import app.collage.FrameIdTables;
import app.collage.OpenImageDismissClickT3;
import app.collage.SaveFlippedPhotoClickU3;
import app.collage.RemoveItemDismissClick;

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
import android.os.IBinder;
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

import util.BitmapCanvas;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Receives taps from the collage view through OnTapListener and OnButtonClickListener, toolbar
 * clicks through View.OnClickListener, and sticker, frame, color and font choices through the
 * editor and sticker callbacks. Most fields are public so the separate listener classes built here
 * can read and change them.
 */
public class CollageEditActivity2 extends Activity implements View.OnClickListener, EditorCallback, EmptyCallback, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {
    public ImageView foodTab;
    public ImageView emoticonTab;
    public ImageView loveTab;
    public ImageView emojiTab;
    public ImageView snapTab;
    public ImageView festivalTab;
    public ImageView flagTab;
    public ImageView vectorTab;
    public ImageView comicTab;
    public ImageView handTab;
    public ImageView flowerTab;
    public int textColor;
    public GridView fontGrid;
    public Bitmap savedBitmap;
    public Point screenSize;
    public CollageView2 collageView;
    public int frameId;
    public CollageApp3 frameProvider;
    public ImageSticker overlayItem;
    public static File tempDir;
    public Dialog stickerDialog;
    public GridView stickerGrid;
    public Bitmap addPhotoBitmap;
    public float scaleX;
    public BackKeyEditText textEditor;
    public Dialog textDialog;
    public GridView colorGrid;
    /**
     * Cleared in onCreate; nothing else in this class adds to it or reads it.
     */
    public ArrayList undoList = new ArrayList();
    public ImageView alignIcon;
    /**
     * Set only by its initializer here; no branch in this class reads it.
     */
    public int inputMode = 0;
    /**
     * Chooses which saved color openColorPicker reads: true after the text color button (key
     * color_2), false after the drawing color button (key color_1).
     */
    public boolean textColorMode;
    /**
     * Asset paths relative to the assets folder, in the form onFontSelected passes to
     * Typeface.createFromAsset.
     */
    public String[] fontPaths = new String[]{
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
    public LinearLayout colorPanel;
    /**
     * Set to 1 through 5 by the five img_text buttons just before showTextInputDialog opens, so
     * the dialog's listeners can tell which style was picked.
     */
    public int textStyle = 1;
    /**
     * Reset to 0 whenever a texture is loaded for the default path in onCreate or when no shared
     * texture exists in onFrameSelected.
     */
    public int textureMode = 0;
    public LinearLayout textureContainer;
    public ImageView colorIcon;
    public ImageView fontIcon;
    public ImageView keyboardIcon;
    public ImageView doneIcon;
    public ProgressDialog progressDialog;
    public int textureResId;
    /**
     * Holds the vertical scale that mapRectToImage computed last; onFrameSelected multiplies
     * polygon y coordinates by it, together with scaleX for x.
     */
    public float scaleY;
    public int zoomLevel = 1;
    public Bitmap placeholderBitmap;
    public Bitmap backgroundBitmap;
    public float density;
    public String savePath;
    public Dialog dialog;
    public SeekBar opacitySeekBar;
    public GridView freeColorGrid;
    public LinearLayout textTypesPanel;

    public StickerAdapter2 stickerAdapter;


    public ImageView textureIcon;
    /**
     * Starts at 1; saving proceeds only when it is greater than the slot count, so with three
     * slots it must reach 4.
     */
    public int photoIndex = 1;
    public View stickerPanel;
    public Boolean enabledFlag = true;
    public View stylePanel;
    public LinearLayout textPanel;
    public EditText textInput;
    public View fancyTextPanel;
    public View texturePanel;
    public View effectPanel;
    /**
     * Copy of the last touch on a slot or item, made with CollageView2.copyOf so later touch
     * events cannot change it; applyShapeToItem tests its center against the new shape.
     */
    public TouchState touchPoint;
    /**
     * 1-based slot number copied from the tapped sprite's mode; applyShapeToItem reads
     * points[pointIndex - 1], so tapping the second slot (mode 2) selects points[1].
     */
    public int pointIndex;
    public SeekBar sizeSeekBar;
    public SeekBar blurSeekBar;

    // Replaces the touched item with a new image clipped to the given shape, keeping its transform
    public static void applyShapeToItem(CollageEditActivity2 activity, String imagePath, Path shape, ImageSticker item) {
        // Anchor points for the current frame; pointIndex is 1-based, so it is reduced by one
        // before indexing.
        float[][] points = activity.frameProvider.getPoints(activity.frameId);
        int index = activity.pointIndex;
        float[] point = points[index - 1];
        float px = point[0];
        float py = point[1];
        // With both half sizes at zero the source rectangle is a single point at the slot anchor
        // before mapRectToImage maps it into view coordinates.
        float halfW = 0.0f;
        float halfH = 0.0f;
        RectF source = new RectF(px - halfW, py - halfH, px + halfW, py + halfH);
        // mapRectToImage also refreshes the activity's scaleX and scaleY fields as a side effect.
        Bitmap bitmap = d.c(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        RectF rect =  activity.mapRectToImage(activity.screenSize, source);
        // The region is built from the shape clipped to the shape's own bounds, giving a hit-test
        // area that matches the path's outline.
        Region region = new Region();
        RectF bounds = new RectF();
        shape.computeBounds(bounds, true);
        region.setPath(shape, new Region(
            (int) bounds.left,
            (int) bounds.top,
            (int) bounds.right,
            (int) bounds.bottom
        ));
        for (int i = 0; i < points.length; i++) {
            TouchState touch = activity.touchPoint;
            // Touch coordinates are truncated to int for the hit test, so a center of (120.9,
            // 80.4) is tested as (120, 80). If the touch is outside the shape, nothing is
            // replaced.
            if (region.contains((int) touch.centerX, (int) touch.centerY)) {
                ImageSticker newItem = new ImageSticker(bitmap, activity.getResources());
                // An existing transform on the item is reused as is; only when it is null is a new
                // one built from the item's current position, scale and rotation.
                TransformParams state = item.state;
                if (state == null) {
                    CollageView2 photoView = activity.collageView;
                    state = new TransformParams();
                    // The cast through Object lets the code test for TextElement against an
                    // ImageSticker-typed reference; the text's anchor point is used as the
                    // position.
                    if ((Object) item instanceof TextElement) {
                        TextElement text = (TextElement) (Object) item;
                        float anchorX = text.anchorX;
                        float anchorY = text.anchorY;
                        int flags = photoView.transformFlags;
                        // Bit 2 of the view's transformFlags is passed both inverted and plain,
                        // and bit 1 as the enabled flag, so the same view flags shape every new
                        // transform.
                        boolean posFlag = (flags & 2) == 0;
                        float sx = text.scaleX;
                        float sy = text.scaleY;
                        boolean selectable = (flags & 2) != 0;
                        boolean enabled = (flags & 1) != 0;
                        // The uniform scale is the mean of the two axes, so scales of 1.2 and 0.8
                        // give 1.0 while the separate values are passed as well.
                        state.configure(anchorX, anchorY, posFlag, (sx + sy) / 2, selectable, sx, sy, enabled, text.rotation);
                    } else if (item instanceof ImageSticker) {
                        ImageSticker photo = (ImageSticker) item;
                        float anchorX = photo.centerX;
                        float anchorY = photo.centerY;
                        int flags2 = photoView.transformFlags;
                        boolean posFlag = (flags2 & 2) == 0;
                        float sx = photo.scaleX;
                        float sy = photo.scaleY;
                        boolean selectable = (flags2 & 2) != 0;
                        boolean enabled = (flags2 & 1) != 0;
                        state.configure(anchorX, anchorY, posFlag, (sx + sy) / 2.0f, selectable, sx, sy, enabled, photo.rotation);
                    } else {
                        ImageSticker photo = item;
                        float anchorX = photo.centerX;
                        float anchorY = photo.centerY;
                        int flags3 = photoView.transformFlags;
                        boolean posFlag = (flags3 & 2) == 0;
                        float sx = photo.scaleX;
                        float sy = photo.scaleY;
                        boolean selectable = (flags3 & 2) != 0;
                        boolean enabled = (flags3 & 1) != 0;
                        state.configure(anchorX, anchorY, posFlag, (sx + sy) / 2.0f, selectable, sx, sy, enabled, photo.rotation);
                    }
                }
                // The old item is removed before the replacement is added, so the view holds one
                // item for the slot rather than two.
                activity.collageView.getPhoto().remove(item);
                newItem.imagePath = imagePath;
                // Marked unselected so that a later frame change treats it as a slot photo and
                // re-places it into a frame area.
                newItem.selected = false;
                newItem.showBorder = false;
                activity.collageView.addItem(newItem);

                // placeItem runs before applyState, so the saved or rebuilt transform is applied
                // last and decides the final placement.
                activity.collageView.placeItem(activity.getBaseContext(), rect, shape);
                newItem.applyState(state);
                // Stops after the first match so at most one replacement is made per call.
                break;
            }
        }
    }

    @Override
    public final void onStickerSelected(int resId) {
        ImageSticker layerItem = new ImageSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        collageView.addItem(layerItem);
        layerItem.clipEnabled = false;
        layerItem.selected = true;
        int slotWidth = collageView.getImage().getWidth();
        int slotHeight = collageView.getImage().getHeight();
        collageView.onItemAdded(CollageEditActivity2.this);
        // The sticker picker dialog is closed once a choice is made; stickerDialog is expected to
        // exist here because this callback comes from its grid.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    @Override
    public final void onFrameSelected(int resId) {
        // Choosing the frame already shown does nothing, so slots, texture and photos are not
        // rebuilt.
        if (frameId == resId) return;

        frameId = resId;
        // Rebuild the photo slots and the frame bitmap for the new frame
        CollageView2 frameView = collageView;
        BitmapFactory.Options frameOptions = new BitmapFactory.Options();
        frameOptions.inDither = true;
        // RGB_565 halves memory per pixel compared with ARGB_8888 but stores no alpha channel.
        frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        // This decode sets inScaled to false, as onCreate does for the starting frame, so the
        // backdrop has the same size whichever path loaded it.
        frameOptions.inScaled = false;
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), resId, frameOptions);
        // The view's frameId is updated before reading templates; frameTemplates was set in
        // onCreate to frameProvider::getPoints, so getAnchorPoints returns that frame's point
        // table.
        int frameRes = frameView.frameId = frameId;
        float[][] slotPoints = frameView.frameTemplates.getAnchorPoints(frameRes);
        ArrayList<BitmapSprite> newSlots = new ArrayList<>();
        int slot = 0;
        // Each anchor point is mapped into view coordinates and given an add-photo sprite; mode is
        // set after the increment, so slots are numbered from 1, matching how onSlotTapped and
        // applyShapeToItem read them.
        while (slot < slotPoints.length) {
            PointF slotCenter = frameView.mapPoint(frameView.screenSize, slotPoints[slot][0], slotPoints[slot][1]);
            BitmapSprite sprite = new BitmapSprite(frameView.addPhotoBitmap, slotCenter.x, slotCenter.y);
            slot++;
            sprite.mode = slot;
            newSlots.add(sprite);
        }
        // The slot list is cleared and refilled in place, so other holders of the same list object
        // see the new slots.
        ArrayList slots = frameView.slots;
        slots.clear();
        slots.addAll(newSlots);
        frameView.layoutChanged = true;
        Bitmap oldBackdrop = frameView.frameBitmap;
        // The previous backdrop is recycled and cleared before the new bitmap replaces it,
        // releasing its pixel memory.
        if (oldBackdrop != null && !oldBackdrop.isRecycled()) {
            frameView.frameBitmap.recycle();
            frameView.frameBitmap = null;
            System.gc();
        }
        frameView.frameBitmap = frameBitmap;
        frameView.invalidate();
        // The current texture is reloaded from textureResId, but a shared texture, when one
        // exists, takes priority for the masked layer.
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        if (CollageApplication3.sharedBitmap != null) {
            Bitmap masked = maskToImage(new BitmapDrawable(getResources(), CollageApplication3.sharedBitmap));
            collageView.setImages(makeShadow(masked));
        } else {

            textureMode = 0;
            Bitmap masked = maskToImage(new BitmapDrawable(getResources(), CollageApplication3.currentBitmap));
            collageView.setImages(makeShadow(masked));
        }
        // The blur bar returns to zero because the texture layer was just rebuilt without blur.
        blurSeekBar.setProgress(0);
        int frame = frameId;
        float[][] points = frameProvider.getPoints(frame);
        float[][][] frameAreas = CollageApp3.getPolygons(frame);
        // Snapshot of the photo list taken before removal, so the unselected stickers can be
        // re-added in their old order.
        ArrayList<Object> preservedItems = new ArrayList<>(collageView.getPhoto());
        int j;
        for (j = 0; j < collageView.items.size(); j++) {
            // Unselected stickers are removed; j is decremented after each removal so the element
            // that moved into that index is checked next. For [A unselected, B selected], A is
            // removed at index 0 and B is then tested at index 0.
            if (collageView.items.get(j) instanceof ImageSticker && !((ImageSticker) collageView.items.get(j)).selected) {
                collageView.items.remove(j);
                j--;
            }
        }

        j = 0;
        for (Object obj : preservedItems) {
            if (!(obj instanceof ImageSticker)) continue;
            ImageSticker currentItem = (ImageSticker) obj;
            if (currentItem.selected) {
                continue;
            }


            // Photos are re-placed one per frame area in order; once j reaches the area count the
            // loop ends, so with four photos and a three-area frame the fourth is not added back.
            if (j >= frameAreas.length) break;
            float frameWidth = 0.0f;
            float frameHeight = 0.0f;
            float frameX = points[j][0];
            float frameY = points[j][1];

            RectF source = new RectF(frameX - frameWidth, frameY - frameHeight, frameX + frameWidth, frameY + frameHeight);
            // Computed before the clip path because mapRectToImage updates scaleX and scaleY,
            // which the path coordinates below use.
            RectF targetRect = mapRectToImage(screenSize, source);
            Path clipPath = new Path();
            boolean firstPoint = true;
            float[][] frameCoords = frameAreas[j];
            int k = 0;
            // Polygon points are scaled into view space and shifted by the image bounds' left and
            // top; the first point starts the path and the rest draw straight edges to it.
            while (k < frameCoords.length) {
                if (firstPoint) {
                    firstPoint = false;
                    clipPath.moveTo(
                        (frameCoords[k][0] * scaleX) + collageView.imageBounds.left,
                        (frameCoords[k][1] * scaleY) + collageView.imageBounds.top
                    );
                } else {
                    clipPath.lineTo(
                        (frameCoords[k][0] * scaleX) + collageView.imageBounds.left,
                        (frameCoords[k][1] * scaleY) + collageView.imageBounds.top
                    );
                }
                k++;
            }

            currentItem.showBorder = false;
            collageView.addItem(currentItem);

            collageView.placeItem(getBaseContext(), targetRect, clipPath);
            // Slot j is made visible after its area receives a photo; this assumes there is a slot
            // for every area index used.
            BitmapSprite photo = (BitmapSprite) collageView.slots.get(j);

            photo.visible = true;
            collageView.invalidate();
            j++;
        }


        collageView.invalidate();
    }


    // Draws the texture over the frame image and clears it wherever the frame image is transparent
    public final Bitmap maskToImage(BitmapDrawable bitmapDrawable) {

        int width = collageView.getImage().getWidth();
        int height = collageView.getImage().getHeight();
        Rect bounds = new Rect(0, 0, width, height);
        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        bitmapDrawable.setBounds(bounds);
        bitmapDrawable.draw(canvas);
        Bitmap image = collageView.getImage();
        Bitmap backgroundMask = result;

        int[] sourcePixels = new int[image.getWidth() * image.getHeight()];
        int[] maskPixels = new int[image.getWidth() * image.getHeight()];

        image.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        backgroundMask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < sourcePixels.length; i++) {
            if (sourcePixels[i] == Color.TRANSPARENT) {
                maskPixels[i] = Color.TRANSPARENT;
            }
        }
        backgroundMask.setPixels(
            maskPixels,
            0,
            bounds.width(),
            0,
            0,
            bounds.width(),
            bounds.height()
        );
        Bitmap maskedWithBitmap = backgroundMask;

        return maskedWithBitmap;
    }

    /**
     * Converts a rectangle given in frame image coordinates to view coordinates using the space
     * left inside the image bounds' padding. The available height is the screen height minus twice
     * the top padding, so a 1920 pixel high screen with a top of 300 passes 1320. Results are
     * stored in the scaleX and scaleY fields before use, which other methods read afterward.
     */
    public final RectF mapRectToImage(Point screenSize, RectF selectionRect) {
        RectF mappedRect = new RectF();
        Bitmap sourceImage = collageView.getImage();
        float width = screenSize.x;
        int sourceHeight = sourceImage.getHeight();
        int sourceWidth = sourceImage.getWidth();
        RectF bounds = collageView.imageBounds;
        float vertPadding = bounds.top;
        float horPadding = bounds.left;
        float scaleYCount = BitmapCanvas.scaleRatio((int) (screenSize.y - (vertPadding * 2.0f)), 1.0f, sourceHeight, 1.0f);
        float scaleXCount = BitmapCanvas.scaleRatio((int) (width - (2.0f * horPadding)), 1.0f, sourceWidth, 1.0f);
        scaleX = scaleXCount;
        scaleY = scaleYCount;
        float destLeft = (selectionRect.left * scaleX) + horPadding;
        float destTop = (selectionRect.top * scaleY) + vertPadding;
        // The right and bottom edges are offset by the bounds' right and bottom values, while left
        // and top use the left and top padding.
        float destRight = (selectionRect.right * scaleX) + bounds.right;
        float destBottom = (selectionRect.bottom * scaleY) + bounds.bottom;
        mappedRect.set(destLeft, destTop, destRight, destBottom);
        return mappedRect;


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_4);

        // Zero leaves the text background transparent until a color is chosen in the text dialog.
        textColor = 0;
        String effectsDir = EffectPaths.EFFECTS_DIR;
        placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        frameProvider = new CollageApp3();
        tempDir = new File(EffectPaths.EFFECTS_DIR);
        if (!tempDir.exists()) tempDir.mkdirs();
        File cacheDir = new File(EffectPaths.CACHE_DIR);
        if (!cacheDir.exists()) cacheDir.mkdirs();
        stylePanel = findViewById(R.id.includestyle);
        Intent intent = getIntent();
        frameId = 0;
        Bundle extras = intent.getExtras();
        // A frame is applied only when the launching intent carries a frame extra; otherwise
        // frameId stays 0 and no backdrop is decoded.
        if (extras != null && extras.containsKey("frame")) {
            int type = extras.getInt("type");
            frameId = extras.getInt("frame");
        }

        collageView = (CollageView2) findViewById(R.id.clgmagicview);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(CollageEditActivity2.this), 0);
        // The drawing color comes from preference key color_1, with the default shown when nothing
        // was saved, and is copied to both the view's color field and its stroke paint.
        int col = prefs.getInt("color_1", -845543);
        collageView.paintColor = col;
        collageView.strokePaint.setColor(col);
        collageView.invalidate();

        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // Stroke size ranges from 0 to 50 and starts at 10; listener mode 1 ties this bar to
        // stroke size and mode 2 below to blur.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new StrokeSeekListener(this, 1));
        texturePanel = findViewById(R.id.includetexture);
        fancyTextPanel = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);

        textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        textureContainer = (LinearLayout) findViewById(R.id.lintextures);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new StrokeSeekListener(this, 2));
        ViewGroup wrapper = textureContainer;
        if (wrapper != null) {
            wrapper.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
        int count = 0;
        // One inflated row per entry of THEME_RES_IDS; each row's id is set to its position so a
        // click reports which texture was chosen.
        while (true) {
            int[] resIds = CollageApplication3.THEME_RES_IDS;
            if (count >= resIds.length) {
                break;
            } else {
                RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
                row.setId(count);
                row.setOnClickListener(new ThemeSelectListener(this));
                ((ImageView) row.findViewById(R.id.imageView9)).setImageResource(resIds[count]);
                textureContainer.addView(row);
                count++;
            }
        }

        texturePanel.setVisibility(View.GONE);
        effectPanel = findViewById(R.id.meaningless3);
        WindowManager wm = (WindowManager) getSystemService("window");
        Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();
        // Display.getSize is missing on very old platform versions, so the NoSuchMethodError
        // fallback reads the width and height getters instead.
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        this.screenSize = screenSize;
        int resId = R.drawable.addphoto;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled false keeps the add-photo image and the frame at their stored pixel size
        // instead of scaling for screen density.
        options.inScaled = false;
        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
        if (frameId != 0) {
            BitmapFactory.Options frameOptions = new BitmapFactory.Options();
            frameOptions.inDither = true;
            frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            frameOptions.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameId, frameOptions);
            collageView.frameBitmap = bitmap;
            collageView.invalidate();
            collageView.invalidate();
        }
        textInput = (EditText) this.findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new SimpleTextWatcher(4));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 4));
        undoList.clear();
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.frameId = frameId;
        // The view needs the add-photo bitmap, screen size and template source before any frame
        // change builds slots from them.
        collageView.addPhotoBitmap = addPhotoBitmap;
        collageView.screenSize = screenSize;
        collageView.frameTemplates = frameProvider::getPoints;
        collageView.slots.clear();
        density = getResources().getDisplayMetrics().density;


        // A random texture is picked for the start; two entries are replaced by colorfulltexture1
        // so the starting texture is never either of them.
        Random random = new Random();
        int[] resIds = CollageApplication3.THEME_RES_IDS;
        textureResId = resIds[random.nextInt(resIds.length)];
        if (textureResId == R.drawable.colortheme) {
            textureResId = R.drawable.colorfulltexture1;
        } else if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // The same bitmap is stored as both current and shared, so a later frame change finds a
        // shared texture and reuses it.
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;


        textureMode = 0;
        blurSeekBar.setProgress(0);
        {
            // Texture layer clipped to the opaque part of the frame image
            CollageView2 textureView = collageView;
            Bitmap image = textureView.getImage();

            int w = image.getWidth();
            int h = image.getHeight();

            Rect rect = new Rect(0, 0, w, h);
            BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
            Bitmap layer = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(layer);
            textureDrawable.setBounds(rect);
            textureDrawable.draw(canvas);

            int length = rect.width() * rect.height();
            int[] imagePixels = new int[length];
            int[] textureLayerPixels = new int[length];
            image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            layer.getPixels(textureLayerPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            for (int i = 0; i < length; i++) {
                if (imagePixels[i] == Color.TRANSPARENT) {
                    textureLayerPixels[i] = Color.TRANSPARENT;
                }
            }
            layer.setPixels(textureLayerPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
            textureView.setImages(makeShadow(layer));
        }
        collageView.invalidate();
        {
            final ViewGroup dest = (LinearLayout) findViewById(R.id.linear_frame);
            int[] ids = ThemeIds.firstIds;
            int itemSize = (int) getResources().getDimension(R.dimen.textureSize);
            if (dest != null) {
                dest.removeAllViewsInLayout();
            }
            // The global ThemeIds tables are replaced before the thumbnails are built; the loop
            // counts firstIds but shows secondIds, so secondIds must be at least as long.
            ThemeIds.firstIds = CollageApp3.collageDrawables;
            ThemeIds.secondIds = FrameIdTables.collageTiny4Ids;
            int index = 0;
            while (index < ThemeIds.firstIds.length) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                params.setMargins(5, 5, 5, 5);
                final ImageView iv = new ImageView(CollageEditActivity2.this);
                iv.setLayoutParams(params);
                iv.setImageResource(ThemeIds.secondIds[index]);
                final ImageView finalIv = iv;
                // Each thumbnail's id is its index into the tables, which lets the click listener
                // map a thumbnail back to its frame.
                iv.setId(index);
                iv.setOnClickListener(new ThemeClickListener2(this, finalIv));
                dest.addView(iv);
                index++;
            }
        }

    }

    /**
     * Hides the soft keyboard using the window token of the given editor, so the editor must be
     * attached to a window.
     */
    public static void hideKeyboard(CollageEditActivity2 activity, BackKeyEditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        IBinder token = editText.getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);
    }


    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        // The slot's mode is its 1-based number, used later as pointIndex to pick the anchor
        // point.
        pointIndex = slot.mode;
        touchPoint = CollageView2.copyOf(touch);
        // Request code 100 brings the chosen image back through onActivityResult.
        CollageView2.pickPhoto(this, 100);
    }

    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchPoint = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            // Only image items are remembered as overlayItem; the touch copy is kept for every
            // item type.
            overlayItem = (ImageSticker) item;
        }
        // Each factory receives the options dialog, so the open, save flipped and remove actions
        // can dismiss it when clicked.
        CollageView2.showPhotoOptions(this, item, d -> new OpenImageDismissClickT3(d, this, item),
                d -> new SaveFlippedPhotoClickU3(d, this, item), d -> new RemoveItemDismissClick(d, this, item));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every other result code, including a cancelled picker, leads only to setResult(0), which
        // is RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // RESULT_OK is -1, so the inner result check always passes once the outer one
                    // has; data can still be null.
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri selImg = data.getData();
                            String picturePath = CollageApplication3.getPathFromUri(getApplicationContext(), selImg);
                            if (picturePath != null) {
                                // A null path from getPathFromUri is skipped silently, without the
                                // error toast.
                                new TextPathBitmapTask(this, 0).execute(new String[]{picturePath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case 101:
                    try {
                        // getExtras is called on data without a null check; any exception, such as
                        // a null result, is only printed.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new FlipImageTask2(CollageEditActivity2.this, path, 1).execute(new String[]{path});
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 200:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bundle.getBoolean("bitmapchanged");
                        }

                    }
                    break;
                case 300:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri selImg = data.getData();
                            String path = CollageApplication3.getPathFromUri(getApplicationContext(), selImg);
                            if (path != null) {
                                // rotateBitmap must be set before showCutDialog, which shows that
                                // bitmap in its rotatable view.
                                CollageApplication3.rotateBitmap = d.c(this, this.screenSize.x, this.screenSize.y, path);
                                showCutDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case 105:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri selImg2 = data.getData();
                            String path2 = CollageApplication3.getPathFromUri(getApplicationContext(), selImg2);
                            if (path2 != null) {
                                new FlipImageTask2(CollageEditActivity2.this, path2, 2).execute(new String[]{path2});
                            }
                        } catch (Exception e2) {
                        }
                    }
                    break;
                case 500:
                    try {

                        // Mirrors onStickerSelected for the image returned from MainMenuActivity
                        // with request 500; stickerDialog is checked for null because this path
                        // can run when the sticker dialog was never opened.
                        ImageSticker layerItem = new ImageSticker(d.i, getResources());
                        collageView.addItem(layerItem);
                        layerItem.clipEnabled = false;
                        layerItem.selected = true;
                        int slotWidth = collageView.getImage().getWidth();
                        int slotHeight = collageView.getImage().getHeight();
                        collageView.onItemAdded(CollageEditActivity2.this);
                        if (stickerDialog != null && stickerDialog.isShowing()) {
                            stickerDialog.dismiss();
                        }
                        collageView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        } else {
            this.setResult(0);
        }
    }

    @Override
    public final void onBackPressed() {
        // All back handling goes through handleBack so open panels close before the activity does.
        handleBack();
    }

    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if (view.getId() == R.id.imgdrawclick) {
            // isShown also needs every ancestor to be visible, unlike the getVisibility checks
            // used for the other panels.
            if (effectPanel.isShown()) {
                collageView.drawingEnabled = false;
                effectPanel.setVisibility(View.GONE);
            } else {
                collageView.drawingEnabled = true;
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.VISIBLE);
                effectPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgstickerclick) {

            collageView.drawingEnabled = false;
            // getVisibility() == 0 is a test for View.VISIBLE.
            if (stickerPanel.getVisibility() == 0) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // A new full-screen dialog is built on every open, so stickerDialog and the tab
                // fields always refer to the most recent one.
                stickerDialog = new Dialog(CollageEditActivity2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
                int[] iArr = ColorPalette.stickerIds;
                // The activity is passed as the callback, so a grid tap arrives in
                // onStickerSelected.
                this.stickerAdapter = new StickerAdapter2(CollageEditActivity2.this, iArr, CollageEditActivity2.this);

                stickerGrid.setAdapter(stickerAdapter);
                this.emojiTab = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapTab = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonTab = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicTab = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorTab = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalTab = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                // Only the emoji tab gets a listener built with the activity; each other tab gets
                // its own listener type built without arguments.
                emojiTab.setOnClickListener(new ColorPickClickListener(CollageEditActivity2.this));
                snapTab.setOnClickListener(new IdleClickListener());
                loveTab.setOnClickListener(new BlankClickListener2());
                emoticonTab.setOnClickListener(new SilentClickListenerTwo());
                foodTab.setOnClickListener(new NoOpClickListener22());
                flowerTab.setOnClickListener(new NoOpClickListener4());
                handTab.setOnClickListener(new NoOpClickListener6());
                comicTab.setOnClickListener(new EmptyClickListenerA());
                vectorTab.setOnClickListener(new EmptyClickListenerC());
                flagTab.setOnClickListener(new EmptyClickListenerD());
                festivalTab.setOnClickListener(new EmptyClickListenerF());
                stickerDialog.show();
            }
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            collageView.drawingEnabled = false;
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            collageView.drawingEnabled = false;
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                effectPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgfencytext) {
            if (fancyTextPanel.getVisibility() == View.VISIBLE) {
                fancyTextPanel.setVisibility(View.GONE);
            } else {
                fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.VISIBLE);
                texturePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                textDialog = new Dialog(CollageEditActivity2.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                RelativeLayout r1 = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
                int i = CollageApplication3.maxHeight;
                int temp = i / 2;
                // The font and color grid area takes half of CollageApplication3.maxHeight, so a
                // value of 1600 gives 800.
                r1.getLayoutParams().height = temp;

                keyboardIcon = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                fontIcon = (ImageView) textDialog.findViewById(R.id.imgfont);
                colorIcon = (ImageView) textDialog.findViewById(R.id.imgcolor);
                textureIcon = (ImageView) textDialog.findViewById(R.id.imgtexture);
                alignIcon = (ImageView) textDialog.findViewById(R.id.imgalighment);
                doneIcon = (ImageView) textDialog.findViewById(R.id.imgtextdones);
                textEditor = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);
                // Focus is requested before the keyboard is forced open below, so typing goes to
                // this editor.
                textEditor.requestFocus();
                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                colorPanel = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
                opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
                // 17 is Gravity.CENTER, centering the typed text in the editor.
                textEditor.setGravity(17);
                // Listener mode 0 ties this bar to text opacity, alongside modes 1 and 2 used for
                // stroke size and blur.
                opacitySeekBar.setOnSeekBarChangeListener(new StrokeSeekListener(this, 0));
                doneIcon.setOnClickListener(new TextConfirmClickListener2(this));
                textureIcon.setOnClickListener(new SecondFontTabClickListener(this));
                alignIcon.setOnClickListener(new TextAlignCycleListener(this));
                colorIcon.setOnClickListener(new FontTabClickListener22(this));
                fontIcon.setOnClickListener(new FontTabClickListener4(this));
                keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));
                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
                // The key listener lets the dialog react to the back key on its own while it has
                // focus.
                textDialog.setOnKeyListener(new BackKeyListener(this, 4));
            }
        } else if (view.getId() == R.id.dummy8) {

            collageView.drawingEnabled = true;
            ArrayList arrayList = collageView.paths;
            if (arrayList.size() > 0) {
                // Undo moves a stroke from paths to undonePaths, and redo below moves one back;
                // both do nothing when the source list is empty.
                collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(arrayList, 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dummy10) {

            collageView.drawingEnabled = true;
            ArrayList arrayList = collageView.undonePaths;
            if (arrayList.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(arrayList, 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dummy12) {
            collageView.drawingEnabled = false;
            if (effectPanel.isShown()) {
                effectPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.dummy4) {
            collageView.drawingEnabled = true;
            // The size bar is toggled between visible and invisible; INVISIBLE keeps its layout
            // space.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            collageView.drawingEnabled = true;
            // The false flag makes openColorPicker use the drawing color key.
            textColorMode = false;
            openColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            collageView.drawingEnabled = false;
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(CollageEditActivity2.this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                // The text is placed left of the screen center by twice the text size. With
                // density 3 the size is 105, so on a 1080 by 1920 screen the rect is (330, 910,
                // 640, 960).
                int x = screenSize.x / 2;
                int y = screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(CollageEditActivity2.this), 0);
                // Text color comes from preference key color_2, separate from the drawing color
                // kept under color_1.
                int col = prefs.getInt("color_2", -845543);
                int size = (int) (density * 35.0f);
                String format02 = String.format("#%06X", new Object[]{Integer.valueOf(col)});
                Context context = getBaseContext();
                TextElement element = new TextElement(size, col,context, resources, text);
                collageView.addItem(element);
                int i2 = size * 2;
                float f2 = x - i2;
                collageView.placeItem(this, new RectF(f2, y - 50, x + 100, y), null);
                collageView.invalidate();
            }
            // The entry panel is hidden and the text style panel shown whether or not text was
            // added.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textTypesPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {

            collageView.drawingEnabled = false;
            textColorMode = true;
            openColorPicker();
        } else if (view.getId() == R.id.imgtextdoning) {
            textTypesPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgphototext) {
            texturePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Request code 500 returns through onActivityResult, which adds the returned image as
            // a sticker.
            startActivityForResult(new Intent(CollageEditActivity2.this, MainMenuActivity.class), 500);
        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // The save only runs once photoIndex is greater than the slot count; otherwise a
                // toast asks for all photos first.
                if (photoIndex > this.collageView.slots.size()) {
                    Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    this.collageView.draw(canvas);
                    if (bitmap != null) {
                        this.progressDialog = new ProgressDialog(this, 2);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Saving Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        // The progress dialog cannot be cancelled, and the exception handler below
                        // dismisses it if drawing or starting the task fails.
                        this.progressDialog.show();
                        // A second bitmap of the view's full size is drawn, and that second copy
                        // is the one handed to ImageSaveTask.
                        Bitmap bitmap2 = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                        this.collageView.draw(new Canvas(bitmap2));
                        new ImageSaveTask(this, this, bitmap2).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.img_text_1) {
            textStyle = 1;
            // Each text style button clears adsShown before opening the input dialog.
            CollageApplication3.adsShown = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_2) {
            textStyle = 2;
            CollageApplication3.adsShown = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_3) {
            textStyle = 3;
            CollageApplication3.adsShown = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_4) {
            textStyle = 4;
            CollageApplication3.adsShown = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_5) {
            textStyle = 5;
            CollageApplication3.adsShown = false;
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextPanel.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    /**
     * Builds a new input dialog each time and stores it in the dialog field, which the cancel and
     * OK listeners use. DoubleSpaceWatcher observes the input as it changes, and
     * AddTextClickListener reads it when OK is pressed.
     */
    public final void showTextInputDialog() {
        dialog = new Dialog(this);
        // Passing 0 as the color gives the dialog window a fully transparent background.
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.k7531_42);

        Button cancel = (Button) dialog.findViewById(R.id.Cancel);
        EditText input = (EditText) dialog.findViewById(R.id.edittext);
        input.addTextChangedListener(new DoubleSpaceWatcher(this, input, 4));
        cancel.setOnClickListener(new DismissResetListener(this));
        ((Button) dialog.findViewById(R.id.ok)).setOnClickListener(new AddTextClickListener(this, input));
        dialog.show();
    }

    /**
     * Shows rotateBitmap in a square rotatable view sized CollageApplication3.maxWidth on each
     * side; rotateBitmap must already be set, as the request 300 branch does. The save button
     * takes a snapshot of the square layout, and the rotate button turns the image view.
     */
    public final void showCutDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.k7531_35);
        RelativeLayout mainlayout = (RelativeLayout) dialog.findViewById(R.id.relmastercut);
        RotatableImageView imageview = (RotatableImageView) dialog.findViewById(R.id.mastercutview);
        int i = CollageApplication3.maxWidth;
        mainlayout.getLayoutParams().width = i;
        mainlayout.getLayoutParams().height = i;
        imageview.setImageBitmap(CollageApplication3.rotateBitmap);
        imageview.setOnTouchImageViewListener(new CutoutTouchListener(6));


        ((Button) dialog.findViewById(R.id.cuttosave)).setOnClickListener(new SnapshotClickListener3(this, mainlayout));
        ((Button) dialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateClickListener4(imageview));

        dialog.show();
    }

    /**
     * Returns a bitmap the same size as src with a solid black glow behind it. extractAlpha with a
     * 15 pixel SOLID blur gives a mask larger than src plus an offset, usually negative, such as
     * (-15, -15), so the mask lines up with src. Parts of the glow outside src's bounds are cut
     * off by the output size.
     */
    public final Bitmap makeShadow(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = src.extractAlpha(blurPaint, offset);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // The temporary alpha mask is recycled once drawn; src itself is left to the caller.
        alpha.recycle();

        canvas.drawBitmap(src, 0, 0, null);
        return output;
    }


    /**
     * The color read depends on textColorMode, but the dialog's result is handled by the
     * PendingBroadcast callback built with the same preferences.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(CollageEditActivity2.this), 0);
        if (this.textColorMode) {
            int col = prefs.getInt("color_2", -845543);
        } else {
            int col2 = prefs.getInt("color_1", -845543);
        }
        new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 11, false)).show();
    }

    /**
     * Scales src to exactly dstWidth by dstHeight, changing the aspect ratio if needed. A 200 by
     * 100 source resized to 100 by 100 scales x by 0.5 and y by 1.0. src is recycled before
     * returning, so callers must not use it afterward.
     */
    public final Bitmap scaleBitmap(Bitmap src, int dstWidth, int dstHeight) {

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();

        Matrix matrix = new Matrix();
        float scaleX = (float) dstWidth / srcWidth;
        float scaleY = (float) dstHeight / srcHeight;
        matrix.postScale(scaleX, scaleY);

        // false turns off bilinear filtering, so the result uses nearest-neighbor sampling.
        Bitmap resizedSrc = Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix, false);
        src.recycle();
        return resizedSrc;
    }

    /**
     * Layout click handler for the back button; it follows the same path as the hardware back key.
     */
    public void onClickBack(View v) {
        handleBack();
    }

    // Closes the topmost open panel; leaves the screen only when none is shown
    public final void handleBack() {
        collageView.drawingEnabled = false;
        collageView.drawingEnabled = false;
        // Panels are checked in a fixed order and only the first visible one is hidden per press.
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (effectPanel.isShown()) {
            effectPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (fancyTextPanel.isShown()) {
            fancyTextPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textTypesPanel.isShown()) {
            textTypesPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            // The activity closes only when no panel is shown.
            super.onBackPressed();
        }
    }

    @Override
    public final void onTextBackgroundColorSelected(int resId) {


        if (Color.parseColor("#f2f1f0") == resId) {
            new ColorPickerDialog(this, new ColorPickListener(CollageEditActivity2.this, 1)).show();
        } else if (Color.parseColor("#123123") == resId) {
            this.textColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            this.textColor = resId;
            textEditor.setBackgroundColor(resId);
        }
        opacitySeekBar.setProgress(255);

    }

    @Override
    public final void onTextColorSelected(int resId) {
        // In this handler the reserved color that clears the background opens a custom picker
        // instead, using ColorPickListener mode 0.
        if (Color.parseColor("#123123") == resId) {
            new ColorPickerDialog(this, new ColorPickListener(CollageEditActivity2.this, 0)).show();
        } else {
            textEditor.setTextColor(resId);
        }
    }

    @Override
    public final void onColorSelected(int resId) {

    }

    @Override
    public final void onFontSelected(Object input) {
        Typeface tf = Typeface.createFromAsset(getAssets(),
            input.toString());
        textEditor.setTypeface(tf);
    }

    @Override
    public final void onDestroy() {


        // The temp folder under PHOTO_FOLDER is deleted on every destroy, and any failure is
        // ignored so super.onDestroy still runs.
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
