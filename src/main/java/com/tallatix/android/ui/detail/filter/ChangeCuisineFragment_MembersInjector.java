/*
 * Sets the fragment's two injected fields: injectMembers takes one value from each provider, and
 * CuisineFilterComponent calls the static setters directly.
 */
package com.tallatix.android.ui.detail.filter;

import app.core.AppUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeCuisineFragment_MembersInjector implements MembersInjector<ChangeCuisineFragment> {
  private final Provider<AppUtils> screenSizerProvider;
  private final Provider<Object> fetcherProvider;

  public ChangeCuisineFragment_MembersInjector(Provider<AppUtils> screenSizerProvider,
    Provider<Object> fetcherProvider) {
    this.screenSizerProvider = screenSizerProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public void injectMembers(ChangeCuisineFragment instance) {
    injectScreenSizer(instance, screenSizerProvider.get());
    injectFetcher(instance, fetcherProvider.get());
  }

  public static void injectScreenSizer(ChangeCuisineFragment instance, AppUtils screenSizer) {
    instance.screenSizer = screenSizer;
  }

  /**
   * The Object parameter is cast to FilterFetcher, so a value of any other type fails here with
   * ClassCastException.
   */
  public static void injectFetcher(ChangeCuisineFragment instance, Object fetcher) {
    instance.fetcher = (FilterFetcher) fetcher;
  }
}
