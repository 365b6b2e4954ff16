/*
 * Shows a selected-region row whose title comes from the item's content. createViewHolder injects
 * the listener, inflates the binding and creates a state model, then marks the row as selected.
 * That step also sets the listener's background color to white and attaches both the listener and
 * the state to the binding.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.SelectedRegionViewHolder;

import app.databinding.ImageTextBinding;
import app.model.ChildHolderItem;
import tabs.ItemModel;
import tabs.StateModel;

public class SelectedRegionDelegate implements BaseItemAdapter.ItemViewDelegate<SelectedRegionViewHolder, ChildHolderItem> {

    private ImageTextBinding binding;
    /**
     * Replaced with a new instance on every createViewHolder call.
     */
    private StateModel stateHolder;

    ItemModel listener;

    /**
     * The selected value is stored through setLoading; passing false only clears that flag and
     * leaves the background color as it was.
     */
    private void updateSelection(boolean selected) {
        // Without an injected listener, nothing is stored or bound.
        if (listener != null && stateHolder != null) {
            stateHolder.setLoading(selected);
            if (selected) {
                listener.setBackgroundColor(R.color.white);
            }
            if (binding != null) {
                binding.setItemModel(listener);
                binding.setStateModel(stateHolder);
            }

        }
    }

    @Override
    public SelectedRegionViewHolder createViewHolder(ViewGroup parent) {
        BaseApplication.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextBinding itemBinding = (ImageTextBinding) DataBindingUtil.inflate(inflater,
                SelectedRegionViewHolder.getLayoutRes(), parent, false);
        binding = itemBinding;
        stateHolder = new StateModel();
        updateSelection(true);
        return new SelectedRegionViewHolder(binding.getRoot());
    }

    @Override
    public void bind(SelectedRegionViewHolder holder, ChildHolderItem item, int position, String viewType) {
        // Both the item and its content must be non-null.
        holder.mTitle.setText(item.getContent().getTitle());

    }

    @Override
    public int getViewType() {
        return 28;
    }

    @Override
    public void onViewRecycled(SelectedRegionViewHolder holder) {

    }

}
