/*
 * A button that, outside the layout editor, reads font attribute index 4 (default 4) from the
 * theme and applies that font through FontManager. It then applies compound drawables from the
 * same attributes before recycling the array. The only constructor takes an AttributeSet.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.core.CompoundDrawableHelper;
import app.resources.StyleableAttributes;

import com.tallatix.android.application.FontManager;

public class EBharatButton extends AppCompatButton {

    public EBharatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.fontViewAttrs, 0, 0);

            int ebType = array.getInt(4, 4);
            FontManager.getInstance().applyToTextView(this, ebType);

            CompoundDrawableHelper.getInstance().applyCompoundDrawables(context, array, this);
            array.recycle();
        }
    }


}
