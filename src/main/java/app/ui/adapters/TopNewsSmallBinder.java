/*
 * Renders a small top news tile of view type 12, giving the holder's tile view the child data of a
 * PlainChildItem. The binder keeps no state and injects nothing, and recycling does no work.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.model.PlainChildItem;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.TopNewsSmallViewHolder;

public class TopNewsSmallBinder implements BaseItemAdapter.ItemViewDelegate<TopNewsSmallViewHolder, PlainChildItem> {


    @Override
    public void bind(TopNewsSmallViewHolder holder, PlainChildItem item, int position, String selectedTag) {
        // A null item is skipped, leaving the tile showing whatever it showed before.
        if (item != null) {
            // The tile receives the wrapped child, not the PlainChildItem itself, whereas the big
            // tile binder passes its whole item.
            holder.mTopNewsTileView.setData(item.getChild());
        }
    }

    @Override
    public int getViewType() {
        return 12;
    }

    @Override
    public TopNewsSmallViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewGroup tileView = (ViewGroup) inflater.inflate(TopNewsSmallViewHolder.getLayoutResId(), parent, false);
        return new TopNewsSmallViewHolder(tileView);
    }

    @Override
    public void onViewRecycled(TopNewsSmallViewHolder topNewsSmallViewHolder) {

    }
}
