/*
 * Sets FilterPresenter's executor field; injectMembers takes one value from the provider per call,
 * while CuisineFilterComponent calls the static injectExecutor directly.
 */
package com.tallatix.android.ui.detail.filter;

import app.api.request.FoodIngredientsRequest;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<FoodIngredientsRequest> executorProvider;

  public FilterPresenter_MembersInjector(Provider<FoodIngredientsRequest> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public void injectMembers(FilterPresenter instance) {
    injectExecutor(instance, executorProvider.get());
  }

  public static void injectExecutor(FilterPresenter instance, FoodIngredientsRequest executor) {
    instance.executor = executor;
  }
}
