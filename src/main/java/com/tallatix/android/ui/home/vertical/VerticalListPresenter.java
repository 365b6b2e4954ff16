/*
 * Contract for starting, cancelling and tracking a vertical list load, plus LifecycleListener
 * callbacks.
 */
package com.tallatix.android.ui.home.vertical;

import app.mvp.LifecycleListener;
import com.tallatix.android.io.model.ApiParams;

interface VerticalListPresenter
    extends
    LifecycleListener {

  void loadData(ApiParams params);

  void cancelRequest();

  boolean isLoading();
}
