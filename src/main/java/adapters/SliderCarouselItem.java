/*
 * Binds one grid section. The outer row inflates a data-bound layout that holds a nested
 * RecyclerView, and each bind rebuilds that inner list from the section's entries. The inner
 * adapter comes with the holder and is cast to FullSectionList, which gets one IndexedChildItem
 * per entry. The delegate keeps no state between binds.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogItemData;
import app.databinding.TopNewsBinding;
import app.model.IndexedChildItem;
import app.model.NamedListItem;
import app.sections.FullSectionList;

/**
 * Delegate for view type 35, the "news group four" section: its entries are laid out in the
 * two-column grid, each as a news group tile (view type 34).
 */
public class SliderCarouselItem implements BaseItemAdapter.ItemViewDelegate<TopNewsViewHolder, NamedListItem> {

    @Override
    public int getViewType() {
        return 35;
    }

    @Override
    public TopNewsViewHolder createViewHolder(ViewGroup parent) {
        TopNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                TopNewsViewHolder.getLayoutResId(), parent, false);
        // Each holder gets the app-wide item model from the app component so the layout's bindings
        // can reach it; it is set once per holder, not on every bind.
        binding.setItemModel(BaseApplication.getInstance().getAppComponent().getItemModel());
        return new TopNewsViewHolder(binding);
    }

    /**
     * Nothing to release, because the next bind replaces the inner list.
     */
    @Override
    public void onViewRecycled(TopNewsViewHolder holder) {

    }

    /**
     * Entries without a catalog item are left out; an empty section hides the grid.
     */
    @Override
    public void bind(TopNewsViewHolder holder, NamedListItem item, int position, String tag) {
        if (item != null && item.getEntries() != null && item.getEntries().size() > 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            List<BaseItemAdapter.ListItem> groupItems = new ArrayList<>();
            for (CatalogItemData entry : item.getEntries()) {
                // Example: four entries, one without a catalog item, give three tiles. If no entry
                // has a catalog item, the grid stays visible with no tiles, because only the entry
                // count was checked.
                if (entry.getCatalogItem() != null) {
                    IndexedChildItem groupItem = new IndexedChildItem();
                    groupItem.setChild(entry);
                    groupItems.add(groupItem);
                }
            }
            // The cast throws if the holder's list has some other adapter. Clearing, then setting,
            // then a full refresh makes the inner list show only this section's tiles.
            FullSectionList adapter = (FullSectionList) holder.mRecyclerView.getAdapter();
            adapter.clearItems();
            adapter.setItems(groupItems);
            adapter.notifyDataSetChanged();
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
        }
    }
}
