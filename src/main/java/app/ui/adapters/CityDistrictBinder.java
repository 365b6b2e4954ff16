/*
 * Renders a district selection row: a title, a nested list of selected regions and an add button.
 * createViewHolder injects the presenter, bus and ItemModel, inflates a data-bound layout, and
 * wires the ItemModel and a new StateModel into it. bind fills the title, rebuilds the nested list
 * from the item's children, and makes the add button post an EntryBatch of the item's start and
 * children. Each createViewHolder call overwrites the binding and StateModel fields, so they refer
 * to the most recently created holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.EventBus;
import app.core.AdManager;
import app.databinding.RegionBaseBinding;
import app.catalog.ItemCollection;
import app.event.EntryBatch;
import app.model.ChildHolderItem;
import app.model.ChildListItem;
import app.regions.RegionListAdapter;
import tabs.ItemModel;
import tabs.StateModel;
import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CityDistrictContainerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CityDistrictBinder implements BaseItemAdapter.ItemViewDelegate<CityDistrictContainerViewHolder, ChildListItem> {

    /**
     * presenter, eventBus and listener are package-private so CityDistrictBinderInjector can
     * assign them.
     */
    AdManager presenter;
    EventBus eventBus;
    ItemModel listener;

    private StateModel selectionHelper;

    private RegionBaseBinding binding;

    public CityDistrictBinder() {

    }

    @Override
    public int getViewType() {
        return 21;
    }

    @Override
    public CityDistrictContainerViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Injection comes before setSelectionEnabled, which does nothing while listener is still
        // null.
        BaseApplication.getInstance().getAppComponent().injectCityDistrictBinder(this);
        binding = DataBindingUtil.inflate(inflater, CityDistrictContainerViewHolder.getLayoutRes(), viewGroup, false);
        selectionHelper = new StateModel();
        setSelectionEnabled(true);
        return new CityDistrictContainerViewHolder(binding.getRoot());
    }

    /**
     * Acts only when both the injected ItemModel and the StateModel exist. Enabling also sets the
     * model's colour to white before both are handed to the binding. Disabling leaves the colour
     * as it was.
     */
    private void setSelectionEnabled(boolean enable) {
        if (listener != null && selectionHelper != null) {
            selectionHelper.setEnabled(enable);

            if (enable) {
                listener.setColorRes(R.color.white);
            }

            if (binding != null) {
                binding.setModel(listener);
                binding.setRegionModel(selectionHelper);
            }
        }
    }

    @Override
    public void onViewRecycled(CityDistrictContainerViewHolder cityDistrictContainerViewHolder) {

    }

    @Override
    public void bind(final CityDistrictContainerViewHolder holder, final ChildListItem label, int i, String s) {
        // A null item leaves the holder unchanged.
        if (label != null) {
            holder.mSelectionTitle.setText(label.getCode());
            bindRegions(holder, label);
            holder.mAddButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Evaluated on each click, so the batch is posted only when the bus is
                    // injected and observed at that moment.
                    if (eventBus != null && eventBus.hasObservers()) {
                        eventBus.post(new EntryBatch(label.getStart(), label.getChildren()));
                    }
                }
            });
        }
    }

    /**
     * Wraps each child CatalogEntry in a ChildHolderItem. The nested list is shown only when there
     * is at least one child, and the holder's add button is updated from the label and that
     * result. A null child list changes nothing in the holder. An empty list hides the nested view
     * and gives its adapter an empty list.
     */
    private void bindRegions(CityDistrictContainerViewHolder holder, ChildListItem label) {
        List<BaseItemAdapter.ListItem> holderObjectList = new ArrayList<>();
        List<ItemCollection.CatalogEntry> catalogEntryList = label.getChildren();

        if (catalogEntryList != null) {
            for (ItemCollection.CatalogEntry catalogEntry : catalogEntryList) {
                ChildHolderItem derivedListItem = new ChildHolderItem();
                derivedListItem.setContent(catalogEntry);
                holderObjectList.add(derivedListItem);
            }

            RecyclerView mRecyclerView = holder.mRecRegionSelected;

            boolean isNotEmpty = (catalogEntryList.size() > 0);
            holder.mRecRegionSelected.setVisibility((isNotEmpty ? View.VISIBLE : View.GONE));
            holder.updateAddButton(presenter, label.getLabel(), isNotEmpty);
            // The nested RecyclerView's adapter must already be a RegionListAdapter; any other
            // adapter type makes this cast throw.
            RegionListAdapter adapter = (RegionListAdapter) mRecyclerView.getAdapter();
            adapter.setItems(holderObjectList);
            adapter.notifyDataSetChanged();
        }
    }

}
