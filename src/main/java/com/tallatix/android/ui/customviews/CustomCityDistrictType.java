/*
 * A layout row that shows the code of a ChildListItem in its title view and keeps the item it was
 * given.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallatix.android.R;

import app.model.ChildListItem;

public class CustomCityDistrictType extends LinearLayout {

    @BindView(R.id.tv_selection_title) public TextView mSelectionTitle;

    private ChildListItem data;

    protected CustomCityDistrictType(Context context) {
        super(context);

    }

    /**
     * A null item is ignored, leaving the previous data and title in place.
     */
    public void setData(ChildListItem item) {
        if (item != null) {
            this.data = item;
            mSelectionTitle.setText(item.getCode());
            setContentToListView(item);
        }
    }

    private void setContentToListView(ChildListItem item) {
    }

    @OnClick(R.id.tv_add) void onAddBtnClicked() {
    }

}
