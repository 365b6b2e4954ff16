/*
 * Shows the pagination footer, made of a progress bar and an error label, and turns a tap on that
 * label into a retry event sent through the item's presenter.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import events.PaginationRetryEvent;
import app.mvp.BaseViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;

/**
 * A simple {@link BaseViewHolder} that renders the Pagination Loader view
 */
public class LoadingViewHolder extends BaseViewHolder {


    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;

    @BindView(R.id.pagination_fail_msg)
    public TextView mErrorLabel;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    void onPaginationLoaderClick() {
        // With no presenter, or while it is inactive, the tap does nothing; otherwise each
        // accepted click posts one PaginationRetryEvent.
        if (presenterItem != null && presenterItem.isActive()) {
            presenterItem.post(new PaginationRetryEvent());
        }
    }

    public static int getLayoutRes() {
        return R.layout.item_list_loader;
    }

}
