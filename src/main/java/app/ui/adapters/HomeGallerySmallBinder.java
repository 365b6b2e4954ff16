/*
 * Inflates a gallery tile row and passes the item's child catalog entry to the holder's tile view
 * through setData. If the child is null, the tile keeps the data from its previous bind.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.HomeGallerySmallViewHolder;

import app.catalog.CatalogItemData;
import app.model.AuxiliaryChildItem;

public class HomeGallerySmallBinder implements BaseItemAdapter.ItemViewDelegate<HomeGallerySmallViewHolder, AuxiliaryChildItem> {
    @Override
    public int getViewType() {
        return 24;
    }

    @Override
    public void bind(HomeGallerySmallViewHolder holder, AuxiliaryChildItem item, int position, String tag) {
        // The item itself is not null-checked, so bind expects a non-null item; only its child may
        // be null.
        CatalogItemData data = item.getChild();
        if (null != data) {
            holder.mHomeGalleryTileView.setData(data);
        }
    }

    @Override
    public void onViewRecycled(HomeGallerySmallViewHolder holder) {
    }

    @Override
    public HomeGallerySmallViewHolder createViewHolder(ViewGroup viewGroup) {

        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(
                HomeGallerySmallViewHolder.getLayoutId(),
                viewGroup, false);

        return new HomeGallerySmallViewHolder(itemLayout);

    }
}
