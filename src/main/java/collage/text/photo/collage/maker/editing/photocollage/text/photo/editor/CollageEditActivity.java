/*
 * Runs the collage editing screen: a frame with photo slots, a texture layer with a drop shadow,
 * stickers, free drawing with undo and redo, text items, and saving the finished view. onCreate
 * decodes the frame, builds the texture mask and the thumbnail strips, and configures
 * CollageView2, which reports taps back through onSlotTapped and onItemTapped. A slot tap stores
 * the cell number and touch point, opens the gallery, and onActivityResult passes the chosen path
 * to background tasks. onFrameSelected rebuilds the slots and re-places existing photos, and it
 * relies on mapToImageRect refreshing xScale and yScale before cell paths are built. onClick
 * toggles the tool panels and, for saving, draws the view into a bitmap that it hands to
 * ImageSaveTask.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import stickerAdapter.PendingBroadcast;

import app.collage.CollageApplication3;
import app.collage.EffectPaths;
import app.collage.FrameApplication;
import app.collage.FrameIdTables;
import app.collage.NoOpClickListener;
import app.collage.NoOpClickListenerTwo;
import app.collage.SimpleTextWatcher;
import app.collage.BlankClickListener;
import app.collage.NoopClickListener3;
import app.collage.FocusHideKeyboardListener;
import app.collage.FontSelectListener;
import app.collage.ApplyTextListener;
import app.collage.PhotoLoadTask;
import app.collage.TextRenderTask2;
import app.collage.ToolIndexClick;
import app.collage.ToolIndexTables;
import app.collage.StickerAdapter2;
import app.collage.StickerCallback;
import app.collage.TextElement;
import app.collage.TransformParams;
import app.collage.ImageSticker;
import app.collage.BitmapSprite;
import app.collage.TouchState;
import app.collage.PathPaint;
import app.collage.ColorPalette;
import app.collage.FancyTextApplyListener;
import app.collage.OptionClickListener;
import app.collage.PlaceholderClickListener6;
import app.collage.BlankClickListener4;
import app.collage.NoOpClickListener26;
import app.collage.NoOpClickListener44;
import app.collage.NoOpClickListener63;
import app.collage.NoOpClickListener83;
import app.collage.AlignmentClickListener;
import app.collage.TabClickListener;
import app.collage.TabSwitchClickListener;
import app.collage.ShowFontTabClickListener;
import app.collage.KeyboardToggleClickListener;
import app.collage.BackKeyListener;
import app.collage.ColorSelectListener3;
import app.collage.DoubleSpaceWatcher;
import app.collage.DismissResetClickListener;
import app.collage.StrokeWidthSeekBarListener;
import app.collage.OpenPhotoPickerListener2;
import app.collage.FlipPhotoClickListener;
import app.collage.RemoveItemClickListener;

import app.collage.frame.ImageSaveTask;

import app.files.CompatUtils;

import app.media.TypedHelper;

import colorpicker.ColorPickerDialog;

import com.bramerel.collage.maker.phototool.MainMenuActivity;

import util.BitmapCanvas;

import com.bumptech.glide.d;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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

/**
 * Serves as the collage view's tap and button listener and as the sticker callback, so
 * CollageView2 and the sticker, font and colour adapters call back into the methods here. Most UI
 * state sits in public fields, and the listener classes created with this activity read and change
 * those fields.
 */
