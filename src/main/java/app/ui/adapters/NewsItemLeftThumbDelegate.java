/*
 * Inflates a news row with a left thumbnail and passes the item's child to the holder's tile view.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.NewsItemLeftThumbViewHolder;

import app.model.LastChildItem;

public class NewsItemLeftThumbDelegate implements BaseItemAdapter.ItemViewDelegate<NewsItemLeftThumbViewHolder, LastChildItem> {

    @Override
    public void bind(NewsItemLeftThumbViewHolder holder, LastChildItem item, int position, String viewType) {
        // Only the item is checked for null; a null child is passed to setData as it is.
        if (item != null) {
            holder.mNewsTileView.setData(item.getChild());
        }
    }

    @Override
    public NewsItemLeftThumbViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(NewsItemLeftThumbViewHolder.getLayoutRes(), parent, false);
        return new NewsItemLeftThumbViewHolder(viewGroup);
    }

    @Override
    public int getViewType() {
        return 58;
    }

    @Override
    public void onViewRecycled(NewsItemLeftThumbViewHolder holder) {

    }
}
