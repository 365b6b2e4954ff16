/*
 * Contract the fragment uses to request filter sections, with lifecycle callbacks.
 */
package com.tallatix.android.ui.detail.filter;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

interface FilterFetcher extends LifecycleListener {
    void loadFilters(ApiParams params);
}
