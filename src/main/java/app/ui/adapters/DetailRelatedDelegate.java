/*
 * Binds a related-content row: a title, a formatted publish date, a sized thumbnail, and a click
 * that posts the row's catalog item on the event bus. createViewHolder inflates the data-bound
 * layout, requests injection of the URL builder, dimension cache, image loader, bus and listener,
 * then gives the listener to the binding as its model. bind hands off to bindData, which skips
 * rows without a child and skips each optional part whose data or dependency is missing.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.DetailRelatedViewHolder;

import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.core.DateUtils_App;
import app.core.ImageLoader;
import app.databinding.RelatedItemBindingBase;
import app.event.ParsedRecord;
import app.model.IndexItem;
import app.bus.EventBus;
import tabs.ItemModel;
import pelvovia.Dimensions;
import pelvovia.TileDimensionCache;

public class DetailRelatedDelegate implements BaseItemAdapter.ItemViewDelegate<DetailRelatedViewHolder, IndexItem> {

    /**
     * Only the latest inflated binding is kept; each new holder replaces it.
     */
    private RelatedItemBindingBase binding;
    AppUtils imageUrlBuilder;
    TileDimensionCache dimensionProvider;
    ImageLoader imageLoader;
    EventBus clickHandler;
    ItemModel listener;

    private void bindData(DetailRelatedViewHolder holder, final IndexItem item) {
        // A null row or child returns early and leaves the holder showing whatever it was last
        // bound to.
        if (item == null || item.getChild() == null) {
            return;
        }

        final CatalogItemData catalogItem = item.getChild();
        // Set title
        setTextIfNotEmpty(holder.mTxtTitle, catalogItem.getDisplayTitle());

        // Set date
        if (!TextUtils.isEmpty(catalogItem.getPublishDate())) {
            // The publish date is parsed as a decimal long before formatting; a non-numeric value
            // makes parseLong throw NumberFormatException.
            setTextIfNotEmpty(holder.mTxtDate, DateUtils_App.formatEpochSeconds(Long.parseLong(catalogItem.getPublishDate())));
        }

        // Load thumbnail
        if (imageUrlBuilder != null && imageLoader != null) {
            ImageView imageView = holder.mImgDetailRelated;
            Context context = imageView.getContext();

            // The thumbnail needs the URL builder, the loader and the dimension cache; if any of
            // them is missing, the image view keeps its previous content.
            if (dimensionProvider != null) {
                // Width and height come from the cached tile size named DIMEN_RELATED, so every
                // related thumbnail is requested at the same size.
                Dimensions dimensions = dimensionProvider.getTileByName(context, "DIMEN_RELATED");
                int viewWidth = dimensions.getWidth();
                int viewHeight = dimensions.getHeight();

                String url = imageUrlBuilder.getThumbnailUrl(context, catalogItem.getThumbnails(), 3);
                // Loads the URL center-cropped to that tile width and height.
                imageLoader.loadImageInto(context,
                        url,
                        true,
                        imageView,
                        ImageLoader.ImageTransform.CENTER_CROP,
                        viewWidth, viewHeight, true);
            }
        }

        // Item click
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the catalog item from this bind, and rebinding replaces
                // the listener; a click posts only while the bus reports itself registered and is
                // otherwise ignored.
                if (clickHandler != null && clickHandler.isRegistered()) {
                    clickHandler.post(new ParsedRecord(catalogItem));
                }
            }
        });
    }

    /**
     * Empty or null text leaves the view's current text and visibility unchanged, so this never
     * hides the view.
     */
    private void setTextIfNotEmpty(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DetailRelatedViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RelatedItemBindingBase itemBinding = DataBindingUtil.inflate(inflater,
                DetailRelatedViewHolder.getLayoutId(), parent, false);
        binding = itemBinding;

        // Injection runs after inflation but before attachListener, which needs listener to be
        // set.
        BaseApplication.getInstance().getAppComponent().inject(this);

        attachListener();

        return new DetailRelatedViewHolder(binding.getRoot());
    }

    @Override
    public void bind(DetailRelatedViewHolder holder, IndexItem item, int position, String viewType) {
        bindData(holder, item);
    }

    @Override
    public int getViewType() {
        return 53;
    }

    @Override
    public void onViewRecycled(DetailRelatedViewHolder holder) {

    }

    /**
     * Sets the listener as the binding's model only when both the listener and the binding exist.
     */
    private void attachListener() {
        if (listener != null && binding != null) {
            binding.setModel(listener);
        }
    }
}
