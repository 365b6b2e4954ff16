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


    @BindView
    public TextView mTextViewTitle;
    @BindView
    public TextView mSubTitle;
    @BindView
    public View mDivider;

    /**
     * The dimension fields hold pixel sizes, so the two text sizes are pixels too, not sp.
     */
    @BindDimen
    public int mTopBottomPaddingLarge;
    @BindDimen
    public int mStartPadding;
    @BindDimen
    public int mTopBottomPaddingSmall;
    @BindDimen
    public int mSubItemTextSize;
    @BindDimen
    public int mItemTextSize;

    public HoroscopeListItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Layout for this holder; it must contain tv_title, tv_subTitle and divider.
     */
    public static int getLayoutRes() {
        return R.layout.item_horoscope_list_item;
    }
}
