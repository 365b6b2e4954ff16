/*
 * Builds the dependency graph for the cuisine filter screen from a FilterModule and the app-wide
 * AppComponent. It fills the fragment's base-class and own fields and the presenter's request
 * executor. The fetcher and executor providers are wrapped in DoubleCheck, so one component
 * instance creates a single presenter and a single FoodIngredientsRequest and reuses them.
 * Injecting the fragment calls fetcherProvider.get(), which constructs the presenter, and that
 * constructor calls back into injectPresenter on this same component through the fragment's
 * getInjector.
 */
package com.tallatix.android.ui.detail.filter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import app.api.request.FoodIngredientsRequest;
import component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CuisineFilterComponent implements FilterInjector {

  private Provider<FilterFetcher> fetcherProvider;

  private Provider<FoodIngredientsRequest> executorProvider;

  private AppComponent appComponent;

  private CuisineFilterComponent(CuisineFilterComponentBuilder builder) {
    initialize(builder);
  }

  public static CuisineFilterComponentBuilder builder() {
    return new CuisineFilterComponentBuilder();
  }

  /**
   * Both factories wrap the same module, so the presenter receives the FilterView the module was
   * built with.
   */
  private void initialize(final CuisineFilterComponentBuilder builder) {

    this.appComponent = builder.appComponent;
    this.fetcherProvider = DoubleCheck.provider(FilterModule_ProvideFetcherFactory.create(builder.filterModule));
    this.executorProvider = DoubleCheck.provider(FilterModule_ProvideExecutorFactory.create(builder.filterModule));
  }

  @Override
  public void injectPresenter(FilterPresenter presenter) {
    injectPresenterMembers(presenter);
  }

  @Override
  public void injectFragment(ChangeCuisineFragment fragment) {
    injectFragmentMembers(fragment);
  }

  @CanIgnoreReturnValue
  private ChangeCuisineFragment injectFragmentMembers(ChangeCuisineFragment instance) {
    // Each app-level value goes through checkNotNull, so a null from the app component throws
    // NullPointerException with the message given here. The base fields are set first; the fetcher
    // comes last, because obtaining it constructs the presenter.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    ChangeCuisineFragment_MembersInjector.injectScreenSizer(instance, Preconditions.checkNotNull(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
    ChangeCuisineFragment_MembersInjector.injectFetcher(instance, fetcherProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FilterPresenter injectPresenterMembers(FilterPresenter instance) {
    // The executor comes from the memoized provider, so repeated presenter injections on one
    // component share the same request object.
    FilterPresenter_MembersInjector.injectExecutor(instance, executorProvider.get());
    return instance;
  }

  public static final class CuisineFilterComponentBuilder {

    private AppComponent appComponent;

    private FilterModule filterModule;

    private CuisineFilterComponentBuilder() {
    }

    /**
     * Both parts are required: a missing module or app component throws IllegalStateException
     * naming the class, and the two setters reject null at once through checkNotNull.
     */
    public FilterInjector build() {
      if (this.filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CuisineFilterComponent(this);
    }

    /**
     * Sets the value for {@code filterModule}.
     *
     * @param filterModule The given instance of {@code FilterModule}
     * @return This {@code Builder} object.
     */
    public CuisineFilterComponentBuilder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    /**
     * Sets the value for {@code appComponent}.
     *
     * @param appComponent The given instance of {@code AppComponent}
     * @return This {@code Builder} object.
     */
    public CuisineFilterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
