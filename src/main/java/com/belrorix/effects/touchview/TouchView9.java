package com.belrorix.effects.touchview;

import app.touch.BitmapCallback;
import app.touch.CompletionCallback;
import app.touch.MessageHandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The snap screen's photo surface (mainTouchScreen). After each pan or zoom it renders what it
 * shows into a new bitmap and hands it to bitmapSetCallback, which puts it into every shaped cell.
 * A touch starts the MessageHandler's worker (message 0, which also fires layoutCallback), a move
 * resets its tick count (10), lifting the finger stops it (1).
 */
public class TouchView9 extends TouchView6 {

    public BitmapCallback bitmapSetCallback;
    public CompletionCallback layoutCallback;
    /** Read by the worker thread's loop, so it must be seen across threads. */
    public volatile boolean running;
    public int tickCount;
    public final MessageHandler messageHandler = new MessageHandler(this);

    public TouchView9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onImageMatrixChanged() {
        Drawable drawable = getDrawable();
        if (bitmapSetCallback == null || drawable == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.concat(displayMatrix);
        drawable.draw(canvas);
        bitmapSetCallback.onBitmapReady(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                messageHandler.sendEmptyMessage(0);
                break;
            case MotionEvent.ACTION_MOVE:
                messageHandler.sendEmptyMessage(10);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                messageHandler.sendEmptyMessage(1);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }
}
