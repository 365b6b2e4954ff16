/*
 * Binds a named group of catalog entries into a nested grid. bind uses the group's name to pick a
 * span layout and an item type, rebuilds the nested CompactSectionList, and hides the grid when
 * there are no entries. There are three layouts: every cell two spans wide with titled items; the
 * grid's default spans with plain items; or a two-span first cell followed by one-span cells, with
 * only the first item titled. createViewHolder injects the ItemModel and sets it on the data
 * binding, and bindTracker attaches a fresh StateModel on every bind.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsGalleryViewHolder;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.catalog.CatalogItemData;
import app.databinding.TopNewsBinding;
import app.model.ChildItem;
import app.model.AuxiliaryChildItem;
import app.model.NamedItem;
import app.model.TitledChildItem;
import app.sections.CompactSectionList;
import tabs.ItemModel;
import tabs.StateModel;

public class TopNewsGalleryBinder implements BaseItemAdapter.ItemViewDelegate<TopNewsGalleryViewHolder, NamedItem> {
    ItemModel imageLoader;
    private StateModel tracker;
    private TopNewsBinding binding;

    @Override
    public int getViewType() {
        return 27;
    }

    /**
     * Wraps entry i in a TitledChildItem that carries the group name as its title, and appends it
     * in entry order.
     */
    private void addTitledItem(List<CatalogItemData> items, List<BaseItemAdapter.ListItem> listItems, int i, String name, CompactSectionList adapter) {
        TitledChildItem item = new TitledChildItem();
        CatalogItemData data = items.get(i);
        item.setChild(data);
        item.setTitle(name);
        listItems.add(item);
    }

    /**
     * Wraps entry i in an AuxiliaryChildItem without a title and appends it, so the list keeps the
     * entries' order.
     */
    private void addPlainItem(List<CatalogItemData> items, List<BaseItemAdapter.ListItem> listItems, int i, CompactSectionList adapter) {
        ChildItem item = new AuxiliaryChildItem();
        CatalogItemData data = items.get(i);
        item.setChild(data);
        listItems.add(item);
    }

    /**
     * Every position gets span size 2, so on a two-span grid each cell fills a whole row.
     */
    private void setFullWidthSpan(TopNewsGalleryViewHolder holder) {
        GridLayoutManager layoutManager = (GridLayoutManager) holder.mRecyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
    }

    /**
     * Example with 4 entries: index 0 becomes a titled item and indexes 1 to 3 become plain ones,
     * which matches the wide first cell set by setFirstItemSpan.
     */
    private void addMixedItems(List<CatalogItemData> items, String name, CompactSectionList adapter, List<BaseItemAdapter.ListItem> listItems) {
        for (int i = 0; i < items.size(); i++) {
            if (i != 0) {
                addPlainItem(items, listItems, i, adapter);
            } else {
                addTitledItem(items, listItems, i, name, adapter);
            }
        }
    }

    private void addTitledItems(List<CatalogItemData> items, String name, CompactSectionList adapter, List<BaseItemAdapter.ListItem> listItems) {
        for (int i = 0; i < items.size(); i++) {
            addTitledItem(items, listItems, i, name, adapter);
        }
    }

    private void addPlainItems(List<CatalogItemData> items, CompactSectionList adapter, List<BaseItemAdapter.ListItem> listItems) {
        for (int i = 0; i < items.size(); i++) {
            addPlainItem(items, listItems, i, adapter);
        }
    }

    /**
     * Example on a two-span grid: position 0 takes both spans by itself, then positions 1 and 2
     * share the next row, and so on in pairs.
     */
    private void setFirstItemSpan(TopNewsGalleryViewHolder holder) {
        GridLayoutManager layoutManager = (GridLayoutManager) holder.mRecyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 2 : 1;
            }
        });
    }

    /**
     * A new StateModel is created on every bind. Its active flag comes from its own isActiveFor
     * check on the group name, and it is set before the model is attached to the holder's item
     * data. The tracker field is replaced each time, so it only refers to the latest bind.
     */
    private void bindTracker(String name, TopNewsGalleryViewHolder holder) {
        tracker = new StateModel();
        tracker.setActive(tracker.isActiveFor(name));
        holder.getItemData().setStateModel(tracker);
    }

    @Override
    public void bind(TopNewsGalleryViewHolder holder, NamedItem item, int position, String tag) {
        // The nested pool is cleared first, so child views cached from an earlier bind of this
        // holder are not reused when the item types change.
        RecyclerView.RecycledViewPool viewPool = holder.mRecyclerView.getRecycledViewPool();
        viewPool.clear();
        // A null item or an empty entry list hides the nested grid. In that case the nested
        // adapter keeps its old items.
        if (null != item && item.getEntries().size() > 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            List<CatalogItemData> items = item.getEntries();
            bindTracker(item.getName(), holder);
            List<BaseItemAdapter.ListItem> listItems = new ArrayList<>();
            CompactSectionList adapter = (CompactSectionList) holder.mRecyclerView.getAdapter();
            // TextUtils.equals treats a null name as matching none of these strings, so a null
            // name falls through to the mixed layout.
            if (TextUtils.equals(item.getName(), "featured_news_card_listing") || TextUtils.equals(item.getName(), "news_card_listing")) {
                setFullWidthSpan(holder);
                addTitledItems(items, item.getName(), adapter, listItems);
            } else if (TextUtils.equals(item.getName(), "featured_staggered_group")
                    || TextUtils.equals(item.getName(), "staggered_group")
                    || TextUtils.equals(item.getName(), "search_page_images")
                    || TextUtils.equals(item.getName(), "search_page_videos")) {
                // These names use the grid's default span lookup, whatever an earlier bind of this
                // holder set, and use only plain items.
                ((GridLayoutManager) holder.mRecyclerView.getLayoutManager())
                        .setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
                addPlainItems(items, adapter, listItems);
            } else {
                setFirstItemSpan(holder);
                addMixedItems(items, item.getName(), adapter, listItems);
            }
            // The order is clear, then set, then notify, so the nested grid redraws the full new
            // list. The adapter must be a CompactSectionList and the layout manager a
            // GridLayoutManager, or the casts fail.
            adapter.clearItems();
            adapter.setItems(listItems);
            adapter.notifyDataSetChanged();
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(TopNewsGalleryViewHolder holder) {
    }

    @Override
    public TopNewsGalleryViewHolder createViewHolder(ViewGroup viewGroup) {
        // Injection happens before inflation, so imageLoader is already set when it is passed to
        // setItemModel. The binding field is overwritten for each new holder.
        BaseApplication.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        binding = DataBindingUtil.inflate(inflater, TopNewsViewHolder.getLayoutResId(), viewGroup, false);
        binding.setItemModel(imageLoader);
        return new TopNewsGalleryViewHolder(binding);
    }
}
