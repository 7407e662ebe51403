/*
 * Runs a collage editing screen in which photos sit in polygon cells of a frame template and free
 * stickers, text and drawn paths are layered on top, all held by a CollageView2. onCreate wires
 * the panels, picks a random background and draws it masked and shadowed, and onFrameSelected
 * rebuilds the slot markers and moves existing photos into the new frame's cells. Tapping a slot
 * stores its 1-based number in frameIndex and the touch in touchPoint, then starts a photo picker
 * whose result reaches onActivityResult. placeImageInPath reads those fields to replace the item
 * in the tapped cell. mapRectToImage also refreshes the shared scaleX and scaleY fields, which
 * later cell geometry depends on.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.SimpleTextWatcher;
import app.collage.FocusHideKeyboardListener;
import app.collage.SnapshotApplyListener;
import app.collage.RotateImageClickListener;
import app.collage.EffectSeekBarListener;
import app.collage.TextConfirmListener;
import app.collage.ShowAdapterListener;
import app.collage.TextAlignCycler;
import app.collage.TextFontPanelOpener;
import app.collage.TextSpacingPanelOpener;
import app.collage.ShowKeyboardClick;
import app.collage.TextColorListener;
import app.collage.ResetTextListener;
import app.collage.FancyTextListener;
import app.collage.ApplyStyleListener;
import app.collage.NoOpClickListener;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.ThemeClickListener3;
import app.collage.TextElement;
import app.collage.TransformParams;
import app.collage.ImageSticker;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.FlipPhotoTask2;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.RenderTask;
import app.collage.PathPaint;
import collage.FrameTemplates2;
import app.collage.ColorPalette;
import app.collage.ColorSelectListener4;
import app.collage.IdMapping;
import app.collage.EditorCallback2;
import app.collage.EmptyMarkerInterface;
import app.collage.FrameIdTables;
import app.collage.OpenEditorClickListener2;
import app.collage.FlipAndSaveClickListener;
import app.collage.RemoveItemClickListener3;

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
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as the click handler for the toolbar and panels and as the callback for frame, color,
 * sticker and font choices, and for taps on slots and items in the collage view.
 */
public class CollageEditorActivity2 extends Activity implements View.OnClickListener, EmptyMarkerInterface, EditorCallback2, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {
    /**
     * Static, so every instance shares it; onCreate points it at the effects directory and creates
     * the directory when it does not exist.
     */
    public static File tempDirectory;
    /**
     * The save button compares this count with the number of slot markers in the collage view
     * before it renders anything.
     */
    public int minPhotoCount = 1;
    public Boolean flagTrue = Boolean.valueOf(true);
    public SeekBar blurSeekBar;
    /**
     * Drawable id of the background texture, picked at random in onCreate and decoded again in
     * onFrameSelected whenever the frame changes.
     */
    public int backgroundResId;
    public SeekBar sizeSeekBar;
    public LinearLayout textPanel;
    public Bitmap backgroundBitmap;
    public String imagePath;
    public ArrayList<String> pendingPhotos;
    public ProgressDialog progressDialog;
    /**
     * 1-based number of the slot last tapped, copied from the marker's mode field;
     * placeImageInPath subtracts one from it to index the frame's anchor points.
     */
    public int frameIndex;
    public CollageView2 collageView;
    public View textureLayoutView;
    public View stylePanel;
    public View fancyTextView;
    public View stickerPanel;
    public View drawPanel;
    public LinearLayout stickerTextTypesPanel;
    public LinearLayout textureLayout;
    public FrameTemplates2 frameTemplates;
    public ImageSticker pendingSticker;
    public ImageView imgStickerSnap;
    public ImageView imgStickerLove;
    public ImageView imgStickerEmoticon;
    public ImageView imgStickerFood;
    public ImageView imgStickerFlower;
    public ImageView imgStickerHand;
    public ImageView imgStickerComic;
    public ImageView imgStickerVector;
    public ImageView imgStickerFlag;
    public ImageView imgStickerFestival;
    public ImageView imgStickerEmoji;
    /**
     * Copy of the touch from the last slot or item tap; placeImageInPath tests its centre point
     * against a cell polygon.
     */
    public TouchState touchPoint;
    /**
     * Null until the sticker button opens the sticker grid for the first time; onStickerSelected
     * dismisses it without a null check, so it must exist before a sticker can be picked from the
     * grid.
     */
    public Dialog stickerDialog;
    public Bitmap spareBitmap;
    public Bitmap fullSpaceBitmap;
    public int selectedStyle = 0;
    public int textureIndex;
    public int scale = 1;
    public int frameId;
    /**
     * Picks the stored preference key the color picker works with: true for "color_2" (text) and
     * false for "color_1" (drawing).
     */
    public boolean isTextColorMode;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public GridView stickerGrid;
    /**
     * Background color of the text being edited, set to 0 when the clear-background sentinel is
     * picked in onTextBackgroundColorSelected.
     */
    public int textColor;
    public Dialog textDialog;
    /**
     * Shared by showTextDialog, showMasterCutDialog and onItemTapped, so each of them replaces
     * whatever dialog reference was stored before.
     */
    public Dialog dialog;
    public Point screenSize;
    /**
     * Written by mapRectToImage and read in onFrameSelected to scale cell vertices, so its value
     * is the one from the most recent mapping call.
     */
    public float scaleX;
    public float scaleY;
    public EditText textInput;
    public float density;
    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public LinearLayout textColorLayout;
    public GridView fontGrid;
    public ImageView textDoneButton;
    public SeekBar textOpacitySeekBar;
    public BackKeyEditText customEditText;
    public ImageView alignmentButton;
    /**
     * 1-based index chosen by the five text-style buttons (img_text_1 to img_text_5); the
     * constructor starts it at 1.
     */
    public int textFontIndex;
  
