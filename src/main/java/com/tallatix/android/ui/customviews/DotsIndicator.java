package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core.ThemeManager;

/**
 * Row of page dots under the breaking-news pager on the home screen; the theme manager gives the
 * dot colours for the current theme.
 */
public class DotsIndicator extends LinearLayout {

    ThemeManager themeManager;

    public DotsIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
