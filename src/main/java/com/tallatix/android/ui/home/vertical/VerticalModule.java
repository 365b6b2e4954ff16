/*
 * Creates a ThemeApiRouter as the API service and a list presenter for the held view; each call
 * returns a new object.
 */
package com.tallatix.android.ui.home.vertical;

import com.tallatix.android.io.ApiRequest;

import app.api.handler.ThemeApiRouter;

public class VerticalModule {

  private final VerticalListView view;

  VerticalModule(VerticalListView view) {
    this.view = view;
  }

  ApiRequest provideApiService() {
    return new ThemeApiRouter();
  }

  VerticalListPresenter providePresenter() {
    return new VerticalListPresenterImpl(view);
  }
}
