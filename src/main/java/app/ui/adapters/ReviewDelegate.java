/*
 * Renders a review row for a catalog entry: title, rating, comma-joined genres and people, a
 * rounded thumbnail, and a tap that posts a ParsedRecord carrying the entry. createViewHolder
 * requests injection before inflating through data binding, then attaches the injected event
 * handler to the new binding as its item state. bind reads only the TertiaryChildItem's child.
 * Each helper checks the dependency it needs, so a missing formatter, loader or style source
 * leaves that part of the row unchanged instead of throwing.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.ReviewViewHolder;

import app.bus.EventBus;
import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ViewUtils;
import app.databinding.MovieItemBinding;
import app.event.ParsedRecord;
import app.model.TertiaryChildItem;
import tabs.ItemModel;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class ReviewDelegate implements ItemViewDelegate<ReviewViewHolder, TertiaryChildItem> {

    /**
     * Overwritten by each createViewHolder; bind never reads it.
     */
    private MovieItemBinding binding;

    ImageLoader imageLoader;

    TileDimensionCache styleProvider;

    AppUtils urlBuilder;

    ViewUtils textFormatter;

    EventBus eventBus;

    ItemModel eventHandler;

    @Override
    public void bind(ReviewViewHolder holder, TertiaryChildItem item, int position, String payload) {
        // A null item or a null child skips the whole bind, including the click listener.
        if (item != null && item.getChild() != null) {
            CatalogItemData data = item.getChild();
            holder.mTitleView.setText(data.getDisplayTitle());
            holder.mRatingBar.setRating(data.getRating());
            bindGenres(holder, data);
            bindStars(holder, data);
            bindThumbnail(holder, data);
            // The lambda captures this bind's data, so a tap reports the entry the holder was most
            // recently bound to.
            holder.mLayoutContainer.setOnClickListener((v) -> onReviewClicked(data, v));
        }
    }

    @Override
    public ReviewViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseApplication.getInstance().getAppComponent().injectReviewDelegate(this);
        binding = DataBindingUtil.inflate(inflater, ReviewViewHolder.getLayoutRes(), parent, false);
        attachBinding();
        return new ReviewViewHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(ReviewViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 31;
    }

    private void bindGenres(ReviewViewHolder holder, CatalogItemData data) {
        // A null or empty genre list hides the view with GONE. A non-empty list is shown only when
        // textFormatter is injected, joined through joinWithComma.
        if (data.getGenresList() != null && data.getGenresList().size() > 0) {
            if (textFormatter != null) {
                TextView view = holder.mGenreView;
                String data1 = textFormatter.joinWithComma(data.getGenresList());
                view.setVisibility(View.VISIBLE);
                view.setText(data1);
            }
        } else {
            holder.mGenreView.setVisibility(View.GONE);
        }
    }

    private void bindStars(ReviewViewHolder holder, CatalogItemData data) {
        // Follows the same rule as bindGenres, applied to the people list and the stars view.
        if (data.getPeopleList() != null && data.getPeopleList().size() > 0) {
            if (textFormatter != null) {
                String text = textFormatter.joinWithComma(data.getPeopleList());
                TextView view = holder.mStarsView;
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            }
        } else {
            holder.mStarsView.setVisibility(View.GONE);
        }
    }

    private void attachBinding() {
        if (eventHandler != null && binding != null) {
            binding.setItemState(eventHandler);
        }
    }

    private void bindThumbnail(ReviewViewHolder holder, CatalogItemData item) {
        if (imageLoader != null && urlBuilder != null) {
            Context context = holder.mMovieThumbnail.getContext();
            // getDimension returns the resource value converted to pixels as a float, which is
            // then passed as the image corner radius.
            float radius = context.getResources().getDimension(R.dimen.news_item_thumbnail_radius);
            Dimensions dimensions;
            // A thumbnail that is hidden here is made visible again when a recycled holder binds
            // an item that does have thumbnails.
            if (item.getThumbnails() != null) {
                if (styleProvider != null) {
                    // The tile named "news" supplies the width and height used to size the image
                    // request.
                    dimensions = styleProvider.getTileByName(context, "news");
                } else {
                    // Without a style source, the method returns before changing visibility, so
                    // the thumbnail keeps its previous state.
                    return;
                }
                holder.mMovieThumbnail.setVisibility(View.VISIBLE);
                String thumbnailUrl = urlBuilder.getThumbnailUrl(context, item.getThumbnails(), 3);
                // Requests the image at the tile's width and height with the corner radius,
                // loading into mMovieThumbnail.
                imageLoader.loadSizedImage(context, thumbnailUrl, false,
                        holder.mMovieThumbnail, ImageLoader.ImageTransform.NONE,
                        dimensions.getWidth(), dimensions.getHeight(), radius, true);
            } else {
                holder.mMovieThumbnail.setVisibility(View.GONE);
            }
        }
    }

    private void onReviewClicked(CatalogItemData item, View view) {
        // A missing bus, or one that reports it is not registered, drops the tap without posting
        // anything.
        if (eventBus != null && eventBus.isRegistered()) {
            eventBus.post(new ParsedRecord(item));
        }
    }
}
