/*
 * Runs a collage editing screen around a CollageView2. onCreate reads an optional frame resource
 * from the intent, picks a random texture, masks it to the view's image with a shadow, and fills
 * the texture and frame-thumbnail strips. onFrameSelected rebuilds the 1-based slot placeholders
 * and moves existing photos into the new frame's polygons. Slot and item taps record the touch and
 * open pickers whose results come back through onActivityResult by request code. onClick opens and
 * closes the tool panels and handles drawing undo and redo, text entry and saving.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.frame.ImageSaveTask;

import app.collage.NoOpClickListenerFour;
import app.collage.NoOpClickListenerThree;
import app.collage.SimpleTextWatcher;
import app.collage.NoOpClickListenerFive;
import app.collage.NoopClickListener;
import app.collage.ThemeClickListener;
import app.collage.FocusHideKeyboardListener;
import app.collage.FlipImageTask;
import app.collage.TextImageTask;
import app.collage.CollageApplication2;
import app.collage.ImageIndexClickListener;
import app.collage.ResourceIds;
import app.collage.FrameIdTables;
import app.collage.ItemActionCallback;
import app.collage.CallbackMarker;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.SnapshotClickListener2;
import app.collage.EffectPaths;
import app.collage.CollageApplication3;
import app.collage.RotateClickListener3;
import app.collage.TextElement;
import app.collage.SeekBarListener3;
import app.collage.ApplyTextClickListener3;
import app.collage.TransformParams;
import app.collage.TextFontTabClickListener;
import app.collage.ImageSticker;
import app.collage.TextAlignClickListener2;
import app.collage.BitmapSprite;
import app.collage.BackKeyListener;
import app.collage.TabSelectClickListener;
import app.collage.FontTabClickListener2;
import app.collage.TouchState;
import app.collage.DoubleSpaceWatcher;
import app.collage.KeyboardToggleListener2;
import app.collage.ColorPickerListener;
import app.collage.OpenPhotoPickerListener;
import app.collage.ApplyFlipListener;
import app.collage.DeleteItemClickListener;
import app.collage.PathPaint;
import app.collage.ResetClickListener;
import app.collage.ColorPalette;
import app.collage.FancyTextApplyAltListener;
import app.collage.StyleClickListener;
import app.collage.SilentClickListener2;
import app.collage.NoOpClickListener20;
import app.collage.NoOpClickListener35;
import app.collage.NoOpClickListener53;
import app.collage.NoOpClickListener73;
import app.collage.NoOpClickListener21;

import touch.CutoutTouchListener;

import app.files.CompatUtils;

import app.media.TypedHelper;

import util.BitmapCanvas;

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
import android.util.DisplayMetrics;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as its own listener for CollageView2 taps and buttons and for the sticker and item
 * callbacks; onCreate registers it with the collage view, and the sticker branch of onClick passes
 * it to StickerAdapter2.
 */
