/*
 * Creates holders for a row whose layout is inflated as a ViewGroup and whose bind step sets
 * nothing, so every row shows the layout exactly as inflated.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.DigitalMandiViewHolder;

import app.model.PlainItem;

public class DigitalMandiDelegate implements BaseItemAdapter.ItemViewDelegate<DigitalMandiViewHolder, PlainItem> {

    @Override
    public DigitalMandiViewHolder createViewHolder(ViewGroup parent) {
        // Requests injection on each holder creation, before the layout is inflated.
        BaseApplication.getInstance().getAppComponent().inject(this);

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(DigitalMandiViewHolder.getLayoutId(), parent, false);
        return new DigitalMandiViewHolder(viewGroup);
    }

    /**
     * Neither the item nor the position reaches the view.
     */
    @Override
    public void bind(DigitalMandiViewHolder holder, PlainItem item, final int position, String viewType) {

    }

    @Override
    public int getViewType() {
        return 55;
    }

    @Override
    public void onViewRecycled(DigitalMandiViewHolder holder) {

    }

}
