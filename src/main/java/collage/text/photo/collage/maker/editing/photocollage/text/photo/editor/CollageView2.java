package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.collage.BitmapSprite;
import app.collage.ImageSticker;
import app.collage.PathPaint;
import app.collage.TextElement;
import app.collage.TouchState;
import app.collage.TransformParams;

import util.BitmapCanvas;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas of the ten collage editors (R.id.clgmagicview). It draws, in this order: the photos
 * clipped to their slot polygons, the frame, the texture overlay, an add-photo icon on each empty
 * slot, the free stickers and texts, and the freehand paths. One finger drags the touched item,
 * two fingers scale it and (transformFlags bit 1) turn it; a tap on an item or on an empty slot is
 * reported to the editor. The frame is fitted into screenSize; imageBounds holds the insets
 * (left/right the horizontal one, top/bottom the vertical one) that the editors add to template
 * points scaled by frame-bitmap pixels.
 */
public class CollageView2 extends View {
    /**
     * An item (photo, sticker or text) was tapped: the editor keeps it and a copy of the touch
     * point, and opens the photo-options dialog (showPhotoOptions).
     */
    public interface OnTapListener {
        void onItemTapped(Object item, TouchState touch);
    }

    /**
     * An empty slot (its add-photo icon) was tapped; the slot number is slot.mode (1-based). The
     * editor keeps it and a copy of the touch point for its load task, and opens the gallery
     * (pickPhoto, request 100).
     */
    public interface OnButtonClickListener {
        void onSlotTapped(BitmapSprite slot, TouchState touch);
    }

    /** The editor's frame table: slot anchors of a frame, in frame-bitmap pixels. */
    public interface FrameTable {
        float[][] getAnchorPoints(int frameId);
    }

    public Bitmap frameBitmap;
    public Bitmap textureBitmap;
    public int frameId;
    public FrameTable frameTemplates;
    public Bitmap addPhotoBitmap;
    public Point screenSize;
    public final ArrayList<BitmapSprite> slots = new ArrayList<>();
    public boolean layoutChanged;
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean drawingEnabled;
    /** Cleared by the text panels' Done: the canvas has left its text-editing state. */
    public boolean editingEnabled = true;
    public final ArrayList<PathPaint> paths = new ArrayList<>();
    public final ArrayList<PathPaint> undonePaths = new ArrayList<>();
    public int paintColor;
    public final Paint strokePaint = new Paint();
    public float strokeWidth = 10.0f;
    public final RectF imageBounds = new RectF();
    public int transformFlags = 1;
    public int photoIndex;
    public OnTapListener tapListener;
    public OnButtonClickListener buttonListener;

    public final TouchState touchState = new TouchState();
    public Object touchedItem;
    public Path currentPath;
    public float downX;
    public float downY;
    public boolean moved;
    public float startCenterX;
    public float startCenterY;
    public float startScale;
    public float startRotation;
    public float startDistance;
    public float startAngle;
    public float startMidX;
    public float startMidY;

    public CollageView2(Context context) {
        this(context, null);
    }

    public CollageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    /** The texture layer, already masked to the frame (drawn over the frame, same size). */
    public void setImages(Bitmap bitmap) {
        this.textureBitmap = bitmap;
        invalidate();
    }

    public Bitmap getImage() {
        return frameBitmap;
    }

