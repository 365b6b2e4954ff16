/*
 * Inflates a news group row and passes the item's child to the holder's news group view; no
 * injection is requested and recycling does nothing.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.NewsGroupViewHolder;

import app.model.IndexedChildItem;

public class NewsGroupDelegate implements BaseItemAdapter.ItemViewDelegate<NewsGroupViewHolder, IndexedChildItem> {

    @Override
    public NewsGroupViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(NewsGroupViewHolder.getLayoutRes(), parent, false);

        return new NewsGroupViewHolder(viewGroup);
    }

    @Override
    public void bind(NewsGroupViewHolder holder, IndexedChildItem item, int position, String viewType) {
        // The item itself must not be null, because getChild is called on it without a check.
        if (item.getChild() != null) {
            // When the child is null, setData is skipped and a recycled holder keeps its
            // previous group.
            holder.mNewsGroupView.setData(item.getChild());
        }
    }

    @Override
    public int getViewType() {
        return 34;
    }

    @Override
    public void onViewRecycled(NewsGroupViewHolder holder) {

    }
}
