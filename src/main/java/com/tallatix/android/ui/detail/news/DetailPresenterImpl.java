/*
 * Holds the view and an injected data source, and forwards delivered errors to the view until
 * onDestroy clears it.
 */
package com.tallatix.android.ui.detail.news;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ErrorCallback;

class DetailPresenterImpl
    implements DetailPresenter, ErrorCallback {

    ApiRequest dataSource;
    private DetailView view;

  DetailPresenterImpl(DetailView view) {
    this.view = view;
    // The view's component must already be set, because this call fills dataSource before the
    // constructor returns.
    view.getComponent().injectPresenterImpl(this);
  }

  @Override
  public void onDestroy() {
    view = null;
  }

  @Override
  public void deliverError(ApiError2 error) {
    if (view != null) {
        view.showError(error);
    }
  }
}
