/*
 * Fills ApiError's default error message from the something_went_wrong resource. The View
 * constructor only takes the view's Context, and unbind has nothing to release because only a
 * string is bound.
 */
package com.tallatix.android.io.model;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.tallatix.android.R;

public class ApiError_ViewBinding implements Unbinder {

    @Deprecated
    public ApiError_ViewBinding(ApiError target, View source) {
        this(target, source.getContext());
    }

    public ApiError_ViewBinding(ApiError target, Context context) {
        target.mErrorMessage = context.getResources().getString(R.string.something_went_wrong);
    }

    @Override
    public void unbind() {

    }
}
