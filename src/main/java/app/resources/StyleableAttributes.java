/*
 * Static holder that re-exports generated R.styleable arrays under shorter names for the custom
 * views to read their attributes through.
 */
package app.resources;

import com.tallatix.android.R;

/**
 * Attribute sets the custom views read with obtainStyledAttributes. Indices into each array follow
 * the attribute names' alphabetical order in res/values/attrs.xml.
 */
public final class StyleableAttributes {

    /**
     * 0 drawableBottomIcon, 1 drawableLeftIcon, 2 drawableRightIcon, 3 drawableTopIcon, 4 fontType.
     */
    public static final int[] fontViewAttrs = R.styleable.FontView;

    /**
     * 0 animAlphaStart, 1 animDuration, 2 maxCollapsedLines.
     */
    public static final int[] expandableTextView = R.styleable.ExpandableTextView;

    /**
     * 0 normalTextColor (unselected tabs), 1 selectedTextColor.
     */
    public static final int[] customTabLayoutAttrs = R.styleable.CustomTabLayout;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private StyleableAttributes() {
    }
}
