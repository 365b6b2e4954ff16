/*
 * Shows a loading row that holds either a progress bar or an error label. The BooleanItem's value
 * is read as the error flag: true swaps the progress bar for the label.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.BooleanItem;
import com.tallatix.android.ui.base.BaseItemAdapter.ItemViewDelegate;
import com.tallatix.android.ui.rvcomponents.viewholder.LoadingViewHolder;

public class LoadingDelegate implements ItemViewDelegate<LoadingViewHolder, BooleanItem> {

    @Override
    public void bind(LoadingViewHolder holder, BooleanItem model, int position, String payload) {
        // With a non-null model, exactly one of the two views is VISIBLE and the other is GONE, so
        // the hidden one takes no layout space. A null model leaves both as they were.
        if (model != null) {
            boolean error = model.value;
            if (!error) {
                holder.mProgressBar.setVisibility(View.VISIBLE);
                holder.mErrorLabel.setVisibility(View.GONE);
            } else {
                holder.mProgressBar.setVisibility(View.GONE);
                holder.mErrorLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public LoadingViewHolder createViewHolder(ViewGroup parent) {
        ViewGroup holder = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(LoadingViewHolder.getLayoutRes(), parent, false);
        return new LoadingViewHolder(holder);
    }

    @Override
    public void onViewRecycled(LoadingViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return 33;
    }
}
