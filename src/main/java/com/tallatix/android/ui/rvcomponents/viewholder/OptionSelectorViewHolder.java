package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mvp.BaseViewHolder;

import butterknife.BindView;

import com.tallatix.android.R;

/**
 * View for option selector types
 */

public class OptionSelectorViewHolder extends BaseViewHolder {

    @BindView
    public RelativeLayout mContainer;

    @BindView
    public TextView mTxtOptionSelectorTitleLeft;

    @BindView
    public TextView mTxtOptionSelectorTitleRight;

    @BindView
    public ImageView mImgOptionSelector;

    public OptionSelectorViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Layout for this holder; it must provide the container, the left and right titles and the
     * image.
     */
    public static int getLayoutRes() {
        return R.layout.item_option_selector;
    }
}
