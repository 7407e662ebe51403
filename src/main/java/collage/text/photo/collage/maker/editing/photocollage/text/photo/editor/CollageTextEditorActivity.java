/*
 * Runs the collage and text editor screen: a CollageView2 holds frame slots, photo and sticker
 * items, and freehand paths, and this activity wires toolbar buttons, dialogs and pickers to it.
 * onCreate builds the panels, a texture strip and a frame-template strip, masks a random texture
 * to the view's image, and leaves the slot list empty until onFrameSelected rebuilds it from the
 * frame's anchor points. Tapping a slot records its 1-based index and touch point and picks a
 * photo, whose result comes back through onActivityResult to a background task;
 * applyTextureToRegion and onFrameSelected then clip photo items to frame polygons.
 * mapRectToCanvas stores scaleX and scaleY as a side effect, and polygon paths built after it rely
 * on those values. Items with selected set to true survive a frame change, while ImageSticker
 * items with it false are pulled out and re-placed slot by slot.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.CreateTextClickListener;
import app.collage.ApplyClickListener;
import app.collage.SimpleTextWatcher;
import app.collage.NoOpClickListenerSix;
import app.collage.NoopClickListener2;
import app.collage.NoopClickListener4;
import app.collage.FocusHideKeyboardListener;
import app.collage.PlaceholderClickListener;
import app.collage.SilentClickListener;
import app.collage.NoOpClickListener2;
import app.collage.NoOpClickListener3;
import app.collage.NoOpClickListener5;
import app.collage.NoOpClickListener7;
import app.collage.EmptyClickListenerB;
import app.collage.ToolbarItemClickListener;
import app.collage.FlipPhotoTask;
import app.collage.OpenImageDismissClick;
import app.collage.SaveFlippedPhotoClick;
import app.collage.RemoveItemClickListener2;
import app.collage.GlyphRenderTask;
import collage.PathPointCalculator;
import app.collage.ItemSelectListener;
import app.collage.IconIdTables;
import app.collage.EditorMarker;
import app.collage.EmptyMarker;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.TextElement;
import app.collage.TransformParams;
import app.collage.ImageSticker;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.ViewSnapshotListener;
import app.collage.RotateImageClickListener2;
import app.collage.PathPaint;
import app.collage.ColorSeekBarListener2;
import app.collage.ColorPalette;
import app.collage.TextStickerListener;
import app.collage.FontSelectListener2;
import app.collage.GravityToggleListener;
import app.collage.FontTabClickListener3;
import app.collage.ThirdFontTabClickListener;
import app.collage.ShowKeyboardClickListener;
import app.collage.ColorPickCallback;
import app.collage.DismissDialogClickListener4;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class CollageTextEditorActivity extends Activity implements View.OnClickListener, EmptyMarker , EditorMarker, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {

    /**
     * Supplies anchor points per frame id; onCreate hands the same lookup to the collage view as
     * its frameTemplates, so both sides agree on slot positions.
     */
    public PathPointCalculator frameHelper;
    /**
     * Display size in pixels, filled in onCreate and shared with the collage view; picked images
     * are loaded with it, and new text is centred on it.
     */
    public Point screenSize;
    public int frameId;
    /**
     * 1-based index of the tapped slot, copied from the slot sprite's mode; applyTextureToRegion
     * reads anchors[frameIndex - 1], so a slot with mode 1 maps to anchor 0.
     */
    public int frameIndex;
    public int sampleSize = 1;
    /**
     * addPhotoBitmap is handed to the collage view as the picture for every empty slot sprite that
     * onFrameSelected creates.
     */
    public Bitmap addPhotoBitmap, backgroundBitmap, secondaryBitmap;
    public CollageView2 collageView;
    /**
     * Pixel scale factors written by each mapRectToCanvas call and read after it to scale frame
     * polygon points, so they are only valid once that call has run.
     */
    public float scaleX, scaleY;
    public Boolean trueFlag = true;


    /**
     * Threshold for the save check, compared against the number of slots in the collage view.
     */
    public int minPhotoCount = 1;

    public EditText textEdit;
    public BackKeyEditText textInput;
    /**
     * Set only when the tapped item is an ImageSticker; tapping any other item type leaves the
     * previous value in place.
     */
    public ImageSticker pendingItem;
    public ImageView keyboardButton, fontButton, colorButton, textureButton, alignmentButton, doneButton, emojiButton, snapButton,
            loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, festivalButton;
    public Dialog dialog;
    /**
     * Asset-relative font paths, in the form Typeface.createFromAsset expects.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf", "fonts/hellofont12.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf"};

    /**
     * Background colour applied to the text input, or Color.TRANSPARENT when the clear sentinel
     * colour is chosen.
     */
    public int bgColor;
    /**
     * Style number from 1 to 5, stored by the five img_text buttons just before the text input
     * dialog opens.
     */
    public int textStyle = 1;
    /**
     * Effects directory, created in onCreate if missing; being static, it outlives any single
     * activity instance.
     */
    public static File cacheDir;
    public StickerAdapter2 stickerAdapter;
    public GridView stickerGrid, colorGrid, freeColorGrid, fontGrid;
    public ProgressDialog progressDialog;
    public View stylePanel, stickerPanel, texturePanel, fancyTextPanel, drawPanel;
    /**
     * Each is rebuilt whenever the sticker or text toolbar button opens it; stickerDialog stays
     * null until the sticker button is first used.
     */
    public Dialog stickerDialog, textDialog;
    public LinearLayout textTypesPanel, textureList, textPanel, textColorLayout;
    public ArrayList<Bitmap> textHistory = new ArrayList<>();
    /**
     * Screen density from DisplayMetrics, used to scale the default text size.
     */
    public float density;
    public int activeMode = 0;
    /**
     * The text colour button sets this true and the drawing colour button sets it false;
     * showColorPicker picks the color_2 or color_1 preference key from it.
     */
    public boolean useSecondColor;
    public SeekBar sizeSeekBar, opacitySeekBar, blurSeekBar;
    /**
     * Copy of the last tap's touch state, set by both tap callbacks and read by
     * applyTextureToRegion for its hit test; null before any tap.
     */
    public TouchState touchPoint = null;
    public int imageIndex = 0;
    public String savePath;
    public Bitmap savedBitmap;
    /**
     * Drawable id of the texture picked at random in onCreate, decoded again on every frame
     * change.
     */
    public int textureResId;


    /**
     * Opens a dialog with one text field, keeping it in the shared dialog field and replacing any
     * earlier dialog there; OK hands the field to CreateTextClickListener and Cancel goes to the
     * dismiss listener.
     */
    public final void showTextInputDialog() {
        this.dialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_42);
        Button buttonCancel = (Button) this.dialog.findViewById(R.id.Cancel);
        final EditText editText = (EditText) this.dialog.findViewById(R.id.edittext);
        // The watcher gets the activity, the field it watches and mode 9.
        editText.addTextChangedListener(new DoubleSpaceWatcher(this, editText, 9));
        buttonCancel.setOnClickListener(new DismissDialogClickListener4(this));
        ((Button) this.dialog.findViewById(R.id.ok)).setOnClickListener(new CreateTextClickListener(this, editText));
        this.dialog.show();
    }


    /**
     * Shows a full-screen dialog that displays CollageApplication3.rotateBitmap, so that shared
     * bitmap must be set before the call, as request 300 does. The save button snapshots the
     * container and the rotate button acts on the image view.
     */
    public final void showMasterCutDialog() {
        this.dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_35);
        RelativeLayout rellayout = (RelativeLayout) this.dialog.findViewById(R.id.relmastercut);
        RotatableImageView img = (RotatableImageView) this.dialog.findViewById(R.id.mastercutview);
        // Editing the returned LayoutParams in place makes the container a square of maxWidth on
        // each side, e.g. 1080 by 1080 for a maxWidth of 1080.
        ViewGroup.LayoutParams params = rellayout.getLayoutParams();
        params.width = CollageApplication3.maxWidth;
        params.height = CollageApplication3.maxWidth;
        img.setImageBitmap(CollageApplication3.rotateBitmap);
        img.setOnTouchImageViewListener(new CutoutTouchListener(11));
        ((Button) this.dialog.findViewById(R.id.cuttosave)).setOnClickListener(new ViewSnapshotListener(this, rellayout));
        ((Button) this.dialog.findViewById(R.id.cuttorottate)).setOnClickListener(new RotateImageClickListener2(img));
        this.dialog.show();
    }

    /**
     * Returns a new bitmap the same size as source with a black blurred silhouette drawn under it;
     * source is not recycled and stays with the caller.
     */
    public final Bitmap addShadow(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Clears the new bitmap to fully transparent so only the shadow and the source show.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha builds an alpha-only copy of source blurred with radius 15 and writes into
        // offset where that copy's top-left lies relative to source, because the blur grows it
        // past the source edges.
        Bitmap shadow = source.extractAlpha(paint, offset);
        paint = new Paint();
        paint.setColor(Color.BLACK);
        // Drawing at the reported offset lines the shadow up under the source; any part that
        // spreads past the edges is cut off, since the output keeps the source's size.
        canvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], paint);
        // The shadow is needed only for this one draw, so it is recycled before the source goes on
        // top.
        shadow.recycle();
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        return output;
    }

    /**
     * Stretches the drawable to the size of the collage view's current image, then clears each
     * pixel where that image's pixel is 0, so the result takes the image's shape. For a 400 by 300
     * image, both pixel arrays hold 120000 ints. It expects getImage() to return a bitmap.
     */
    public final Bitmap maskToImage(BitmapDrawable drawable) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap bitImage = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitImage);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int size = rect.width() * rect.height();
        int[] pixelsIcon = new int[size];
        int[] pixelsImage = new int[size];
        image.getPixels(pixelsIcon, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitImage.getPixels(pixelsImage, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < size; i++) {
            // Only an exact 0, fully transparent black, counts as empty; a transparent pixel with
            // any colour bits set keeps the drawable's pixel.
            if (pixelsIcon[i] == 0) {
                pixelsImage[i] = 0;
            }
        }
        bitImage.setPixels(pixelsImage, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitImage;
    }

    /**
     * Maps a rectangle from bitmap coordinates onto screen pixels inside collageView.imageBounds.
     * As a side effect, it stores the per-axis factors in scaleX and scaleY for later polygon
     * scaling.
     */
    public final RectF mapRectToCanvas(Point sizes, RectF rect) {
        RectF rectT = new RectF();
        Bitmap bitmap = this.collageView.getImage();
        float xSize = (float) sizes.x;
        float ySize = (float) sizes.y;
        float bitmapHeight = (float) bitmap.getHeight();
        float bitmapWidth = (float) bitmap.getWidth();
        float ty = this.collageView.imageBounds.top;
        float tx = this.collageView.imageBounds.left;
        // The usable height is the screen height less the top inset taken twice, truncated to int
        // before scaleRatio combines it with the bitmap height; e.g. height 1920 and top inset 60
        // give 1800. The width is handled the same way.
        ySize = BitmapCanvas.scaleRatio((int) (ySize - (2.0f * ty)), 1.0f, (int) bitmapHeight, 1.0f);
        xSize = BitmapCanvas.scaleRatio((int) (xSize - (2.0f * tx)), 1.0f, (int) bitmapWidth, 1.0f);
        this.scaleX = xSize;
        this.scaleY = ySize;
        // Left and top add the left and top insets, while right and bottom add imageBounds.right
        // and imageBounds.bottom. With the zero-size anchor rectangles the callers pass, an anchor
        // x of 100 and a scale of 2 give left 200 plus the left inset.
        rectT.set((rect.left * xSize) + tx, (rect.top * ySize) + ty, (rect.right * xSize) + this.collageView.imageBounds.right, (rect.bottom * ySize) + this.collageView.imageBounds.bottom);
        return rectT;
    }


    /**
     * Opens the colour picker, passing it a PendingBroadcast that carries this activity and its
     * private preferences file.
     */
    public final void showColorPicker() {
        SharedPreferences pref = getSharedPreferences(
                TypedHelper.getPreferencesName(this),
                Activity.MODE_PRIVATE);

        if (this.useSecondColor) {
            pref.getInt("color_2", -845543);
        } else {
            pref.getInt("color_1", -845543);
        }


        ColorPickerDialog dialog = new ColorPickerDialog(this, new PendingBroadcast(this,pref,16,false));
        dialog.show();
    }


    /**
     * Resizes bitmap to newWidth by newHeight through a scale matrix and recycles the input, so
     * callers must not touch the passed bitmap afterwards. For a 200 by 100 source and a 100 by
     * 100 target, the factors are 0.5 and 1.0.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Filtering is off, so scaling uses nearest-neighbour sampling rather than bilinear
        // smoothing.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Dispatches on request code: 100 comes from onSlotTapped and 500 from the imgphototext
     * button. Requests 100, 105 and 300 turn the returned Uri into a file path, and 101 reads a
     * savepath extra.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is -1, so every later check of resultCode == -1 is already true, though data
        // may still be null. Exceptions from path lookup and task start leave the editor
        // unchanged; for requests 100 and 300 they also show a message.
        if (resultCode != RESULT_OK) {
            // 0 is RESULT_CANCELED, passed on to whatever started this activity.
            setResult(0);
        } else {
            String Texture;
            switch (requestCode) {
                case 100:
                    if (resultCode == -1 && data != null) {
                        try {
                            Uri imageUri = data.getData();
                            // A null path skips the task without any message.
                            String path = CollageApplication3.getPathFromUri(this.getApplicationContext(), imageUri);
                            if (path != null) {
                                // Runs GlyphRenderTask with mode 0 and the file path as its only
                                // execute parameter.
                                new GlyphRenderTask(this, 0).execute(new String[]{path});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                        }
                        return;
                    }
                    return;
                case 101:
                    try {
                        // If data or its extras are null this throws, and the catch below only
                        // logs it.
                        Texture = data.getExtras().getString("savepath");
                        if (Texture != null) {
                            // FlipPhotoTask takes the path both in its constructor and as the
                            // execute parameter, with mode 1 here; request 105 uses mode 2.
                            new FlipPhotoTask(this, Texture, 1).execute(new String[]{Texture});
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 105:
                    Uri imageUri2;
                    String path2;
                    if (resultCode == -1 && data != null) {
                        try {
                            imageUri2 = data.getData();
                            path2 = CollageApplication3.getPathFromUri(this.getApplicationContext(), imageUri2);
                            if (path2 != null) {
                                new FlipPhotoTask(this, path2, 2).execute(new String[]{path2});
                                return;
                            }
                            return;
                        } catch (Exception e3) {
                            // Unlike requests 100 and 300, a failure here is dropped with no log
                            // and no message.
                            return;
                        }
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            boolean isbitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    return;

                case 300:
                    if (resultCode == -1 && data != null) {
                        Uri imageUri3;
                        try {
                            imageUri3 = data.getData();
                            path2 = CollageApplication3.getPathFromUri(this.getApplicationContext(), imageUri3);
                            if (path2 != null) {
                                Point animateLayout = this.screenSize;

                                // The returned value is stored in CollageApplication3.rotateBitmap
                                // first, because showMasterCutDialog displays that shared field.
                                CollageApplication3.rotateBitmap = d.c(this, animateLayout.x, animateLayout.y, path2);
                                showMasterCutDialog();
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                        }
                        return;
                    }
                    return;
                case 500:
                    try {
                        // The new sticker has clipping off and selected set, so a later frame
                        // change leaves it where it is instead of re-placing it as a photo.
                        final ImageSticker collageItem = new ImageSticker(d.i, getResources());
                        this.collageView.addItem(collageItem);
                        collageItem.clipEnabled = false;

                        collageItem.selected = true;

                        float w = collageView.getImage().getWidth();
                        float h = collageView.getImage().getHeight();

                        this.collageView.onItemAdded(this);

                        // stickerDialog is created only by the sticker button, so it can be null
                        // here and is checked first.
                        if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                            this.stickerDialog.dismiss();
                        }
                        collageView.invalidate();
                        return;

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
    }


    /**
     * Records the tapped slot's mode as frameIndex and a copy of the touch, then asks for a photo
     * with request 100. onActivityResult handles the pick, and applyTextureToRegion later uses
     * both stored values.
     */
    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        frameIndex = slot.mode;
        touchPoint = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    /**
     * Stores a copy of the touch and, for ImageSticker items, the item itself, then opens the
     * photo options dialog. Each lambda builds one option's listener from the dialog it is given,
     * bound to this activity and the tapped item.
     */
    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchPoint = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            pendingItem = (ImageSticker) item;
        }
        dialog = CollageView2.showPhotoOptions(this, item, d -> new OpenImageDismissClick(d, this, item),
                d -> new SaveFlippedPhotoClick(d, this, item), d -> new RemoveItemClickListener2(d, this, item));
    }

    /**
     * With flags 0 the keyboard is hidden without the implicit-only or not-always conditions,
     * using the given field's window token.
     */
    public static void hideKeyboard(CollageTextEditorActivity paramMV, BackKeyEditText paramCustomEditText) {
        InputMethodManager inputMethodManager = (InputMethodManager) paramMV.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(paramCustomEditText.getWindowToken(), 0);
    }

    /**
     * Hides at most one panel per call, checking in a fixed order: text, draw, texture, fancy
     * text, sticker, text types, style. Only when none is shown does it fall through to the
     * default back handling, which can finish the activity. Drawing is turned off in every case.
     */
    public final void closeTopPanel() {
        this.collageView.drawingEnabled = false;
        this.collageView.drawingEnabled = false;

        // isShown also needs every ancestor to be visible, so a panel inside a hidden parent
        // counts as closed and the check moves on.
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(8);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(8);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(8);
        } else if (this.fancyTextPanel.isShown()) {
            this.fancyTextPanel.setVisibility(8);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(8);
        } else if (this.textTypesPanel.isShown()) {
            this.textTypesPanel.setVisibility(8);
        } else if (this.stylePanel.isShown()) {
            this.stylePanel.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes the back key through closeTopPanel, so open panels close one by one before the
     * activity can finish.
     */
    @Override
    public final void onBackPressed() {
        closeTopPanel();
    }


    /**
     * Replaces sourceSticker with a new ImageSticker decoded from texturePath and clipped to
     * clipPath, but only when the stored touch falls inside clipPath. It needs a frameIndex of at
     * least 1 and a non-null touchPoint, both set by onSlotTapped. The new sticker takes
     * sourceSticker's TransformParams, or one rebuilt from its position, scale and rotation, and
     * has selected false so onFrameSelected treats it as a photo.
     */
    public static void applyTextureToRegion(CollageTextEditorActivity activity, String texturePath, Path clipPath, ImageSticker sourceSticker) {
        float[][] anchors = activity.frameHelper.getAnchorPoints(activity.frameId);
        float[] anchor = anchors[activity.frameIndex - 1];
        float ax = anchor[0];
        float ay = anchor[1];
        // A zero-size rectangle at the anchor, which mapRectToCanvas turns into screen
        // coordinates; that call also refreshes scaleX and scaleY.
        RectF boundingBox = new RectF(ax - 0.0f, ay - 0.0f, ax + 0.0f, ay + 0.0f);
        Bitmap decoded = d.c(activity, activity.screenSize.x, activity.screenSize.y, texturePath);
        RectF mappedRect = activity.mapRectToCanvas(activity.screenSize, boundingBox);
        Region hitRegion = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        // Region.setPath needs a clip region, so the path's own bounds, truncated to ints, serve
        // as the clip.
        hitRegion.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < anchors.length; i++) {
            // Touch coordinates are truncated to ints for the hit test; a touch outside the region
            // leaves the collage unchanged.
            if (hitRegion.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                ImageSticker newSticker = new ImageSticker(decoded, activity.getResources());
                TransformParams state = sourceSticker.state;
                if (state == null) {
                    CollageView2 canvasView = activity.collageView;
                    state = new TransformParams();
                    if ((Object) sourceSticker instanceof TextElement) {
                        TextElement text = (TextElement) (Object) sourceSticker;
                        // The average of both scale factors is passed alongside the separate
                        // factors; e.g. 1.2 and 0.8 give 1.0.
                        float avgScale = (text.scaleX + text.scaleY) / 2.0f;
                        // transformFlags bits are read on every call: with flags 2, for example,
                        // the third argument is false, the fifth is true and mirrorY is false.
                        boolean reverseScale = (canvasView.transformFlags & 2) == 0;
                        boolean mirrorY = (canvasView.transformFlags & 1) != 0;
                        state.configure(text.anchorX, text.anchorY, reverseScale, avgScale, (canvasView.transformFlags & 2) != 0, text.scaleX, text.scaleY, mirrorY, text.rotation);
                    } else if (sourceSticker instanceof ImageSticker) {
                        float avgScale = (sourceSticker.scaleX + sourceSticker.scaleY) / 2.0f;
                        boolean reverseScale = (canvasView.transformFlags & 2) == 0;
                        boolean mirrorY = (canvasView.transformFlags & 1) != 0;
                        state.configure(sourceSticker.centerX, sourceSticker.centerY, reverseScale, avgScale, (canvasView.transformFlags & 2) != 0, sourceSticker.scaleX, sourceSticker.scaleY, mirrorY, sourceSticker.rotation);
                    } else {
                        float avgScale = (sourceSticker.scaleX + sourceSticker.scaleY) / 2.0f;
                        boolean reverseScale = (canvasView.transformFlags & 2) == 0;
                        boolean mirrorY = (canvasView.transformFlags & 1) != 0;
                        state.configure(sourceSticker.centerX, sourceSticker.centerY, reverseScale, avgScale, (canvasView.transformFlags & 2) != 0, sourceSticker.scaleX, sourceSticker.scaleY, mirrorY, sourceSticker.rotation);
                    }
                }
                // The source is taken out of the list getPhoto returns before the replacement goes
                // into the view.
                activity.collageView.getPhoto().remove(sourceSticker);
                newSticker.imagePath = texturePath;
                newSticker.selected = false;
                newSticker.showBorder = false;
                activity.collageView.addItem(newSticker);
                // placeItem receives the mapped anchor rectangle and the clip path, and the saved
                // state is applied only after placement, so the restored transform comes last.
                activity.collageView.placeItem( activity.getBaseContext(), mappedRect, clipPath);
                newSticker.applyState(state);
                return;
            }
        }
    }

    /**
     * Dispatches every toolbar and panel button by view id. Opening a panel hides the others so
     * only one shows at a time, and pressing a panel's button while it is visible hides it again.
     * Drawing is switched on only by the draw, undo, redo, size and drawing colour buttons.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View sender) {
        if (sender.getId() == R.id.imgdrawclick) {
            if (this.drawPanel.isShown()) {
                this.collageView.drawingEnabled = false;

                this.drawPanel.setVisibility(View.GONE);
            } else {
                this.collageView.drawingEnabled = true;

                this.textPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.fancyTextPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textTypesPanel.setVisibility(View.GONE);
                this.stylePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

            }
        } else if (sender.getId() == R.id.imgstickerclick) {
            this.collageView.drawingEnabled = false;

            if (stickerPanel.getVisibility() == View.VISIBLE) {

                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textTypesPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                fancyTextPanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // A new full-screen dialog and adapter are built on every open, replacing the
                // earlier stickerDialog; this branch only ever hides the sticker panel itself.
                stickerDialog = new Dialog(CollageTextEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);

                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);

                stickerAdapter = new StickerAdapter2(CollageTextEditorActivity.this, ColorPalette.stickerIds, CollageTextEditorActivity.this);
                stickerGrid.setAdapter(stickerAdapter);
                emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
                // Only the emoji category gets a listener tied to this activity; the other ten
                // category buttons get listeners built with no arguments.
                emojiButton.setOnClickListener(new ApplyClickListener(CollageTextEditorActivity.this));
                snapButton.setOnClickListener(new NoOpClickListenerSix());
                loveButton.setOnClickListener(new NoopClickListener2());
                emoticonButton.setOnClickListener(new NoopClickListener4());
                foodButton.setOnClickListener(new PlaceholderClickListener());
                flowerButton.setOnClickListener(new SilentClickListener());
                handButton.setOnClickListener(new NoOpClickListener2());
                comicButton.setOnClickListener(new NoOpClickListener3());
                vectorButton.setOnClickListener(new NoOpClickListener5());
                flagButton.setOnClickListener(new NoOpClickListener7());
                festivalButton.setOnClickListener(new EmptyClickListenerB());
                stickerDialog.show();

            }
        }

        else if (sender.getId() == R.id.imageViewDoneEmoji) {
            stickerPanel.setVisibility(View.GONE);
        }
        else if (sender.getId() == R.id.imgclgclick) {
            this.collageView.drawingEnabled = false;

            // Visibility 0 is VISIBLE and 8 is GONE, the same values the named constants in other
            // branches stand for.
            if (this.stylePanel.getVisibility() == 0) {
                this.stylePanel.setVisibility(8);
            } else {
                this.textPanel.setVisibility(8);
                this.textTypesPanel.setVisibility(8);
                this.texturePanel.setVisibility(8);
                this.fancyTextPanel.setVisibility(8);
                this.drawPanel.setVisibility(8);

                this.stickerPanel.setVisibility(8);
                this.stylePanel.setVisibility(0);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

            }
        } else if (sender.getId() == R.id.imgtextureclick) {
            this.collageView.drawingEnabled = false;

            if (this.texturePanel.getVisibility() == 0) {
                this.texturePanel.setVisibility(8);
            } else {
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

                this.textPanel.setVisibility(8);
                this.stickerPanel.setVisibility(8);
                this.textTypesPanel.setVisibility(8);
                this.stylePanel.setVisibility(8);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
                this.fancyTextPanel.setVisibility(8);

            }
        } else if (sender.getId() == R.id.imgfencytext) {
            // Unlike the other panel buttons, this one leaves drawingEnabled as it was.
            if (this.fancyTextPanel.getVisibility() == View.VISIBLE) {
                this.fancyTextPanel.setVisibility(8);
            } else {
                this.fancyTextPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

                this.textPanel.setVisibility(8);
                this.stickerPanel.setVisibility(8);
                this.textTypesPanel.setVisibility(8);
                this.stylePanel.setVisibility(8);
                this.fancyTextPanel.setVisibility(View.VISIBLE);
                this.texturePanel.setVisibility(8);
                this.drawPanel.setVisibility(8);

            }
        } else if (sender.getId() == R.id.ingtexuredone) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (sender.getId() == R.id.imgtextclick) {
            this.collageView.drawingEnabled = false;

            if (this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
            } else {
                this.textTypesPanel.setVisibility(8);
                this.texturePanel.setVisibility(8);
                this.fancyTextPanel.setVisibility(8);
                this.stickerPanel.setVisibility(8);
                this.stylePanel.setVisibility(8);
                this.drawPanel.setVisibility(8);

                // The text editing dialog is rebuilt on each open and its views are re-bound to
                // the shared fields, so code reading those fields works on the newest dialog.
                this.textDialog = new Dialog(CollageTextEditorActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.textDialog.setContentView(R.layout.k7531_27);
                this.textDialog.setCancelable(true);
                this.textDialog.setCanceledOnTouchOutside(true);
                this.textDialog.show();
                RelativeLayout relGrid = (RelativeLayout) this.textDialog.findViewById(R.id.reltextgrid);
                ViewGroup.LayoutParams layoutParams = relGrid.getLayoutParams();
                // The grid container's height is set to half of maxHeight by editing its
                // LayoutParams in place, e.g. 960 for a maxHeight of 1920.
                layoutParams.height = CollageApplication3.maxHeight / 2;

                this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgkeyboard);
                this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgfont);
                this.colorButton = (ImageView) this.textDialog.findViewById(R.id.imgcolor);
                this.textureButton = (ImageView) this.textDialog.findViewById(R.id.imgtexture);
                this.alignmentButton = (ImageView) this.textDialog.findViewById(R.id.imgalighment);
                this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgtextdones);
                this.textInput = (BackKeyEditText) this.textDialog.findViewById(R.id.customedittext);
                this.textInput.requestFocus();
                this.fontGrid = (GridView) this.textDialog.findViewById(R.id.gridviewfont);
                this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridviewcolor);
                this.freeColorGrid = (GridView) this.textDialog.findViewById(R.id.girdviewfreecolor);
                this.textColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lintextcolor);
                this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seektextopocity);
                // Gravity 17 is CENTER: horizontal 1 plus vertical 16.
                this.textInput.setGravity(17);
                // The same listener class serves all three seek bars and tells them apart by mode:
                // 0 for this bar, 1 for the size bar and 2 for the blur bar in onCreate.
                this.opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener2(this, 0));
                this.doneButton.setOnClickListener(new TextStickerListener(this));
                this.textureButton.setOnClickListener(new FontSelectListener2(this));
                this.alignmentButton.setOnClickListener(new GravityToggleListener(this));
                this.colorButton.setOnClickListener(new FontTabClickListener3(this));
                this.fontButton.setOnClickListener(new ThirdFontTabClickListener(this));
                this.keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                // After the keyboard is forced open just above, with toggleSoftInput flags 2 and 1
                // (SHOW_FORCED and HIDE_IMPLICIT_ONLY), the dialog gets a BackKeyListener with
                // mode 9.
                this.textDialog.setOnKeyListener(new BackKeyListener(this, 9));

            }
        } else if (sender.getId() == R.id.dummy8) {
            this.collageView.drawingEnabled = true;

            // Moves the last drawn path to the undone list
            if (this.collageView.paths.size() > 0) {
                this.collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(this.collageView.paths, 1));
                this.collageView.invalidate();
            }
        } else if (sender.getId() == R.id.dummy10) {
            this.collageView.drawingEnabled = true;

            // Moves the last undone path back to the drawn list
            if (this.collageView.undonePaths.size() > 0) {
                this.collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(this.collageView.undonePaths, 1));
                this.collageView.invalidate();
            }
        } else if (sender.getId() == R.id.dummy12) {
            this.collageView.drawingEnabled = false;

            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(8);
            }
        } else if (sender.getId() == R.id.dummy4) {
            this.collageView.drawingEnabled = true;

            if (this.sizeSeekBar.isShown()) {
                // 4 is INVISIBLE, which keeps the seek bar's space in the layout; 0 shows it
                // again.
                this.sizeSeekBar.setVisibility(4);
            } else {
                this.sizeSeekBar.setVisibility(0);
            }
        } else if (sender.getId() == R.id.dummy6) {
            this.collageView.drawingEnabled = true;

            this.useSecondColor = false;
            showColorPicker();
        } else if (sender.getId() == R.id.imageViewDone) {
            this.collageView.drawingEnabled = false;

            // An empty entry only shows a toast, but the text panel still closes and the text
            // types panel still opens below.
            String result = this.textEdit.getText().toString();
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int center_x = this.screenSize.x / 2;
                int center_y = this.screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences preferences = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
                // The text colour comes from color_2, the key read when the text colour button
                // opens the picker, with a fixed fallback when nothing is stored.
                int textColor = preferences.getInt("color_2", -845543);
                // The text size is 35 density-independent pixels; at a density of 3.0 that is 105
                // px.
                int textSize = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(textColor));


                this.collageView.addItem(new TextElement(textSize, textColor, this.getBaseContext(), resources, result));

                // A placement box around the screen centre: for a 1080 by 1920 screen and size
                // 105, it has left 330, top 910, right 640 and bottom 960.
                this.collageView.placeItem(this, new RectF((float) (center_x - (textSize * 2)), (float) (center_y - 50), (float) (center_x + 100), (float) center_y), null);

                this.collageView.invalidate();
            }
            this.textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));

            this.textTypesPanel.setVisibility(View.VISIBLE);
        } else if (sender.getId() == R.id.colorText) {
            this.collageView.drawingEnabled = false;

            this.useSecondColor = true;
            showColorPicker();
        } else if (sender.getId() == R.id.imgtextdoning) {
            this.textTypesPanel.setVisibility(8);
        } else if (sender.getId() == R.id.imgphototext) {
            this.texturePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            // Request 500 brings the chosen sticker back through onActivityResult.
            startActivityForResult(new Intent(this, MainMenuActivity.class), 500);
        } else if (sender.getId() == R.id.imgsaveclick) {
            try {
                // Saving goes ahead only while slots holds fewer than minPhotoCount entries;
                // with the default of 1, that means only when it is empty. An exception outside the
                // inner try below shows a message; one inside it is only logged.
                if (this.minPhotoCount > this.collageView.slots.size()) {
                    // The view is drawn into a bitmap of its current size; a view not yet laid out
                    // has width 0, so createBitmap throws and the outer catch shows the message.
                    int width = this.collageView.getWidth();
                    int height = this.collageView.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    this.collageView.draw(new Canvas(bitmap));
                    if (bitmap != null) {
                        try {
                            this.progressDialog = new ProgressDialog(this, 2);
                            this.progressDialog.setTitle("Please Wait");
                            this.progressDialog.setMessage("Saving Photo Collage...");
                            this.progressDialog.setIndeterminate(false);
                            this.progressDialog.setCancelable(false);
                            // The progress dialog cannot be cancelled by back or outside taps, so
                            // it stays until something dismisses it.
                            this.progressDialog.show();

                            Bitmap b = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                            this.collageView.draw(new Canvas(b));
                            // ImageSaveTask gets the activity as its first two arguments plus the
                            // freshly drawn bitmap, and runs through execute with no parameters.
                            new ImageSaveTask(this, this, b).execute(new Void[0]);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    return;
                }
                Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                return;
            }
        }
        else if (sender.getId() == R.id.img_text_1) {
            // Each of the five style buttons stores its number in textStyle, resets
            // CollageApplication3.adsShown to false, hides four panels and opens the same input
            // dialog; the buttons differ only in the stored number.
            textStyle = 1;
            CollageApplication3.adsShown = Boolean.valueOf(false);
            this.texturePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            showTextInputDialog();
        } else if (sender.getId() == R.id.img_text_2) {
            textStyle = 2;

            CollageApplication3.adsShown = Boolean.valueOf(false);
            this.texturePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            showTextInputDialog();
        } else if (sender.getId() == R.id.img_text_3) {
            textStyle = 3;

            CollageApplication3.adsShown = Boolean.valueOf(false);
            this.texturePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            showTextInputDialog();
        } else if (sender.getId() == R.id.img_text_4) {
            textStyle = 4;

            CollageApplication3.adsShown = Boolean.valueOf(false);
            this.texturePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            showTextInputDialog();
        } else if (sender.getId() == R.id.img_text_5) {
            textStyle = 5;

            CollageApplication3.adsShown = Boolean.valueOf(false);
            this.texturePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.stylePanel.setVisibility(8);
            this.fancyTextPanel.setVisibility(8);
            showTextInputDialog();
        }
    }


    /**
     * Shares closeTopPanel with onBackPressed, so both follow the same panel-closing order.
     */
    public void onClickBack(View view) {
        closeTopPanel();
    }

    /**
     * Builds the editor. It makes sure the effects and cache directories exist, binds panels and
     * seek bars, fills the texture and frame-template strips and reads the initial frame from the
     * intent. It then sets the collage view's first image to a random texture masked to that
     * image's shape, with a shadow. The slot list is left empty, so no photo slots exist until
     * onFrameSelected runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int intExtra;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_9);
        this.bgColor = 0;
        String PATH = EffectPaths.EFFECTS_DIR;

        // The two fields hold separate decodes of the same drawable.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        secondaryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

        this.frameHelper = new PathPointCalculator();


        // mkdirs also creates any missing parent directories.
        cacheDir = new File(EffectPaths.EFFECTS_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = new File(EffectPaths.CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }

        this.stylePanel = findViewById(R.id.includestyle);

        this.frameId = 0;


        // A frame resource id is taken only when the extras hold the frame key; otherwise frameId
        // stays 0 and no frame bitmap is decoded below.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            int i = extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        this.collageView = (CollageView2) findViewById(R.id.clgmagicview);
        // The view resolves anchor points through the same calculator this activity uses.
        this.collageView.frameTemplates = frameHelper::getAnchorPoints;
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        SharedPreferences preferences = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        // The stored color_1 becomes both the view's paint colour and its stroke colour, so
        // freehand drawing starts in the last saved drawing colour.
        int textColor = preferences.getInt("color_1", -845543);

        this.collageView.paintColor = textColor;
        this.collageView.strokePaint.setColor(textColor);
        this.collageView.invalidate();

        this.sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The size bar runs from 0 to 50 and starts at 10.
        this.sizeSeekBar.setMax(50);

        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener2(this, 1));
        this.texturePanel = findViewById(R.id.includetexture);
        this.fancyTextPanel = findViewById(R.id.includefecytext);
        this.stickerPanel = findViewById(R.id.includesticker);
        this.textTypesPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);
        this.textureList = (LinearLayout) findViewById(R.id.lintextures);
        this.blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        this.blurSeekBar.setProgress(0);
        this.blurSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener2(this, 2));
        LinearLayout linThemes = textureList;
        if (linThemes != null) {
            linThemes.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (int i2 = 0; i2 < CollageApplication3.THEME_RES_IDS.length; i2++) {
            RelativeLayout imgThem = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            // Each texture row's view id is its index in THEME_RES_IDS, so the shared
            // ToolbarItemClickListener can tell the rows apart.
            imgThem.setId(i2);
            imgThem.setOnClickListener(new ToolbarItemClickListener(this));
            ImageView iv = (ImageView) imgThem.findViewById(R.id.imageView9);
            iv.setImageResource(CollageApplication3.THEME_RES_IDS[i2]);
            textureList.addView(imgThem);
        }

        this.texturePanel.setVisibility(8);

        this.drawPanel = findViewById(R.id.meaningless3);

        Display disp = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point sizea = new Point();
        // Display.getSize does not exist before API level 13; the NoSuchMethodError fallback uses
        // the older getWidth and getHeight.
        try {
            disp.getSize(sizea);
        } catch (NoSuchMethodError nme) {
            sizea.x = disp.getWidth();
            sizea.y = disp.getHeight();
        }
        this.screenSize = sizea;


        int addPhotoResId = R.drawable.addphoto;
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inDither = true;
        // RGB_565 with density scaling off keeps the placeholder at its raw pixel size, at 2 bytes
        // per pixel.
        bfo.inPreferredConfig = Bitmap.Config.RGB_565;
        bfo.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(this.getResources(), addPhotoResId, bfo);

        intExtra = this.frameId;
        // frameId is used directly as a drawable resource id, so 0 means no frame.
        if (intExtra != 0) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inDither = true;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inScaled = false;
            Bitmap b = BitmapFactory.decodeResource(getResources(), intExtra, opt);
            this.collageView.frameBitmap = b;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textEdit = (EditText) findViewById(R.id.textEdit);
        // The watcher and the focus listener both get mode 9.
        this.textEdit.addTextChangedListener(new SimpleTextWatcher(9));
        this.textEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 9));
        this.textHistory.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.incudetext);
        // The text panel starts INVISIBLE (4), keeping its space in the layout, rather than GONE.
        this.textPanel.setVisibility(4);
        CollageView2 canvasView = this.collageView;


        canvasView.frameId = intExtra;
        canvasView.addPhotoBitmap = addPhotoBitmap;
        canvasView.screenSize = screenSize;
        // The slots are emptied here, so until a frame is picked the save check sees zero slots.
        canvasView.slots.clear();
        this.density = getResources().getDisplayMetrics().density;

        // Picks a random theme id; with 12 theme ids, for example, nextInt returns 0 to 11. The
        // colortheme and changebackground entries are replaced by colorfulltexture1 before
        // decoding.
        int randomTextureId = CollageApplication3.THEME_RES_IDS[new Random().nextInt(CollageApplication3.THEME_RES_IDS.length)];
        textureResId = randomTextureId;
        if (randomTextureId == R.drawable.colortheme) {
            textureResId = R.drawable.colorfulltexture1;
        } else if (randomTextureId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }

        // sharedBitmap and currentBitmap start as the same object; onFrameSelected later decodes a
        // new currentBitmap but keeps using sharedBitmap while it is non-null.
        CollageApplication3.sharedBitmap = BitmapFactory.decodeResource(this.getResources(), this.textureResId);
        CollageApplication3.currentBitmap = CollageApplication3.sharedBitmap;


        imageIndex = 0;
        this.blurSeekBar.setProgress(0);

        int selectedPosition = this.textureResId;


        CollageView2 canvasOverlayView = this.collageView;

        // Does the same masking as maskToImage, but with the texture drawable looked up by
        // resource id; the view must already have an image at this point.
        Bitmap bitmap = canvasOverlayView.getImage();
        int size = bitmap.getWidth();

        Rect iconBounds = new Rect(0, 0, size, bitmap.getHeight());
        BitmapDrawable iconDrawable = (BitmapDrawable) getResources().getDrawable(selectedPosition);
        Bitmap bitmapIcon = Bitmap.createBitmap(iconBounds.width(), iconBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapIcon);
        iconDrawable.setBounds(iconBounds);
        iconDrawable.draw(canvas);
        int[] pixelsIcon = new int[(iconBounds.width() * iconBounds.height())];
        int[] pixelsImage = new int[(iconBounds.width() * iconBounds.height())];
        bitmap.getPixels(pixelsIcon, 0, iconBounds.width(), 0, 0, iconBounds.width(), iconBounds.height());
        bitmapIcon.getPixels(pixelsImage, 0, iconBounds.width(), 0, 0, iconBounds.width(), iconBounds.height());
        for (int i = 0; i < pixelsIcon.length; i++) {
            if (pixelsIcon[i] == 0) {
                pixelsImage[i] = 0;
            }
        }
        bitmapIcon.setPixels(pixelsImage, 0, iconBounds.width(), 0, 0, iconBounds.width(), iconBounds.height());
        // The masked texture goes in with the drop shadow from addShadow.
        canvasOverlayView.setImages(addShadow(bitmapIcon));
        this.collageView.invalidate();

        LinearLayout templatesLayout = (LinearLayout) findViewById(R.id.linear_frame);

        int[] checkIcon = IconIdTables.iconIds;
        int dimension = (int) getResources().getDimension(R.dimen.textureSize);
        if (templatesLayout != null) {
            templatesLayout.removeAllViewsInLayout();
        }
        // The shared icon tables are replaced globally here: iconIds sets how many template
        // buttons are made and themeIds supplies their images, so themeIds needs at least as many
        // entries as iconIds.
        IconIdTables.iconIds = PathPointCalculator.templateDrawables;
        IconIdTables.themeIds = FrameIdTables.collageTiny9Ids;
        for (int i4 = 0; i4 < IconIdTables.iconIds.length; i4++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dimension, dimension);
            lp.setMargins(5, 5, 5, 5);
            ImageView imgCollage = new ImageView(this);
            imgCollage.setLayoutParams(lp);
            imgCollage.setImageResource(IconIdTables.themeIds[i4]);
            // Each template view's id is its index, e.g. the third button has id 2, for
            // ItemSelectListener to read.
            imgCollage.setId(i4);
            imgCollage.setOnClickListener(new ItemSelectListener(this, imgCollage));
            templatesLayout.addView(imgCollage);
        }

    }


    /**
     * Switches to a new frame: rebuilds one placeholder slot per anchor point, swaps in the new
     * frame bitmap and refreshes the masked texture. It then pulls out every ImageSticker with
     * selected false and re-adds them in order, each clipped to the next frame polygon. Selecting
     * the current frame again does nothing.
     */
    @Override
    public final void onFrameSelected(int frameId) {
        if (this.frameId != frameId) {
            this.frameId = frameId;
            CollageView2 canvasView = this.collageView;
            BitmapFactory.Options bfo = new BitmapFactory.Options();
            bfo.inDither = true;
            bfo.inPreferredConfig = Bitmap.Config.RGB_565;
            // As in onCreate, inScaled is false here, so the frame keeps its raw pixel size.
            bfo.inScaled = false;
            Bitmap resId = BitmapFactory.decodeResource(this.getResources(), frameId, bfo);
            canvasView.frameId = this.frameId;
            float[][] anchorPoints = canvasView.frameTemplates.getAnchorPoints(frameId);
            ArrayList photos = new ArrayList();
            int size = anchorPoints.length;
            int i = 0;
            while (i < size) {
                // Each anchor is mapped to screen coordinates and gets a sprite with mode i + 1,
                // so a four-anchor frame gives modes 1 to 4 and frameIndex stays 1-based.
                PointF point = canvasView.mapPoint(canvasView.screenSize, anchorPoints[i][0], anchorPoints[i][1]);
                BitmapSprite sprite = new BitmapSprite(canvasView.addPhotoBitmap, point.x, point.y);
                int i2 = i + 1;
                sprite.mode = i2;
                photos.add(sprite);
                i = i2;
            }
            // The view's own slot list is cleared and refilled in place rather than replaced.
            ArrayList photos1 = canvasView.slots;
            photos1.clear();
            photos1.addAll(photos);
            canvasView.layoutChanged = true;
            // The old frame bitmap is recycled before the new one is assigned, unless it is
            // missing or already recycled.
            if (!(canvasView.frameBitmap == null || canvasView.frameBitmap.isRecycled())) {
                canvasView.frameBitmap.recycle();
                canvasView.frameBitmap = null;
                System.gc();
            }
            canvasView.frameBitmap = resId;
            canvasView.invalidate();
            // currentBitmap is decoded again from textureResId, but sharedBitmap takes priority
            // whenever it is non-null; imageIndex resets only in the fallback branch.
            CollageApplication3.currentBitmap = BitmapFactory.decodeResource(this.getResources(), this.textureResId);
            if (CollageApplication3.sharedBitmap != null) {
                this.collageView.setImages(addShadow(maskToImage(new BitmapDrawable(this.getResources(), CollageApplication3.sharedBitmap))));
            } else {
                this.imageIndex = 0;
                this.collageView.setImages(addShadow(maskToImage(new BitmapDrawable(this.getResources(), CollageApplication3.currentBitmap))));
            }
            this.blurSeekBar.setProgress(0);
            int frameId1 = this.frameId;
            float[][] anchorPoints_2 = this.frameHelper.getAnchorPoints(frameId1);
            float[][][] polygons = PathPointCalculator.getPolygons(frameId1);
            // A snapshot of the photo list is taken first, because the loop below removes those
            // same items from the view's item list.
            ArrayList collageItems = new ArrayList(this.collageView.getPhoto());
            int i2 = 0;
            // Removes the photo items, keeping the stickers
            while (true) {
                CollageView2 collageView1 = this.collageView;
                ArrayList items = collageView1.items;
                if (i2 >= items.size()) {
                    break;
                }
                if ((collageView1.items.get(i2) instanceof ImageSticker) && !((ImageSticker) collageView1.items.get(i2)).selected) {
                    collageView1.items.remove(i2);
                    // After a removal the next item shifts into index i2, so i2 is stepped back to
                    // check it.
                    i2--;
                }
                i2++;
            }
            int i3 = 0;
            Iterator it = collageItems.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                // Photos are re-placed in list order into polygons 0, 1, 2 and so on; once every
                // polygon has a photo, the rest stay out of the view. anchorPoints_2 needs at
                // least as many entries as there are polygons.
                if ((obj instanceof ImageSticker) && !((ImageSticker) obj).selected && i3 < polygons.length) {
                    float[] anchor = anchorPoints_2[i3];
                    float anchorX = anchor[0];
                    float anchorY = anchor[1];
                    // This call also sets scaleX and scaleY, which the polygon points below rely
                    // on.
                    RectF boundingRect = this.mapRectToCanvas(this.screenSize, new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f));
                    Path clipPath = new Path();
                    float[][] polygonPoints = polygons[i3];
                    boolean isFirstPoint = true;
                    int pointIndex = 0;
                    while (pointIndex < polygonPoints.length) {
                        if (isFirstPoint) {
                            isFirstPoint = false;
                            float x = polygonPoints[pointIndex][0] * this.scaleX;
                            RectF rectF = this.collageView.imageBounds;
                            // Each polygon point is scaled and then offset by the image inset;
                            // e.g. point (100, 50) with scales 2 and 3 and insets 40 and 60 lands
                            // at (240, 210). The path is not closed with an explicit close call.
                            clipPath.moveTo(x + rectF.left, (polygonPoints[pointIndex][1] * this.scaleY) + rectF.top);
                        } else {
                            float x = (polygonPoints[pointIndex][0] * this.scaleX);
                            RectF rectF = this.collageView.imageBounds;
                            clipPath.lineTo(x + rectF.left, (polygonPoints[pointIndex][1] * this.scaleY) + rectF.top);
                        }
                        pointIndex++;
                    }
                    ImageSticker collageItem = (ImageSticker) obj;
                    // The border is turned off and selected stays false, so the item is treated as
                    // a photo again on the next frame change.
                    collageItem.showBorder = false;
                    this.collageView.addItem(collageItem);
                    this.collageView.placeItem( this.getBaseContext(), boundingRect, clipPath);
                    ((BitmapSprite) this.collageView.slots.get(i3)).visible = true;
                    this.collageView.invalidate();

                    i3++;
                }
            }
            this.collageView.invalidate();

        }
    }

    /**
     * Two sentinel colours trigger special actions: #f2f1f0 opens the custom colour picker with
     * callback mode 1, and #123123 makes the text background transparent. Any other value becomes
     * bgColor and the field's background. Opacity is reset to full, 255, in every case, even when
     * the picker only opens.
     */
    @Override
    public final void onTextBackgroundColorSelected(int paramInt) {


        if (Color.parseColor("#f2f1f0") == paramInt) {
            ColorPickerDialog dialog = new ColorPickerDialog(CollageTextEditorActivity.this, new ColorPickCallback(this, 1));
            dialog.show();
        } else if (Color.parseColor("#123123") == paramInt) {
            bgColor = Color.TRANSPARENT;
            textInput.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = paramInt;
            textInput.setBackgroundColor(paramInt);
        }
        opacitySeekBar.setProgress(255);

    }

    @Override
    public final void onColorSelected(int index) {


    }

    /**
     * #123123 opens the custom colour picker with callback mode 0 and returns without changing the
     * text colour; any other value is applied to the input field at once.
     */
    @Override
    public final void onTextColorSelected(int paramInt) {

        if (Color.parseColor("#123123") == paramInt) {
            ColorPickerDialog dialog = new ColorPickerDialog(CollageTextEditorActivity.this, new ColorPickCallback(this, 0));
            dialog.show();
            return;
        }
        textInput.setTextColor(paramInt);

    }

    /**
     * fontStyle's string form is loaded as an asset path; Typeface.createFromAsset throws if that
     * asset cannot be found.
     */
    @Override
        public final void onFontSelected(Object fontStyle) {
            Typeface type = Typeface.createFromAsset(CollageTextEditorActivity.this.getAssets(), fontStyle.toString());
            textInput.setTypeface(type);
        }

    /**
     * Decodes the chosen drawable into a new ImageSticker with clipping off and selected true, so
     * frame changes leave it in place. It then tells the view an item was added and closes the
     * sticker dialog if it is showing.
     */
    @Override
    public final void onStickerSelected(int resId) {
        final ImageSticker collageItem = new ImageSticker(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.collageView.addItem(collageItem);
        collageItem.clipEnabled = false;

        collageItem.selected = true;

        float w = collageView.getImage().getWidth();
        float h = collageView.getImage().getHeight();

        this.collageView.onItemAdded(this);

        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        collageView.invalidate();
    }



    /**
     * Deletes the temp folder under PHOTO_FOLDER before the platform teardown; any exception from
     * the delete is ignored so destruction goes on.
     */
    @Override
    public final void onDestroy() {
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }

}