    /**
     * Placeholder image, decoded once in onCreate and given to the collage view, where every slot
     * marker is drawn with it.
     */
    public Bitmap addPhotoBitmap;
    public StickerAdapter2 stickerAdapter;

    /**
     * Sets the defaults the other methods count on: text style 1, texture 0, drawing-color mode
     * and an empty pending photo list, and fills fontPaths with the asset paths of the bundled
     * fonts.
     */
    public CollageEditorActivity2() {
        this.textFontIndex = 1;
        this.textureIndex = 0;
        this.isTextColorMode = false;
        this.pendingPhotos = new ArrayList();
        this.fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf", "fonts/hellofont12.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf"};
    }  

    /**
     * Builds a fresh dialog each time and stores it in the shared dialog field; the OK listener
     * gets the same EditText that DoubleSpaceWatcher watches, so it reads the text exactly as that
     * watcher left it.
     */
    public final void showTextDialog() {
        this.dialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_42);
        Button cancelButton = this.dialog.findViewById(R.id.Cancel);
        EditText editText = this.dialog.findViewById(R.id.edittext);
        editText.addTextChangedListener(new DoubleSpaceWatcher(this, editText, 7));
        cancelButton.setOnClickListener(new ResetTextListener(this));
        ((Button) this.dialog.findViewById(R.id.ok)).setOnClickListener(new FancyTextListener(this, editText));
        this.dialog.show();
    }

    /**
     * Needs CollageApplication3.rotateBitmap to be set before the call; onActivityResult request
     * 300 assigns it just before opening this dialog.
     */
    public final void showMasterCutDialog() {
        this.dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, this.dialog.getWindow());
        this.dialog.setContentView(R.layout.k7531_35);
        RelativeLayout relativeLayout = this.dialog.findViewById(R.id.relmastercut);
        RotatableImageView imageView = this.dialog.findViewById(R.id.mastercutview);
        // The container is made square, with both sides equal to CollageApplication3.maxWidth, and
        // the same container is later handed to SnapshotApplyListener for capture.
        relativeLayout.getLayoutParams().width = CollageApplication3.maxWidth;
        relativeLayout.getLayoutParams().height = CollageApplication3.maxWidth;
        imageView.setImageBitmap(CollageApplication3.rotateBitmap);
        imageView.setOnTouchImageViewListener(new CutoutTouchListener(9));
        this.dialog.findViewById(R.id.cuttosave).setOnClickListener(new SnapshotApplyListener(this, relativeLayout));
        this.dialog.findViewById(R.id.cuttorottate).setOnClickListener(new RotateImageClickListener(imageView));
        this.dialog.show();
    }

    /**
     * Replaces the photo in the cell the user tapped. The anchor point of slot frameIndex becomes
     * a zero-size rectangle, which is mapped into view space, and the tap centre is tested against
     * maskPath turned into a region. When the tap falls inside it, a new ImageSticker holding the
     * picked image takes the target's place and gets the target's transform. When the tap falls
     * outside, nothing changes.
     */
    public static void placeImageInPath(CollageEditorActivity2 activity, String imagePath, Path maskPath, ImageSticker targetSticker) {
        float[][] imageOffsetArray = activity.frameTemplates.getAnchorPoints(activity.frameId);
        // frameIndex is 1-based because slot markers number their mode from 1; slot 3, for
        // example, reads imageOffsetArray[2].
        float[] imageOffset = imageOffsetArray[activity.frameIndex - 1];
        float rawX = imageOffset[0];
        float rawY = imageOffset[1];
        RectF polygonRectBounds = new RectF(rawX - 0.0f, rawY - 0.0f, rawX + 0.0f, rawY + 0.0f);
        Bitmap background = d.c(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        // Besides mapping the rectangle, this call refreshes activity.scaleX and activity.scaleY
        // from the current collage image.
        RectF backingBounds = activity.mapRectToImage(activity.screenSize, polygonRectBounds);
        Region polygon = new Region();
        RectF bounds = new RectF();
        maskPath.computeBounds(bounds, true);
        // Region.setPath needs a clip region; the path's own bounds, truncated to ints, are used,
        // so the resulting region covers exactly the pixels inside the polygon.
        polygon.setPath(maskPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        for (int i = 0; i < imageOffsetArray.length; i++) {
            // The test reads only the touch point and the polygon and never the loop index, so the
            // first pass decides the outcome and the return below ends the method once an item has
            // been placed.
            if (polygon.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                ImageSticker newSticker = new ImageSticker(background, activity.getResources());
                // A saved transform on the target is reused as it is; only when there is none is
                // one built below from the target's current position, scale and rotation.
                TransformParams state = targetSticker.state;
                if (state == null) {
                    int flags = activity.collageView.transformFlags;
                    state = new TransformParams();
                    if ((Object) targetSticker instanceof TextElement) {
                        TextElement text = (TextElement) (Object) targetSticker;
                        // Bit value 2 of transformFlags picks which scale form is marked active:
                        // when it is clear the average of both axes is used, e.g. scaleX 1.2 and
                        // scaleY 0.8 give 1.0; when it is set the two separate scales are. Bit
                        // value 1 marks whether rotation applies.
                        state.configure(
                                text.anchorX, text.anchorY,
                                (flags & 2) == 0,
                                (text.scaleX + text.scaleY) / 2f,
                                (flags & 2) != 0,
                                text.scaleX, text.scaleY,
                                (flags & 1) != 0,
                                text.rotation
                        );
                    } else if (targetSticker instanceof ImageSticker) {
                        ImageSticker sticker = targetSticker;
                        state.configure(
                                sticker.centerX, sticker.centerY,
                                (flags & 2) == 0,
                                (sticker.scaleX + sticker.scaleY) / 2f,
                                (flags & 2) != 0,
                                sticker.scaleX, sticker.scaleY,
                                (flags & 1) != 0,
                                sticker.rotation
                        );
                    } else {
                        state.configure(
                                targetSticker.centerX, targetSticker.centerY,
                                (flags & 2) == 0,
                                (targetSticker.scaleX + targetSticker.scaleY) / 2f,
                                (flags & 2) != 0,
                                targetSticker.scaleX, targetSticker.scaleY,
                                (flags & 1) != 0,
                                targetSticker.rotation
                        );
                    }
                }
                // The state was captured above from the old item, so the old item can be taken out
                // of the photo list before its replacement is added.
                activity.collageView.getPhoto().remove(targetSticker);
                newSticker.imagePath = imagePath;
                newSticker.selected = false;
                newSticker.showBorder = false;
                activity.collageView.addItem(newSticker);
                // placeItem takes the mapped anchor rectangle and the mask path, which clips the
                // new item to the same cell; the captured state is applied only after this
                // placement.
                activity.collageView.placeItem(activity.getBaseContext(), backingBounds, maskPath);
                newSticker.applyState(state);
                return;
            }
        }
    }

    /**
     * Produces the background the collage view draws: the drawable is stretched to the size of the
     * collage view's current image, and every pixel whose value in that image is exactly 0 is then
     * cleared. Two int arrays of width times height are allocated, e.g. a 1080 by 1080 image needs
     * 1,166,400 ints, about 4.7 MB, for each array.
     */
    public final Bitmap toMaskedBitmap(BitmapDrawable maskDrawable) {
        Bitmap baseBitmap = collageView.getImage();
        // The collage image must already exist, since its width and height set the size of the
        // result and of both pixel arrays.
        Rect bounds = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());
        Bitmap resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        maskDrawable.setBounds(bounds);
        maskDrawable.draw(canvas);
        int[] originalPixels = new int[bounds.width() * bounds.height()];
        int[] maskedPixels = new int[originalPixels.length];
        baseBitmap.getPixels(originalPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        resultBitmap.getPixels(maskedPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        // clear the drawn pixels wherever the collage image is fully transparent
        for (int i = 0; i < originalPixels.length; i++) {
            if (originalPixels[i] == 0) {
                maskedPixels[i] = 0;
            }
        }
        // Writing the pixels back in one call finishes the mask before the bitmap is handed to
        // makeShadowBitmap by its callers.
        resultBitmap.setPixels(maskedPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return resultBitmap;
    }

    /**
     * Adds a dark halo around the opaque parts of the input. The input's alpha channel is pulled
     * out through a 15 px SOLID blur, which keeps the shape filled and spreads it outward, and is
     * drawn in black. The input is then drawn over it at the origin. The output has the input's
     * size, so any part of the halo beyond the edges is cut off; the input bitmap is left as it
     * is.
     */
    public final Bitmap makeShadowBitmap(Bitmap inputBitmap) {
        int padding = 15;
        Bitmap shadowBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        shadowPaint.setMaskFilter(new BlurMaskFilter((float) padding, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha fills offset with the position where the blurred mask has to be drawn so
        // that it lines up with the source, because the blur grows the mask beyond the source
        // bounds.
        Bitmap extractedBitmap = inputBitmap.extractAlpha(shadowPaint, offset);
        Paint blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        canvas.drawBitmap(extractedBitmap, (float) offset[0], (float) offset[1], blackPaint);
        // The mask is no longer needed once it has been drawn, so its pixel memory is released
        // right away.
        extractedBitmap.recycle();
        canvas.drawBitmap(inputBitmap, 0.0f, 0.0f, null);
        return shadowBitmap;
    }

    /**
     * Stretches the source to exactly width by height, with each axis scaled on its own, so the
     * aspect ratio can change: 500x250 to 1000x1000 scales x by 2.0 and y by 4.0. The source is
     * recycled, so callers must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap sourceBitmap, int width, int height) {
        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) width) / ((float) bitmapWidth), ((float) height) / ((float) bitmapHeight));
        Bitmap scaledBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        sourceBitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Opens the color picker with a listener that receives the color preferences; the callers set
     * isTextColorMode just before calling, and that mode picks which stored color is read here.
     */
    public final void showColorPicker() {
        boolean colorWasChanged = false;
        SharedPreferences colorPrefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int currentColor = isTextColorMode ? colorPrefs.getInt("color_2", -845543) : colorPrefs.getInt("color_1", -845543);
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog((Context) this, new PendingBroadcast(this, colorPrefs, 14, colorWasChanged));
        colorPickerDialog.show();
    }

    /**
     * Maps a rectangle in image pixel coordinates onto the view. Each axis gets its scale from
     * BitmapCanvas.scaleRatio, using the view size minus the image margin on both sides against
     * the image size, and the left and top edges are shifted by the image's left and top offsets.
     * The two scales are also stored in the scaleX and scaleY fields, which onFrameSelected reads
     * right after calling this.
     */
    public final RectF mapRectToImage(Point size, RectF rect) {
        RectF mappedRect = new RectF();
        Bitmap image = collageView.getImage();
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int viewWidth = size.x;
        int viewHeight = size.y;
        float offsetX = collageView.imageBounds.left;
        float offsetY = collageView.imageBounds.top;
        // The view extent has the margin subtracted twice, once per side, before truncation to an
        // int; a 1920 px tall view with a 60 px top offset leaves 1800 px for the image.
        float scaleYVal = BitmapCanvas.scaleRatio((int) (((float) viewHeight) - (offsetY * 2.0f)), 1.0f, imageHeight, 1.0f);
        float scaleXVal = BitmapCanvas.scaleRatio((int) (((float) viewWidth) - (offsetX * 2.0f)), 1.0f, imageWidth, 1.0f);
        scaleX = scaleXVal;
        scaleY = scaleYVal;
        float left = (rect.left * scaleXVal) + offsetX;
        float top = (rect.top * scaleYVal) + offsetY;
        float right = (rect.right * scaleXVal) + collageView.imageBounds.right;
        float bottom = (rect.bottom * scaleYVal) + collageView.imageBounds.bottom;
        mappedRect.set(left, top, right, bottom);
        return mappedRect;
    }

    /**
     * Hides the soft keyboard by the window token of the given field, so the field must be
     * attached to a window when this is called.
     */
    public static void hideKeyboard(CollageEditorActivity2 activity, BackKeyEditText edit) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * Asset paths of the bundled fonts, filled in by the constructor and passed to
     * Typeface.createFromAsset through the font choices.
     */
    public String[] fontPaths;

    /**
     * Dispatches on the view id. Most panel buttons act as toggles: a second tap hides their
     * panel, while the first tap hides the other panels and shows their own, so only one tool
     * panel is visible at a time. Drawing on the collage view is switched on only by the
     * draw-related ids and switched off by most of the other tools.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if (view.getId() == R.id.imgdrawclick) {
            // isShown also checks that every ancestor is visible, so the draw panel counts as
            // hidden when its parent is hidden, even if its own visibility is VISIBLE.
            if (drawPanel.isShown()) {
                collageView.drawingEnabled = false;
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.drawingEnabled = true;
                textPanel.setVisibility(View.GONE);
                textureLayoutView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            collageView.drawingEnabled = false;
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureLayoutView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                // A new sticker dialog and adapter are built on every opening, so grid state from
                // an earlier opening is not carried over.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = stickerDialog.findViewById(R.id.gridviewstickers);
                // The activity is passed twice, as context and as the StickerCallback whose
                // onStickerSelected receives the chosen drawable id.
                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);
                imgStickerEmoji = stickerDialog.findViewById(R.id.imgstickeremoji);
                imgStickerSnap = stickerDialog.findViewById(R.id.imgstickersnap);
                imgStickerLove = stickerDialog.findViewById(R.id.imgstickerlove);
                imgStickerEmoticon = stickerDialog.findViewById(R.id.imgstickeremoticon);
                imgStickerFood = stickerDialog.findViewById(R.id.imgstickerfood);
                imgStickerFlower = stickerDialog.findViewById(R.id.imgstickerflower);
                imgStickerHand = stickerDialog.findViewById(R.id.imgstickerhand);
                imgStickerComic = stickerDialog.findViewById(R.id.imgstickercomic);
                imgStickerVector = stickerDialog.findViewById(R.id.imgstickervector);
                imgStickerFlag = stickerDialog.findViewById(R.id.imgstickerflag);
                imgStickerFestival = stickerDialog.findViewById(R.id.imgstickerfestival);
                // Only the emoji category gets a working listener here; every other category
                // button gets a NoOpClickListener.
                imgStickerEmoji.setOnClickListener(new ApplyStyleListener(this));
                imgStickerSnap.setOnClickListener(new NoOpClickListener());
                imgStickerLove.setOnClickListener(new NoOpClickListener());
                imgStickerEmoticon.setOnClickListener(new NoOpClickListener());
                imgStickerFood.setOnClickListener(new NoOpClickListener());
                imgStickerFlower.setOnClickListener(new NoOpClickListener());
                imgStickerHand.setOnClickListener(new NoOpClickListener());
                imgStickerComic.setOnClickListener(new NoOpClickListener());
                imgStickerVector.setOnClickListener(new NoOpClickListener());
                imgStickerFlag.setOnClickListener(new NoOpClickListener());
                imgStickerFestival.setOnClickListener(new NoOpClickListener());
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
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureLayoutView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            collageView.drawingEnabled = false;
            if (textureLayoutView.getVisibility() == View.VISIBLE) {
                textureLayoutView.setVisibility(View.GONE);
            } else {
                textureLayoutView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textureLayoutView.setVisibility(View.VISIBLE);
                fancyTextView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imgfencytext) {
            if (fancyTextView.getVisibility() == View.VISIBLE) {
                fancyTextView.setVisibility(View.GONE);
            } else {
                fancyTextView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stickerTextTypesPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.VISIBLE);
                textureLayoutView.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            textureLayoutView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                stickerTextTypesPanel.setVisibility(View.GONE);
                textureLayoutView.setVisibility(View.GONE);
                fancyTextView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                // Like the sticker dialog, the text editor dialog is rebuilt each time it is
                // opened, and all of its view fields are looked up again afterwards.
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = CollageApplication3.maxHeight / 2;
                keyboardButton = textDialog.findViewById(R.id.imgkeyboard);
                fontButton = textDialog.findViewById(R.id.imgfont);
                colorButton = textDialog.findViewById(R.id.imgcolor);
                textureButton = textDialog.findViewById(R.id.imgtexture);
                alignmentButton = textDialog.findViewById(R.id.imgalighment);
                textDoneButton = textDialog.findViewById(R.id.imgtextdones);
                customEditText = textDialog.findViewById(R.id.customedittext);
                customEditText.requestFocus();
                fontGrid = textDialog.findViewById(R.id.gridviewfont);
                colorGrid = textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = textDialog.findViewById(R.id.lintextcolor);
                textOpacitySeekBar = textDialog.findViewById(R.id.seektextopocity);
                // Gravity value 17 is CENTER_HORIZONTAL plus CENTER_VERTICAL, so typed text starts
                // out centred.
                customEditText.setGravity(17);
                textOpacitySeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 0));
                textDoneButton.setOnClickListener(new TextConfirmListener(this));
                textureButton.setOnClickListener(new ShowAdapterListener(this));
                alignmentButton.setOnClickListener(new TextAlignCycler(this));
                colorButton.setOnClickListener(new TextFontPanelOpener(this));
                fontButton.setOnClickListener(new TextSpacingPanelOpener(this));
                keyboardButton.setOnClickListener(new ShowKeyboardClick(this));
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
                textDialog.setOnKeyListener(new BackKeyListener(this, 7));
            }
        } else if (view.getId() == R.id.dummy8) {
            collageView.drawingEnabled = true;
            // Undo moves the newest path from paths to undonePaths, and redo under dummy10 moves
            // it back; with paths [p1, p2] an undo leaves paths [p1] and undonePaths [p2]. An
            // empty list is left as it is.
            if (collageView.paths.size() > 0) {
                collageView.undonePaths.add((PathPaint) BitmapCanvas.removeFromEnd(collageView.paths, 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dummy10) {
            collageView.drawingEnabled = true;
            if (collageView.undonePaths.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas.removeFromEnd(collageView.undonePaths, 1));
                collageView.invalidate();
            }
        } else if (view.getId() == R.id.dummy12) {
            collageView.drawingEnabled = false;
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.dummy4) {
            collageView.drawingEnabled = true;
            if (sizeSeekBar.isShown()) {
                // Visibility 4 is INVISIBLE, which hides the size bar but keeps its layout space,
                // so the panel does not jump when the bar is toggled.
                sizeSeekBar.setVisibility(4);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.dummy6) {
            collageView.drawingEnabled = true;
            isTextColorMode = false;
            showColorPicker();
        } else if (view.getId() == R.id.imageViewDone) {
            collageView.drawingEnabled = false;
            String enteredText = textInput.getText().toString();
            if (TextUtils.isEmpty(enteredText)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                // New text uses the stored text color and a size of 35 dp in pixels, and is placed
                // in a box near the screen centre. On a 1080x1920 screen at density 3 the size is
                // 105 px and the box is left 330, top 910, right 640, bottom 960.
                int centerX = screenSize.x / 2;
                int centerY = screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
                int textColor = prefs.getInt("color_2", -845543);
                int textSize = (int) (density * 35.0f);
                String.format("#%06X", Integer.valueOf(textColor));
                TextElement textElement = new TextElement(textSize, textColor, this.getBaseContext(), resources, enteredText);
                collageView.addItem(textElement);
                // placeItem gets no mask path here, so the text is not tied to any cell.
                collageView.placeItem(this, new RectF((float) (centerX - (textSize * 2)), (float) (centerY - 50), (float) (centerX + 100), (float) centerY), null);
                collageView.invalidate();
            }
            // The panel switch runs whether or not text was added, so an empty entry still closes
            // the text panel and shows the text-type panel.
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end));
            stickerTextTypesPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.colorText) {
            collageView.drawingEnabled = false;
            isTextColorMode = true;
            showColorPicker();
        } else if (view.getId() == R.id.imgtextdoning) {
            stickerTextTypesPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgphototext) {
            textureLayoutView.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // Request code 500 returns through onActivityResult, where the image held in the
            // static field d.i is added as a free sticker.
            startActivityForResult(new Intent(this, MainMenuActivity.class), 500);
        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                // The capture and the save task run only when minPhotoCount is greater than the
                // number of placeholder markers. Any exception thrown here closes the progress
                // dialog and shows a message.
                if (minPhotoCount > collageView.slots.size()) {
                    // Capturing the view through draw() records what is on screen at this moment,
                    // including items, paths and the frame.
                    Bitmap bitmapCopy = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(bitmapCopy));
                    if (bitmapCopy != null) {
                        progressDialog = new ProgressDialog(this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The view is drawn a second time into a separate bitmap, and that second
                        // bitmap is the one handed to ImageSaveTask.
                        Bitmap bitmapRender = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(bitmapRender));
                        new ImageSaveTask(this, this, bitmapRender).execute(new Void[0]);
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
            // The five text-style buttons differ only in the style number stored in textFontIndex;
            // each clears CollageApplication3.adsShown, hides the other panels and opens the text
            // entry dialog.
            textFontIndex = 1;
            CollageApplication3.adsShown = false;
            textureLayoutView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.img_text_2) {
            textFontIndex = 2;
            CollageApplication3.adsShown = false;
            textureLayoutView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.img_text_3) {
            textFontIndex = 3;
            CollageApplication3.adsShown = false;
            textureLayoutView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.img_text_4) {
            textFontIndex = 4;
            CollageApplication3.adsShown = false;
            textureLayoutView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.img_text_5) {
            textFontIndex = 5;
            CollageApplication3.adsShown = false;
            textureLayoutView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            fancyTextView.setVisibility(View.GONE);
            showTextDialog();
        }
    }

    /**
     * Closes the first visible panel in a fixed order (text, draw, texture, fancy text, sticker,
     * sticker text types, style) and leaves the screen only when none of them is shown. It calls
     * super.onBackPressed rather than onBackPressed, because the override below comes back here
     * and would call this method again without end.
     */
    public final void handleBackPress() {
        collageView.drawingEnabled = false;
        collageView.drawingEnabled = false;
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (textureLayoutView.isShown()) {
            textureLayoutView.setVisibility(View.GONE);
        } else if (fancyTextView.isShown()) {
            fancyTextView.setVisibility(View.GONE);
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

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    public void onClickBack(View view) {
        handleBackPress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_7);
        textColor = 0;
        fullSpaceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
        frameTemplates = new FrameTemplates2();
        tempDirectory = new File(EffectPaths.EFFECTS_DIR);
        if (!tempDirectory.exists()) {
            tempDirectory.mkdirs();
        }
        File cacheDirectory = new File(EffectPaths.CACHE_DIR);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        stylePanel = findViewById(R.id.includestyle);
        frameId = 0;
        Bundle extras = getIntent().getExtras();
        // The frame id comes from the launching intent's "frame" extra; without it frameId stays 0
        // and no frame bitmap is decoded below.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            frameId = extras.getInt("frame");
        }
        collageView = findViewById(R.id.clgmagicview);
        // The view looks up anchor points through the activity's template object, so
        // onFrameSelected and placeImageInPath work with the same table.
        collageView.frameTemplates = frameTemplates::getAnchorPoints;
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences colorPrefs = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        // The drawing color is restored from the "color_1" preference, with a fixed default when
        // nothing is stored yet.
        int defaultColor = colorPrefs.getInt("color_1", -845543);
        collageView.paintColor = defaultColor;
        collageView.strokePaint.setColor(defaultColor);
        collageView.invalidate();
        sizeSeekBar = findViewById(R.id.dummy2);
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 1));
        textureLayoutView = findViewById(R.id.includetexture);
        fancyTextView = findViewById(R.id.includefecytext);
        stickerPanel = findViewById(R.id.includesticker);
        stickerTextTypesPanel = findViewById(R.id.includestickertexttypes);
        textureLayout = findViewById(R.id.lintextures);
        blurSeekBar = findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 2));
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One clickable thumbnail is added per theme resource, and its index is stored as the view
        // id so the shared ThemeClickListener3 can tell them apart.
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {
            RelativeLayout themeLayout = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);
            themeLayout.setId(i);
            themeLayout.setOnClickListener(new ThemeClickListener3(this));
            ((ImageView) themeLayout.findViewById(R.id.imageView9)).setImageResource(CollageApplication3.THEME_RES_IDS[i]);
            textureLayout.addView(themeLayout);
        }
        textureLayoutView.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = new Point();
        // Display.getSize is missing on older platforms and throws NoSuchMethodError there; the
        // catch falls back to the older getWidth and getHeight calls.
        try {
            display.getSize(screenSize);
        } catch (NoSuchMethodError error) {
            screenSize.x = display.getWidth();
            screenSize.y = display.getHeight();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        int imageResId = R.drawable.addphoto;
        // RGB_565 stores 2 bytes per pixel with no alpha, and inScaled false keeps the resource's
        // pixel size instead of scaling it to the screen density.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        addPhotoBitmap = BitmapFactory.decodeResource(getResources(), imageResId, options);
        if (frameId != 0) {
            BitmapFactory.Options backgroundOptions = new BitmapFactory.Options();
            backgroundOptions.inDither = true;
            backgroundOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            backgroundOptions.inScaled = false;
            Bitmap backgroundImage = BitmapFactory.decodeResource(getResources(), frameId, backgroundOptions);
            collageView.frameBitmap = backgroundImage;
            collageView.invalidate();
            collageView.invalidate();
        }
        textInput = findViewById(R.id.textEdit);
        textInput.addTextChangedListener(new SimpleTextWatcher(7));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 7));
        pendingPhotos.clear();
        textPanel = findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.frameId = frameId;
        Bitmap addPhotoImage = addPhotoBitmap;
        Point currentScreenSize = screenSize;
        collageView.addPhotoBitmap = addPhotoImage;
        collageView.screenSize = currentScreenSize;
        // The slot list starts empty; onFrameSelected fills it with one marker per anchor point
        // when a frame is chosen.
        collageView.slots.clear();
        density = getResources().getDisplayMetrics().density;
        // The starting background is random, but two theme entries are swapped for
        // colorfulltexture1 instead of being drawn themselves.
        int backgroundIndex = new Random().nextInt(CollageApplication3.THEME_RES_IDS.length);
        backgroundResId = CollageApplication3.THEME_RES_IDS[backgroundIndex];
        if (backgroundResId == R.drawable.colortheme) {
            backgroundResId = R.drawable.colorfulltexture1;
        } else if (backgroundResId == R.drawable.changebackground) {
            backgroundResId = R.drawable.colorfulltexture1;
        }
        Bitmap backgroundImage = BitmapFactory.decodeResource(getResources(), backgroundResId);
        // Both static bitmap fields start as the same object; onFrameSelected prefers sharedBitmap
        // and falls back to currentBitmap when it is null.
        CollageApplication3.currentBitmap = backgroundImage;
        CollageApplication3.sharedBitmap = backgroundImage;
        textureIndex = 0;
        blurSeekBar.setProgress(0);
        // The background is masked against the collage image and given its halo before the view
        // draws it, so collageView must already have an image at this point.
        Bitmap maskedBitmap = toMaskedBitmap((BitmapDrawable) getResources().getDrawable(backgroundResId));
        collageView.setImages(makeShadowBitmap(maskedBitmap));
        collageView.invalidate();
        ViewGroup frameContainer = findViewById(R.id.linear_frame);
        int padding = (int) getResources().getDimension(R.dimen.textureSize);
        if (frameContainer != null) {
            frameContainer.removeAllViewsInLayout();
        }
        IdMapping.layoutIds = FrameTemplates2.drawableIds;
        IdMapping.iconIds = FrameIdTables.collageTiny7Ids;
        // icon ids are indexed by the length of the layout id table, so iconIds must have at least
        // as many entries as FrameTemplates2.drawableIds.
        for (int i = 0; i < IdMapping.layoutIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(padding, padding);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView iconView = new ImageView(this);
            iconView.setLayoutParams(layoutParams);
            iconView.setImageResource(IdMapping.iconIds[i]);
            iconView.setId(i);
            iconView.setOnClickListener(new ColorSelectListener4(this, iconView));
            frameContainer.addView(iconView);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onFrameSelected(int imageResId) {
        if (frameId != imageResId) {
            frameId = imageResId;
            CollageView2 collageView = this.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            // As in the decode in onCreate, density scaling is off here, so the decoded size is
            // the raw resource size.
            Bitmap backgroundImage = BitmapFactory.decodeResource(this.getResources(), imageResId, options);
            collageView.frameId = frameId;

            float[][] framePoints = collageView.frameTemplates.getAnchorPoints(collageView.frameId);
            ArrayList pointList = new ArrayList();

            int markerIndex = 0;
            // markerIndex is increased before it is stored, so the modes are 1-based; three anchor
            // points give markers with modes 1, 2 and 3, the numbers onSlotTapped copies into
            // frameIndex.
            while (markerIndex < framePoints.length) {
                Point point2 = collageView.screenSize;
                float[] markerOffset = framePoints[markerIndex];
                float offsetX2 = markerOffset[0];
                float offsetYBase = markerOffset[1];

                PointF mappedPoint = collageView.mapPoint(point2, offsetX2, offsetYBase);
                BitmapSprite sprite = new BitmapSprite(collageView.addPhotoBitmap, mappedPoint.x, mappedPoint.y);
                markerIndex++;
                sprite.mode = markerIndex;
                pointList.add(sprite);
            }

            ArrayList spriteList = collageView.slots;
            spriteList.clear();
            spriteList.addAll(pointList);
            // Set after the slot list has been replaced, to flag the new layout to the view.
            collageView.layoutChanged = true;

            // The old frame bitmap is recycled before the new one is assigned, so its pixel memory
            // is released; System.gc only asks the runtime to collect and does not force it.
            if (collageView.frameBitmap != null && !collageView.frameBitmap.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }

            collageView.frameBitmap = backgroundImage;
            collageView.invalidate();
            // currentBitmap is decoded again from backgroundResId each time, but it is used below
            // only when sharedBitmap is null.
            CollageApplication3.currentBitmap = BitmapFactory.decodeResource(this.getResources(), this.backgroundResId);
            Bitmap backgroundToUse;
            if (CollageApplication3.sharedBitmap != null) {
                backgroundToUse = this.toMaskedBitmap(new BitmapDrawable(this.getResources(), CollageApplication3.sharedBitmap));
                backgroundToUse = this.makeShadowBitmap(backgroundToUse);
                collageView.setImages(backgroundToUse);
            } else {
                backgroundToUse = this.toMaskedBitmap(new BitmapDrawable(this.getResources(), CollageApplication3.currentBitmap));
                backgroundToUse = this.makeShadowBitmap(backgroundToUse);
                this.textureIndex = 0;
                collageView.setImages(backgroundToUse);
            }

            this.blurSeekBar.setProgress(0);
            int currentFrameId = this.frameId;
            // Anchor points and cell polygons come from the same frame id, and index i of each
            // belongs to cell i.
            framePoints = this.frameTemplates.getAnchorPoints(currentFrameId);
            float[][][] polygonCells = FrameTemplates2.getCellPolygons(currentFrameId);

            // The copy is taken before the removal loop, so the placement loop below goes through
            // the photos even after they have left collageView.items.
            ArrayList photos = new ArrayList<>(this.collageView.getPhoto());
            // drop the photos (not the stickers) before they are placed again into the new cells
            int stickerIndex = 0;
            // Removing at an index shifts the rest of the list down, so the index is stepped back
            // to check the element that moved into that place. With [A, B, S] where only S is
            // selected: A is removed, the index goes 0, -1, 0, B is then checked and removed, and
            // S stays.
            while (stickerIndex < collageView.items.size()) {
                Object stickerObj = collageView.items.get(stickerIndex);
                if (stickerObj instanceof ImageSticker && !((ImageSticker) stickerObj).selected) {
                    collageView.items.remove(stickerIndex);
                    stickerIndex--;
                }
                stickerIndex++;
            }

            int photoIndex = 0;
            for (Object photoObj : photos) {
                boolean isSticker = photoObj instanceof ImageSticker;
                if (isSticker) {
                    ImageSticker sticker = (ImageSticker) photoObj;
                    // photoIndex grows only when a photo is placed, so photos fill cells 0, 1, 2
                    // in order; photos beyond the number of cells are not added back.
                    if (!sticker.selected && photoIndex < polygonCells.length) {
                        float offsetX = framePoints[photoIndex][0];
                        float offsetY = framePoints[photoIndex][1];
                        RectF anchorRect = new RectF(offsetX - 0.0f, offsetY - 0.0f, offsetX + 0.0f, offsetY + 0.0f);
                        // Besides mapping the anchor, this call refreshes scaleX and scaleY, which
                        // the vertex loop below needs, so it has to run first.
                        RectF mappedRect = mapRectToImage(screenSize, anchorRect);
                        Path clipPath = new Path();
                        float[][] polygonCell = polygonCells[photoIndex];
                        boolean firstPoint = true;
                        int i2 = 0;
                        // Each cell vertex is scaled and then shifted by the image's top-left
                        // offset; with scaleX 1.5 and a left offset of 20, a vertex at x 100 lands
                        // at 170.
                        while (i2 < polygonCell.length) {
                            float localX;
                            float localY;
                            if (firstPoint) {
                                firstPoint = false;
                                localX = polygonCell[i2][0] * scaleX + collageView.imageBounds.left;
                                localY = polygonCell[i2][1] * scaleY + collageView.imageBounds.top;
                                clipPath.moveTo(localX, localY);
                            } else {
                                localX = polygonCell[i2][0] * scaleX + collageView.imageBounds.left;
                                localY = polygonCell[i2][1] * scaleY + collageView.imageBounds.top;
                                clipPath.lineTo(localX, localY);
                            }
                            i2++;
                        }
                        sticker.showBorder = false;
                        collageView.addItem(sticker);
                        collageView.placeItem(getBaseContext(), mappedRect, clipPath);
                        ((BitmapSprite) collageView.slots.get(photoIndex)).visible = true;
                        collageView.invalidate();
                        photoIndex++;
                    }
                }
            }
            collageView.invalidate();
        }
    }

    @Override
    public final void onTextBackgroundColorSelected(int imageResId) {
        if (Color.parseColor("#f2f1f0") == imageResId) {
            new ColorPickerDialog(this, new TextColorListener(this, 1)).show();

        } else if (Color.parseColor("#123123") == imageResId) {
            this.textColor = 0;
            customEditText.setBackgroundColor(0);
        } else {
            this.textColor = imageResId;
            customEditText.setBackgroundColor(imageResId);
        }
        // The opacity bar is set to 255 for every choice, including the one that only opens the
        // picker.
        this.textOpacitySeekBar.setProgress(255);
    }

    @Override
    public final void onStickerSelected(int imageResId) {
        ImageSticker imageSticker = new ImageSticker(BitmapFactory.decodeResource(this.getResources(), imageResId), this.getResources());
        collageView.addItem(imageSticker);
        imageSticker.clipEnabled = false;
        imageSticker.selected = true;
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();
        collageView.onItemAdded(this);
        // stickerDialog is dereferenced without a null check, so this callback depends on the
        // sticker dialog having been created by the sticker button.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    @Override
    public final void onFontSelected(Object typeface) {
        // The argument's string form is used as an asset path, such as an entry of fontPaths;
        // Typeface.createFromAsset throws when no asset matches.
        Typeface face = Typeface.createFromAsset(this.getAssets(), typeface.toString());
        customEditText.setTypeface(face);
    }

    @Override
    public final void onColorSelected(int value) {
    }

    @Override
    public final void onTextColorSelected(int imageResId) {
        if (Color.parseColor("#123123") == imageResId) {
            new ColorPickerDialog(this, new TextColorListener(this, 0)).show();


        } else {
            customEditText.setTextColor(imageResId);
        }
    }

    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        frameIndex = slot.mode;
        touchPoint = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchPoint = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            pendingSticker = (ImageSticker) item;
        }
        // The options dialog gets three factories, one for each button's listener, and each is
        // bound to the tapped item; the returned dialog replaces the shared dialog field.
        dialog = CollageView2.showPhotoOptions(this, item, d -> new OpenEditorClickListener2(d, this, item),
                d -> new FlipAndSaveClickListener(d, this, item), d -> new RemoveItemClickListener3(d, this, item));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            // The returned content URI is turned into a file path first; a null
                            // path, as when the URI cannot be resolved, ends the request without
                            // doing anything.
                            String realPath = CollageApplication3.getPathFromUri(getApplicationContext(), data.getData());
                            if (realPath != null) {

                                RenderTask task = new RenderTask(this, 0);
                                task.execute(new String[]{realPath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    return;
                case 101:
                    try {
                        // data is used without a null check; a missing intent or extras throws
                        // inside the try and is only logged.
                        String originalss = data.getExtras().getString("savepath");
                        if (originalss != null) {

                            FlipPhotoTask2 mTask = new FlipPhotoTask2(this, originalss, 1);
                            mTask.execute(new String[]{originalss});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            String realPath = CollageApplication3.getPathFromUri(getApplicationContext(), data.getData());
                            if (realPath != null) {

                                // The same task class handles request 101 with mode 1 and request
                                // 105 with mode 2; here the path comes from a URI, while 101 reads
                                // it from the "savepath" extra.
                                FlipPhotoTask2 mTask = new FlipPhotoTask2(this, realPath, 2);
                                mTask.execute(new String[]{realPath});
                            }
                        } catch (Exception ignored2) {
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                        return;
                    }
                    return;
                case 300:
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            Uri selectedImage = data.getData();
                            String lPath = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImage);
                            if (lPath != null) {
                                // rotateBitmap has to be assigned before showMasterCutDialog,
                                // because that dialog shows it straight away.
                                CollageApplication3.rotateBitmap = d.c(this, screenSize.x, screenSize.y, lPath);
                                showMasterCutDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }
                    return;
                case 500:
                    try {
                        // The sticker is built from the static field d.i and then handled like a
                        // sticker picked from the grid, except that the sticker dialog is checked
                        // for null here.
                        ImageSticker tempSticker = new ImageSticker(d.i, this.getResources());
                        collageView.addItem(tempSticker);
                        tempSticker.clipEnabled = false;
                        tempSticker.selected = true;
                        collageView.getImage().getWidth();
                        collageView.getImage().getHeight();
                        collageView.onItemAdded(this);
                        if (stickerDialog != null && stickerDialog.isShowing()) {
                            stickerDialog.dismiss();
                        }
                        collageView.invalidate();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
            }
            return;
        }
        // Reached only when resultCode is not RESULT_OK.
        setResult(RESULT_CANCELED);
    }
}
