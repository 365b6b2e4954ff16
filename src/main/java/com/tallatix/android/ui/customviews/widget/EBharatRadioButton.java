/*
 * A radio button whose XML constructor reads font attribute index 4 (default 4) and compound
 * drawables from the theme, skipping both in the layout editor. The font is applied through
 * FontManager's radio-button path.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.core.CompoundDrawableHelper;
import app.resources.StyleableAttributes;

import com.tallatix.android.application.FontManager;

public class EBharatRadioButton extends AppCompatRadioButton {

    /**
     * Reads no attributes, so no font or drawables are applied until setFontType is called.
     */
    public EBharatRadioButton(Context context) {
        super(context);
    }

    public EBharatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.fontViewAttrs, 0, 0);

            int ebType = array.getInt(4, 4);
            FontManager.getInstance().applyToRadioButton(this, ebType);

            CompoundDrawableHelper.getInstance().applyCompoundDrawables(context, array, this);
            array.recycle();
        }
    }

    /**
     * Applies the font immediately; the type is not stored anywhere.
     */
    public void setFontType(int ebType) {
        FontManager.getInstance().applyToRadioButton(this, ebType);
    }
}
