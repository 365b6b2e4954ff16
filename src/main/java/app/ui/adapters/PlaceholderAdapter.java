/*
 * Supplies a fixed placeholder row for SecondaryChildItem. createViewHolder inflates the holder's
 * layout, and bind leaves it exactly as inflated, so every item looks the same. The constructor is
 * marked @Inject so the dependency graph can build the adapter itself.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;

import javax.inject.Inject;

import app.model.SecondaryChildItem;
import app.ui.viewholder.PlaceholderViewHolder;

public class PlaceholderAdapter implements BaseItemAdapter.ItemViewDelegate<PlaceholderViewHolder, SecondaryChildItem> {


    @Inject
    public PlaceholderAdapter() {
    }

    @Override
    public void bind(PlaceholderViewHolder holder, SecondaryChildItem dataItem, int position, String tag) {
    }

    @Override
    public PlaceholderViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate
                (PlaceholderViewHolder.getLayoutId(), viewGroup, false);
        BaseApplication.getInstance().getAppComponent().inject(this);
        return new PlaceholderViewHolder(v);
    }

    @Override
    public void onViewRecycled(PlaceholderViewHolder holder) {

    }

    @Override
    public int getViewType() {
        // Fixed view type reported for this delegate. Changing it changes which view type this row
        // is registered under.
        return 43;
    }
}
