package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.collage.ScrollArrowClickListener;
import app.collage.ScrollTouchHandler;

/**
 * The side menu (not an ad class). It moves the activity's content into a sliding holder and puts
 * the menu behind it, so the menu rows stay reachable through activity.findViewById. toggle slides
 * the content right to show the menu, close slides it back.
 */
public class AdHelper extends FrameLayout {
    public final Activity activity;
    public final Scroller scroller;
    /** Holds the activity's content; its scrollX is -maxScrollX when the left menu is open. */
    public final FrameLayout scrollView;
    /** Left menu (attach inflates into it); the right one stays GONE. */
    public final FrameLayout horizontalPanel, verticalPanel;
    /** Covers the content while the menu is open: a tap closes, a drag slides. */
    public final View overlay;
    public int maxScrollX, maxScrollY;
    public int durationX = 250, durationY = 250;
    public final ScrollTouchHandler horizontalTouch = new ScrollTouchHandler(this, 0);
    public final ScrollTouchHandler verticalTouch = new ScrollTouchHandler(this, 1);
    /** Where the finger went down on the overlay. */
    public float downX;

    public AdHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        scroller = new Scroller(activity, new DecelerateInterpolator());
        maxScrollX = maxScrollY = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        horizontalPanel = new FrameLayout(activity);
        horizontalPanel.setVisibility(INVISIBLE);
        addView(horizontalPanel, new LayoutParams(maxScrollX, LayoutParams.MATCH_PARENT));
        verticalPanel = new FrameLayout(activity);
        verticalPanel.setVisibility(GONE);
        addView(verticalPanel, new LayoutParams(maxScrollY, LayoutParams.MATCH_PARENT, android.view.Gravity.END));
        scrollView = new FrameLayout(activity);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            scrollView.addView(child);
        }
        overlay = new View(activity);
        overlay.setVisibility(GONE);
        overlay.setOnClickListener(new ScrollArrowClickListener(this));
        overlay.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            }
            horizontalTouch.handleTouch(event);
            // A drag is settled by the touch handler; only a tap goes on to the click that closes.
            return Math.abs(event.getX() - downX) > ViewConfiguration.get(activity).getScaledTouchSlop();
        });
        scrollView.addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Inflates the menu layout behind the content. */
    public void attach(int layoutRes) {
        LayoutInflater.from(activity).inflate(layoutRes, horizontalPanel, true);
    }

    /** Opens the menu when it is closed (or closing), closes it otherwise. */
    public void toggle() {
        if (scroller.getFinalX() == 0) {
            horizontalPanel.setVisibility(VISIBLE);
            overlay.setVisibility(VISIBLE);
            int x = scrollView.getScrollX();
            scroller.startScroll(x, 0, -maxScrollX - x, 0, durationX);
            invalidate();
        } else {
            close();
        }
    }

    public void close() {
        int x = scrollView.getScrollX();
        scroller.startScroll(x, 0, -x, 0, durationX);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollView.scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        } else if (scroller.getFinalX() == 0 && overlay.getVisibility() != GONE) {
            scrollView.scrollTo(0, 0);
            overlay.setVisibility(GONE);
            horizontalPanel.setVisibility(INVISIBLE);
        }
    }
}
