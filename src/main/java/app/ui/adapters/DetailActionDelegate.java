/*
 * Renders a detail action row. createViewHolder inflates the layout with a plain LayoutInflater,
 * without data binding, and bind passes the item's catalog entry and its visible flag to the
 * holder's DetailActionView.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.model.CatalogVisibilityItem;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.customviews.tile.DetailActionView;
import com.tallatix.android.ui.rvcomponents.viewholder.DetailActionViewHolder;

public class DetailActionDelegate implements ItemViewDelegate<DetailActionViewHolder, CatalogVisibilityItem> {

    @Override
    public void bind(DetailActionViewHolder holder, CatalogVisibilityItem model, int position, String payload) {
        DetailActionView view = holder.mDetailActionView;
        view.setData(model.getCatalogItem());
        // The delegate keeps no state of its own; everything the view shows comes from the model
        // passed to this bind.
        view.setIsInfiniteItem(model.isVisible());
    }

    @Override
    public DetailActionViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the inflated view is returned unattached and the list adds it
        // itself.
        ViewGroup holder = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(DetailActionViewHolder.getLayoutId(), parent, false);
        return new DetailActionViewHolder(holder);
    }

    @Override
    public void onViewRecycled(DetailActionViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 48;
    }
}
