/*
 * Holds a LinearLayout container and a TextView for one text-input list item, and gives the layout
 * resource that holds them.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class TextInputViewHolder extends BaseViewHolder {
    @BindView(R.id.ll_container)
    public LinearLayout mContainer;
    @BindView(R.id.edt_select_view)
    public TextView mSelectView;

    public TextInputViewHolder(View view) {
        super(view);
    }

    public static int getLayoutResId() {
        return R.layout.item_text_input_layout;
    }
}
