/*
 * Shows an AlternateChildItem's child in a property tile. createViewHolder inflates the row, and
 * bind hands the child to the tile view's setData. Nothing is injected, and recycling releases
 * nothing.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.PropertyViewHolder;

import app.model.AlternateChildItem;

public class PropertyAdapter implements BaseItemAdapter.ItemViewDelegate<PropertyViewHolder, AlternateChildItem> {


    public PropertyAdapter() {
    }

    @Override
    public void bind(PropertyViewHolder holder, AlternateChildItem dataItem, int position, String tag) {
        // dataItem itself must not be null, because getChild is called on it. A null child skips
        // setData, so the tile keeps whatever the holder last displayed.
        if (null != dataItem.getChild()) {
            holder.mPropertyTileView.setData(dataItem.getChild());
        }
    }

    @Override
    public PropertyViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (PropertyViewHolder.getLayoutRes(), viewGroup, false);
        return new PropertyViewHolder(v);
    }

    @Override
    public void onViewRecycled(final PropertyViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 42;
    }
}
