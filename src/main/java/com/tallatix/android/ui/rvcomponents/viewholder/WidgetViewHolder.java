/*
 * Row holder for widget slots: WidgetViewHolder_ViewBinding assigns its three public view fields
 * from item_widget, and whoever binds the row sets the container size, image and text, since the
 * holder fills in nothing itself.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.mvp.BaseViewHolder;

/**
 * Widget slot row from item_widget: a sized container with the widget's image and title.
 */
public class WidgetViewHolder extends BaseViewHolder {

    /**
     * Container around the widget's image and title; its size is set by the code that binds the
     * row.
     */
    @BindView(R.id.widget_container)
    public FrameLayout mWidgetContainer;
    @BindView(R.id.widget_image)
    public ImageView mWidgetImage;
    @BindView(R.id.widget_text)
    public TextView mWidgetText;

    public WidgetViewHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutId() {
        return R.layout.item_widget;
    }
}
