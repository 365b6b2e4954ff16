/*
 * Inflates a row layout and forwards an item's catalog and info values to the holder's
 * mCitizenJournalismView through bindItem. This binder injects no dependencies, so it can be used
 * without the app component.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.CitizenJournalismUploadViewHolder;

import app.model.PairItem;

public class CitizenJournalismUploadBinder implements BaseItemAdapter.ItemViewDelegate<CitizenJournalismUploadViewHolder, PairItem> {

    @Override
    public void bind(CitizenJournalismUploadViewHolder holder, PairItem item, int position, String tag) {

        // A null item skips bindItem, so a recycled holder keeps showing whatever it displayed
        // last.
        if (null != item) {
            holder.mCitizenJournalismView.bindItem(item.getCatalog(), item.getInfo());
        }
    }

    @Override
    public int getViewType() {
        return 30;
    }

    @Override
    public void onViewRecycled(CitizenJournalismUploadViewHolder holder) {
    }

    @Override
    public CitizenJournalismUploadViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewGroup itemLayout
                = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                .inflate(CitizenJournalismUploadViewHolder.getLayoutRes(),
                        viewGroup, false);
        return new CitizenJournalismUploadViewHolder(itemLayout);

    }
}
