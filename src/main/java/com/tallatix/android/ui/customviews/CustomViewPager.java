/*
 * A ViewPager whose touch paging can be switched off with setPagingEnabled.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is disabled, false is returned without calling super, so the pager neither
        // intercepts nor handles touches, and child views still receive them.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean isEnabled) {
        this.pagingEnabled = isEnabled;
    }
}