    public List getPhoto() {
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    /** Places the last added item in rect: a photo is centred there and clipped to clip (or not clipped when null). */
    public void placeItem(Context context, RectF rect, Path clip) {
        if (items.isEmpty()) {
            return;
        }
        Object item = items.get(items.size() - 1);
        if (item instanceof ImageSticker) {
            ImageSticker sticker = (ImageSticker) item;
            sticker.clipEnabled = clip != null;
            sticker.setClipPath(context.getResources(), rect, clip);
        } else if (item instanceof TextElement) {
            ((TextElement) item).setBounds(context.getResources(), rect);
        }
        invalidate();
    }

    /** Lays out the last added free item (sticker or text) in the middle of the screen. */
    public void onItemAdded(Activity activity) {
        if (items.isEmpty()) {
            return;
        }
        Object item = items.get(items.size() - 1);
        if (item instanceof ImageSticker) {
            ((ImageSticker) item).fitToScreen(activity.getResources());
        } else if (item instanceof TextElement) {
            TextElement text = (TextElement) item;
            float cx = getWidth() / 2.0f;
            float cy = getHeight() / 2.0f;
            text.setBounds(activity.getResources(), new RectF(cx - text.textSize * 2, cy - text.textSize, cx + text.textSize * 2, cy));
        }
        invalidate();
    }

    /** A frame-bitmap point in view coordinates, with the frame fitted into size. */
    public PointF mapPoint(Point size, float x, float y) {
        updateBounds(size);
        float scale = frameScale(size);
        return new PointF(x * scale + imageBounds.left, y * scale + imageBounds.top);
    }

    public final float frameScale(Point size) {
        if (frameBitmap == null) {
            return 1.0f;
        }
        return Math.min(size.x / (float) frameBitmap.getWidth(), size.y / (float) frameBitmap.getHeight());
    }

    public final Point area() {
        return screenSize != null ? screenSize : new Point(getWidth(), getHeight());
    }

    public final void updateBounds(Point size) {
        if (frameBitmap == null) {
            imageBounds.set(0, 0, 0, 0);
            return;
        }
        float scale = frameScale(size);
        float insetX = (size.x - frameBitmap.getWidth() * scale) / 2.0f;
        float insetY = (size.y - frameBitmap.getHeight() * scale) / 2.0f;
        imageBounds.set(insetX, insetY, insetX, insetY);
    }

    /** Builds one add-photo slot per anchor of the frame unless the editor has already built them. */
    public final void buildSlots() {
        if (layoutChanged || frameTemplates == null || frameBitmap == null || addPhotoBitmap == null) {
            return;
        }
        Point size = area();
        float[][] anchors = frameTemplates.getAnchorPoints(frameId);
        slots.clear();
        for (int i = 0; i < anchors.length; i++) {
            PointF point = mapPoint(size, anchors[i][0], anchors[i][1]);
            BitmapSprite slot = new BitmapSprite(addPhotoBitmap, point.x, point.y);
            slot.mode = i + 1;
            slots.add(slot);
        }
        layoutChanged = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        buildSlots();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point size = area();
        updateBounds(size);
        buildSlots();
        for (Object item : items) {
            if (item instanceof ImageSticker && ((ImageSticker) item).clipEnabled) {
                ((ImageSticker) item).draw(canvas);
            }
        }
        if (frameBitmap != null) {
            float scale = frameScale(size);
            RectF dst = new RectF(imageBounds.left, imageBounds.top,
                    imageBounds.left + frameBitmap.getWidth() * scale, imageBounds.top + frameBitmap.getHeight() * scale);
            canvas.drawBitmap(frameBitmap, null, dst, null);
            if (textureBitmap != null && !textureBitmap.isRecycled()) {
                canvas.drawBitmap(textureBitmap, null, dst, null);
            }
        }
        for (BitmapSprite slot : slots) {
            if (!slot.visible) {
                slot.draw(canvas);
            }
        }
        Rect whole = new Rect(0, 0, getWidth(), getHeight());
        for (Object item : items) {
            if (item instanceof ImageSticker) {
                if (!((ImageSticker) item).clipEnabled) {
                    ((ImageSticker) item).draw(canvas);
                }
            } else if (item instanceof TextElement) {
                ((TextElement) item).draw(canvas, whole);
            }
        }
        for (PathPaint pathPaint : paths) {
            canvas.drawPath(pathPaint.path, pathPaint.paint);
        }
    }

    /** The topmost item under (x, y), or null. */
    public final Object itemAt(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof ImageSticker) {
                ImageSticker sticker = (ImageSticker) item;
                if ((!sticker.clipEnabled || sticker.clipPath != null) && sticker.containsPoint(x, y)) {
                    return item;
                }
            } else if (item instanceof TextElement && ((TextElement) item).contains(x, y)) {
                return item;
            }
        }
        return null;
    }

    /** The empty slot whose icon is under (x, y), or null. */
    public final BitmapSprite slotAt(float x, float y) {
        for (BitmapSprite slot : slots) {
            if (!slot.visible && slot.containsPoint(x, y)) {
                return slot;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = Math.min(event.getPointerCount(), 20);
        float[] xs = new float[count];
        float[] ys = new float[count];
        float[] pressures = new float[count];
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
            pressures[i] = event.getPressure(i);
            ids[i] = event.getPointerId(i);
        }
        int action = event.getActionMasked();
        TouchState.update(touchState, count, xs, ys, pressures, ids, event.getActionIndex(),
                action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP, event.getEventTime());
        if (drawingEnabled) {
            return drawPath(action, xs[0], ys[0]);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = xs[0];
                downY = ys[0];
                moved = false;
                touchedItem = itemAt(downX, downY);
                startGesture();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                moved = true;
                startGesture();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(xs[0] - downX) > 10 || Math.abs(ys[0] - downY) > 10 || count > 1) {
                    moved = true;
                }
                if (moved && touchedItem != null) {
                    transform(touchedItem, count, xs, ys);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (touchedItem != null) {
                        if (tapListener != null) {
                            tapListener.onItemTapped(touchedItem, touchState);
                        }
                    } else {
                        BitmapSprite slot = slotAt(downX, downY);
                        if (slot != null && buttonListener != null) {
                            buttonListener.onSlotTapped(slot, touchState);
                        }
                    }
                }
                touchedItem = null;
                break;
            default:
                break;
        }
        return true;
    }

    public final boolean drawPath(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            currentPath = new Path();
            currentPath.moveTo(x, y);
            Paint paint = new Paint(strokePaint);
            paint.setColor(paintColor);
            paths.add(new PathPaint(currentPath, paint));
            undonePaths.clear();
        } else if (currentPath != null && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
            currentPath.lineTo(x, y);
        }
        invalidate();
        return true;
    }

    /** Remembers the touched item's place and the fingers' span and angle at the start of a gesture. */
    public final void startGesture() {
        TouchState t = touchState;
        startMidX = t.centerX;
        startMidY = t.centerY;
        startDistance = t.multiTouch ? (float) Math.hypot(t.xs[1] - t.xs[0], t.ys[1] - t.ys[0]) : 0;
        startAngle = t.multiTouch ? (float) Math.atan2(t.ys[1] - t.ys[0], t.xs[1] - t.xs[0]) : 0;
        if (touchedItem instanceof ImageSticker) {
            ImageSticker s = (ImageSticker) touchedItem;
            startCenterX = s.centerX;
            startCenterY = s.centerY;
            startScale = s.scaleX == 0 ? 1 : s.scaleX;
            startRotation = s.rotation;
        } else if (touchedItem instanceof TextElement) {
            TextElement s = (TextElement) touchedItem;
            startCenterX = s.anchorX;
            startCenterY = s.anchorY;
            startScale = s.scaleX == 0 ? 1 : s.scaleX;
            startRotation = s.rotation;
        }
    }

    /** Moves, scales and turns item from its place at the start of the gesture. */
    public final void transform(Object item, int count, float[] xs, float[] ys) {
        float scale = startScale;
        float rotation = startRotation;
        if (count > 1 && startDistance > 0) {
            scale = startScale * (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]) / startDistance;
            rotation = startRotation + (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]) - startAngle;
        }
        TransformParams params = new TransformParams();
        int flags = transformFlags;
        params.configure(startCenterX + touchState.centerX - startMidX, startCenterY + touchState.centerY - startMidY,
                (flags & 2) == 0, scale, (flags & 2) != 0, scale, scale, (flags & 1) != 0, rotation);
        if (item instanceof ImageSticker) {
            ((ImageSticker) item).applyState(params);
        } else if (item instanceof TextElement) {
            ((TextElement) item).applyTransform(params);
        }
    }

    /**
     * A photo is leaving the canvas: each filled slot whose add-photo icon lies in its clip is empty
     * again (its icon shows and can be tapped). Returns how many, for the editor's photo count.
     */
    public final int freeSlotsOf(Object item) {
        int freed = 0;
        for (BitmapSprite slot : slots) {
            if (slot.visible && item instanceof ImageSticker && ((ImageSticker) item).clipEnabled
                    && ((ImageSticker) item).containsPoint(slot.bounds.centerX(), slot.bounds.centerY())) {
                slot.visible = false;
                freed++;
            }
        }
        return freed;
    }

    /** Makes an editor's own click listener for an option of the photo-options dialog it is set on. */
    public interface OptionListener {
        View.OnClickListener on(Dialog dialog);
    }

    /** A copy of the touch point the canvas reports (it keeps changing the one it passes). */
    public static TouchState copyOf(TouchState touch) {
        TouchState copy = new TouchState();
        copy.copyFrom(touch);
        return copy;
    }

    /** Opens the gallery to pick an image; the answer comes to the activity with requestCode. */
    public static void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds and shows the photo-options dialog for a tapped item: change photo opens the gallery
     * (request 105); effect, flip and delete get the editor's own listeners. Returns the dialog.
     */
    public static Dialog showPhotoOptions(Activity activity, Object item, OptionListener effect,
            OptionListener flip, OptionListener delete) {
        Dialog optionsDialog = new Dialog(activity);
        BitmapCanvas.setWindowBackground(0, optionsDialog.getWindow());
        optionsDialog.setContentView(R.layout.photo_options);
        optionsDialog.findViewById(R.id.linear_changephoto).setOnClickListener(v -> {
            optionsDialog.dismiss();
            pickPhoto(activity, 105);
        });
        optionsDialog.findViewById(R.id.linear_effect).setOnClickListener(effect.on(optionsDialog));
        optionsDialog.findViewById(R.id.linear_flip).setOnClickListener(flip.on(optionsDialog));
        optionsDialog.findViewById(R.id.linear_delete).setOnClickListener(delete.on(optionsDialog));
        if (!(item instanceof ImageSticker) || !((ImageSticker) item).clipEnabled) {
            // A sticker or text has no photo file or slot: of the options only delete applies to it.
            for (int id : new int[]{R.id.linear_changephoto, R.id.linear_effect, R.id.linear_flip}) {
                optionsDialog.findViewById(id).setVisibility(View.GONE);
            }
        }
        optionsDialog.show();
        return optionsDialog;
    }
}
