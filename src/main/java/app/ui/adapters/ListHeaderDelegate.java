/*
 * Creates header rows from a data-bound layout whose model is the injected listener. bind leaves
 * the view untouched, so the header's content comes only from that model. createViewHolder injects
 * first, then inflates, then calls attachListener.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;

import app.model.BasicItem;
import viewholder.ListHeaderViewHolder;
import app.databinding.ModelBindingBase;
import tabs.ItemModel;

public class ListHeaderDelegate implements BaseItemAdapter.ItemViewDelegate<ListHeaderViewHolder, BasicItem> {
    ItemModel listener;

    /**
     * Only the newest binding is kept; createViewHolder replaces it each time.
     */
    private ModelBindingBase binding;

    private void attachListener() {
        // Skipped when injection left listener null, in which case the layout has no model.
        if (listener != null && binding != null) {
            binding.setModel(listener);
        }
    }

    @Override
    public ListHeaderViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, ListHeaderViewHolder.getLayoutId(), parent, false);
        attachListener();
        return new ListHeaderViewHolder(binding.getRoot());
    }

    @Override
    public void bind(ListHeaderViewHolder holder, BasicItem item, int position, String viewType) {

    }

    @Override
    public int getViewType() {
        return 9;
    }

    @Override
    public void onViewRecycled(ListHeaderViewHolder holder) {

    }
}
