/*
 * Shows a catalog item's description as HTML in a detail row. createViewHolder requests injection,
 * inflates through data binding and hands the injected event handler to the new binding, so the
 * handler is attached once per inflated row and not on each bind. bind only converts the
 * description text and shows it.
 */
package app.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractTextItemBinding;
import app.model.CatalogToggleItem;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.DetailDescriptionViewHolder;
import androidx.core.text.HtmlCompat;
import tabs.ItemModel;

public class DetailDescriptionDelegate implements ItemViewDelegate<DetailDescriptionViewHolder, CatalogToggleItem> {

    /**
     * Refers only to the binding of the most recently created row; bind does not read it.
     */
    private AbstractTextItemBinding binding;

    /**
     * Package-private so DetailDescriptionDelegateInjector can assign it; it is null until
     * injection runs.
     */
    ItemModel eventHandler;

    @Override
    public void bind(DetailDescriptionViewHolder holder, CatalogToggleItem model, int position, String payload) {
        CatalogListItem item = model.getCatalogItem();
        bindDescription(holder.mDetailDescriptionView, item.getDescription());
    }

    @Override
    public DetailDescriptionViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Injection must come before attachBinding, which does nothing while eventHandler is null.
        BaseApplication.getInstance().getAppComponent().injectDetailDescriptionDelegate(this);
        binding = DataBindingUtil.inflate(inflater, DetailDescriptionViewHolder.getLayoutId(), parent, false);
        attachBinding();
        return new DetailDescriptionViewHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(DetailDescriptionViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 63;
    }

    private void bindDescription(TextView view, String description) {
        // On a null or empty description, the view keeps its current text and visibility.
        if (!TextUtils.isEmpty(description)) {
            // Flag 0 is passed through to HtmlCompat.fromHtml.
            view.setText(HtmlCompat.fromHtml(description, 0));
            view.setVisibility(View.VISIBLE);
        }
    }

    private void attachBinding() {
        if (eventHandler != null && binding != null) {
            binding.setItem(eventHandler);
        }
    }
}
