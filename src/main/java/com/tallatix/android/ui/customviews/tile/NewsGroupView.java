/*
 * Fills a news-group tile built on BaseTileView, which supplies the injected image loader,
 * dimension provider and URL resolver and the bindText and loadImageInto helpers. setData sets the
 * title and play badge, then sizes and loads the image from the news_group_four dimension entry.
 * mDate is bound but not set here.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.tallatix.android.R;

import app.catalog.CatalogItemData;

import pelvovia.Dimensions;

public class NewsGroupView extends BaseTileView {

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_date)
    TextView mDate;

    @BindView(R.id.iv_image)
    ImageView mImage;

    @BindView(R.id.iv_play)
    ImageView mPlayView;

    @BindView(R.id.cv_card_container)
    CardView mImageContainer;

    public NewsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The item must be non-null, since its title is read before any check.
     */
    public void setData(CatalogItemData item) {


        bindText(mTitle, item.getDisplayTitle());

        if (imageLoader != null) {
            imageLoader.setVisible(mPlayView, item.isVideo());
        }

        // Without a dimension provider, setData stops after the title and play badge and leaves
        // the image as it was.
        if (dimensionProvider == null) return;

        Dimensions dimens = dimensionProvider.getTileByName(getContext(), "news_group_four");

        int width = dimens.getWidth();
        int height = dimens.getHeight();


        String url = urlResolver.getThumbnailUrl(getContext(), item.getThumbnails(), 3);


        loadImageInto(url, width, height, mImageContainer, mImage);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_news_group;
    }
}