public class CollageEditActivity3 extends Activity implements View.OnClickListener, CallbackMarker, ItemActionCallback, StickerCallback,
        CollageView2.OnTapListener, CollageView2.OnButtonClickListener {
    public SeekBar sizeSeekBar;
    public LinearLayout textPanel;
    public ProgressDialog progressDialog;

    public View textureSection, fancyTextSection, stickerSection, styleSection, drawSection;
    public GridView stickerGrid, colorGrid, freeColorGrid, fontGrid;
    public StickerAdapter2 stickerAdapter;
    public CollageView2 collageView;
    public Bitmap backgroundBitmap, fullBitmap;
    public Bitmap overlayBitmap;
    public Bitmap cachedBitmap;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    /**
     * Written only by mapRect; onFrameSelected multiplies polygon vertices by these factors, so it
     * calls mapRect first to bring them up to date for the current image.
     */
    public float scaleX, scaleY;
    public SeekBar blurSeekBar;

    public Boolean flagTrue = Boolean.TRUE;
    /**
     * onClick sets this to true for the colorText button and to false for dummy6, just before
     * calling applyTextColor.
     */
    public boolean textColorMode; // true = 文字颜色, false = 画笔颜色
    /**
     * Background color behind the text editor; 0 is fully transparent, which is what onCreate
     * starts with and what onTextBackgroundColorSelected stores for the #123123 swatch.
     */
    public int textColor;
    /**
     * Static, so it holds the last assigned effects directory across instances; onCreate assigns
     * it and creates the folder when absent.
     */
    public static File outputDir;

    public String savePath;
    public int textureIndex = 0;
    /**
     * Drawable picked at random in onCreate from THEME_RES_IDS; onFrameSelected decodes it again
     * as the fallback texture.
     */
    public int textureResId;
    public CollageApplication2 frameProvider;
    /**
     * 1-based slot number copied from BitmapSprite.mode in onSlotTapped; placeBitmapInFrame reads
     * anchor row selectedFrame - 1, so 0 or a value above the anchor count throws
     * ArrayIndexOutOfBoundsException there.
     */
    public int selectedFrame;
    public LinearLayout textureLayout;
    public float density;
    /**
     * Twenty font paths relative to the app's assets folder, filled once in the constructor.
     */
    public String[] fontPaths;
    public ArrayList textItems;
    public ImageView emojiView, snapView, loveView, emoticonView, foodView, flowerView, handView, comicView, vectorView, flagView, festivalView;
    public ImageSticker currentSticker;
    public LinearLayout stickerTextTypes;

    /**
     * Runs before onCreate, so only plain fields are set here; textItems is emptied again in
     * onCreate.
     */
    public CollageEditActivity3() {
        textItems = new ArrayList();
        fontPaths = new String[]{
                "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
                "fonts/hellofont3.TTF", "fonts/hellofont5.ttf",
                "fonts/hellofont6.otf", "fonts/hellofont8.ttf",
                "fonts/hellofont12.ttf", "fonts/hellofont14.otf",
                "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
                "fonts/hellofont17.ttf", "fonts/hellofont19.ttf",
                "fonts/hellofont20.ttf", "fonts/hellofont22.ttf",
                "fonts/hellofont23.ttf", "fonts/hellofont25.otf",
                "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
                "fonts/hellofont34.otf", "fonts/hellofont35.ttf"
        };
    }

    public Dialog stickerDialog;
    public int frameId;
    /**
     * The save branch of onClick proceeds only while collageView.slots holds fewer entries than
     * this; with the default of 1 that means an empty slot list.
     */
    public int minPhotoCount = 1;

    public ImageView fontButton;
    public ImageView keyboardButton;
    public SeekBar opacitySeekBar;
    public EditText textInput;
    public LinearLayout textColorLayout;
    public Dialog textDialog;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignmentButton;
    public ImageView doneButton;
    public BackKeyEditText textEditor;
    public Dialog dialog;

    /**
     * Latest touch recorded by onSlotTapped or onItemTapped; placeBitmapInFrame tests its centerX
     * and centerY against the slot region, so a tap must come before that call.
     */
    public TouchState touchPoint;

    public int position = 0;
    public int photoCount = 1;

    public int defaultFrame = 1;

    /**
     * 把选中的图片放入触摸点所在的相框格子中
     */
    public static void placeBitmapInFrame(CollageEditActivity3 activity, String path, Path pathat, ImageSticker imageSticker) {
        // Called with the chosen image path, the tapped slot's outline and the photo currently
        // there. Anchors come from the current frameId; selectedFrame is 1-based, so slot 1 reads
        // row 0.
        float[][] shapePoints = activity.frameProvider.getAnchorsForId(activity.frameId);

        // 获取目标位置
        float targetX = shapePoints[activity.selectedFrame - 1][0];
        float targetY = shapePoints[activity.selectedFrame - 1][1];
        // A zero-size rect at the anchor; mapRect then offsets left and top by imageBounds.left
        // and top but right and bottom by imageBounds.right and bottom. With anchor (100, 200),
        // both factors 2 and bounds (10, 20, 310, 420) the result is (210, 420, 510, 820).
        final RectF endRectTransform = new RectF(
                targetX - 0,
                targetY - 0,
                targetX + 0,
                targetY + 0
        );
        // Built before the hit test from the picked path and the screen size, so it exists even
        // when the touch misses the region.
        Bitmap newBmp = d.c(
                activity, activity.screenSize.x, activity.screenSize.y, path
        );
        // mapRect also refreshes scaleX and scaleY as a side effect.
        endRectTransform.set(activity.mapRect(activity.screenSize, endRectTransform));

        Region r = new Region();
        RectF bounds = new RectF();
        pathat.computeBounds(bounds, true);
        // Clipping the region with the path's bounding box turns the outline into pixel coverage,
        // so contains() below tests the polygon itself rather than its box.
        r.setPath(pathat, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        // The containment test does not use i: a touch inside the region swaps the photo on the
        // first pass and breaks, and a touch outside leaves the collage unchanged.
        for (int i = 0; i < shapePoints.length; i++) {
            if (r.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                ImageSticker activeSticker = new ImageSticker(newBmp, activity.getResources());

                // A saved TransformParams on the old photo is carried over as it is; only when it
                // has none is one built from the photo's live position, scale and rotation.
                TransformParams transform = imageSticker.state;
                if (transform == null) {
                    // 从旧图片的当前位置、缩放和旋转生成变换
                    transform = new TransformParams();
                    // Bit value 2 of transformFlags chooses which of the two scale forms is
                    // flagged in configure: the mean of scaleX and scaleY, or the pair itself. Bit
                    // value 1 sets the flag passed alongside rotation. For scaleX 1.2 and scaleY
                    // 0.8 the mean is 1.0.
                    int flags = activity.collageView.transformFlags;
                    // The Object cast lets this instanceof compile whatever the static relation
                    // between TextElement and ImageSticker; text items supply anchorX and anchorY
                    // as their position.
                    if ((Object) imageSticker instanceof TextElement) {
                        TextElement touched = (TextElement) (Object) imageSticker;
                        transform.configure(
                                touched.anchorX,
                                touched.anchorY,
                                (flags & 2) == 0,
                                (touched.scaleX + touched.scaleY) / 2.0f,
                                (flags & 2) != 0,
                                touched.scaleX,
                                touched.scaleY,
                                (flags & 1) != 0,
                                touched.rotation
                        );
                    } else if (imageSticker instanceof ImageSticker) {
                        // Plain photos use centerX and centerY as the position; the fallback
                        // branch below passes the same values.
                        transform.configure(
                                imageSticker.centerX,
                                imageSticker.centerY,
                                (flags & 2) == 0,
                                (imageSticker.scaleX + imageSticker.scaleY) / 2.0f,
                                (flags & 2) != 0,
                                imageSticker.scaleX,
                                imageSticker.scaleY,
                                (flags & 1) != 0,
                                imageSticker.rotation
                        );
                    } else {
                        transform.configure(
                                imageSticker.centerX,
                                imageSticker.centerY,
                                (flags & 2) == 0,
                                (imageSticker.scaleX + imageSticker.scaleY) / 2.0f,
                                (flags & 2) != 0,
                                imageSticker.scaleX,
                                imageSticker.scaleY,
                                (flags & 1) != 0,
                                imageSticker.rotation
                        );
                    }
                }
                activity.collageView.getPhoto().remove(imageSticker);

                // 添加新照片
                activeSticker.imagePath = path;
                // Left unselected because onFrameSelected treats unselected ImageStickers as slot
                // photos to re-lay, while selected ones, such as stickers from onStickerSelected,
                // stay in the item list untouched.
                activeSticker.selected = false;
                activeSticker.showBorder = false;

                activity.collageView.addItem(activeSticker);

                // 应用变换
                activity.collageView.placeItem(activity.getBaseContext(), endRectTransform, pathat);

                // The old photo's transform is applied only after placeItem has put the new
                // sticker in the slot; swapping the two calls changes which one acts last.
                activeSticker.applyState(transform);
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard through the editor's window token; the flag value 0 adds no extra
     * hide conditions.
     */
    public static void hideKeyboard(CollageEditActivity3 activity, BackKeyEditText editText) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // ============================ STICKER 回调 ============================

    /**
     * 选择新相框
     */
    @Override
    public final void onFrameSelected(int frameId) {
        // Choosing the frame already shown returns at once, so the photos are not reloaded or
        // moved.
        if (this.frameId == frameId) return;
        this.frameId = frameId;

        // 加载相框背景
        Bitmap frameBitmap = BitmapFactory.decodeResource(
                getResources(),
                frameId,
                new BitmapFactory.Options() {{
                    inDither = true;
                    // RGB_565 uses half the memory of ARGB_8888 and has no alpha. inScaled is false
                    // here, matching the unscaled decode in onCreate.
                    inPreferredConfig = Bitmap.Config.RGB_565;
                    inScaled = false;
                }}
        );

        // 更新控件状态：为每个锚点生成占位图
        collageView.frameId = this.frameId;
        // One placeholder sprite per anchor, positioned through mapPoint. slot is incremented
        // before it is stored in mode, so modes run 1 to n; with three anchors they are 1, 2 and
        // 3, and onSlotTapped copies that number into selectedFrame.
        float[][] anchors = collageView.frameTemplates.getAnchorPoints(collageView.frameId);
        ArrayList sprites = new ArrayList();
        int slot = 0;
        while (slot < anchors.length) {
            PointF center = collageView.mapPoint(collageView.screenSize, anchors[slot][0], anchors[slot][1]);
            BitmapSprite sprite = new BitmapSprite(collageView.addPhotoBitmap, center.x, center.y);
            slot++;
            sprite.mode = slot;
            sprites.add(sprite);
        }
        // The slot list is replaced in one step, then layoutChanged is set for the view to act on.
        collageView.slots.clear();
        collageView.slots.addAll(sprites);
        collageView.layoutChanged = true;
        // The old frame bitmap is recycled before the new one is assigned, freeing its pixels at
        // once instead of waiting for the collector.
        if (collageView.frameBitmap != null && !collageView.frameBitmap.isRecycled()) {
            collageView.frameBitmap.recycle();
            collageView.frameBitmap = null;
            System.gc();
        }
        collageView.frameBitmap = frameBitmap;
        collageView.invalidate();

        // 设置默认背景
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        if (CollageApplication3.sharedBitmap != null) {
            BitmapDrawable bg = new BitmapDrawable(getResources(), CollageApplication3.sharedBitmap);
            collageView.setImages(blurShadow(maskTexture(bg)));
        } else {
            textureIndex = 0;
            collageView.setImages(blurShadow(maskTexture(new BitmapDrawable(getResources(), CollageApplication3.currentBitmap))));
        }

        // Blur starts again from zero with the new background.
        blurSeekBar.setProgress(0);

        // shapePoints holds one anchor per slot and paths one polygon per slot, both looked up by
        // the new frameId.
        float[][] shapePoints = frameProvider.getAnchorsForId(this.frameId);
        float[][][] paths = CollageApplication2.getPolygonsForId(this.frameId);

        // 复制旧 Sticker
        ArrayList oldStickers = new ArrayList(collageView.getPhoto());

        // 清除非贴纸的照片
        for (int i = 0; i < collageView.items.size(); i++) {
            // Only unselected ImageStickers are removed, so stickers and text stay. remove(i--)
            // steps back after each removal: with items A, B, C and A removed at i = 0, i returns
            // to 0 and B, now at index 0, is checked next.
            if (collageView.items.get(i) instanceof ImageSticker &&
                    !((ImageSticker) collageView.items.get(i)).selected) {
                collageView.items.remove(i--);
            }
        }

        int index = 0;
        for (Object sticker : oldStickers) {
            // Photos are matched to polygons in list order; once index reaches paths.length the
            // remaining photos are not added back and drop out of the collage. Moving from a
            // three-slot to a two-slot frame keeps the first two photos.
            if (sticker instanceof ImageSticker && !((ImageSticker) sticker).selected) {
                if (index < paths.length) {
                    // 计算新的位置
                    float x = shapePoints[index][0];
                    float y = shapePoints[index][1];
                    // A zero-size rect at the anchor, widened by mapRect as in placeBitmapInFrame;
                    // that call also refreshes scaleX and scaleY before the vertices below use
                    // them.
                    RectF pos = new RectF(x - 0, y - 0, x + 0, y + 0);
                    pos = mapRect(screenSize, pos);

                    // 生成路径
                    Path path = new Path();
                    // Each vertex is scaled by scaleX and scaleY and shifted by the image's
                    // top-left corner: vertex (50, 80) with both factors 2 and imageBounds left
                    // 10, top 20 becomes (110, 180). The first vertex starts the path and the rest
                    // extend it with lines.
                    float[][] verts = paths[index];
                    boolean first = true;
                    for (int i = 0; i < verts.length; ++i) {
                        if (first) {
                            first = false;
                            path.moveTo(verts[i][0] * scaleX + collageView.imageBounds.left,
                                    verts[i][1] * scaleY + collageView.imageBounds.top);
                        } else {
                            path.lineTo(verts[i][0] * scaleX + collageView.imageBounds.left,
                                    verts[i][1] * scaleY + collageView.imageBounds.top);
                        }
                    }

                    // 添加 Sticker
                    ((ImageSticker) sticker).showBorder = false;
                    // Borders are turned off before re-adding, and the slot sprite at the same
                    // index is then flagged visible.
                    collageView.addItem((ImageSticker) sticker);
                    collageView.placeItem(getBaseContext(), pos, path);
                    ((BitmapSprite) collageView.slots.get(index)).visible = true;

                    collageView.invalidate();
                    index++;
                }
            }
        }
        collageView.invalidate();
    }

    @Override
    public final void onTextBackgroundColorSelected(int color) {
        // A swatch equal to #f2f1f0 opens a free color picker with listener mode 1 instead of
        // applying a color; #123123 sets a background of 0, fully transparent. Opacity returns to
        // 255 in all three cases, even while the picker is still open.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(
                    this,
                    new ColorPickerListener(this, 1)
            ).show();
        } else if (Color.parseColor("#123123") == color) {
            textColor = 0;
            textEditor.setBackgroundColor(textColor);
        } else {
            textColor = color;
            textEditor.setBackgroundColor(textColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public final void onStickerSelected(int resId) {
        // The sticker is decoded at the resource's own size, added unclipped and marked selected,
        // which keeps it in place when onFrameSelected re-lays the photos. stickerDialog must
        // already exist; onClick creates it right before this adapter is set up.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resId);
        ImageSticker sticker = new ImageSticker(bmp, getResources());
        collageView.addItem(sticker);
        sticker.clipEnabled = false;
        sticker.selected = true;
        final float cx = collageView.getImage().getWidth() / 2.0F;
        final float cy = collageView.getImage().getHeight() / 2.0F;
        collageView.onItemAdded(this);

        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
        collageView.invalidate();
    }

    @Override
    public final void onFontSelected(Object obj) {
        // obj.toString() is taken as a path inside the app's assets; Typeface.createFromAsset
        // throws a RuntimeException when no such font asset exists.
        Typeface tf = Typeface.createFromAsset(getAssets(), obj.toString());
        textEditor.setTypeface(tf);
    }

    @Override
    public final void onColorSelected(int position) {
    }

    @Override
    public final void onTextColorSelected(int color) {
        // In the text palette #123123 opens the free color picker with listener mode 0, while
        // onTextBackgroundColorSelected uses the same value for a transparent background.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(
                    this,
                    new ColorPickerListener(this, 0)
            ).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    public final void showTextInputDialog() {
        // Stored in the shared dialog field, which onItemTapped and showMasterCutDialog also
        // assign, so the field refers to whichever of these was opened last. Cancel goes to
        // ResetClickListener and OK to FancyTextApplyAltListener, which is handed the EditText.
        dialog = new Dialog(this);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        //填充视图
        dialog.setContentView(R.layout.k7531_42);
        //设置取消按钮
        Button Cancel = (Button) dialog.findViewById(R.id.Cancel);
        EditText mEditText = (EditText) dialog.findViewById(R.id.edittext);
        mEditText.addTextChangedListener(new DoubleSpaceWatcher(this, mEditText, 5));
        Cancel.setOnClickListener(new ResetClickListener(this));
        //设置保存按钮
        Button mybtnsave = (Button) dialog.findViewById(R.id.ok);
        mybtnsave.setOnClickListener(new FancyTextApplyAltListener(this, mEditText));
        //显示对话框
        dialog.show();
    }

    public final void showMasterCutDialog() {
        // Fullscreen dialog showing CollageApplication3.rotateBitmap, which request 300 in
        // onActivityResult sets just before calling this. The container is made square at maxWidth
        // on both sides; save hands that container to SnapshotClickListener2 and rotate hands the
        // image view to RotateClickListener3.
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        dialog.setContentView(R.layout.k7531_35);
        final RelativeLayout relmastercut = (RelativeLayout) dialog.findViewById(R.id.relmastercut);
        final RotatableImageView cutView = (RotatableImageView) dialog.findViewById(R.id.mastercutview);
        relmastercut.getLayoutParams().width = CollageApplication3.maxWidth;
        relmastercut.getLayoutParams().height = CollageApplication3.maxWidth;
        cutView.setImageBitmap(CollageApplication3.rotateBitmap);
        cutView.setOnTouchImageViewListener(new CutoutTouchListener(7));
        Button cuttosave = (Button) dialog.findViewById(R.id.cuttosave);
        cuttosave.setOnClickListener(new SnapshotClickListener2(this, relmastercut));
        Button cuttorottate = (Button) dialog.findViewById(R.id.cuttorottate);
        cuttorottate.setOnClickListener(new RotateClickListener3(cutView));
        dialog.show();
    }

    /**
     * 给图片添加塑形阴影
     */
    public final Bitmap blurShadow(Bitmap src) {
        // Returns a new ARGB_8888 bitmap of the same size: a black silhouette of src's alpha,
        // grown by a SOLID blur of radius 15, drawn first, with src on top. Blur reaching past
        // src's edges is clipped because the output keeps src's size. src itself is not recycled.
        Bitmap shadowBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shadowBitmap);
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        // extractAlpha fills offset with the mask's position relative to src, so drawing at that
        // offset lines the shadow up with the picture.
        Bitmap alphaBitmap = src.extractAlpha(blurPaint, offset);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(0xff000000);
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        // The temporary mask is recycled as soon as it has been drawn.
        alphaBitmap.recycle();

        canvas.drawBitmap(src, 0, 0, null);
        return shadowBitmap;
    }

    /**
     * 使用纹理对图片进行遮罩
     */
    public final Bitmap maskTexture(BitmapDrawable texture) {
        // Stretches the texture over the current collage image's size, then clears every pixel
        // whose counterpart in that image equals 0x00000000 exactly, so texture shows only where
        // the image has content. A pixel with zero alpha but other bits set, such as 0x00FFFFFF,
        // keeps its texture.
        Bitmap src = collageView.getImage();
        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());

        Bitmap maskBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        texture.setBounds(rect);
        texture.draw(canvas);

        // Two full pixel arrays are held at once; for a 1080 by 1080 image that is 1,166,400 ints,
        // about 4.7 MB each.
        int[] srcPixels = new int[rect.width() * rect.height()];
        int[] maskPixels = new int[rect.width() * rect.height()];

        src.getPixels(srcPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        maskBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int i = 0; i < srcPixels.length; i++) {
            if (srcPixels[i] == 0x00000000) {
                maskPixels[i] = 0x00000000;
            }
        }

        maskBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return maskBitmap;
    }

    /**
     * 将 dst 映射到屏幕坐标
     */
    public final RectF mapRect(Point applySize, RectF dst) {
        // Maps a rect from collage image coordinates to view coordinates and, as a side effect,
        // stores the factors in scaleX and scaleY for the polygon paths built in onFrameSelected.
        RectF mappedRect = new RectF();
        Bitmap b = collageView.getImage();
        float screenW = applySize.x;
        float screenH = applySize.y;

        int h = b.getHeight();
        int w = b.getWidth();
        float top = collageView.imageBounds.top;
        float left = collageView.imageBounds.left;

        // Each factor comes from BitmapCanvas.scaleRatio applied to the screen extent less a
        // margin of imageBounds.top or left on both sides, and to the image height or width.
        float vScale = BitmapCanvas.scaleRatio((int) (screenH - top * 2.0f), 1.0f, h, 1.0f);
        float hScale = BitmapCanvas.scaleRatio((int) (screenW - 2.0f * left), 1.0f, w, 1.0f);

        scaleX = hScale;
        scaleY = vScale;

        // Left and top are offset by imageBounds.left and top, right and bottom by
        // imageBounds.right and bottom; placeBitmapInFrame shows a worked case.
        mappedRect.set(
                dst.left * hScale + left,
                dst.top * vScale + top,
                dst.right * hScale + collageView.imageBounds.right,
                dst.bottom * vScale + collageView.imageBounds.bottom
        );
        return mappedRect;
    }

    /**
     * 打开颜色选择对话框（文字颜色或画笔颜色）
     */
    public final void applyTextColor() {
        // Both color keys live in the preference file named by TypedHelper: onCreate reads color_1
        // for the brush and the imageViewDone branch of onClick reads color_2 for new text, each
        // defaulting to 0xFFF31919.
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), Context.MODE_PRIVATE);
        int defaultColor = 0xFFF31919;

        if (textColorMode) {
            int savedColor = prefs.getInt("color_2", defaultColor);
        } else {
            int savedColor = prefs.getInt("color_1", defaultColor);
        }

        new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 12, false)).show();
    }


    /**
     * Scales width and height independently, so aspect ratio is not kept: a 400 by 300 source
     * asked for 200 by 200 gets factors 0.5 and about 0.667. The source is recycled after the
     * copy, so callers must not draw it again.
     */
    public final Bitmap scaleBitmap(Bitmap src, int targetW, int targetH) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) targetW / srcW, (float) targetH / srcH);
        Bitmap scaledBmp = Bitmap.createBitmap(src, 0, 0, srcW, srcH, matrix, false);
        src.recycle();
        return scaledBmp;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is acted on; any other result sets this activity's own result to
        // RESULT_CANCELED for whatever started it.
        if (resultCode == RESULT_OK) {

            // Requests 100, 105 and 300 resolve the returned Uri to a file path. A null path is
            // dropped without a message, and for request 105 so is any exception.
            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String selectedImagePath = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
                            if (selectedImagePath != null) {
                                // Request 100 is the picker opened by onSlotTapped, so
                                // selectedFrame and touchPoint are already set when TextImageTask
                                // is started with mode 0 and the chosen path.
                                new TextImageTask(this, 0).execute(new String[]{selectedImagePath});
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }

                    }
                }

            } else if (requestCode == 101) {

                try {
                    // Request 101 reads the path from the savepath extra rather than from a Uri; a
                    // null intent or bundle throws inside the try and is only printed.
                    final Bundle extras = data.getExtras();
                    final String selectedImagePath = extras
                            .getString("savepath");
                    if (selectedImagePath != null) {

                        new FlipImageTask(this, selectedImagePath, 1).execute(new String[]{selectedImagePath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 105) {

                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String selectedImagePath = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
                            if (selectedImagePath != null) {
                                // Same Uri-to-path step as request 100, but the path goes to
                                // FlipImageTask with mode 2, where request 101 uses mode 1.
                                new FlipImageTask(this, selectedImagePath, 2).execute(new String[]{selectedImagePath});
                            }
                        } catch (Exception e1) {
                        }
                    }
                }

            } else if (requestCode == 200) {

                if (data != null) {
                    final Bundle e = data.getExtras();
                    if (e != null) {
                        e.getBoolean("bitmapchanged");
                    }
                }
            } else if (requestCode == 300) {

                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String selectedImagePath = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
                            if (selectedImagePath != null) {
                                // rotateBitmap is assigned before showMasterCutDialog because that
                                // dialog displays whatever it holds when it opens.
                                CollageApplication3.rotateBitmap = d.c(this, screenSize.x, screenSize.y, selectedImagePath);

                                showMasterCutDialog();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }


            } else if (requestCode == 500) {
                try {
                    // Request 500 returns from MainMenuActivity, started by the imgphototext
                    // button; the sticker is built from d.i and added the same way as in
                    // onStickerSelected. stickerDialog is null-checked here since this path can
                    // run before the sticker dialog has ever been created.
                    ImageSticker sticker = new ImageSticker(d.i, getResources());
                    collageView.addItem(sticker);
                    sticker.clipEnabled = false;
                    sticker.selected = true;

                    final float cx = collageView.getImage().getWidth() / 2.0f;
                    final float cy = collageView.getImage().getHeight() / 2.0f;
                    collageView.onItemAdded(this);

                    if (stickerDialog != null && stickerDialog.isShowing())
                        stickerDialog.dismiss();
                    collageView.invalidate();

                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        // Slot sprites carry their 1-based number in mode, which placeBitmapInFrame later turns
        // into an anchor index; the touch is kept for its region test, and the picker answers
        // through request 100.
        selectedFrame = slot.mode;
        touchPoint = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchPoint = CollageView2.copyOf(touch);
        // Only ImageStickers update currentSticker; tapping a text item keeps the previous value.
        // The options dialog gets three listener factories, each built from the dialog, this
        // activity and the tapped item.
        if (item instanceof ImageSticker) {
            currentSticker = (ImageSticker) item;
        }
        dialog = CollageView2.showPhotoOptions(this, item, d -> new OpenPhotoPickerListener(d, this, item),
                d -> new ApplyFlipListener(d, this, item), d -> new DeleteItemClickListener(d, this, item));
    }

    public void onClickBack(View v) {
        // This handler and the hardware back key both go through handleBack, so they close panels
        // in the same order.
        handleBack();
    }


    @Override
    public final void onBackPressed() {
        handleBack();

    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id. Opening the draw, style, texture or fancy-text panel
        // hides the other panels first and plays end_top; pressing the same button again only
        // hides it. drawingEnabled is set true only by the draw button and the dummy4, dummy6,
        // dummy8 and dummy10 controls.
        if (v.getId() == R.id.imgdrawclick) {
            if (drawSection.isShown()) {
                collageView.drawingEnabled = false;
                drawSection.setVisibility(View.GONE);
            } else {
                collageView.drawingEnabled = true;
                textPanel.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                stickerTextTypes.setVisibility(View.GONE);
                styleSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.VISIBLE);
                drawSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == R.id.imgstickerclick) {
            collageView.drawingEnabled = false;

            // stickerSection is only ever hidden in this method; opening stickers builds a
            // fullscreen dialog instead, after hiding the other panels.
            if (stickerSection.getVisibility() == View.VISIBLE) {
                stickerSection.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerTextTypes.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);
                styleSection.setVisibility(View.GONE);

                // A new dialog and new tab views are created on every open, replacing the
                // references from the previous one; picking from the grid calls onStickerSelected,
                // which dismisses it.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);

                stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);

                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);

                emojiView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
                snapView = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
                loveView = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
                flowerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
                handView = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
                comicView = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
                vectorView = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
                flagView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
                festivalView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

                // Only the emoji tab's listener is handed the activity; the other tabs get
                // listeners built without arguments.
                emojiView.setOnClickListener(new StyleClickListener(this));
                snapView.setOnClickListener(new SilentClickListener2());
                loveView.setOnClickListener(new NoOpClickListener20());
                emoticonView.setOnClickListener(new NoOpClickListener35());
                foodView.setOnClickListener(new NoOpClickListener53());
                flowerView.setOnClickListener(new NoOpClickListener73());
                handView.setOnClickListener(new NoOpClickListener21());
                comicView.setOnClickListener(new NoOpClickListenerFour());
                vectorView.setOnClickListener(new NoOpClickListenerThree());
                flagView.setOnClickListener(new NoOpClickListenerFive());
                festivalView.setOnClickListener(new NoopClickListener());

                stickerDialog.show();
            }

        } else if (v.getId() == R.id.imageViewDoneEmoji) {

            stickerSection.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgclgclick) {

            collageView.drawingEnabled = false;
            if (styleSection.getVisibility() == View.VISIBLE) {

                styleSection.setVisibility(View.GONE);
            } else {

                textPanel.setVisibility(View.GONE);
                stickerTextTypes.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                styleSection.setVisibility(View.VISIBLE);
                styleSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }

        } else if (v.getId() == R.id.imgtextureclick) {

            collageView.drawingEnabled = false;
            if (textureSection.getVisibility() != View.VISIBLE) {
                textureSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));

                textPanel.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                stickerTextTypes.setVisibility(View.GONE);
                styleSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.GONE);
                textureSection.setVisibility(View.VISIBLE);
                drawSection.setVisibility(View.GONE);

            } else {

                textureSection.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.imgfencytext) {

            if (fancyTextSection.getVisibility() != View.VISIBLE) {
                fancyTextSection.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                stickerTextTypes.setVisibility(View.GONE);
                styleSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.VISIBLE);
                textureSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);

            } else {

                fancyTextSection.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.ingtexuredone) {

            textureSection.setVisibility(View.GONE);
        } else if (v.getId() == R.id.imgtextclick) {

            collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {

                stickerTextTypes.setVisibility(View.GONE);
                textureSection.setVisibility(View.GONE);
                fancyTextSection.setVisibility(View.GONE);
                stickerSection.setVisibility(View.GONE);
                styleSection.setVisibility(View.GONE);
                drawSection.setVisibility(View.GONE);

                //--- 1) 创建对话框
                textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                // Rather than showing textPanel, this branch opens a fullscreen text dialog whose
                // grid area below the editor is set to half of CollageApplication3.maxHeight.
                textDialog.setContentView(R.layout.k7531_27);
                textDialog.setCancelable(true);
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();

                //--- 2) 获取到 relTextGrid 并修改高度
                RelativeLayout relTextGrid = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
                relTextGrid.getLayoutParams().height = CollageApplication3.maxHeight / 2;

                //--- 3) 初始化各 ImageView
                keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
                fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
                colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
                textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
                alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
                doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);

                // --- 4) edittext / gridviews / seekbar ---
                textEditor = (BackKeyEditText) textDialog.findViewById(R.id.customedittext);
                // Focus is requested before the keyboard is forced open so typing goes into this
                // editor.
                textEditor.requestFocus();

                fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
                colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
                textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
                opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

                // --- 5) 初始设置并绑定点击事件 ---
                textEditor.setGravity(17);
                // The editor was just centred with gravity 17, which is Gravity.CENTER.
                // SeekBarListener3 serves three bars, told apart by mode: 0 for this opacity bar,
                // 1 for sizeSeekBar and 2 for blurSeekBar, both set up in onCreate.
                opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener3(this, 0));

                doneButton.setOnClickListener(new ApplyTextClickListener3(this));
                textureButton.setOnClickListener(new TextFontTabClickListener(this));
                alignmentButton.setOnClickListener(new TextAlignClickListener2(this));
                colorButton.setOnClickListener(new TabSelectClickListener(this));
                fontButton.setOnClickListener(new FontTabClickListener2(this));
                keyboardButton.setOnClickListener(new KeyboardToggleListener2(this));

                // --- 6) 强制显示键盘 ---
                ((InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE))
                        .toggleSoftInput(
                                InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY
                        );

                // --- 7) 响应返回键 ---
                textDialog.setOnKeyListener(new BackKeyListener(this, 5));

            }
        } else if (v.getId() == R.id.dummy8) {

            // Undo: BitmapCanvas.removeFromEnd is handed paths and the PathPaint it returns goes
            // onto undonePaths; dummy10 does the reverse, so undo followed by redo puts a stroke
            // back in paths. Both guard on a non-empty source list and leave drawing enabled.
            collageView.drawingEnabled = true;
            if (collageView.paths.size() > 0) {
                collageView.undonePaths.add((PathPaint) BitmapCanvas
                        .removeFromEnd(collageView.paths, 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dummy10) {

            collageView.drawingEnabled = true;
            if (collageView.undonePaths.size() > 0) {
                collageView.paths.add((PathPaint) BitmapCanvas
                        .removeFromEnd(collageView.undonePaths, 1));
                collageView.invalidate();
            }
        } else if (v.getId() == R.id.dummy12) {

            collageView.drawingEnabled = false;
            if (drawSection.isShown()) {
                drawSection.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.dummy4) {

            collageView.drawingEnabled = true;

            // INVISIBLE rather than GONE keeps the bar's space in the layout, so toggling it does
            // not shift the neighbouring controls.
            if (sizeSeekBar.isShown()) {
                sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                sizeSeekBar.setVisibility(View.VISIBLE);
            }

        } else if (v.getId() == R.id.dummy6) {

            collageView.drawingEnabled = true;
            textColorMode = false;
            applyTextColor();

        } else if (v.getId() == R.id.imageViewDone) {
            // Adds the text typed into textInput as a TextElement; an empty string only shows a
            // toast, but the panel swap at the end happens either way.
            collageView.drawingEnabled = false;
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT)
                        .show();
            } else {

                int point[] = {screenSize.x / 2, screenSize.y / 2};

                Resources resources = getResources();
                SharedPreferences pre = getSharedPreferences(TypedHelper
                        .getPreferencesName(this), 0);
                int color = pre.getInt("color_2", 0xFFF31919);
                // Size scales with screen density: at density 3.0 it is 105 px.
                int textSize = (int) (density * 35);
                String colorName = String.format("#%06X", color);
                Context context = getBaseContext();
                TextElement texture = new TextElement(textSize, color, context,
                        resources, text);
                collageView.addItem(texture);
                // The rect is anchored on the screen centre, reaching two textSize to the left, 50
                // up and 100 to the right: on a 1080 by 1920 screen with textSize 105 it is (330,
                // 910, 640, 960).
                collageView.placeItem(this,
                        new RectF(point[0] - 2 * textSize, point[1] - 50, point[0] + 100,
                                point[1]), null);
                collageView.invalidate();
            }
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            stickerTextTypes.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.colorText) {
            collageView.drawingEnabled = false;
            textColorMode = true;
            applyTextColor();

        } else if (v.getId() == R.id.imgtextdoning) {
            stickerTextTypes.setVisibility(View.GONE);

        } else if (v.getId() == R.id.imgphototext) {

            textureSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);

            Intent localIntent = new Intent(this, MainMenuActivity.class);
            // The result comes back as request 500 in onActivityResult.
            startActivityForResult(localIntent, 500);

        } else if (v.getId() == R.id.imgsaveclick) {
            try {
                // Saving proceeds only while slots holds fewer than minPhotoCount entries;
                // otherwise the add-all-photos toast is shown.
                if (minPhotoCount
                        > collageView.slots.size()) {
                    Bitmap localBitmap = Bitmap.createBitmap(
                            collageView.getWidth(),
                            collageView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(localBitmap));

                    // 保存
                    if (localBitmap != null) {
                        // The progress dialog opens before the full-view render that goes to
                        // ImageSaveTask. Each ARGB_8888 render takes 4 bytes per pixel, about 6.5
                        // MB for a 1080 by 1500 view.
                        progressDialog = new ProgressDialog(this, 2);

                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();


                        Bitmap localBitmap1 = Bitmap.createBitmap(
                                collageView.getWidth(),
                                collageView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(localBitmap1));

                        new ImageSaveTask(this, this, localBitmap1)
                                .execute(new Void[0]);

                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while rendering or starting the task closes the progress dialog if
                // it was opened, so the non-cancelable dialog does not stay on screen.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.img_text_1) {
            // photoCount records which of the five text styles (1–5) was picked before the input
            // dialog opens.
            photoCount = 1;
            // Each of the five text-style buttons does the same work: clear adsShown, hide the
            // texture, sticker, style and fancy-text panels, and open showTextInputDialog; only
            // the stored number differs.
            CollageApplication3.adsShown = Boolean.FALSE;
            textureSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_2) {
            photoCount = 2;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            showTextInputDialog();

        } else if (v.getId() == R.id.img_text_3) {
            photoCount = 3;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_4) {
            photoCount = 4;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (v.getId() == R.id.img_text_5) {
            photoCount = 5;
            CollageApplication3.adsShown = Boolean.FALSE;
            textureSection.setVisibility(View.GONE);
            stickerSection.setVisibility(View.GONE);
            styleSection.setVisibility(View.GONE);
            fancyTextSection.setVisibility(View.GONE);
            showTextInputDialog();
        }

    }

    public final void handleBack() {
        // Closes one panel per press in this order: text, draw, texture, fancy text, sticker,
        // sticker text types, style. isShown is false for INVISIBLE views, so the initially
        // invisible textPanel is skipped. Only when none is showing does the default back handling
        // finish the activity.
        collageView.drawingEnabled = false;

        collageView.drawingEnabled = false;
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawSection.isShown()) {
            drawSection.setVisibility(View.GONE);
        } else if (textureSection.isShown()) {
            textureSection.setVisibility(View.GONE);
        } else if (fancyTextSection.isShown()) {
            fancyTextSection.setVisibility(View.GONE);
        } else if (stickerSection.isShown()) {
            stickerSection.setVisibility(View.GONE);
        } else if (stickerTextTypes.isShown()) {
            stickerTextTypes.setVisibility(View.GONE);
        } else if (styleSection.isShown()) {
            styleSection.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Setup order matters: collageView gets its frame source, listeners, screen size and
        // placeholder bitmap before any frame is chosen, because onFrameSelected and
        // placeBitmapInFrame read them, and the starting texture is masked only after those fields
        // are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_5);
        textColor = 0;


        final String RootDir = EffectPaths.EFFECTS_DIR;

        backgroundBitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.fullspace
        );

        fullBitmap = BitmapFactory.decodeResource(
                getResources(),
                R.drawable.fullspace
        );

        frameProvider = new CollageApplication2();

        // The effects and cache folders are created up front when missing.
        outputDir = new File(EffectPaths.EFFECTS_DIR);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        File cacheFile = new File(EffectPaths.CACHE_DIR);

        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        styleSection = (View) findViewById(R.id.includestyle);

        frameId = 0;
        Bundle e = getIntent().getExtras();

        // frameId stays 0 unless the intent carries a frame extra; with 0 the frame bitmap load
        // below is skipped, and no placeholders exist until onFrameSelected runs.
        if (e != null) {
            if (e.containsKey("frame") != false) {
                final int type = e.getInt("type");

                frameId = e.getInt("frame");
            }
        }
        collageView = (CollageView2) findViewById(R.id.clgmagicview);
        // frameTemplates is the provider's anchor lookup, which onFrameSelected calls through
        // collageView to place the placeholders.
        collageView.frameTemplates = frameProvider::getAnchorsForId;
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // 1) 读取 SharedPreferences 中的颜色
        SharedPreferences pre = getSharedPreferences(TypedHelper.getPreferencesName(this), 0);
        int defaultColor = 0xFFF31919;
        // The brush color comes from color_1, default 0xFFF31919, and is copied to both paintColor
        // and strokePaint.
        int colorValue = pre.getInt("color_1", defaultColor);

        // 2) collageView 负责绘制时使用的颜色
        collageView.paintColor = colorValue;
        collageView.strokePaint.setColor(colorValue);
        collageView.invalidate();

        // 3) sizeSeekBar
        sizeSeekBar = (SeekBar) findViewById(R.id.dummy2);
        // The brush size bar runs from 0 to 50 and starts at 10; changes go to SeekBarListener3
        // mode 1.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener3(this, 1));

        // 4) 各类 UI 的初始化
        textureSection = (View) findViewById(R.id.includetexture);
        fancyTextSection = (View) findViewById(R.id.includefecytext);
        stickerSection = (View) findViewById(R.id.includesticker);

        stickerTextTypes = (LinearLayout) findViewById(R.id.includestickertexttypes);

        textureLayout = (LinearLayout) findViewById(R.id.lintextures);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener3(this, 2));

// 5) 清空旧视图
        if (textureLayout != null) {
            // The strip is emptied first so each theme row appears once even if the layout already
            // had children.
            textureLayout.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

// 6) 遍历纹理资源并创建视图
        for (int i = 0; i < CollageApplication3.THEME_RES_IDS.length; i++) {

            RelativeLayout vwParentRow = (RelativeLayout) inflater.inflate(R.layout.k7531_10, null);

            // Each row's view id is its index in THEME_RES_IDS, and every row gets its own
            // ThemeClickListener.
            vwParentRow.setId(i);

            vwParentRow.setOnClickListener(new ThemeClickListener(this));

// 找到 ImageView 并设置资源
            ImageView imageView = (ImageView) vwParentRow.findViewById(R.id.imageView9);
            imageView.setImageResource(CollageApplication3.THEME_RES_IDS[i]);

// 将新的行添加到父布局
            textureLayout.addView(vwParentRow);
        }
        textureSection.setVisibility(View.GONE);
        drawSection = (View) findViewById(R.id.meaningless3);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // 获取屏幕尺寸
        Point size = new Point();

        // Display.getSize is missing on the oldest Android versions, where the call raises
        // NoSuchMethodError and the deprecated width and height getters are used instead.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) { // Older device
            @SuppressWarnings("deprecation") int width = display.getWidth();
            @SuppressWarnings("deprecation") int height = display.getHeight();
            size.x = width;
            size.y = height;
        }
        // The full display size, later copied to collageView, passed to mapRect and handed to d.c
        // with picked photos.
        screenSize = size;

        int nullbmp = R.drawable.addphoto;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        // The add-photo placeholder is decoded unscaled like the frame bitmaps and later copied
        // into every slot sprite by onFrameSelected.
        addPhotoBitmap = BitmapFactory.decodeResource(
                getResources(), nullbmp,
                options);


        int resId = this.frameId;
        // With a frame from the intent only its bitmap is installed here, decoded the same way as
        // in onFrameSelected.
        if (resId != 0) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inDither = true;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inScaled = false;
            Bitmap bg = BitmapFactory.decodeResource(getResources(), resId, opt);

            collageView.frameBitmap = bg;
            collageView.invalidate();
            collageView.invalidate();

        }
        textInput = (EditText) findViewById(R.id.textEdit);
        // textInput gets SimpleTextWatcher and FocusHideKeyboardListener, both with the constant
        // 5; its text is what the imageViewDone branch turns into a TextElement.
        textInput.addTextChangedListener(new SimpleTextWatcher(5));
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 5));
        textItems.clear();

        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        // Starts INVISIBLE, so handleBack's isShown test is false for it.
        textPanel.setVisibility(View.INVISIBLE);
        collageView.frameId = frameId;
        collageView.addPhotoBitmap = addPhotoBitmap;
        collageView.screenSize = screenSize;
        // These collage view fields must be set before onFrameSelected, which builds placeholders
        // from addPhotoBitmap and maps anchors with screenSize.
        collageView.slots.clear();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;


        // 随机选择一个纹理资源ID
        Random rand = new Random();
        // Picks a uniform random index into THEME_RES_IDS; the colortheme and changebackground
        // entries are swapped for colorfulltexture1, so neither of those two is used as the
        // starting texture.
        textureResId = CollageApplication3.THEME_RES_IDS[rand.nextInt(
                CollageApplication3.THEME_RES_IDS.length
        )];
        if (textureResId == R.drawable.colortheme) {
            textureResId = R.drawable.colorfulltexture1;
        } else if (textureResId == R.drawable.changebackground) {
            textureResId = R.drawable.colorfulltexture1;
        }

        // 默认使用 textureResId 作为背景
        CollageApplication3.currentBitmap = BitmapFactory.decodeResource(getResources(), textureResId);
        // sharedBitmap starts as this same bitmap, so onFrameSelected keeps using this texture
        // while sharedBitmap is non-null.
        CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;

        textureIndex = 0;
        blurSeekBar.setProgress(0);

