/*
 * Supplies a new presenter bound to the given view, and a new news-detail request as the data
 * source.
 */
package com.tallatix.android.ui.detail.news;

import app.api.request.NewsDetailRequest;
import com.tallatix.android.io.ApiRequest;

class DetailModule {
  private final DetailView view;

  DetailModule(DetailView view) {
    this.view = view;
  }

  DetailPresenter providePresenter() {
    return new DetailPresenterImpl(view);
  }

  ApiRequest provideDataSource() {
    return new NewsDetailRequest();
  }
}
