/*
 * Presenter contract for the detail screen: the lifecycle callbacks plus one request to load an
 * item's detail.
 */
package com.tallatix.android.ui.detail.food;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

interface FoodDetailPresenter extends LifecycleListener {

    void loadDetail(ApiParams apiParams);
}
