package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Placeholder frame over the home panel that takes no touches of its own, so taps on its empty
 * area reach the views beneath it. Its children still receive their touches.
 */
public class TransparentFrameLayout extends FrameLayout {

    public TransparentFrameLayout(Context context) {
        super(context);
    }

    public TransparentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
