/*
 * Builds a tile by inflating a data-bound layout into this LinearLayout and binding its six date,
 * image and title views with ButterKnife. Injection runs first, except in the layout editor. The
 * view model reaches the binding only through bindViewModel, which init calls once right after the
 * views are bound.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.catalog.CatalogItemData;

import app.databinding.ItemBindingBase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import tabs.ItemModel;

public class PanchangTileView extends LinearLayout  {

    @BindView(R.id.tv_date)
    TextView mDateView;

    @BindView(R.id.tv_month)
    TextView mMonthView;

    @BindView(R.id.iv_panchang_image)
    ImageView mPanchangImage;

    @BindView(R.id.tv_panchang_title)
    TextView mPanchangTitle;

    @BindView(R.id.tv_panchang_sub_title)
    TextView mPanchangSubTitle;

    @BindView(R.id.tv_panchang_sub_title1)
    TextView mPanchangSubTitle1;


    /**
     * Package-visible; only bindViewModel reads it.
     */
    ItemModel viewModel;

    private ItemBindingBase binding;

    public PanchangTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }
        // Inflating against this view with attach set to false resolves the root's layout_
        // attributes as LinearLayout params before addView attaches it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_panchang, this, false);
        if (binding != null) {
            View rootView = binding.getRoot();
            addView(rootView);
            ButterKnife.bind(this, rootView);
            bindViewModel();
        }
    }

    /**
     * Does nothing unless both viewModel and binding are set; it is the only place the model is
     * handed to the layout.
     */
    private void bindViewModel() {
        if (viewModel != null && binding != null) {
            binding.setViewModel(viewModel);
        }
    }
    public void setData(CatalogItemData catalogItem) {

    }


}
