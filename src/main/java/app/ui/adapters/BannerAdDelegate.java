/*
 * Binds list rows that host a banner ad view taken from the row's child item. createViewHolder
 * requests injection, inflates the data-bound layout and calls setupBindings, which attaches the
 * injected listener and a fresh non-loading StateModel to the binding. bind then either places the
 * child's ad view in the holder's container at full width, or empties the container and collapses
 * it to zero size when there is no ad.
 */
package app.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.BannerAdViewHolder;

import app.catalog.CatalogItemData;
import app.core.AppUtils;
import app.core.SessionManager;
import app.model.ExtraChildItem;
import app.logging.Logger;
import tabs.ItemModel;
import tabs.StateModel;

public class BannerAdDelegate implements BaseItemAdapter.ItemViewDelegate<BannerAdViewHolder, ExtraChildItem> {

    AppUtils imageUrlBuilder;
    SessionManager viewDataBinder;
    ItemModel listener;
    /**
     * Holds only the most recently inflated binding; every createViewHolder call replaces it.
     */
    private ViewDataBinding binding;
    StateModel loadingState;

    /**
     * Runs after injection so listener can be set; loadingState is replaced on every call, but
     * when listener or binding is null no variables are set on the binding.
     */
    private void setupBindings() {
        loadingState = new StateModel();
        loadingState.setLoading(false);
        if (binding != null) {
            if (listener != null) {
                binding.setVariable(2, listener);
                binding.setVariable(3, loadingState);
            }
        }
    }

    @Override
    public void bind(BannerAdViewHolder holder, ExtraChildItem item, int position, String viewType) {
        Logger.debug("ADLOAD", "viewtype" + position);
        CatalogItemData extraItem = item.getChild();
        // Both the child and its ad view must exist; a null child also takes the collapse branch.
        if (extraItem != null && extraItem.getAdView() != null) {
            holder.mAdParentContainer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            holder.mAdParentContainer.setLayoutParams(param);
            // Clears whatever ad a recycled holder still shows before the new one is added.
            holder.mAdParentContainer.removeAllViews();
            try {
                holder.mAdParentContainer.addView(extraItem.getAdView());
            } catch (Exception e) {
                Log.d("BannerAdView", "bindDataToViewHolder: " + e.toString());
            }
        } else {
            holder.mAdParentContainer.setVisibility(View.GONE);
            // Releases any earlier ad so it can be added to another holder.
            holder.mAdParentContainer.removeAllViews();
            // Zero width and height, together with GONE, keep the row from taking any space.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(0, 0);
            holder.mAdParentContainer.setLayoutParams(param);
        }
    }

    @Override
    public BannerAdViewHolder createViewHolder(ViewGroup parent) {
        // Injection must come before setupBindings, which reads listener.
        BaseApplication.getInstance().getAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, BannerAdViewHolder.getLayoutRes(), parent, false);
        setupBindings();
        return new BannerAdViewHolder(binding.getRoot());
    }

    @Override
    public int getViewType() {
        return 22;
    }

    @Override
    public void onViewRecycled(BannerAdViewHolder holder) {

    }
}
