/*
 * Fills a HoroscopeListItemViewHolder's three views and five pixel sizes from its row view, and
 * clears only the view references on unbind. The views are found first, then the dimensions are
 * read through the row's context.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class HoroscopeListItemViewHolder_ViewBinding implements Unbinder {
    private HoroscopeListItemViewHolder target;

    public HoroscopeListItemViewHolder_ViewBinding(HoroscopeListItemViewHolder target, View source) {
        this.target = target;

        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextViewTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'mSubTitle'", TextView.class);
        // The divider is bound without a type check, so any View under this id fits.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");

        Context context = source.getContext();

        // getDimensionPixelSize rounds each resource to whole pixels, and a nonzero size becomes
        // at least 1 pixel.
        target.mTopBottomPaddingSmall = context.getResources().getDimensionPixelSize(R.dimen.margin_10dp);
        target.mTopBottomPaddingLarge = context.getResources().getDimensionPixelSize(R.dimen.settings_item_top_bottom_padding);
        target.mStartPadding = context.getResources().getDimensionPixelSize(R.dimen.settings_item_start_padding);

        // The text sizes are also pixels here, so anything that sets them on a TextView has to
        // treat them as pixel units.
        target.mSubItemTextSize = context.getResources().getDimensionPixelSize(R.dimen.settings_option_text_size);
        target.mItemTextSize = context.getResources().getDimensionPixelSize(R.dimen.settings_item_text_size);
    }

    @Override
    public void unbind() {
        HoroscopeListItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewTitle = null;
        target.mSubTitle = null;
        target.mDivider = null;
    }
}
