/*
 * Renders one catalog item as a news tile. The constructor injects dependencies (skipped in the
 * layout editor), inflates the data-bound layout and binds the views with ButterKnife. setData
 * then stores the item and picks a binding path by its layout index: 3 takes the article path,
 * while 4 and 11 take the video path, which also sets the strike flag on the header state. Both
 * paths fill the title, a formatted publish date and a sized, rounded thumbnail, and afterwards
 * the play and live overlays are updated. A click on the container posts the current item on the
 * injected event bus when someone is listening.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.bus.EventBus;

import app.catalog.CatalogItemData;

import app.core.AppUtils;
import app.core.DateUtils_App;
import app.core.ImageLoader;
import app.core.ThemeManager;

import app.databinding.VideoCardBinding;

import app.event.ParsedRecord;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;

import javax.inject.Inject;

import app.logging.Logger;

import tabs.ItemModel;
import tabs.StateModel;

import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class NewsTileView extends FrameLayout {
    private final String TAG = NewsTileView.class.getSimpleName();
    @BindView(R.id.img_news_item_thumb)
    ImageView mImgThumbNail;

    @BindView(R.id.txt_news_item_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_news_item_desc)
    TextView mTxtDesc;

    @BindView(R.id.iv_play)
    ImageView mPlay;

    @BindView(R.id.iv_live)
    ImageView mImageViewLive;

    @BindDimen(R.dimen.news_item_thumbnail_radius)
    float mRadius;

    /**
     * May be null; clicks are dropped when it is absent or has no observers.
     */
    @Nullable
    @Inject
    EventBus clickHandler;


    @Nullable
    @Inject
    ThemeManager dataHelper;


    @Inject
    ImageLoader imageLoader;

    @Inject
    AppUtils tileHelper;

    @Inject
    TileDimensionCache dimens;

    /**
     * Package-visible; setContainerBackground passes it to the binding only when it is non-null.
     */
    ItemModel viewModel;
    private CatalogItemData item;
    private VideoCardBinding binding;
    private StateModel listItemState;


    public NewsTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }
        // Inflating against this view with attach set to false resolves the root's layout_
        // attributes as FrameLayout params before addView attaches it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_news_item, this, false);
        if (binding != null) {
            View rootView = binding.getRoot();
            addView(rootView);
            listItemState = new StateModel();
            setContainerBackground(false);
            // ButterKnife fills the @BindView fields and mRadius only here, so if inflation
            // returned null the view fields stay null.
            ButterKnife.bind(NewsTileView.this, rootView);
        }
    }

    /**
     * Unlike the article path, the video path calls setStrike(true) on the header state and shows
     * the date in a lighter grey.
     */
    private void bindVideoItem() {
        bindTitle();
        setDescription(R.color.pastel_gray);
        loadThumbnail();
        setContainerBackground(true);
    }

    private void bindArticleItem() {
        bindTitle();
        setDescription(R.color.battleship_grey);
        loadThumbnail();
    }

    /**
     * Without thumbnails the image view is hidden; it is made visible again when an item with
     * thumbnails is bound.
     */
    private void loadThumbnail() {
        // Assumes item is non-null, which setData guarantees. The image is loaded at the cached
        // "news" tile size with mRadius corners; when dimens is null the view is made visible but
        // nothing is loaded.
        if (item.getThumbnails() != null) {
            mImgThumbNail.setVisibility(View.VISIBLE);
            if (dimens != null) {
                Dimensions dd = dimens.getTileByName(getContext(), "news");
                String thumb = tileHelper.getThumbnailUrl(getContext(), item.getThumbnails(), 3);
                imageLoader.loadSizedImage(getContext(),
                        thumb, false,
                        mImgThumbNail,
                        ImageLoader.ImageTransform.NONE,
                        dd.getWidth(), dd.getHeight(),
                        mRadius, true);
            }
        } else {
            mImgThumbNail.setVisibility(View.GONE);
        }
    }

    private void bindTitle() {
        mTxtTitle.setText(item.getDisplayTitle());
    }

    /**
     * Updates the header state and rebinds only when both viewModel and listItemState exist.
     * executePendingBindings applies the change at once instead of on the next frame.
     */
    private void setContainerBackground(boolean willStrike) {
        if (viewModel != null && listItemState != null) {
            listItemState.setStrike(willStrike);
            if (binding != null) {
                binding.setItemState(viewModel);
                binding.setHeaderState(listItemState);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Nothing changes when the item or its publish date is null, so the previous text stays. The
     * date must be decimal epoch seconds; otherwise Long.parseLong throws NumberFormatException,
     * which propagates out of setData. For layout 11, a non-empty second user name is put directly
     * in front of the date with no separator.
     */
    private void setDescription(int col) {
        if (item != null && item.getPublishDate() != null) {
            String date = DateUtils_App.formatEpochSeconds(Long.parseLong(item.getPublishDate()));
            if (item.getLayoutIndex() == 11) {
                String uname = item.getUserName2();
                if (!TextUtils.isEmpty(uname))
                    date = uname.concat(date);
            }
            FontManager.getInstance().applyToTextViewWithLanguage(mTxtDesc, 1, "en");
            mTxtDesc.setText(date);
            mTxtDesc.setTextColor(ContextCompat.getColor(getContext(), col));
        }
    }

    @OnClick(R.id.news_tile_container)
    void onContainerClick() {
        // Requires at least one observer; the event carries whatever item is current, which is
        // null before setData has run.
        if (clickHandler != null && clickHandler.hasObservers())
            clickHandler.post(new ParsedRecord(item));
    }

    /**
     * A null item is stored, but nothing is rebound, so the old content stays visible. Unknown
     * layout indexes are only logged at debug level and skip text and thumbnail binding, but the
     * overlay step below still runs.
     */
    @SuppressLint("SwitchIntDef")
    public void setData(CatalogItemData catalogItem) {
        item = catalogItem;
        if (item != null) {
            int type = item.getLayoutIndex();
            switch (type) {
                case 3:
                    bindArticleItem();
                    break;
                case 4:
                case 11:
                    bindVideoItem();
                    break;
                default:
                    Logger.debug(TAG, "Type Not found");
            }
            // The overlay step needs imageLoader and also reads dimens without a check, so the
            // injected dimension cache must be present here.
            if (imageLoader != null) {
                imageLoader.setVisible(mPlay, item.isVideo());
                Dimensions dd = dimens.getTileByName(getContext(), "news");
                imageLoader.loadLiveStream(mImageViewLive,
                        item.getMediaType(),
                        item.getOverlayTag(), dd,
                        mRadius);
            }
        }
    }

}
