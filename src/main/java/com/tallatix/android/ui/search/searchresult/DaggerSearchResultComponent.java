/*
 * Wires the search result screen: a Builder collects a SearchResultModule and an AppComponent, and
 * the component built from them fills in a SearchResultFragment and a SearchResultPresenter.
 * Fragment injection copies eight services from the AppComponent into BaseFragment fields, then
 * sets searchInteractor and paramsHelper. The interactor comes from the module's providePresenter,
 * and the SearchResultPresenter constructor calls back into injectPresenter, so one
 * inject(fragment) call also gives the presenter its ApiRequest. Both module-backed providers are
 * wrapped in DoubleCheck, so each component creates at most one interactor and one ApiRequest.
 */
package com.tallatix.android.ui.search.searchresult;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import component.AppComponent;
import interactor.SearchInteractor;
import javax.inject.Provider;

public final class DaggerSearchResultComponent implements SearchResultComponent {
  private Provider<SearchInteractor> presenterProvider;

  private Provider<ApiRequest> repositoryProvider;

  private AppComponent appComponent;

  private DaggerSearchResultComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factories are only wrapped here, not invoked, so nothing from the module is created until
   * the first get().
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.presenterProvider = DoubleCheck.provider(SearchResultModule_ProvidePresenterFactory.create(builder.searchResultModule));
    this.repositoryProvider = DoubleCheck.provider(SearchResultModule_ProvideApiServiceFactory.create(builder.searchResultModule));
  }

  @Override
  public void injectPresenter(SearchResultPresenter presenter) {
    injectPresenterMembers(presenter);
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private SearchResultFragment injectFragment(SearchResultFragment instance) {
    // Every AppComponent value passes through checkNotNull. A null from any of these methods
    // therefore fails with a NullPointerException carrying this message instead of leaving the
    // field null.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // The first get() constructs the SearchResultPresenter, whose constructor reaches
    // injectPresenter through the fragment's getPresenter(). The fragment's presenter field must
    // therefore already hold this component.
    SearchResultFragmentInjector.injectSearchInteractor(instance, presenterProvider.get());
    SearchResultFragmentInjector.injectParamsHelper(instance, Preconditions.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchResultPresenter injectPresenterMembers(SearchResultPresenter instance) {
    // repositoryProvider is memoised, so every presenter injected by this component shares the
    // same ApiRequest.
    SearchResultPresenterInjector.injectApiService(instance, repositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchResultModule searchResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters reject null with a NullPointerException; build separately rejects a setter that
     * was never called.
     */
    public Builder searchResultModule(SearchResultModule searchResultModule) {
      this.searchResultModule = Preconditions.checkNotNull(searchResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchResultComponent build() {
      if (searchResultModule == null) {
        throw new IllegalStateException(SearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }
  }
}
