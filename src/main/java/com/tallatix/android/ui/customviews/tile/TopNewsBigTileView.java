/*
 * Renders a large news tile for a titled child item. init inflates the layout, injects
 * dependencies outside the layout editor, binds views and resources, and applies the default news
 * gradient with black title text. setData clears the title and shows a placeholder logo. If a
 * child item exists, it then sets the title, sizes the card and image from cached big-tile
 * dimensions, loads the thumbnail, toggles the play, live-text and live-icon overlays, and adjusts
 * the card margins. The wrapper's title, not the child's, drives the live-text choice and the span
 * count.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.bus.EventBus;

import app.catalog.CatalogItemData;

import app.core.AppUtils;
import app.core.ImageLoader;

import app.event.ParsedRecord;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.model.TitledChildItem;

import javax.inject.Inject;

import app.logging.Logger;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class TopNewsBigTileView extends FrameLayout{

    private CatalogItemData item;

    @BindView(R.id.container_view)
    FrameLayout mContainer;
    @BindView(R.id.txt_news_item_title)
    EBharatTextView mTxtTitle;

    @BindView(R.id.fl_news_item_thnumb)
    CardView mCardView;

    @BindView(R.id.view_bottom_bg)
    View mBottomBG ;

    @BindView(R.id.live_tv)
    TextView mLiveTextView;

    @Nullable
    @Inject
    EventBus clickHandler;

    @BindView(R.id.img_news_item_thumb)
    ImageView mThumbnail;

    @BindView(R.id.iv_play)
    ImageView mPlay;

    @BindView(R.id.iv_live)
    ImageView mLiveView;

    @BindDimen(R.dimen.gallery_grid_recycler_margin)
    int mGalleryRecyclerMargin;

    @BindDimen(R.dimen.news_item_horizontal_margin)
    int mHorizontalMargin;

    @BindColor(R.color.white)
    int mWhiteColor;

    @BindColor(R.color.black)
    int mBlackColor;

    @BindDimen(R.dimen.live_news_item_thumbnail_radius)
    float mRadius;

    @BindDrawable(R.drawable.news_item_bg_gradient)
    Drawable mNewsGradient;

    @BindDrawable(R.drawable.list_item_bg_gradient)
    Drawable mGalleryGradient;


    @Inject
    AppUtils tileHelper;

    @Inject
    ImageLoader imageLoader;

    @Inject TileDimensionCache dimens;

    Context context;

    public TopNewsBigTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Every branch yields 3, so any type, including null, gives a span count of 3.
     */
    private int getSpanCount(String type) {
        int spanCount = 3;
        if (TextUtils.equals(type, "news_grid_seeall")) {
            spanCount = 3;
        } else if (TextUtils.equals(type, "news_grid")) {
            spanCount = 3;
        }
        return spanCount;
    }


    /**
     * The live text shows only for the exact title "featured_bharat_speak"; any other title, or
     * null, hides it.
     */
    private void setLiveVisibility(String title) {
        if (TextUtils.equals(title, "featured_bharat_speak")) {
            setVisible(mLiveTextView, true);
        } else {
            setVisible(mLiveTextView, false);
        }
    }

    /**
     * The live icon is hidden first so a reused tile does not keep it, and only layouts 1 and 20
     * show it again. Layout 12 replaces the gradient and title colour set in init; those defaults
     * are applied only in init. Any other layout is logged as an error and otherwise left as is.
     */
    @SuppressLint("SwitchIntDef")
    private void bindTypeStyle() {
        mLiveView.setVisibility(GONE);
        int viewType = item.getLayoutIndex();
        switch (viewType) {
            case 12:
                mBottomBG.setBackground(mGalleryGradient);
                mTxtTitle.setTextColor(mWhiteColor);
                break;
            case 1:
            case 20:
                mLiveView.setVisibility(VISIBLE);
                break;
            default:
               Logger.error(TopNewsBigTileView.class.getSimpleName(), "All types not handled!");
        }

    }


    private void init(Context context) {
        this.context = context;
        // Null root: the root's layout_ attributes are dropped and addView gives it FrameLayout's
        // default match-parent params.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_top_news_big_tile, null);
        addView(view);

        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }
        ButterKnife.bind(this, view);

        // The defaults use the bound drawable and colour fields, so they must come after
        // ButterKnife.bind.
        mBottomBG.setBackground(mNewsGradient);
        mTxtTitle.setTextColor(mBlackColor);

    }

    private void bindTitle() {
        mTxtTitle.setText(item.getDisplayTitle());
    }

    private void setVisible(TextView tv, boolean isVideo) {
        if (isVideo) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Runs only when both imageLoader and dimens are present. The card and the image get fresh w
     * by h params from the "DIMEN_BIG_TILE" entry at span count 3, replacing any margins from
     * earlier binds. The thumbnail URL is chosen for the same span count before the direct load.
     */
    private void setThumbNail(String title) {
        if (imageLoader != null && dimens != null) {

            Dimensions td = dimens.getTileByNameSized(getContext(), "DIMEN_BIG_TILE",
                    getSpanCount(title));
            int w = td.getWidth();
            int h = td.getHeight();

            FrameLayout.LayoutParams newsParams = new FrameLayout.LayoutParams(w, h);
            mCardView.setLayoutParams(newsParams);

            FrameLayout.LayoutParams imageConstraintParams = new FrameLayout.LayoutParams(w, h);
            mThumbnail.setLayoutParams(imageConstraintParams);

            String thumb = tileHelper.getThumbnailUrl(getContext(),
                    item.getThumbnails(), getSpanCount(title));
            imageLoader.loadImageDirect(getContext(),
                    thumb,false,
                    mThumbnail,
                    ImageLoader.ImageTransform.NONE,true);
        }

    }

    /**
     * A click before an item is set posts nothing.
     */
    @OnClick
    public void onClick() {
        // Both inner branches post the same event, so the net rule is: post whenever an item and
        // an observed bus exist, except for a layout 1 item with 0 columns.
        if(item != null && clickHandler != null && clickHandler.hasObservers()) {
            if(! (item.getColumns() == 0 && (item.getLayoutIndex() == 1))) {
                if(item.getLayoutIndex() != 1) {
                    clickHandler.post(new ParsedRecord(item));
                }else clickHandler.post(new ParsedRecord(item));
            }
        }
    }

    public void setData(TitledChildItem itemdata) {

        // Resetting first means a null child leaves an empty title and the logo instead of the
        // previous item's content.
        mTxtTitle.setText("");
        mThumbnail.setImageResource(R.drawable.etv_logo);

        String title  = itemdata.getTitle();
        item = itemdata.getChild();
        if(item != null) {

            bindTitle();
            setThumbNail(title);
            if (imageLoader != null)
                imageLoader.setVisible(mPlay, item.isVideo());

            setLiveVisibility(title);
            bindTypeStyle();

            // The margins are set on the current params object in place; once the thumbnail step
            // has run, that is the object installed by setThumbNail.
            if(itemdata.isEnabled()) {
                FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) mCardView.getLayoutParams();
                cardParams.setMargins(mHorizontalMargin, 0, mHorizontalMargin, 0);
            }
        }

    }


}