public class CollageEditActivity extends Activity implements View.OnClickListener,
        CollageView2.OnButtonClickListener, CollageView2.OnTapListener, StickerCallback {

    /**
     * Threshold for the save check in onClick. Saving goes ahead only when collageView.slots holds
     * fewer entries than this value, so with 1 the slot list must be empty.
     */
    public int minPhotoCount = 1;

    public Dialog stickerDialog;
    public GridView stickerGrid;
    public LinearLayout textPanel;
    public Bitmap addPhotoBitmap;
    /**
     * Horizontal and vertical factors from frame-image pixels to view pixels. mapToImageRect
     * writes them and onFrameSelected reads them when it turns template polygons into paths, so
     * they are current only after mapToImageRect has run for the present image and screen.
     */
    public float xScale;
    public float yScale;
    public Point screenSize;
    public BackKeyEditText textEditor;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView freeColorGrid;
    public LinearLayout textColorLayout;
    /**
     * Selects which stored colour openColorPicker reads: true reads color_2 (text colour button)
     * and false reads color_1 (drawing colour button).
     */
    public boolean useSecondColor;
    public View styleLayout;
    public View stickerLayout;
    public View textureLayout;
    /**
     * Copy of the last tap, set by onSlotTapped and onItemTapped. placeBitmapInPath tests its
     * centre against the cell path.
     */
    public TouchState touchPoint;
    public FrameApplication frameLayouts;
    /**
     * Static, so it is shared by every instance of the activity; onCreate creates the folder when
     * it is absent.
     */
    public static File workFolder;
    public View fancyTextLayout;
    public LinearLayout textureContainer;
    public int textMode = 0;
    /**
     * Set to a value from 1 to 5 by the img_text buttons just before showTextInputDialog runs.
     */
    public int textStyle = 1;
    public int alignFlags = 1;

    public SeekBar textOpacityBar;

    /**
     * Last ImageSticker tapped, set in onItemTapped. A tap on any other item type leaves the
     * earlier value in place.
     */
    public ImageSticker selectedItem;
    public ArrayList pendingItems = new ArrayList<>();
    /**
     * Asset-relative font paths. onFontSelected passes whatever path string it receives to
     * Typeface.createFromAsset, so each entry must name a file under assets.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont8.ttf", "fonts/hellofont12.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf"};
    /**
     * 1-based cell number copied from the tapped slot sprite's mode. placeBitmapInPath subtracts
     * one to index the frame size table, so a value of 0 would index -1.
     */
    public int selectedFrameIndex;
    /**
     * Drawable id of the current frame; 0 means no frame came in the launch extras. It also keys
     * the frame template and size tables, and onFrameSelected compares against it to skip
     * reloading the same frame.
     */
    public int frameResId;
    /**
     * Texture drawable laid over the collage. onCreate picks it at random and onFrameSelected
     * reuses it to rebuild the mask for a new frame.
     */
    public int textureResId;
    public float densityScale;
    public Dialog textOptionsDialog;
    public CollageView2 collageView;
    public Dialog textInputDialog;
    public SeekBar textSizeBar;
    public EditText textEdit;
    /**
     * Text background colour last applied; 0 means transparent and is set both at start-up and by
     * the clear sentinel in onTextBackgroundColorSelected.
     */
    public int backgroundColor;
    public LinearLayout textOptionsPanel;
    public View drawLayout;
    public Bitmap blankBitmap;
    public ProgressDialog saveProgressDialog;
    public StickerAdapter2 stickerAdapter;
    public Boolean isEnabled = Boolean.TRUE;

    public ImageView loveStickerView;
    public ImageView emoticonStickerView;
    public ImageView foodStickerView;
    public ImageView flowerStickerView;
    public ImageView handStickerView;
    public ImageView comicStickerView;
    public ImageView vectorStickerView;
    public ImageView flagStickerView;
    public ImageView festivalStickerView;
    public ImageView snapStickerView;
    public ImageView emojiStickerView;

    public ImageView keyboardButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView textureButton;
    public ImageView alignButton;
    public ImageView doneButton;
    public Bitmap cachedBitmap;
    public String tempPath;
    public Bitmap frameBitmap;

    /**
     * The dummy6 and colorText buttons set useSecondColor just before calling this. The default
     * here is the same one used in onCreate and in the text Done branch. The dialog receives the
     * preferences through the PendingBroadcast listener.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(this), MODE_PRIVATE);

        // the stored colour is read but the picker listener loads it itself
        if (useSecondColor) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }

        ColorPickerDialog dialog = new ColorPickerDialog(this, new PendingBroadcast(this, prefs, 7, false));
        dialog.show();
    }

    /**
     * Rebuilds the collage for a new frame resource in this order: placeholder slots, frame
     * bitmap, texture shadow layer, then existing unselected photos re-placed into the new cells.
     * Calling it with the current frame id does nothing at all.
     */
    @Override
    public final void onFrameSelected(int sticker) {

        if (frameResId != sticker) {

            frameResId = sticker;

            CollageView2 collageView = this.collageView;
            // RGB_565 uses 2 bytes per pixel, so a 1080x1080 frame takes about 2.3 MB instead of
            // 4.7 MB in ARGB_8888. inScaled false keeps the resource's raw pixel size, as in
            // onCreate.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap image = BitmapFactory.decodeResource(this.getResources(), sticker, options);

            // The view's frameId is updated before its anchor points are looked up, so from here
            // on the view and this activity agree on the frame.
            int frameId = collageView.frameId = this.frameResId;
            float[][] frameSize = collageView.frameTemplates.getAnchorPoints(frameId);

            ArrayList<BitmapSprite> slots = new ArrayList<>();

            // Creates one placeholder sprite per anchor point, each mapped from template to view
            // coordinates by mapPoint. mode holds the 1-based cell number that onSlotTapped later
            // copies into selectedFrameIndex; a frame with 3 anchors yields sprites with mode 1, 2
            // and 3.
            for (int i = 0; i < frameSize.length; ++i) {
                Point canvasSize = collageView.screenSize;
                float[] point = frameSize[i];
                PointF mapped = collageView.mapPoint(canvasSize, point[0], point[1]);
                BitmapSprite bs = new BitmapSprite(collageView.addPhotoBitmap, mapped.x, mapped.y);
                bs.mode = i + 1;
                slots.add(bs);
            }

            ArrayList photoSlots = collageView.slots;

            // The contents of the slot list are replaced in place rather than the list object
            // itself, so any other holder of collageView.slots sees the new sprites.
            photoSlots.clear();
            photoSlots.addAll(slots);

            collageView.layoutChanged = true;

            // The old frame bitmap is recycled and the field nulled before the new one is
            // assigned, which releases its pixels now rather than at collection. The null and
            // isRecycled checks stop a second recycle from being attempted.
            Bitmap oldFrame = collageView.frameBitmap;
            if ((oldFrame != null) && !oldFrame.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }

            collageView.frameBitmap = image;
            collageView.invalidate();

            // The texture mask depends on the transparent pixels of collageView.getImage(), so it
            // is rebuilt with the same textureResId whenever the frame changes.
            Bitmap mask = loadFrameMask(textureResId);
            Bitmap shadow = createShadowBitmap(mask);
            this.collageView.setImages(shadow);

            int currentFrameId = this.frameResId;
            float[][] frameSizes = frameLayouts.getFrameSize(currentFrameId);
            float[][][] frameArray = FrameApplication.getFrameSizeTemplate(currentFrameId);

            // The photo list is copied before the removals below, so the final loop walks the
            // photos as they stood before the switch.
            ArrayList<Object> photo1 = new ArrayList<Object>(this.collageView.getPhoto());
            CollageView2 canvasView = this.collageView;
            int i = 0;
            // Removes every unselected ImageSticker from items. After a removal the later elements
            // shift left, so i-- makes the next pass re-read the same index. Selected stickers and
            // items of other types stay; for example, [A, B selected, C] becomes [B].
            for (; i < canvasView.items.size(); i++) {
                if ((canvasView.items.get(i) instanceof ImageSticker))
                    if (!((ImageSticker) canvasView.items.get(i)).selected) {
                        canvasView.items.remove(i);
                        i--;
                    }
            }

            int index = 0;

            // Re-places unselected photos into cells 0, 1, 2 and so on, in list order, and
            // selected stickers use no cell. The loop stops once the photos outnumber the template
            // polygons: moving 3 photos into a 2-cell frame places the first two and leaves the
            // third out of items. frameSizes is indexed by the same counter, so it needs at least
            // as many rows as frameArray.
            for (Object item : photo1) {
                if (!(item instanceof ImageSticker))
                    continue;

                ImageSticker sticker1 = (ImageSticker) item;
                if (sticker1.selected)
                    continue;
                if (index >= frameArray.length)
                    break;

                float[] size = frameSizes[index];

                // Left equals right and top equals bottom, so before mapping this is a zero-size
                // rect at the cell's anchor. The mapToImageRect call also refreshes xScale and
                // yScale before the path is built below.
                RectF dest = new RectF(size[0] - 0, size[1] - 0, size[0] + 0,
                        size[1] + 0);
                RectF rect = mapToImageRect(screenSize, dest);
                Path path = new Path();
                float[][] ps = frameArray[index];
                boolean moveTo = true;
                // Builds the cell outline from the template polygon. The first point starts the
                // path and the rest are joined by straight lines, each scaled by xScale and yScale
                // and shifted by the image's left and top inset. With both scales at 0.5 and an
                // inset of left 20, top 40, the point (100, 50) maps to (70, 65).
                for (int i1 = 0; i1 < ps.length; i1++) {
                    if (moveTo) {
                        moveTo = false;
                        path.moveTo(ps[i1][0] * xScale
                                        + this.collageView.imageBounds.left,
                                ps[i1][1] * yScale
                                        + this.collageView.imageBounds.top);
                    } else {
                        path.lineTo(ps[i1][0] * xScale
                                        + this.collageView.imageBounds.left,
                                ps[i1][1] * yScale
                                        + this.collageView.imageBounds.top);

                    }

                }
                // The border is hidden, then the sticker is added and placed into the mapped rect
                // and cell path. The slot sprite at the same index is set visible.
                sticker1.showBorder = false;
                this.collageView.addItem(sticker1);
                this.collageView.placeItem(this.getBaseContext(), rect, path);
                ((BitmapSprite) this.collageView.slots.get(index)).visible = true;
                this.collageView.invalidate();
                index++;

            }

            this.collageView.invalidate();

        }

    }

    /**
     * Builds the texture overlay at the size of collageView.getImage(). The drawable is stretched
     * over the whole image, then its pixels are cleared wherever the image pixel is 0. The
     * resource must be a BitmapDrawable or the cast throws. The method uses two int arrays of
     * width times height; at 1080x1080 that is 1,166,400 ints, about 4.7 MB each.
     */
    public final Bitmap loadFrameMask(int resourceId) {
        int imageSize;
        Bitmap photo = collageView.getImage();
        imageSize = photo.getWidth();
        Rect dstRects = new Rect(0, 0, imageSize, photo.getHeight());
        BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap maskBitmap = Bitmap.createBitmap(dstRects.width(), dstRects.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskDrawable.setBounds(dstRects);
        maskDrawable.draw(maskCanvas);
        int v = dstRects.width() * dstRects.height();
        int[] imageColors = new int[v];
        int[] maskColors = new int[v];

        photo.getPixels(imageColors, 0, dstRects.width(), 0, 0, dstRects.width(), dstRects.height());
        maskBitmap.getPixels(maskColors, 0, dstRects.width(), 0, 0, dstRects.width(), dstRects.height());
        int v1 = 0;
        // The test compares the whole ARGB int, so only pixels with all four channels at 0 clear
        // the texture. A transparent pixel that still carries colour bits keeps the texture.
        while (v1 < v) {
            // clear the texture wherever the frame image is transparent
            if (imageColors[v1] == 0) {
                maskColors[v1] = 0;

            }

            v1++;

        }
        maskBitmap.setPixels(maskColors, 0, dstRects.width(), 0, 0, dstRects.width(), dstRects.height());
        return maskBitmap;

    }

    /**
     * Returns a new ARGB_8888 bitmap, the same size as the input, with a black blurred silhouette
     * behind the original. The SOLID BlurMaskFilter with radius 15 makes extractAlpha return a
     * mask larger than the input along with the offset to draw it at, so drawing at offsetXY lines
     * the glow up and any part past the edges is clipped. The input is left as it was, and the
     * intermediate mask is recycled once drawn.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        int[] offsetXY = new int[2];
        Bitmap tempBitmap = bitmap.extractAlpha(paint, offsetXY);
        Paint paintTemp = new Paint();
        paintTemp.setColor(Color.BLACK);
        tempCanvas.drawBitmap(tempBitmap, offsetXY[0], offsetXY[1], paintTemp);
        tempBitmap.recycle();

        // The original is drawn last so that it sits on top of its own shadow.
        tempCanvas.drawBitmap(bitmap, 0, 0, null);
        return temp;

    }

    /**
     * Maps a cell rect from frame-image coordinates to view coordinates. Each factor comes from
     * BitmapCanvas.scaleRatio, given the screen size minus twice the image inset on that axis and
     * the image size on that axis. As a side effect the factors are stored in xScale and yScale,
     * which onFrameSelected reads right after. leftBound holds the vertical factor and rightBound
     * the horizontal one.
     */
    public final RectF mapToImageRect(Point screenSize1, RectF cell) {
        RectF mappedRect = new RectF();
        Bitmap image = this.collageView.getImage();
        float screenWidth = screenSize1.x;
        float screenHeight = screenSize1.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        float leftBound = BitmapCanvas.scaleRatio((int) (screenHeight - this.collageView.imageBounds.top * 2),
                                1.0f, imageHeight, 1.0f);
        float rightBound = BitmapCanvas.scaleRatio((int) (screenWidth - this.collageView.imageBounds.left * 2),
                1.0f, imageWidth, 1.0f);

        this.xScale = rightBound;
        this.yScale = leftBound;

        float left = cell.left * rightBound + this.collageView.imageBounds.left;
        float top = cell.top * leftBound + this.collageView.imageBounds.top;
        float right = cell.right * rightBound
                + this.collageView.imageBounds.right;
        float bottom = cell.bottom * leftBound
                + this.collageView.imageBounds.bottom;

        mappedRect.set(left, top, right, bottom);
        return mappedRect;

    }

    /**
     * Replaces an existing item with a photo loaded from bgPath, placed in the cell picked by
     * selectedFrameIndex and clipped to path. The swap happens only when the stored touch point
     * lies inside path. The new sticker takes the old item's saved transform, or one built from
     * its current position, scale and rotation, so the replacement keeps the same placement.
     */
    public static void placeBitmapInPath(
            CollageEditActivity collageEditActivity, String bgPath, Path path,
            final ImageSticker item) {
        // Each row of sizeArray describes one cell. selectedFrameIndex is 1-based, hence the minus
        // one, and it must lie between 1 and the row count.
        float[][] sizeArray = collageEditActivity.frameLayouts
                .getFrameSize(collageEditActivity.frameResId);
        float[] floats = sizeArray
                [collageEditActivity.selectedFrameIndex - 1];
        RectF cell = new RectF(floats[0] - 0, floats[1] - 0,
                floats[0] + 0, floats[1] + 0);
        Bitmap bitmap = d.c(collageEditActivity,
                collageEditActivity.screenSize.x, collageEditActivity.screenSize.y,
                bgPath);

        RectF dest = collageEditActivity.mapToImageRect(collageEditActivity.screenSize,
                cell);

        // Region.setPath with a clip region equal to the path's bounding box turns the polygon
        // into a region, so contains answers a point-in-polygon test for the integer touch centre.
        Region reg = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        reg.setPath(path, new Region((int) bounds.left, (int) bounds.top,
                (int) bounds.right, (int) bounds.bottom));
        TransformParams params = null;

        // The containment test uses only the stored touch point and the path. When it holds, one
        // replacement is made and the loop breaks.
        for (int i = 0; i < sizeArray.length; ++i) {
            if (reg.contains((int) collageEditActivity.touchPoint.centerX,
                    (int) collageEditActivity.touchPoint.centerY)) {
                ImageSticker bitmapItem = new ImageSticker(bitmap, collageEditActivity.getResources());
                params = item.state;
                if (params == null) {
                    // no saved transform yet: take it from the item being replaced
                    int flags = collageEditActivity.collageView.transformFlags;
                    params = new TransformParams();
                    // transformFlags bits go into configure as boolean options: bit 2 is passed
                    // once negated and once as is, and bit 1 once as is. The uniform scale is the
                    // mean of scaleX and scaleY, so 1.2 and 0.8 give 1.0. A TextElement supplies
                    // its anchor point where other items supply their centre.
                    if ((Object) item instanceof TextElement) {
                        TextElement textItem = (TextElement) (Object) item;
                        params.configure(textItem.anchorX, textItem.anchorY, (flags & 2) == 0,
                                (textItem.scaleX + textItem.scaleY) / 2.0F, (flags & 2) != 0,
                                textItem.scaleX, textItem.scaleY, (flags & 1) != 0, textItem.rotation);
                    } else {
                        params.configure(item.centerX, item.centerY, (flags & 2) == 0,
                                (item.scaleX + item.scaleY) / 2.0F, (flags & 2) != 0,
                                item.scaleX, item.scaleY, (flags & 1) != 0, item.rotation);
                    }
                }
                // The old item leaves the photo list before the new one is added and placed.
                // applyState runs last, after placeItem.
                collageEditActivity.collageView.getPhoto().remove(item);
                bitmapItem.imagePath = bgPath;
                bitmapItem.selected = false;
                bitmapItem.showBorder = false;
                collageEditActivity.collageView.addItem(bitmapItem);
                collageEditActivity.collageView.placeItem(
                        collageEditActivity.getBaseContext(), dest, path);
                bitmapItem.applyState(params);
                break;
            }
        }

    }

    /**
     * Scales to an exact width and height with separate ratios per axis, so the aspect ratio can
     * change: 200x100 to 400x400 gives factors 2 and 4. The input bitmap is recycled, so callers
     * must not use it afterwards.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap,
                               int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float x = newWidth / (float) width;
        float y = newHeight / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(x, y);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                width, height, matrix, false);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Back handling hides only the first visible panel, checked in this order: text, draw,
     * texture, sticker, text options, style, fancy text. Only when none is visible does it call
     * super.onBackPressed, so each press closes one panel. Drawing is switched off in every case.
     */
    public final void closePanels() {
        this.collageView.drawingEnabled = false;
        this.collageView.drawingEnabled = false;

        if (this.textPanel.isShown()) {

            this.textPanel.setVisibility(View.GONE);
        } else if (drawLayout.isShown()) {

            drawLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (textOptionsPanel.isShown()) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else if (fancyTextLayout.isShown()) {
            fancyTextLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Hides the soft keyboard by using the window token of the given edit text.
     */
    public static void hideKeyboard(CollageEditActivity collageEditActivity,
                                       BackKeyEditText customText) {
        InputMethodManager keyboard = (InputMethodManager)
                collageEditActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(customText.getWindowToken(), 0);
    }

    /**
     * Two colours act as commands instead of colours: #f2f1f0 opens the colour picker with
     * ColorSelectListener3 and 1, and #123123 clears the background to transparent 0. Any other
     * value is applied directly and stored in backgroundColor. The opacity bar is reset to 255 in
     * all three cases.
     */
    @Override
    public final void onTextBackgroundColorSelected(int color) {

        if (Color.parseColor("#f2f1f0") == color) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorSelectListener3(this, 1));
            dialog.show();


        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);


        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        textOpacityBar.setProgress(255);

    }

    /**
     * Adds a drawable resource as a selected, unclipped ImageSticker and then closes the sticker
     * dialog. stickerDialog is created in the imgstickerclick branch of onClick, which also hands
     * this activity to the adapter, so that branch must have run first.
     */
    @Override
    public final void onStickerSelected(int stickerResId) {


        Bitmap stickerBitmap = BitmapFactory.decodeResource(
                this.getResources(), stickerResId);
        ImageSticker graphicItem = new ImageSticker(stickerBitmap,
                this.getResources());
        this.collageView.addItem(graphicItem);

        graphicItem.clipEnabled = false;
        graphicItem.selected = true;

        this.collageView.getImage().getWidth();
        this.collageView.getImage().getHeight();

        this.collageView.onItemAdded(this);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

        this.collageView.invalidate();

    }

    /**
     * Here #123123 opens the colour picker with ColorSelectListener3 and 0 instead of colouring
     * the text; any other value goes straight to the editor.
     */
    @Override
    public final void onTextColorSelected(int color) {

        if (Color.parseColor("#123123") == color) {
            ColorPickerDialog dialog = new ColorPickerDialog(this, new ColorSelectListener3(this, 0));
            dialog.show();
        } else {
            textEditor.setTextColor(color);

        }

    }

    @Override
    public final void onColorSelected(int color) {

    }

    /**
     * s is treated as an asset path. Each call creates a new Typeface, and a missing asset makes
     * createFromAsset throw.
     */
    @Override
    public final void onFontSelected(Object s) {
        Typeface tf = Typeface.createFromAsset(getAssets(), s.toString());
        textEditor.setTypeface(tf);

    }

    /**
     * Builds a new dialog on every call and stores it in textInputDialog, replacing any earlier
     * reference. The input gets a DoubleSpaceWatcher. Cancel and OK get listeners that receive
     * this activity, and OK also receives the input field.
     */
    public final void showTextInputDialog() {


        textInputDialog = new Dialog(this);
        Window window = textInputDialog.getWindow();
        BitmapCanvas.setWindowBackground(0, window);
        textInputDialog.setContentView(
                R.layout.k7531_42);
        Button cancelButton = textInputDialog.findViewById(R.id.Cancel);
        EditText input = textInputDialog.findViewById(R.id.edittext);

        input.addTextChangedListener(new DoubleSpaceWatcher(this, input, 0));
        cancelButton.setOnClickListener(new DismissResetClickListener(this));

        Button okButton = textInputDialog.findViewById(R.id.ok);
        okButton.setOnClickListener(new FancyTextApplyListener(this, input));

        textInputDialog.show();

    }

    /**
     * Goes through closePanels, so back first closes any open panel before leaving the screen.
     */
    @Override
    public final void onBackPressed() {
        closePanels();
    }

    /**
     * Dispatches by view id. Most panel buttons act as toggles: a visible panel is hidden,
     * otherwise the other panels are hidden and this one is shown with the end_top animation.
     * drawingEnabled is switched on for the drawing tools and off for the other buttons.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {

        if (view.getId() == R.id.imgdrawclick) {
            if (drawLayout.isShown()) {
                this.collageView.drawingEnabled = false;
                drawLayout.setVisibility(View.GONE);
            } else {
                this.collageView.drawingEnabled = true;
                textPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                drawLayout.startAnimation(animation);
            }
        } else if (view.getId() == R.id.imgstickerclick) {

            this.collageView.drawingEnabled = false;

            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                // A new full-screen sticker dialog is built on every open. It starts on
                // ColorPalette.stickerIds.
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.k7531_17);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = stickerDialog.findViewById(R.id.gridviewstickers);

                // The adapter gets ColorPalette.stickerIds and this activity as its callback, so
                // picking a grid cell ends in onStickerSelected, which dismisses this dialog.
                stickerAdapter = new StickerAdapter2(this, ColorPalette.stickerIds, this);
                stickerGrid.setAdapter(stickerAdapter);
                emojiStickerView = stickerDialog.findViewById(R.id.imgstickeremoji);
                snapStickerView = stickerDialog.findViewById(R.id.imgstickersnap);
                loveStickerView = stickerDialog.findViewById(R.id.imgstickerlove);
                emoticonStickerView = stickerDialog.findViewById(R.id.imgstickeremoticon);
                foodStickerView = stickerDialog.findViewById(R.id.imgstickerfood);
                flowerStickerView = stickerDialog.findViewById(R.id.imgstickerflower);
                handStickerView = stickerDialog.findViewById(R.id.imgstickerhand);
                comicStickerView = stickerDialog.findViewById(R.id.imgstickercomic);
                vectorStickerView = stickerDialog.findViewById(R.id.imgstickervector);
                flagStickerView = stickerDialog.findViewById(R.id.imgstickerflag);
                festivalStickerView = stickerDialog.findViewById(R.id.imgstickerfestival);


                // Only the emoji tab gets a listener that holds this activity; the other tabs get
                // listeners built with no arguments.
                emojiStickerView.setOnClickListener(new OptionClickListener(this));
                snapStickerView.setOnClickListener(new PlaceholderClickListener6());
                loveStickerView.setOnClickListener(new BlankClickListener4());
                emoticonStickerView.setOnClickListener(new NoOpClickListener26());
                foodStickerView.setOnClickListener(new NoOpClickListener44());
                flowerStickerView.setOnClickListener(new NoOpClickListener63());
                handStickerView.setOnClickListener(new NoOpClickListener83());
                comicStickerView.setOnClickListener(new NoOpClickListener());
                vectorStickerView.setOnClickListener(new NoOpClickListenerTwo());
                flagStickerView.setOnClickListener(new BlankClickListener());
                festivalStickerView.setOnClickListener(new NoopClickListener3());


                stickerDialog.show();
            }
        } else if (view.getId() == R.id.imageViewDoneEmoji) {
            stickerLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgclgclick) {
            this.collageView.drawingEnabled = false;
            if (styleLayout.getVisibility() == View.VISIBLE) {
                styleLayout.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);

                styleLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                styleLayout.startAnimation(animation);
            }
        } else if (view.getId() == R.id.imgtextureclick) {
            this.collageView.drawingEnabled = false;
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                textureLayout.startAnimation(animation);
                textPanel.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.ingtexuredone) {
            textureLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgtextclick) {
            this.collageView.drawingEnabled = false;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                // The text options open in a new full-screen dialog each time. Its views replace
                // the field references from the previous dialog, so these fields always point at
                // the latest dialog's views.
                textOptionsDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                textOptionsDialog.setContentView(R.layout.k7531_27);

                textOptionsDialog.setCancelable(true);
                textOptionsDialog.setCanceledOnTouchOutside(true);
                textOptionsDialog.show();
                RelativeLayout relv = (RelativeLayout)
                        textOptionsDialog.findViewById(R.id.reltextgrid);
                ViewGroup.LayoutParams params = relv.getLayoutParams();
                // The grid area height is set to half of CollageApplication3.maxHeight on its
                // existing params object; 1920 gives 960.
                params.height = CollageApplication3.maxHeight / 2;
                keyboardButton = textOptionsDialog.findViewById(R.id.imgkeyboard);
                fontButton = textOptionsDialog.findViewById(R.id.imgfont);
                colorButton = textOptionsDialog.findViewById(R.id.imgcolor);
                textureButton = textOptionsDialog.findViewById(R.id.imgtexture);
                alignButton = textOptionsDialog.findViewById(R.id.imgalighment);
                doneButton = textOptionsDialog.findViewById(R.id.imgtextdones);
                textEditor = textOptionsDialog.findViewById(R.id.customedittext);

                textEditor.requestFocus();
                fontGrid = textOptionsDialog.findViewById(R.id.gridviewfont);
                colorGrid = textOptionsDialog.findViewById(R.id.gridviewcolor);
                freeColorGrid = textOptionsDialog.findViewById(R.id.girdviewfreecolor);

                textColorLayout = textOptionsDialog.findViewById(R.id.lintextcolor);
                textOpacityBar = textOptionsDialog.findViewById(R.id.seektextopocity);

                textEditor.setGravity(Gravity.CENTER);
                textOpacityBar.setOnSeekBarChangeListener(
                        new StrokeWidthSeekBarListener(this, 1));
                doneButton.setOnClickListener(
                        new ApplyTextListener(this));
                alignButton.setOnClickListener(
                        new AlignmentClickListener(this));


                textureButton.setOnClickListener(new TabClickListener(this));

                colorButton.setOnClickListener(new TabSwitchClickListener(this));
                fontButton.setOnClickListener(new ShowFontTabClickListener(this));
                this.keyboardButton.setOnClickListener(
                        new KeyboardToggleClickListener(this));
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);

                // toggleSoftInput flips the keyboard state, which brings the keyboard up for the
                // editor that requested focus above.
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                        InputMethodManager.SHOW_IMPLICIT);
                textOptionsDialog.setOnKeyListener(
                        new BackKeyListener(this, 0));
            }
        } else if (view.getId() == R.id.dummy8) {

            // Undo for drawing: the entry that BitmapCanvas.removeFromEnd returns for paths is
            // appended to undonePaths. The dummy10 branch does the reverse, so undo and redo move
            // strokes between the two lists, and an empty list is skipped.
            this.collageView.drawingEnabled = true;

            ArrayList paintModels = this.collageView.paths;
            if (paintModels.size() > 0) {
                PathPaint paintModel = (PathPaint) BitmapCanvas.removeFromEnd(paintModels, 1);
                this.collageView.undonePaths.add(paintModel);
                this.collageView.invalidate();
            }

        } else if (view.getId() == R.id.dummy10) {

            this.collageView.drawingEnabled = true;

            ArrayList modelUndo = this.collageView.undonePaths;
            if (modelUndo.size() > 0) {
                PathPaint paintModel = (PathPaint) BitmapCanvas.removeFromEnd(modelUndo, 1);
                this.collageView.paths.add(paintModel);
                this.collageView.invalidate();
            }

        } else if (view.getId() == R.id.dummy12) {

            // Closes the draw panel and turns drawing off; the panel stays as it is if it is
            // already hidden.
            this.collageView.drawingEnabled = false;

            if (drawLayout.isShown()) {
                drawLayout.setVisibility(View.GONE);
            }

        } else if (view.getId() == R.id.dummy4) {

            // Toggles the stroke bar between VISIBLE and INVISIBLE, so its layout space is kept
            // while it is hidden.
            this.collageView.drawingEnabled = true;
            if (textSizeBar.isShown()) {
                textSizeBar.setVisibility(View.INVISIBLE);
            } else {
                textSizeBar.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.dummy6) {
            this.collageView.drawingEnabled = true;
            // false makes openColorPicker read color_1, the same key that onCreate uses for the
            // drawing paint.
            useSecondColor = false;
            openColorPicker();

        } else if (view.getId() == R.id.imageViewDone) {
            // Adds the typed text as a TextElement in color_2 at size densityScale times 35,
            // placed in a rect anchored at the screen centre. On a 1080x1920 screen with density
            // 2, textSize is 70 and the rect is (400, 910, 640, 960). Empty text only shows a
            // toast, and in both cases the text panel is hidden and the text options panel shown.
            this.collageView.drawingEnabled = false;
            String s = textEdit.getText().toString();
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int screenWidth = screenSize.x / 2;
                int screenHeight = screenSize.y / 2;

                Resources resources = getResources();
                SharedPreferences prefs = getSharedPreferences(TypedHelper.getPreferencesName(CollageEditActivity.this), MODE_PRIVATE);
                int defalutColor = prefs.getInt("color_2", -845543);
                int textSize = (int) (densityScale * 35.0f);

                String.format("#%06X", Integer.valueOf(defalutColor));

                TextElement textItem = new TextElement(textSize,
                        defalutColor,
                        getBaseContext(), resources, s);

                this.collageView.addItem(textItem);
                this.collageView.placeItem(this,
                        new RectF((float) screenWidth - textSize * 2, screenHeight - 50, screenWidth + 100, screenHeight),
                        null);

                this.collageView.invalidate();
            }
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textOptionsPanel.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.colorText) {
            this.collageView.drawingEnabled = false;
            useSecondColor = true;

            openColorPicker();

        } else if (view.getId() == R.id.imgtextdoning) {

            textOptionsPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.imgphototext) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            // Opens the photo text screen with request 500; case 500 in onActivityResult adds its
            // result as a sticker.
            Intent intent = new Intent(this, MainMenuActivity.class);
            startActivityForResult(intent, 500);
        } else if (view.getId() == R.id.imgfencytext) {
            if (fancyTextLayout.getVisibility() == View.VISIBLE) {
                fancyTextLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                fancyTextLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top);
                fancyTextLayout.startAnimation(animation);
            }
        } else if (view.getId() == R.id.imgsaveclick) {
            try {
                if (this.minPhotoCount <= this.collageView.slots.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                } else {
                    // The view is drawn into an ARGB_8888 bitmap at its current size. The view
                    // must be laid out, because a zero width or height makes createBitmap throw,
                    // and the catch below turns that into the error toast.
                    Bitmap rawPicture = Bitmap.createBitmap(
                            collageView.getWidth(), collageView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(rawPicture));
                    if (rawPicture == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    } else {
                        saveProgressDialog = new ProgressDialog(
                                this, ProgressDialog.THEME_HOLO_DARK);
                        saveProgressDialog.setTitle("Please Wait");
                        saveProgressDialog
                                .setMessage("Saving Photo Collage...");
                        saveProgressDialog
                                .setIndeterminate(false);
                        saveProgressDialog.setCancelable(false);
                        saveProgressDialog.show();

                        // A second bitmap is drawn the same way, and this one goes to
                        // ImageSaveTask with this activity passed as both of the first two
                        // arguments.
                        Bitmap picture = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(picture));
                        // The progress dialog is not cancelable, so the user waits for
                        // ImageSaveTask. Exceptions anywhere in saving end in the catch below,
                        // which dismisses the dialog and shows a message.
                        new ImageSaveTask(this, this, picture).execute();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (saveProgressDialog != null && saveProgressDialog.isShowing()) {
                    saveProgressDialog.dismiss();
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }

        } else if (view.getId() == R.id.img_text_1) {
            // Each text style button records its number in textStyle, clears
            // CollageApplication3.adsShown, hides four panels and opens the input dialog; the five
            // branches differ only in that number.
            textStyle = 1;
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_2) {
            textStyle = 2;
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_3) {
            textStyle = 3;
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_4) {
            textStyle = 4;
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        } else if (view.getId() == R.id.img_text_5) {
            textStyle = 5;
            CollageApplication3.adsShown = false;

            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            fancyTextLayout.setVisibility(View.GONE);
            showTextInputDialog();
        }
    }

    /**
     * Click handler for a back control in the layout, with the same behaviour as the back key.
     */
    public void onClickBack(View view) {
        closePanels();
    }

    /**
     * Deletes the temp folder under PHOTO_FOLDER on the way out. Failures are swallowed, so
     * super.onDestroy is always reached.
     */
    @Override
    public final void onDestroy() {
        try {

            String path = CollageApplication3.PHOTO_FOLDER + "/temp";
            CompatUtils.deleteRecursive(path);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * An empty slot was tapped: its number (1-based) and the touch point are kept for the load
     * task, and the gallery is opened (request 100).
     */
    @Override
    public void onSlotTapped(BitmapSprite slot, TouchState touch) {
        selectedFrameIndex = slot.mode;
        touchPoint = CollageView2.copyOf(touch);
        CollageView2.pickPhoto(this, 100);
    }

    /**
     * Keeps a copy of the touch for placeBitmapInPath and remembers the tapped ImageSticker, then
     * asks CollageView2 to show the item options. Each factory builds its listener from the value
     * CollageView2 passes in, together with this activity and the tapped item.
     */
    @Override
    public void onItemTapped(Object item, TouchState touch) {
        touchPoint = CollageView2.copyOf(touch);
        if (item instanceof ImageSticker) {
            selectedItem = (ImageSticker) item;
        }
        CollageView2.showPhotoOptions(this, item, d -> new OpenPhotoPickerListener2(d, this, item),
                d -> new FlipPhotoClickListener(d, this, item), d -> new RemoveItemClickListener(d, this, item));
    }

    /**
     * Routes results by request code: 100 (from onSlotTapped) sends the gallery path to
     * TextRenderTask2, 101 reads a savepath extra for PhotoLoadTask mode 1, 105 sends a gallery
     * pick to PhotoLoadTask mode 2, 200 only reads a flag, and 500 adds the photo text bitmap. Any
     * result other than RESULT_OK sets RESULT_CANCELED on this activity and ignores the data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String imagePath = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
                            // A null path from getPathFromUri skips the load without any message.
                            if (imagePath != null) {
                                new TextRenderTask2(this, 0).execute(new String[]{imagePath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case 101:
                    try {
                        // data and its extras are dereferenced inside the try, so a result without
                        // them ends in the catch and is only logged.
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new PhotoLoadTask(this, savePath, 1).execute(new String[]{savePath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (data != null) {
                        Uri uri = data.getData();
                        String imageUriString = CollageApplication3.getPathFromUri(getApplicationContext(), uri);
                        if (imageUriString != null) {
                            new PhotoLoadTask(this, imageUriString, 2).execute(new String[]{imageUriString});
                        }

                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle bundl = data.getExtras();

                        if (bundl != null) {
                            bundl.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                case 500:
                    // Same steps as onStickerSelected, adding a selected, unclipped sticker; any
                    // exception is logged and the result is dropped.
                    try {
                        // bitmap prepared by the photo text screen
                        ImageSticker graphicItem = new ImageSticker(d.i, this.getResources());
                        this.collageView.addItem(graphicItem);

                        graphicItem.clipEnabled = false;
                        graphicItem.selected = true;

                        this.collageView.getImage().getWidth();
                        this.collageView.getImage().getHeight();

                        this.collageView.onItemAdded(this);

                        this.collageView.invalidate();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;

            }
        } else {
            setResult(RESULT_CANCELED);

        }

    }

    /**
     * Sets the screen up in an order that later steps depend on. screenSize is measured before it
     * is handed to the view, and the view gets its frame id, placeholder bitmap, screen size and
     * templates before loadFrameMask reads its image. The frame thumbnail strip is built last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.k753_0);

        backgroundColor = 0;

        // frameBitmap and blankBitmap are decoded separately from the same drawable, so they are
        // two distinct bitmaps.
        frameBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.fullspace);

        blankBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.fullspace);
        frameLayouts = new FrameApplication();


        // The effects and cache folders are created with mkdirs when they do not exist yet.
        workFolder = new File(EffectPaths.EFFECTS_DIR);
        if(!workFolder.exists())
            workFolder.mkdirs();

        File folder = new File(EffectPaths.CACHE_DIR);

        if(!folder.exists())
            folder.mkdirs();

        styleLayout = (View) findViewById(R.id.includestyle);
        fancyTextLayout = (View) findViewById(R.id.includefecytext);

        frameResId = 0;

        Bundle extras = getIntent().getExtras();

        // The frame extra sets the starting frame; without it frameResId stays 0 and no frame
        // bitmap is decoded below.
        if (extras != null) {
            if (extras.containsKey("frame")) {
                extras.getInt("type");
                frameResId = extras.getInt("frame");
            }

        }

        collageView = (CollageView2) findViewById(R.id.clgmagicview);

        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);


        SharedPreferences prefs =
                getSharedPreferences(TypedHelper.getPreferencesName(CollageEditActivity.this), MODE_PRIVATE);
        // The drawing colour starts from the stored color_1, the key that the drawing colour
        // button edits.
        int initialColor = prefs.getInt("color_1", -845543);
        collageView.paintColor = initialColor;
        collageView.strokePaint.setColor(initialColor);
        collageView.invalidate();

        textSizeBar = (SeekBar) findViewById(R.id.dummy2);

        // Stroke bar range is 0 to 50 with 10 as the start value; StrokeWidthSeekBarListener with
        // 0 handles changes.
        textSizeBar.setMax(50);
        textSizeBar.setProgress(10);
        textSizeBar.setOnSeekBarChangeListener(new StrokeWidthSeekBarListener(this, 0));

        textureLayout = (View) findViewById(R.id.includetexture);
        stickerLayout = (View) findViewById(R.id.includesticker);

        textOptionsPanel = (LinearLayout) findViewById(R.id.includestickertexttypes);


        textureContainer = (LinearLayout) findViewById(R.id.lintextures);

        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Adds one thumbnail per entry of CollageApplication3.TRANSPARENT_IDS. Each view id is set
        // to its array index, and all of them share the FontSelectListener type.
        for (int x = 0; x < CollageApplication3.TRANSPARENT_IDS.length; x++) {

            RelativeLayout paddingView = (RelativeLayout) inflater.inflate(
                    R.layout.k7531_10, null);

            paddingView.setId(x);

            paddingView.setOnClickListener(new FontSelectListener(this));


            ImageView imageView = paddingView.findViewById(R.id.imageView9);

            final int textureId = CollageApplication3.TRANSPARENT_IDS[x];
            imageView.setImageResource(textureId);


            textureContainer.addView(paddingView);

        }

        textureLayout.setVisibility(View.GONE);
        drawLayout = (View) findViewById(R.id.meaningless3);

        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point b = new Point();
        // Display.getSize is used when the platform has it; otherwise the NoSuchMethodError falls
        // back to the older getWidth and getHeight calls.
        try {
            display.getSize(b);
        } catch (NoSuchMethodError err) {
            b.x = display.getWidth();
            b.y = display.getHeight();
        }


        screenSize = b;

        //photo placeholder
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        this.addPhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.addphoto, options);
        if (frameResId != 0)//if frame id is given render frame

        {
            // The frame is decoded with the same RGB_565, unscaled options that onFrameSelected
            // uses.
            BitmapFactory.Options frameOptions = new BitmapFactory.Options();
            frameOptions.inDither = true;
            frameOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            frameOptions.inScaled = false;
            this.collageView.frameBitmap = BitmapFactory.decodeResource(getResources(), frameResId, frameOptions);
            this.collageView.invalidate();
            this.collageView.invalidate();
        }

        textEdit = (EditText) findViewById(R.id.textEdit);
        textEdit.addTextChangedListener(new SimpleTextWatcher(0));
        textEdit.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 0));
        // Only cleared here; nothing else in this class adds to the list.
        pendingItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.incudetext);
        textPanel.setVisibility(View.INVISIBLE);

        CollageView2 canvas = this.collageView;
        int frameId = frameResId;                            //frame layout config id


        canvas.frameId = frameId;
        canvas.addPhotoBitmap = addPhotoBitmap;


        canvas.screenSize = screenSize;
        // Frame templates are looked up through frameLayouts.getFrameSize by a method reference,
        // so the view reads the same tables that onFrameSelected uses.
        canvas.frameTemplates = frameLayouts::getFrameSize;

        canvas.slots.clear();

        densityScale = getResources().getDisplayMetrics().density;


        // Picks a random texture from TRANSPARENT_IDS, and text_font_12 is swapped for
        // colorfulltexture1. This must run after the view is configured, because loadFrameMask
        // reads collageView.getImage().
        textureResId = CollageApplication3.TRANSPARENT_IDS[new Random().nextInt(CollageApplication3.TRANSPARENT_IDS.length)];
        if (textureResId == R.drawable.text_font_12) {
            textureResId = R.drawable.colorfulltexture1;
        }
        Bitmap mask = loadFrameMask(textureResId);
        Bitmap shadow = createShadowBitmap(mask);
        collageView.setImages(shadow);
        collageView.invalidate();
        ViewGroup viewGroup = (LinearLayout) findViewById(R.id.linear_frame);

        int size = (int) getResources().getDimension(R.dimen.textureSize);
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
        }

        // Fills the static ToolIndexTables arrays. The loop runs over indexByViewId's length but
        // reads defaultIndices at each index, so defaultIndices must be at least as long.
        ToolIndexTables.indexByViewId = FrameApplication.frameResIds;
        ToolIndexTables.defaultIndices = FrameIdTables.frameSmallIds;


        for (int i = 0; i < ToolIndexTables.indexByViewId.length; i++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (size, size);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            final int viewId = ToolIndexTables.defaultIndices[i];
            imageView.setImageResource(viewId);

            // The thumbnail's id is its frame index i, and ToolIndexClick receives the image view
            // itself.
            imageView.setId(i);

            imageView.setOnClickListener(new ToolIndexClick(this, imageView));

            viewGroup.addView(imageView);

        }
    }

}
