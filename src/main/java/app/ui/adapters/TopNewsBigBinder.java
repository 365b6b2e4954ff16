/*
 * Renders the large top news tile of view type 11 by passing the whole TitledChildItem to the
 * holder's tile view. It has no injected fields and keeps no state.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.logging.Logger;
import app.model.TitledChildItem;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsBigViewHolder;

public class TopNewsBigBinder implements BaseItemAdapter.ItemViewDelegate<TopNewsBigViewHolder, TitledChildItem> {

    @Override
    public void bind(TopNewsBigViewHolder holder, TitledChildItem item, int position, String selectedTag) {
        holder.mTopNewsTileView.setData(item);
    }

    @Override
    public int getViewType() {
        return 11;
    }

    @Override
    public TopNewsBigViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup tileView = (ViewGroup) inflater.inflate(TopNewsBigViewHolder.getLayoutResId(), parent, false);
        return new TopNewsBigViewHolder(tileView);
    }

    @Override
    public void onViewRecycled(TopNewsBigViewHolder topNewsBigViewHolder) {
        // Writing this debug entry is the only recycle work; the tile view is not cleared.
        Logger.debug("recycle","recycled");
    }
}
