package com.tallatix.android.ui.detail.filter;

import app.core.AppUtils;
import dagger.MembersInjector;

/**
 * Assigns injected members straight to package-private fields.
 */
public final class ChangeCuisineFragment_MembersInjector implements MembersInjector<ChangeCuisineFragment> {
  public static void injectScreenSizer(ChangeCuisineFragment instance, AppUtils screenSizer) {
    instance.screenSizer = screenSizer;
  }

  /**
   * The fetcher arrives as Object and is cast here; any other type fails with ClassCastException.
   */
  public static void injectFetcher(ChangeCuisineFragment instance, Object fetcher) {
    instance.fetcher = (FilterFetcher) fetcher;
  }
}
