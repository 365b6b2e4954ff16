/*
 * A festival tile with an image and labels for month, date, title and subtitle. initView injects
 * dependencies and inflates the data-bound layout. Only when that yields a binding does it add the
 * root, bind the views and hand the injected model to the binding. setData loads one fixed remote
 * image into the image view.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import javax.inject.Inject;

import app.catalog.CatalogItemData;

import app.core.AppUtils;
import app.core.ImageLoader;

import app.databinding.FourLabelBindingBase;

import tabs.ItemModel;

public class FestivalTileView extends LinearLayout {

    @BindView(R.id.iv_festival_image)
    ImageView mFestivalImage;
    @BindView(R.id.tv_month)
    TextView mMonthView;
    @BindView(R.id.tv_date)
    TextView mDateView;
    @BindView(R.id.tv_panchang_title)
    TextView mPanchangTitle;
    @BindView(R.id.tv_panchang_sub_title)
    TextView mPanchangSubTitle;

    @Inject
    ItemModel viewModel;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppUtils metrics;

    private FourLabelBindingBase binding;

    public FestivalTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Skipped in the layout editor, where viewModel, imageLoader and metrics therefore stay
        // null.
        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().injectFestivalTileView(this);
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_festival, this, false);
        // With no binding nothing is added and mFestivalImage stays unbound, so setData would then
        // have no image view to load into.
        if (null != binding) {
            View sourceView = binding.getRoot();
            addView(sourceView);
            ButterKnife.bind(this, sourceView);
            bindViewModel();
        }
    }

    private void bindViewModel() {
        if (null != viewModel && null != binding) {
            binding.setModel(viewModel);
        }
    }

    private void loadFestivalImage() {
        // The image is square at 23% of the screen width, e.g. 1080 px gives 248.4, cast down to
        // 248 px for both width and height.
        int width = (int) (metrics.getScreenWidth(getContext()) * 0.23);
        int height = width;
        // The corner radius is read as a float in pixels and passed to the loader unrounded.
        float radius = getContext().getResources().getDimension(R.dimen.news_item_thumbnail_radius);
        // Requires the injected metrics and imageLoader, so this path works only outside the
        // layout editor.
        imageLoader.loadSizedImage(getContext(),
                "https://images.pexels.com/photos/34950/pexels-photo.jpg?w=1260&h=750&auto=compress&cs=tinysrgb",
                false, mFestivalImage, ImageLoader.ImageTransform.NONE, width, height, radius, true);
    }

    /**
     * May only be called on a constructed tile whose views were bound by initView.
     */
    public void setData(CatalogItemData item) {
        loadFestivalImage();
    }
}
