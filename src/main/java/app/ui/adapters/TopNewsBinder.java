/*
 * Renders a top news section as a grid RecyclerView inside one row. createViewHolder injects the
 * ItemModel and binds it into the layout. bind hides the grid for empty sections. Otherwise it
 * gives the holder a new StateModel keyed by the section title, makes grid position 0 span two
 * columns, and refills the nested FullSectionList. The first entry becomes a tagged or a titled
 * child item depending on its layout index, every later entry becomes a plain child item, and
 * entries without a catalog item are left out.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.catalog.CatalogItemData;
import app.logging.Logger;
import app.model.PlainChildItem;
import app.model.TaggedChildItem;
import app.model.TitledChildItem;
import app.model.TitledListItem;
import app.sections.FullSectionList;
import app.databinding.TopNewsBinding;
import tabs.ItemModel;
import tabs.StateModel;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopNewsBinder implements BaseItemAdapter.ItemViewDelegate<TopNewsViewHolder, TitledListItem> {

    /**
     * Filled by TopNewsBinderInjector.
     */
    ItemModel listener;

    /**
     * Replaced on every bind, so it holds the StateModel of the most recently bound section.
     */
    private StateModel helper;

    private final String logTag = TopNewsBinder.class.getSimpleName();

    private TopNewsBinding binding;

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public TopNewsViewHolder createViewHolder(ViewGroup parent) {
        // Injection comes first, so the binding receives whatever listener was injected.
        BaseApplication.getInstance().getAppComponent().injectTopNewsBinder(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), TopNewsViewHolder.getLayoutResId(), parent, false);
        binding.setItemModel(listener);
        return new TopNewsViewHolder(binding);
    }

    @Override
    public void onViewRecycled(TopNewsViewHolder viewHolder) {

    }

    @Override
    public void bind(TopNewsViewHolder viewHolder, TitledListItem listItem, int position, String selectedTag) {

        // A null item or one with no entries hides the grid.
        if (listItem != null && listItem.getEntries().size() > 0) {
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
            List<CatalogItemData> items = listItem.getEntries();
            // The state model, span sizes and items are set in that order on every bind, replacing
            // what the reused holder had.
            bindHelper(listItem.getTitle(), viewHolder);
            configureSpanSize(viewHolder, items);
            bindItems(viewHolder, items, listItem.getTitle());
        } else {
            viewHolder.mRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the nested list from scratch. Entry 0 is special: layout index 1 makes it a
     * TaggedChildItem tagged with the section title, and any other index makes it a
     * TitledChildItem with that title. Each later entry becomes a PlainChildItem. For example,
     * layout indexes 1, 0, 0 give one tagged item followed by two plain ones.
     */
    private void bindItems(TopNewsViewHolder holder, List<CatalogItemData> items, String title) {
        FullSectionList adapter = (FullSectionList) holder.mRecyclerView.getAdapter();
        List<BaseItemAdapter.ListItem> itemList = new ArrayList<>();
        for (int index = 0; index < items.size(); index++) {
            if (index == 0) {
                if (items.get(index).getLayoutIndex() == 1) {
                    if (items.get(index).getCatalogItem() != null) {
                        TaggedChildItem item = new TaggedChildItem();
                        item.setChild(items.get(index));
                        item.setTag(title);
                        itemList.add(item);
                        Logger.debug("************video", items.get(index).getDisplayTitle());
                    }
                } else {
                    if (items.get(index).getCatalogItem() != null) {
                        TitledChildItem headlineItem = new TitledChildItem();
                        headlineItem.setChild(items.get(index));
                        headlineItem.setTitle(title);
                        itemList.add(headlineItem);
                        Logger.debug("************big", items.get(index).getDisplayTitle());
                    }
                }
            } else {
                // This log line is written even for entries that are then skipped for having no
                // catalog item.
                Logger.debug("************small", items.get(index).getDisplayTitle());
                if (items.get(index).getCatalogItem() != null) {
                    PlainChildItem item = new PlainChildItem();
                    item.setChild(items.get(index));
                    itemList.add(item);
                }
            }
        }
        // Clearing before setItems leaves only this bind's items in the adapter.
        adapter.clearItems();
        adapter.setItems(itemList);
        adapter.notifyDataSetChanged();
    }

    private void configureSpanSize(TopNewsViewHolder holder, List<CatalogItemData> items) {
        // the first item spans two columns, the rest one each
        ((GridLayoutManager) holder.mRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 2 : 1;
            }
        });
    }

    /**
     * Creates a fresh StateModel whose enabled flag comes from its own isEnabledFor check on the
     * section title, then attaches it to the holder's item data.
     */
    private void bindHelper(String source, TopNewsViewHolder holder) {
        helper = new StateModel();
        helper.setEnabled(helper.isEnabledFor(source));
        holder.getItemData().setStateModel(helper);
    }

}
