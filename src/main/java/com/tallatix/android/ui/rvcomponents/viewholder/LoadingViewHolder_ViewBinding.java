/*
 * Binds the loader footer's progress bar and error label, and sends clicks on the label to
 * onPaginationLoaderClick. unbind nulls both fields and removes that click listener.
 */
package com.tallatix.android.ui.rvcomponents.viewholder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
    private LoadingViewHolder target;
    /**
     * Kept so unbind can still reach the label after target.mErrorLabel is nulled.
     */
    private View errorLabelView;

    public LoadingViewHolder_ViewBinding(final LoadingViewHolder target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
        // Found untyped first, so the one view serves both as the field, cast next, and as the
        // click source.
        View view = Utils.findRequiredView(source, R.id.pagination_fail_msg, "field 'mErrorLabel' and method 'onPaginationLoaderClick'");
        target.mErrorLabel = Utils.castView(view, R.id.pagination_fail_msg, "field 'mErrorLabel'", TextView.class);
        errorLabelView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a quick double tap retries only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPaginationLoaderClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mErrorLabel = null;

        // Removing the listener drops its hold on target, which the anonymous class captures.
        errorLabelView.setOnClickListener(null);
        errorLabelView = null;
    }
}
