/*
 * Inflates a news header row and fills its NewsHeaderView from the item's wrapped value.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.tile.NewsHeaderView;
import com.tallatix.android.ui.rvcomponents.viewholder.NewsHeaderViewHolder;

import app.model.WrapperItem;

public class NewsHeaderDelegate implements BaseItemAdapter.ItemViewDelegate<NewsHeaderViewHolder, WrapperItem> {

    @Override
    public NewsHeaderViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(NewsHeaderViewHolder.getLayoutRes(), parent, false);
        return new NewsHeaderViewHolder(viewGroup);
    }

    @Override
    public void bind(NewsHeaderViewHolder holder, WrapperItem item, int position, String viewType) {
        // A null item or wrapped value skips binding, so a recycled header keeps showing its
        // previous data.
        if (item != null && item.getWrapped() != null) {
            NewsHeaderView view = holder.mNewsHeaderView;
            // initDependencies is called on every bind, before setData.
            view.initDependencies();
            view.setData(item.getWrapped());
        }
    }

    @Override
    public int getViewType() {
        return 10;
    }

    @Override
    public void onViewRecycled(NewsHeaderViewHolder holder) {

    }
}
