/*
 * Holds the title, subtitle and divider views of one horoscope list row, plus pixel sizes for its
 * padding and text that its binding class reads from dimension resources.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindDimen;
import butterknife.BindView;

import com.tallatix.android.R;

/**
 * A simple {@link BaseViewHolder} that renders a horoscope list item
 */
public class HoroscopeListItemViewHolder extends BaseViewHolder {


    @BindView(R.id.tv_title)
    public TextView mTextViewTitle;
    @BindView(R.id.tv_subTitle)
    public TextView mSubTitle;
    @BindView(R.id.divider)
    public View mDivider;

    /**
     * Each dimension field holds a whole-pixel size resolved from its resource, not a dp value.
     */
    @BindDimen(R.dimen.settings_item_top_bottom_padding)
    public int mTopBottomPaddingLarge;
    @BindDimen(R.dimen.settings_item_start_padding)
    public int mStartPadding;
    @BindDimen(R.dimen.margin_10dp)
    public int mTopBottomPaddingSmall;
    @BindDimen(R.dimen.settings_option_text_size)
    public int mSubItemTextSize;
    @BindDimen(R.dimen.settings_item_text_size)
    public int mItemTextSize;

    public HoroscopeListItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Layout resource to inflate for this row type.
     */
    public static int getLayoutRes() {
        return R.layout.item_horoscope_list_item;
    }
}
