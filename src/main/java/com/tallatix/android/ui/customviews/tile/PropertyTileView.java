/*
 * Shows a property listing as a tile. Construction injects the image loader and helper (outside
 * the layout editor), inflates a data-bound layout and binds the views. setData writes the title
 * and then loads a thumbnail sized to the full screen width, with the height computed from that
 * width by the image loader. The image view is resized before the load so the request and the view
 * agree on size.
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

import app.core.AppUtils;
import app.core.ImageLoader;

import app.databinding.StateItemBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import javax.inject.Inject;

import tabs.ItemModel;

public class PropertyTileView extends LinearLayout {


    @BindView(R.id.tv_property_title)
    TextView mPropertyTitle;

    @BindView(R.id.tv_property_creator)
    TextView mPropertyCreator;

    @BindView(R.id.tv_property_address)
    TextView mPropertyAddress;

    @BindView(R.id.tv_property_measure)
    TextView mPropertyMeasure;

    @BindView(R.id.tv_property_price)
    TextView mPropertyPrice;

    @BindView(R.id.iv_property)
    ImageView mPropertyImageView;


      @Inject
    ImageLoader imageLoader;

    @Inject
    AppUtils tileHelper;

    ItemModel viewModel;

    private StateItemBinding binding;

    public PropertyTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);

        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_property, this, false);
        if (binding != null) {
            View rootView = binding.getRoot();
            addView(rootView);
            ButterKnife.bind(this, rootView);

            bindViewModel();
        }
    }

    private void bindViewModel() {
        if (viewModel != null && binding != null) {
            binding.setItemModel(viewModel);
        }
    }

    /**
     * Falls back to 0 when the helper is missing; setThumbnail only calls it when the helper is
     * present.
     */
    private int getTileWidth() {
        return tileHelper != null ? tileHelper.getScreenWidth(getContext()) : 0;
    }


    /**
     * Skips loading entirely when either dependency is null. The width is the screen width and the
     * height comes from scaleByType applied to that width, so the height follows the width.
     */
    private void setThumbnail(CatalogItemData item) {
        if (imageLoader != null && tileHelper != null) {
            int w = getTileWidth();
            int h = imageLoader.scaleByType(3, w);
            String thumb = tileHelper.getThumbnailUrl(getContext(), item.getThumbnails(), 3);
            loadImage(thumb, w, h, mPropertyImageView);
        }
    }

    /**
     * Precondition: the container's current layout params must be LinearLayout.LayoutParams, or
     * the cast throws ClassCastException. The params object is changed in place and set again, so
     * the view is laid out at w by h before the image loads.
     */
    protected void loadImage (String thumb, int w, int h, ImageView container) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        params.width = w;
        params.height = h;
        container.setLayoutParams(params);

        if (imageLoader != null) {
            imageLoader.loadImageInto(getContext(), thumb, true, container, ImageLoader.ImageTransform.NONE,
                    w, h, true);
        }


    }

    public void setData(CatalogItemData item) {
        // A null item leaves the previous title and image untouched.
        if (item != null) {
            mPropertyTitle.setText(item.getDisplayTitle());
           setThumbnail(item);

        }
        }

}
