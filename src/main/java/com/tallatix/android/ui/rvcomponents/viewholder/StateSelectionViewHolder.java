/*
 * Holds the row container and the name text view for one state-selection list item, and names the
 * layout that supplies both.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

public class StateSelectionViewHolder extends BaseViewHolder {
    @BindView(R.id.state_sel_view_container)
    public View mContainer;
    @BindView(R.id.txt_state)
    public TextView mTxtName;

    public StateSelectionViewHolder(View view) {
        super(view);
    }

    public static int getLayoutResId() {
        return R.layout.item_state_selection;
    }
}
