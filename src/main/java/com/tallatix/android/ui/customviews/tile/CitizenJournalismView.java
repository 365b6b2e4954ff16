/*
 * Renders one media slot of an upload form. An empty slot shows an add container, and a filled
 * slot shows a thumbnail with a close icon. bindItem stores the MediaTrack and the ApiListener,
 * switches visibility on whether the item URL is empty, and sizes the views through setImage,
 * which derives a width from the screen width through the injected helpers. The add and close
 * handlers report the stored item's id to the listener, so bindItem must run before either is
 * tapped.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import javax.inject.Inject;

import app.catalog.MediaTrack;

import app.core.ImageLoader;
import app.core.AppUtils;

import callback.ApiListener;

import app.bus.EventBus;

public class CitizenJournalismView extends LinearLayout {

    @BindView(R.id.iv_close)
    ImageView mCloseView;
    @BindView(R.id.iv_thumbnail)
    ImageView mThumbnailView;
    @BindView(R.id.rl_img_container)
    RelativeLayout mImgContainer;
    @BindView(R.id.ll_add_container)
    LinearLayout mAddContainer;
    @BindDimen(R.dimen.cj_padding)
    int mPadding;
    @BindDimen(R.dimen.radius)
    int mRadius;
    @BindDimen(R.dimen.cj_cross_padding)
    int mCrossPadding;

    @Inject
    ImageLoader imageLoader;
    @Inject
    EventBus eventBus;
    @Inject
    AppUtils screenMetrics;


    private MediaTrack item;
    private ApiListener actionListener;

    public CitizenJournalismView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent, so the XML root's layout params are not applied; the view
        // is added as a child right after.
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload, null);
        addView(view);
        if (!isInEditMode()) {
            // In the layout editor nothing is injected, and the size helpers stay null.
            BaseApplication.getInstance().getComponent().injectCitizenJournalismView(this);
        }
        ButterKnife.bind(this, view);
    }

    /**
     * Takes the screen width, lets the image loader compute a height from it, and subtracts the
     * cj_padding dimension; that result serves as the tile width. It returns 0 when either helper
     * is missing.
     */
    private int getTileWidthForUploadedImage() {
        if (imageLoader != null && null != screenMetrics) {
            int width = screenMetrics.getScreenWidth(getContext());
            int height = imageLoader.computeHeight(getContext(), 5, width);
            // getDimension returns a float that is truncated here, while mPadding holds the same
            // dimension as a rounded pixel size.
            return height - (int) getContext().getResources().getDimension(R.dimen.cj_padding);
        } else {
            return 0;
        }
    }

    /**
     * The add container is resized in both cases, so an empty slot takes the same size a thumbnail
     * would. Only a filled slot also resizes and loads the thumbnail.
     */
    private void setImage(boolean shouldHide) {
        if (imageLoader != null) {
            int width = getTileWidthForUploadedImage();
            int height = imageLoader.scaleByType(1, width);
            // LayoutParams resolves to LinearLayout.LayoutParams, inherited from the superclass.
            // The mCrossPadding top margin offsets the container.
            LayoutParams llParams = new LayoutParams(width, height);
            llParams.setMargins(0, mCrossPadding, 0, 0);
            mAddContainer.setLayoutParams(llParams);
            if (shouldHide) {
                // The thumbnail's parent is a FrameLayout, so it gets FrameLayout params of the
                // same width and height.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                mThumbnailView.setLayoutParams(params);
                imageLoader.loadImageDirect(getContext(), item.getUrl(), true,
                        mThumbnailView, ImageLoader.ImageTransform.CENTER_CROP, true);
            }
        }
    }


    public void bindItem(MediaTrack item, ApiListener actionListener) {
        this.actionListener = actionListener;
        this.item = item;
        // A null or empty URL means no media: the image container is gone and the add container is
        // visible, and a non-empty URL flips both. item must be non-null.
        mImgContainer.setVisibility(TextUtils.isEmpty(item.getUrl()) ? GONE : VISIBLE);
        mAddContainer.setVisibility(TextUtils.isEmpty(item.getUrl()) ? VISIBLE : GONE);
        if (TextUtils.isEmpty(item.getUrl())) {
            setImage(false);
        } else {
            setImage(true);
        }
    }

    @OnClick
    void onAddClick() {
        if (null != actionListener) {
            // item must already be set by bindItem; its id tells the listener which slot asked.
            actionListener.onMediaPickRequested(item.getId());
        }
    }

    @OnClick
    void onCloseClick() {
        if (null != actionListener) {
            actionListener.onRemoveMedia(item.getId());
        }
    }
}
