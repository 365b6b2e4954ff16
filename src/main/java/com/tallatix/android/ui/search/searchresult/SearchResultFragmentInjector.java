package com.tallatix.android.ui.search.searchresult;

import dagger.MembersInjector;
import interactor.SearchInteractor;
import app.core.LocaleUtils;

public final class SearchResultFragmentInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Writes package-private fields directly, so the fragment and the injector must stay in the same
   * package.
   */
  public static void injectParamsHelper(SearchResultFragment instance, LocaleUtils paramsHelper) {
    instance.paramsHelper = paramsHelper;
  }

  public static void injectSearchInteractor(SearchResultFragment instance,
      SearchInteractor searchInteractor) {
    instance.searchInteractor = searchInteractor;
  }
}
