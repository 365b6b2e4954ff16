/*
 * Inflates a tile row and passes the item's child object to the holder's mPanchangTileView through
 * setData. This binder uses no injected dependencies.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.PanchangViewHolder;

import app.model.LeafChildItem;

public class PanchangBinder implements BaseItemAdapter.ItemViewDelegate<PanchangViewHolder, LeafChildItem> {

    @Override
    public int getViewType() {
        return 44;
    }

    @Override
    public void bind(PanchangViewHolder holder, LeafChildItem item, int position, String tag) {
        // The item must not be null. When the child is null, setData is skipped and a recycled
        // tile keeps its previous data.
        if (null != item.getChild()) {
            holder.mPanchangTileView.setData(item.getChild());
        }
    }

    @Override
        public void onViewRecycled(PanchangViewHolder holder) {
        }

    @Override
        public PanchangViewHolder createViewHolder(ViewGroup viewGroup) {

            ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(PanchangViewHolder.getLayoutRes(),
                    viewGroup, false);

            return new PanchangViewHolder(itemLayout);

    }
}
