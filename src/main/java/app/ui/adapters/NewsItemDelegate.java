/*
 * Inflates a news tile row and passes each item's child to the tile view, skipping null items.
 * Recycling only writes a log line and releases nothing on the holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.NewsItemViewHolder;

import app.model.TypedChildItem;
import app.logging.Logger;

public class NewsItemDelegate implements BaseItemAdapter.ItemViewDelegate<NewsItemViewHolder, TypedChildItem> {
    @Override
    public void bind(NewsItemViewHolder holder, TypedChildItem item, int position, String id) {
        if (item != null) {
            // The child is not checked for null before it is handed to setData.
            holder.mNewsTileView.setData(item.getChild());
        }
    }

    @Override
    public NewsItemViewHolder createViewHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        ViewGroup viewGroup1 = (ViewGroup) inflater.inflate(NewsItemViewHolder.getLayoutRes(), viewGroup, false);
        NewsItemViewHolder holder = new NewsItemViewHolder(viewGroup1);
        return holder;
    }

    @Override
    public int getViewType() {
        return 8;
    }

    @Override
    public void onViewRecycled(NewsItemViewHolder holder) {
        // Fixed tag and message, written once for every recycled holder.
        Logger.log("news recycle", "called");
    }
}
