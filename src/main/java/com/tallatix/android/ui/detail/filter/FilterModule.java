/*
 * Supplies the filter screen's dependencies: a new FoodIngredientsRequest per call, and a
 * FilterPresenter bound to the view given at construction.
 */
package com.tallatix.android.ui.detail.filter;

import app.api.request.FoodIngredientsRequest;
import dagger.Module;
import dagger.Provides;

@Module
class FilterModule {

  private FilterView view;

  FilterModule(FilterView view) {
    this.view = view;
  }

  @Provides
  FoodIngredientsRequest provideExecutor() {
    return new FoodIngredientsRequest();
  }

  @Provides
  FilterFetcher provideFetcher() {
    return new FilterPresenter(view);
  }
}
