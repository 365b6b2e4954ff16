/*
 * Assigns the fragment's paramsHelper and searchInteractor fields. injectMembers takes them from
 * two Providers, while DaggerSearchResultComponent calls the static setters directly.
 */
package com.tallatix.android.ui.search.searchresult;

import dagger.MembersInjector;
import interactor.SearchInteractor;
import app.core.LocaleUtils;
import javax.inject.Provider;

public final class SearchResultFragmentInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<LocaleUtils> paramsHelperProvider;
  private final Provider<SearchInteractor> searchInteractorProvider;

  public SearchResultFragmentInjector(Provider<LocaleUtils> paramsHelperProvider,
    Provider<SearchInteractor> searchInteractorProvider) {
    this.paramsHelperProvider = paramsHelperProvider;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Each provider's get() runs once per injected fragment.
    injectParamsHelper(instance, paramsHelperProvider.get());
    injectSearchInteractor(instance, searchInteractorProvider.get());
  }

  public static void injectParamsHelper(SearchResultFragment instance, LocaleUtils paramsHelper) {
    instance.paramsHelper = paramsHelper;
  }

  public static void injectSearchInteractor(SearchResultFragment instance,
      SearchInteractor searchInteractor) {
    instance.searchInteractor = searchInteractor;
  }
}
