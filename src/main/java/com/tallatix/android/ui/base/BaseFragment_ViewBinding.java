/*
 * Binds BaseFragment's two @BindString fields from the target's resources; the view-based
 * constructor forwards with the view's context.
 */
package com.tallatix.android.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class BaseFragment_ViewBinding implements Unbinder {
    @Deprecated
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this(target, source.getContext());
    }

    public BaseFragment_ViewBinding(BaseFragment target, Context context) {
        Resources res = context.getResources();
        target.mGenericError = res.getString(R.string.something_went_wrong);
        target.mPartialDataError = res.getString(R.string.partial_data_fetched);
    }

    /**
     * Nothing to release, since only strings were bound.
     */
    @Override
    public void unbind() {
    }
}
