/*
 * Shows a horizontally paged cover-flow carousel of catalog entries inside one list row.
 * createViewHolder injects dependencies, inflates the pager layout through data binding, and
 * attaches the injected event handler and a new StateModel to that binding. bind builds a
 * CarouselPagerAdapter over a copy of the row's entries, configures the ViewPager inside the
 * PagerContainer and applies the CoverFlow transformer. Each page inflates a card and fills its
 * MostViewedView with one entry.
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
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.customviews.tile.MostViewedView;
import com.tallatix.android.ui.rvcomponents.viewholder.MosaicCarouselViewHolder;

import me.crosswall.lib.coverflow.CoverFlow;
import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.databinding.CoverFlowPagerBinding;
import app.model.EmptyListItem;
import tabs.ItemModel;
import tabs.StateModel;
import pelvovia.TileDimensionCache;

import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class MosaicCarouselDelegate2 implements ItemViewDelegate<MosaicCarouselViewHolder, EmptyListItem> {

    /**
     * Overwritten by each createViewHolder, so it refers to the binding of the newest row, not the
     * one being bound.
     */
    private CoverFlowPagerBinding binding;

    /**
     * Created for each inflated row and enabled through attachEffect before being set on that
     * row's binding.
     */
    private StateModel carouselEffect;

    TileDimensionCache styleProvider;

    ItemModel eventHandler;

    AppUtils urlBuilder;

    @Override
    public void bind(MosaicCarouselViewHolder holder, EmptyListItem model, int position, String payload) {
        // A null model, null entries or an empty list skip all setup, so the pager keeps whatever
        // adapter and transformer it already had.
        if (model != null && model.getEntries() != null && model.getEntries().size() > 0) {
            PagerContainer container = holder.mPagerContainer;
            ViewPager pager = container.getViewPager();
            container.setOverlapEnabled(false);
            // A new adapter is set on every bind, so a rebind rebuilds the pages even when the
            // entries are the same.
            pager.setAdapter(new CarouselPagerAdapter(model.getEntries()));
            // Turning off child clipping lets the neighbouring pages draw outside the current
            // page's bounds, so the side cards stay visible.
            pager.setClipChildren(false);
            // Keeps up to three pages on each side of the current one alive, so nearby cards are
            // already laid out while the user swipes.
            pager.setOffscreenPageLimit(3);
            // build() attaches the transformer to the pager and its result is not kept; scale and
            // spaceSize set how much the side pages shrink and the gap between them.
            new CoverFlow.Builder()
                    .with(pager)
                    .scale(0.2f)
                    .spaceSize(0.0f)
                    .build();
            holder.resetPagerAlignment();
        }
    }

    @Override
    public MosaicCarouselViewHolder createViewHolder(ViewGroup parent) {
        BaseApplication.getInstance().getAppComponent().injectMosaicCarouselDelegate(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), MosaicCarouselViewHolder.getLayoutRes(), parent, false);
        carouselEffect = new StateModel();
        // Runs after injection and inflation. attachEffect does nothing while eventHandler is
        // null, leaving both models unset on the binding.
        attachEffect(true);
        return new MosaicCarouselViewHolder(binding.getRoot());
    }

    private void attachEffect(boolean state) {
        if (eventHandler != null && carouselEffect != null) {
            carouselEffect.setEnabled(state);
            if (binding != null) {
                binding.setModel(eventHandler);
                binding.setSecondaryModel(carouselEffect);
            }
        }
    }

    private class CarouselPagerAdapter extends PagerAdapter {

        private List<CatalogItemData> items;

        CarouselPagerAdapter(List<CatalogItemData> items) {
            // Copies the entries into a list of its own, so later changes to the model's list do
            // not change the pages this adapter reports.
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view, because instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.mosaic_carousel_card_adapter, container, false);
            // The page is added to the container before it is returned, since the view itself is
            // the key that isViewFromObject compares.
            container.addView(view);
            view.setTag(position);
            bindMostViewed(items.get(position), view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            // Removes the same view that instantiateItem added and returned for this position.
            container.removeView((View) view);
        }
    }

    private void bindMostViewed(CatalogItemData item, View view) {
        // The card layout must contain this id, or findViewById returns null and setData throws.
        MostViewedView mostViewed = view.findViewById(R.id.mosaic_carousel_viewed_view);
        mostViewed.setData(item);
    }

    @Override
    public void onViewRecycled(MosaicCarouselViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 7;
    }
}
