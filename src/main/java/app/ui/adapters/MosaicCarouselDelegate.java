/*
 * Shows a row that is either a progress bar or a cover-flow carousel of catalog cards, depending
 * on the item's flag. createViewHolder injects, inflates the binding and marks a new StateModel as
 * loading for the listener. When the flag is clear, bindCarousel gives the holder's pager a fresh
 * adapter over the entries and applies the cover-flow effect; each page inflates a card and passes
 * one entry to its MostViewedView. The delegate keeps the last bound pager and entry list in
 * fields that all holders share.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.tile.MostViewedView;
import com.tallatix.android.ui.rvcomponents.viewholder.AutoMosaicCarouselViewHolder;

import me.crosswall.lib.coverflow.CoverFlow;
import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.databinding.CarouselBinding;
import app.model.FlagListItem;
import tabs.ItemModel;
import tabs.StateModel;
import pelvovia.TileDimensionCache;

import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MosaicCarouselDelegate implements BaseItemAdapter.ItemViewDelegate<AutoMosaicCarouselViewHolder, FlagListItem> {

    private CarouselBinding binding;
    /**
     * Entries of the last carousel bound; set only after its pager has been configured.
     */
    private List<CatalogItemData> items;
    /**
     * Pager of the most recently bound holder; each bindCarousel call replaces it.
     */
    private ViewPager viewPager;

    AppUtils imageUrlBuilder;
    TileDimensionCache dimensionProvider;
    ItemModel listener;
    private StateModel stateHolder;

    @Override
    public AutoMosaicCarouselViewHolder createViewHolder(ViewGroup parent) {
        BaseApplication.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = (CarouselBinding) DataBindingUtil.inflate(
                inflater, AutoMosaicCarouselViewHolder.getLayoutRes(), parent, false);
        stateHolder = new StateModel();
        // The model starts in the loading state; bind decides visibility from the item's flag
        // instead.
        updateLoading(true);
        return new AutoMosaicCarouselViewHolder(binding.getRoot());
    }

    @Override
    public void bind(AutoMosaicCarouselViewHolder holder, FlagListItem item, int position, String viewType) {
        // A null item leaves the holder as it was.
        if (item != null) {
            if (item.isFlag()) {
                holder.mProgressBar.setVisibility(View.VISIBLE);
            } else {
                holder.mProgressBar.setVisibility(View.GONE);
                bindCarousel(holder, item);
            }
        }
    }

    public void bindCarousel(AutoMosaicCarouselViewHolder holder, FlagListItem item) {
        // Null or empty entries return before the pager is touched, so a recycled holder keeps its
        // old pages.
        if (!(item.getEntries() != null && item.getEntries().size() > 0)) {
            return;
        }
        PagerContainer pagerContainer = holder.mPagerContainer;
        viewPager = pagerContainer.getViewPager();
        pagerContainer.setOverlapEnabled(false);
        // A new adapter on each bind keeps the pages matched to the current item's entries.
        viewPager.setAdapter(new MosaicPagerAdapter(item.getEntries()));
        viewPager.setClipChildren(false);
        // Keeps three pages attached on each side of the current one; with 5 entries and page 0
        // shown, pages 0 to 3 stay attached.
        viewPager.setOffscreenPageLimit(3);
        // The builder applies the 0.2 scale and the zero page margin to this pager as it is built.
        new CoverFlow.Builder().with(viewPager)
                .scale(0.2f)
                .pagerMargin(0.0f)
                .build();
        holder.resetPagerLayout();
        items = item.getEntries();
    }

    @Override
    public int getViewType() {
        return 61;
    }

    @Override
    public void onViewRecycled(AutoMosaicCarouselViewHolder holder) {

    }

    private void updateLoading(boolean waiting) {
        // Needs both the injected listener and the state model; if either is missing nothing is
        // set, not even the loading flag.
        if (listener != null && stateHolder != null) {
            stateHolder.setLoading(waiting);
            if (binding != null) {
                binding.setItemModel(listener);
                binding.setStateModel(stateHolder);
            }
        }
    }

    private class MosaicPagerAdapter extends PagerAdapter {

        /**
         * The adapter keeps its own copy of the entry list, so later changes to the item's list do
         * not change the page count.
         */
        private List<CatalogItemData> pages = new ArrayList<>();

        MosaicPagerAdapter(List<CatalogItemData> newPages) {
            pages.addAll(newPages);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.mosaic_carousel_card_adapter, container, false);
            container.addView(v);
            // Tags the page view with its index.
            v.setTag(position);
            // The pager asks only for positions from 0 to getCount minus one, so get stays in
            // range.
            bindCard(pages.get(position), v);

            return v;
        }
    }

    private void bindCard(CatalogItemData item, View view) {
        MostViewedView mostViewedView = view.findViewById(R.id.mosaic_carousel_viewed_view);
        mostViewedView.setData(item);
    }
}
