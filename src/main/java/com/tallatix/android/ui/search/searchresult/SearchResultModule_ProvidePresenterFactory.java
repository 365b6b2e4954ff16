/*
 * Adapts SearchResultModule.providePresenter to a Provider and rejects a null result with a
 * NullPointerException.
 */
package com.tallatix.android.ui.search.searchresult;

import dagger.internal.Preconditions;
import interactor.SearchInteractor;
import javax.inject.Provider;

public final class SearchResultModule_ProvidePresenterFactory implements Provider {
  private final SearchResultModule module;

  public SearchResultModule_ProvidePresenterFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchInteractor get() {
    // Each call builds a new SearchResultPresenter, and each one injects itself through the view's
    // component in its constructor; the component's DoubleCheck limits this to one.
    return providePresenter(module);
  }

  public static SearchResultModule_ProvidePresenterFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvidePresenterFactory(module);
  }

  public static SearchInteractor providePresenter(SearchResultModule instance) {
    return providePresenterNonNull(instance);
  }

  public static SearchInteractor providePresenterNonNull(SearchResultModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
