/*
 * Shows a search result count in a list row. createViewHolder requests injection, inflates through
 * data binding and sets the injected event handler as the binding's model; bind writes the item's
 * text into the count view.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.CountBaseBinding;
import app.model.TextItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.SearchCountViewHolder;
import tabs.ItemModel;

public class SearchCountDelegate implements ItemViewDelegate<SearchCountViewHolder, TextItem> {

    private CountBaseBinding binding;

    ItemModel eventHandler;

    @Override
    public void bind(SearchCountViewHolder holder, TextItem model, int position, String payload) {
        // The model itself must not be null, since only its text is checked. A null text leaves
        // the view's current content in place.
        if (model.getText() != null) {
            holder.mCountView.setText(model.getText());
        }
    }

    @Override
    public SearchCountViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Injection runs before inflation so that attachBinding finds eventHandler already set.
        BaseApplication.getInstance().getAppComponent().injectSearchCountDelegate(this);
        binding = DataBindingUtil.inflate(inflater, SearchCountViewHolder.getLayoutRes(), parent, false);
        attachBinding();
        return new SearchCountViewHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(SearchCountViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 40;
    }

    private void attachBinding() {
        if (eventHandler != null && binding != null) {
            binding.setModel(eventHandler);
        }
    }
}
