/*
 * Row delegate that inflates a SearchViewHolder, writes the ValueHolder's value into its text view
 * and, on tap, posts that ValueHolder to the bus. The bus is fetched from the app component in
 * createViewHolder and kept in one field shared by all rows, so bind relies on createViewHolder
 * having run first. A tap while the bus has no observers posts nothing.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.SearchViewHolder;

import app.bus.EventBus;
import app.catalog.ValueHolder;
import app.model.ReferenceItem;

/**
 * Delegate for a recent-search row (view type 39): shows the searched text and posts its
 * ValueHolder on the event bus when tapped, so the search screen can search it again.
 */
public class SearchSectionDelegate implements BaseItemAdapter.ItemViewDelegate<SearchViewHolder, ReferenceItem> {

    /**
     * Null until the first createViewHolder and reassigned on each later one.
     */
    private EventBus eventBus;

    @Override
    public void bind(SearchViewHolder holder, ReferenceItem item, int position, String tag) {
        // A row without a value holder stays empty and does nothing on tap.
        final ValueHolder reference = item.getReference();
        // With a null reference nothing is set, so the holder keeps the text it had.
        if (null != reference) {
            holder.mSearchTextView.setText(reference.getValue());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != eventBus && eventBus.hasObservers()) {
                        eventBus.post(reference);
                    }
                }
            });
        }
    }

    @Override
    public SearchViewHolder createViewHolder(ViewGroup viewGroup) {
        View itemLayout = LayoutInflater.from(viewGroup.getContext()).inflate(SearchViewHolder.getLayoutRes(),
                viewGroup, false);
        eventBus = BaseApplication.getInstance().getAppComponent().getLogger();
        return new SearchViewHolder(itemLayout);
    }

    @Override
    public void onViewRecycled(SearchViewHolder holder) {
        // Clearing the listener stops a recycled holder from posting the previous row's
        // ValueHolder.
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public int getViewType() {
        return 39;
    }
}
