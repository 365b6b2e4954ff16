/*
 * Inflates a catalog wall menu tile row and, on bind, passes the item's child to its tile view. A
 * null item skips setData and leaves the holder showing what it last displayed, and recycling
 * clears nothing.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CatalogWallMenuItemViewHolder;

import app.model.ExtendedChildItem;

public class CatalogWallMenuItemDelegate implements BaseItemAdapter.ItemViewDelegate<CatalogWallMenuItemViewHolder, ExtendedChildItem> {
    @Override
    public void bind(CatalogWallMenuItemViewHolder holder, ExtendedChildItem item, int position, String id) {
        // Only the item is null-checked; item.getChild() is passed on as is, even when it is null.
        if(item != null)
        {
            holder.mCatalogWallMenuItemTileView.setData(item.getChild());
        }
    }

    @Override
    public CatalogWallMenuItemViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // With false, the inflated view is not attached to the parent, so the caller can attach
        // it; passing the parent still gives the root view layout params that suit that parent.
        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(CatalogWallMenuItemViewHolder.getLayoutRes(), viewGroup, false);
        CatalogWallMenuItemViewHolder holder = new CatalogWallMenuItemViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public void onViewRecycled(CatalogWallMenuItemViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 60;
    }
}