// 准备纹理，调用遮罩
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        // The cast requires the theme drawable to be a BitmapDrawable. maskTexture takes its shape
        // from collageView.getImage(), and the shadowed result becomes the view's images.
        Bitmap maskedBitmap = maskTexture(textureDrawable);
        collageView.setImages(blurShadow(maskedBitmap));

        collageView.invalidate();

// 7) 将相框缩略图添加到 `linear_frame` 容器中
        LinearLayout frameContainer = (LinearLayout) findViewById(R.id.linear_frame);

// 获取颜色资源的 id
        int[] colorIds = ResourceIds.colorIds;

// 获取资源维度
        Resources res1 = getResources();
        int attr = R.dimen.textureSize;
        // Thumbnail size in pixels from the textureSize dimension, so it follows screen density,
        // while the margins below are a raw 5 pixels.
        int dimension = (int) res1.getDimension(attr);

// 清空容器
        if (frameContainer != null) {
            frameContainer.removeAllViewsInLayout();
        }

// 加载帧资源
        ResourceIds.colorIds = CollageApplication2.imageIds;
        // The static ResourceIds arrays are reassigned for every later reader. The loop bound is
        // the length of colorIds but it indexes frameIds, so frameIds needs at least that many
        // entries.
        ResourceIds.frameIds = FrameIdTables.collageTiny5Ids;

// 遍历所有的颜色资源，创建图片视图并添加到容器中
        for (int i = 0; i < ResourceIds.colorIds.length; i++) {

            // 设置布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5); // 设置外边距

            // 创建一个新的图片视图
            ImageView imageView = new ImageView(this);
            // Each thumbnail's id is its loop index, and ImageIndexClickListener also receives the
            // view itself.
            imageView.setLayoutParams(layoutParams); // 设置布局参数

            // 设置图片资源
            imageView.setImageResource(ResourceIds.frameIds[i]);

            // 设置图片视图的 ID
            imageView.setId(i);

            // 设置点击事件监听器
            imageView.setOnClickListener(new ImageIndexClickListener(this, imageView));

            // 将图片视图添加到容器中
            frameContainer.addView(imageView);
        }


    }

    @Override
    public final void onDestroy() {
        // Files under PHOTO_FOLDER/temp are deleted when the screen is destroyed; any failure is
        // ignored so super.onDestroy still runs.
        try {
            CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER + "/temp");
        } catch (final Exception exception) {
        }
        super.onDestroy();
    }
}
