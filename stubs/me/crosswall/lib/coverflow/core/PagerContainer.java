// Stand-in for the crosswall coverflow library (me.crosswall.lib:coverflow, not served here): a
// FrameLayout around a ViewPager whose neighbouring pages show beside the current one.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds a ViewPager narrower than itself, draws the side pages outside the pager's bounds and
 * passes touches anywhere in the container to the pager, so the side pages can be swiped too.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    private boolean overlapEnabled;
    private boolean needsRedraw;
    private final Point center = new Point();
    private final Point initialTouch = new Point();

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only child clipping is turned off here; the library's container also gives itself a software
     * layer, since child clipping fails under hardware acceleration on Android 3.x and 4.x.
     */
    private void init() {
        // Side pages lie outside the pager, so children must not be clipped to it.
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewPager) {
            pager = (ViewPager) getChildAt(0);
            pager.setClipChildren(false);
            pager.addOnPageChangeListener(this);
        } else {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    /** The pager this container holds. */
    public ViewPager getViewPager() {
        return pager;
    }

    /**
     * Whether pages may draw over each other while the pager scrolls; when enabled the container
     * redraws on every scroll step so the overlapping pages stay in step.
     */
    public void setOverlapEnabled(boolean overlapEnabled) {
        this.overlapEnabled = overlapEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center.x = w / 2;
        center.y = h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pager == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialTouch.x = (int) ev.getX();
                initialTouch.y = (int) ev.getY();
                break;
            default:
                break;
        }
        // The touch is moved as if it had started at the pager's centre.
        ev.offsetLocation(center.x - initialTouch.x, center.y - initialTouch.y);
        return pager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (needsRedraw || overlapEnabled) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (overlapEnabled) {
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        needsRedraw = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
