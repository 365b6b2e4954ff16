/*
 * Inflates a festival tile row and passes each item's child to its tile view. A null child skips
 * setData, so a recycled holder keeps its previous tile.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.FestivalViewHolder;

import app.model.VariantChildItem;

public class FestivalDelegate implements BaseItemAdapter.ItemViewDelegate<FestivalViewHolder, VariantChildItem> {


    @Override
    public void bind(FestivalViewHolder holder, VariantChildItem item, int position, String id) {
        // The item itself must be non-null here; only a null child is tolerated.
        if (item.getChild() != null) {
            holder.mFestivalTileView.setData(item.getChild());
        }

    }

    @Override
    public void onViewRecycled(FestivalViewHolder holder) {

    }

    @Override
    public FestivalViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // The parent supplies the layout params while false keeps the view detached for the caller
        // to attach.
        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(FestivalViewHolder.getLayoutId(), viewGroup, false);
        FestivalViewHolder holder = new FestivalViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType() {
        return 45;
    }
}
