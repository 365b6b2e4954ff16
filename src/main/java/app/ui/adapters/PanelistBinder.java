/*
 * Shows the panel list text of an item's child catalog entry in the holder's single text view. No
 * dependencies are injected.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.PanelistViewHolder;

import app.catalog.CatalogItemData;
import app.model.LeafItem;

public class PanelistBinder implements BaseItemAdapter.ItemViewDelegate<PanelistViewHolder, LeafItem> {

    @Override
    public void bind(PanelistViewHolder holder, LeafItem item, int position, String tag) {
        // bind expects a non-null item. Only a null child is tolerated, and it leaves the previous
        // text in place.
        CatalogItemData catalogItem = item.getChild();
        if (null != catalogItem) {
            holder.mPanelistView.setText(catalogItem.getPanelList());
        }
    }

    @Override
    public void onViewRecycled(PanelistViewHolder holder) {
    }

    @Override
    public PanelistViewHolder createViewHolder(ViewGroup viewGroup) {

        ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(PanelistViewHolder.getLayoutRes(),
                viewGroup, false);
        return new PanelistViewHolder(itemLayout);
    }

    @Override
    public int getViewType() {
        return 36;
    }
}
