/*
 * A button that, outside the layout editor, reads font attribute index 4 (default -1) from the
 * theme into fontType and applies it through FontManager. It then applies compound drawables from
 * the same attributes and recycles the array. fontType has no getter.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.core.CompoundDrawableHelper;
import app.resources.StyleableAttributes;

import com.tallatix.android.application.FontManager;

public class EBharathButton extends AppCompatButton {

    private int fontType;

    public EBharathButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.fontViewAttrs, 0, 0);

            array.getInt(4, -1);
            fontType = array.getInt(4, -1);
            FontManager.getInstance().applyToTextView(this, fontType);

            CompoundDrawableHelper.getInstance().applyCompoundDrawables(context, array, this);

            array.recycle();
        }
    }


}
