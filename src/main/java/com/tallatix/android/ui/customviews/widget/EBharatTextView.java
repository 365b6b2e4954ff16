/*
 * A text view that applies a font type read from attribute index 4 (default 4), plus compound
 * drawables from the theme, except in the layout editor. fontType keeps that XML value for
 * getFontType. setFontType changes the rendered font through FontManager but not the stored value.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.CompoundDrawableHelper;
import app.resources.StyleableAttributes;

import com.tallatix.android.application.FontManager;

public class EBharatTextView extends AppCompatTextView {

    private int fontType;


    public EBharatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.fontViewAttrs, 0, 0);

            fontType = array.getInt(4, 4);
            FontManager.getInstance().applyToTextView(this, fontType);

            CompoundDrawableHelper.getInstance().applyCompoundDrawables(context, array, this);
            array.recycle();
        }

    }


    public int getFontType() {
        return fontType;
    }

    public void setFontType(int ebType) {
        FontManager.getInstance().applyToTextView(this, ebType);
    }

    /**
     * Every construction path ends here, so attributes are read and the font applied for each
     * instance outside edit mode.
     */
    public EBharatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }
}
