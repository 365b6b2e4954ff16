/*
 * Fills NewsHeaderView's view, string and dimension fields from an inflated layout and wires the
 * header button to onSeeAllButtonClick. ButterKnife.bind in NewsHeaderView.init creates it, so
 * every field is ready before initDependencies runs. unbind undoes the view and listener parts
 * once, leaving the resource fields in place.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;

@SuppressWarnings("unchecked")
public class NewsHeaderView_ViewBinding implements Unbinder {

    /**
     * Bound view; unbind sets it to null, which marks the binding as cleared.
     */
    private NewsHeaderView target;

    /**
     * The header button, kept so unbind can remove its click listener.
     */
    @Nullable
    private View containerClickView;

    @UiThread
    public NewsHeaderView_ViewBinding(NewsHeaderView target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException naming the given field when the id is
        // missing, so a layout lacking any of these views fails at bind time.
        target.mContainer = Utils.findRequiredView(source, R.id.news_header_container, "field 'mContainer'");
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.news_header_text1, "field 'mTxtTitle'", TextView.class);
        target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.news_header_text2, "field 'mTxtDesc'", TextView.class);
        // The button is looked up once and serves both as mButton and as the click source.
        View containerClickView = Utils.findRequiredView(source, R.id.btn_news_header, "field 'mButton' and method 'onSeeAllButtonClick'");
        target.mButton = Utils.castView(containerClickView, R.id.btn_news_header, "field 'mButton'", TextView.class);
        this.containerClickView = containerClickView;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on
        // the main thread, so a double tap posts one event.
        containerClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeeAllButtonClick();
            }
        });
        target.mDivider = Utils.findRequiredView(source, R.id.view_divider_news_header, "field 'mDivider'");
        target.mDropDownLayout = Utils.findRequiredViewAsType(source, R.id.drop_down_layout, "field 'mDropDownLayout'", ViewGroup.class);
        target.mEditTextDropDown = Utils.findRequiredViewAsType(source, R.id.editText_dropDown, "field 'mEditTextDropDown'", TextView.class);
        target.mTextSelect = Utils.findRequiredViewAsType(source, R.id.text_select, "field 'mTextSelect'", TextView.class);
        // Resources are read once here; getDimension yields pixels, matching the pixel text sizes
        // the view sets.
        Resources context = source.getContext().getResources();
        target.mWelcomeHeaderSize = context.getDimension(R.dimen.welcome_header_text_size);
        target.mMosaicHeaderSize = context.getDimension(R.dimen.mosaic_header_text_size);
        target.mSliderHeaderSize = context.getDimension(R.dimen.slider_header_text_size);
        target.mHelloString = context.getString(R.string.hello);
        target.mSelectString = context.getString(R.string.select);
        target.mDegreeSymbol = context.getString(R.string.degree_symbol);
        target.mChangeCuisineText = context.getString(R.string.change_cuisine);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of touching the view again.
        NewsHeaderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainer = null;
        target.mTxtTitle = null;
        target.mTxtDesc = null;
        target.mButton = null;
        target.mDivider = null;
        target.mDropDownLayout = null;
        target.mEditTextDropDown = null;
        target.mTextSelect = null;

        // Detaching the listener stops later taps from calling into the released view.
        containerClickView.setOnClickListener(null);
        containerClickView = null;
    }
}
