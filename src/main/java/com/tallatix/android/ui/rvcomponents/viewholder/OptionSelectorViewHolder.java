/*
 * Holds one option selector row: a RelativeLayout container, a left title, a right title and an
 * image. getLayoutRes names the layout to inflate.
 */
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

    /**
     * The view under this id must be a RelativeLayout, because the field is typed that way.
     */
    @BindView(R.id.layout_option_selector_item)
    public RelativeLayout mContainer;

    @BindView(R.id.txt_option_selector_left)
    public TextView mTxtOptionSelectorTitleLeft;

    @BindView(R.id.txt_option_selector_right)
    public TextView mTxtOptionSelectorTitleRight;

    @BindView(R.id.img_option_selector)
    public ImageView mImgOptionSelector;

    public OptionSelectorViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutRes() {
        return R.layout.item_option_selector;
    }
}
