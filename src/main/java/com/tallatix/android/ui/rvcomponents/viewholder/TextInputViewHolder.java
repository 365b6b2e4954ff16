package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

/**
 * Row with a LinearLayout container and a TextView, bound by TextInputViewHolder_ViewBinding.
 */
public class TextInputViewHolder extends BaseViewHolder {
    @BindView
    public LinearLayout mContainer;
    @BindView
    public TextView mSelectView;

    public TextInputViewHolder(View view) {
        super(view);
    }

    /**
     * Static so the layout is known before any holder instance.
     */
    public static int getLayoutResId() {
        return R.layout.item_text_input_layout;
    }
}
