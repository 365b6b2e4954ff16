/*
 * A Material TabLayout whose tabs show an EBharatTextView that is restyled on every selection
 * change. The constructor registers tabSelectedListener and reads two optional colour attributes.
 * Selected text gets font type 0 and the selected colour, and unselected text gets font type 4 and
 * the unselected colour, each falling back to a platinum resource colour when the attribute is
 * unset. Only the positional addTab overloads inflate the custom view.
 */
package com.tallatix.android.ui.customviews.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.resources.StyleableAttributes;

import com.tallatix.android.R;
import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    /**
     * Null means the attribute was absent, and the listener then falls back to a resource colour.
     */
    ColorStateList selectedTextColor;
    ColorStateList unselectedTextColor;

    /**
     * Created by the field initializer, so it already exists when the constructor calls
     * readAttributes to register it.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            View view = tab.getCustomView();
            if(view != null){
                EBharatTextView textView = view.findViewById(R.id.txt_tab);
                if(textView != null){
                    textView.setFontType(0);
                    if (selectedTextColor == null)
                        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.platinum));
                    else textView.setTextColor(selectedTextColor);

                }
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
            View view = tab.getCustomView();
            if(view != null){
                EBharatTextView textView = view.findViewById(R.id.txt_tab);
                if(textView != null){
                    textView.setFontType(4);
                    if (unselectedTextColor == null)
                        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.platinum_40_percent));
                    else textView.setTextColor(unselectedTextColor);
                }
            }
        }

        // Reselecting a tab keeps the styling it was given when it was selected.
        @Override
        public void onTabReselected(Tab tab) {

        }
    };

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

    }

    private void readAttributes(Context context, AttributeSet attrs) {

        // Registered before the attributes are read; the callbacks read the colour fields at event
        // time, so the later assignments still take effect.
        addOnTabSelectedListener(tabSelectedListener);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttributes.customTabLayoutAttrs);

        // index 1: selected tab text colour, index 0: unselected tab text colour
        if (array.hasValue(1))
            selectedTextColor = array.getColorStateList(1);
        if (array.hasValue(0))
            unselectedTextColor = array.getColorStateList(0);

        array.recycle();
    }

    private void setCustomView(Tab tab){
        // Inflated with a null parent, so the root's XML layout parameters are not applied here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tabs, null);
        EBharatTextView textView = view.findViewById(R.id.txt_tab);
        textView.setText(tab.getText());
        textView.setFontType(4);
        // With no unselected colour, the text keeps the layout's colour until the listener first
        // restyles it; there is no platinum fallback at this point.
        if (unselectedTextColor != null)
            textView.setTextColor(unselectedTextColor);


        tab.setCustomView(view);
    }



    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position) {
        setCustomView(tab);
        super.addTab(tab, position);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        setCustomView(tab);
        super.addTab(tab, position, setSelected);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
    }
}
