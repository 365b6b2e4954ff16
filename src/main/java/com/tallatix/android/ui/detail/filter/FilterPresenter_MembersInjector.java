package com.tallatix.android.ui.detail.filter;

import app.api.request.FoodIngredientsRequest;
import dagger.MembersInjector;

/**
 * Sets the presenter's request executor.
 */
public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  public static void injectExecutor(FilterPresenter instance, FoodIngredientsRequest executor) {
    instance.executor = executor;
  }
}
