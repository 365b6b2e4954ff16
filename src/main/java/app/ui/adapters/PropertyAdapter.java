package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.PropertyViewHolder;

import app.model.PropertyItem;

public class PropertyAdapter implements BaseItemAdapter.ItemViewDelegate<PropertyViewHolder, PropertyItem> {


    public PropertyAdapter() {
    }

    @Override
    public void onBindViewHolder(PropertyViewHolder holder, PropertyItem dataItem, int position, String tag) {
        if (null != dataItem.getChild()) {
            holder.mPropertyTileView.setData(dataItem.getChild());
        }
    }

    @Override
    public PropertyViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (PropertyViewHolder.getLayoutRes(), viewGroup, false);
        return new PropertyViewHolder(v);
    }

    @Override
    public void onViewRecycled(final PropertyViewHolder holder) {

    }

    @Override
    public int getItemViewType() {
        return 42;
    }
}
