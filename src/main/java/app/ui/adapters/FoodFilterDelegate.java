/*
 * Binds a food filter row whose only bound state is a switch, checked from the item's enabled
 * flag. No listener is set here, so this delegate does not read back the user's toggles.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.FoodFilterViewHolder;

import app.model.EnabledItem;

public class FoodFilterDelegate implements BaseItemAdapter.ItemViewDelegate<FoodFilterViewHolder, EnabledItem> {

    @Override
    public void bind(FoodFilterViewHolder holder, EnabledItem item, int position, String id) {
        // Both branches set the checked state explicitly, so a recycled holder never keeps the
        // previous row's value.
        if (item.getEnabled()) {
            holder.mSwitchCompat.setChecked(true);
        } else {
            holder.mSwitchCompat.setChecked(false);
        }

    }

    @Override
    public void onViewRecycled(FoodFilterViewHolder holder) {

    }

    @Override
    public FoodFilterViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(FoodFilterViewHolder.getLayoutId(), viewGroup, false);
        FoodFilterViewHolder holder = new FoodFilterViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
