/*
 * An edit text that, outside the layout editor, reads font attribute index 4 from the theme with
 * default -1. It keeps the value in fontType for getFontType, applies it through FontManager, then
 * applies compound drawables from the same attributes. In edit mode fontType stays 0.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.CompoundDrawableHelper;
import app.resources.StyleableAttributes;

import com.tallatix.android.application.FontManager;

public class EBharatEditText extends AppCompatEditText {
    private int fontType;


    public EBharatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.fontViewAttrs, 0, 0);

            fontType = array.getInt(4, -1);
            FontManager.getInstance().applyToTextView(this, fontType);

            CompoundDrawableHelper.getInstance().applyCompoundDrawables(context, array, this);

        }
    }

    public int getFontType() {
        return fontType;
    }

    /**
     * Replaces every existing input filter with one LengthFilter, so a length of 10 caps typed or
     * set text at ten characters.
     */
    public void setMaxLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

}
