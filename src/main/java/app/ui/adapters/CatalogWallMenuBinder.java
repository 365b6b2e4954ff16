/*
 * Binds a list item of catalog entries into a nested RecyclerView. createViewHolder injects
 * dependencies, inflates a data-binding layout, and gives the injected ItemModel and a new
 * StateModel to that binding. bind wraps each entry in an ExtendedChildItem and replaces the
 * nested adapter's contents. The binding and tracker fields are overwritten on each
 * createViewHolder call, so they refer to the most recently created holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CatalogWallMenuViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogItemData;
import app.databinding.RecyclerBindingBase;
import app.model.ChildItem;
import app.model.ExtendedChildItem;
import app.model.PlainListItem;
import app.sections.SingleSectionList;
import tabs.ItemModel;
import tabs.StateModel;

public class CatalogWallMenuBinder implements BaseItemAdapter.ItemViewDelegate<CatalogWallMenuViewHolder, PlainListItem> {
    ItemModel imageLoader;
    private StateModel tracker;
    private RecyclerBindingBase binding;

    @Override
    public int getViewType() {
        return 59;
    }

    /**
     * Wraps the entry at index i in a new ExtendedChildItem and appends it, so the list keeps the
     * entries' order. i must be a valid index into items.
     */
    private void addMenuItem(List<CatalogItemData> items, List<BaseItemAdapter.ListItem> listItems, int i) {
        ChildItem item = new ExtendedChildItem();
        CatalogItemData data = items.get(i);
        item.setChild(data);
        listItems.add(item);
    }

    /**
     * Does nothing unless both the injected image model and the tracker exist. The tracker's
     * active flag is set before the binding receives it. Only the binding from the latest
     * createViewHolder call is updated.
     */
    private void updateBindings(boolean isActive) {
        if (null != imageLoader && null != tracker) {
            tracker.setActive(isActive);
            if (null != binding) {
                binding.setItem(imageLoader);
                binding.setState(tracker);
            }
        }
    }

    /**
     * Builds the whole replacement list first, then clears and refills the nested adapter and
     * calls notifyDataSetChanged so every row is redrawn. The nested adapter must be a
     * SingleSectionList or the cast fails. An empty entry list leaves the nested adapter empty.
     */
    private void populateAdapter(CatalogWallMenuViewHolder holder, List<CatalogItemData> items) {
        SingleSectionList adapter = (SingleSectionList) holder.mRecyclerView.getAdapter();
        List<BaseItemAdapter.ListItem> listItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            addMenuItem(items, listItems, i);
        }
        adapter.clearItems();
        adapter.setItems(listItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bind(CatalogWallMenuViewHolder holder, PlainListItem item, int position, String tag) {
        // A null item leaves the holder as it was, including its visibility and its previous
        // nested items.
        if (null != item) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            populateAdapter(holder, item.getEntries());
        }
    }

    @Override
    public void onViewRecycled(CatalogWallMenuViewHolder holder) {
    }

    @Override
    public CatalogWallMenuViewHolder createViewHolder(ViewGroup viewGroup) {
        // Injection runs before updateBindings reads imageLoader, so the image model is set by the
        // time the binding receives it.
        BaseApplication.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        binding = DataBindingUtil.inflate(inflater, CatalogWallMenuViewHolder.getLayoutRes(), viewGroup, false);
        tracker = new StateModel();
        updateBindings(false);
        return new CatalogWallMenuViewHolder(binding.getRoot());
    }
}
