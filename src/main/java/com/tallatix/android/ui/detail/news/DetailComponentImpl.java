/*
 * Builds the dependency graph for the detail screen from a DetailModule and an AppComponent, then
 * fills the fields of the fragment and the presenter on request. The Builder checks that both
 * inputs are set, and initialize wraps the module's factories in caching providers. Each inject
 * method pulls values from those providers or from the app component. Injecting the fragment
 * creates the presenter on first use, and the presenter's constructor calls back into this
 * component to receive its data source.
 */
package com.tallatix.android.ui.detail.news;

import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import component.AppComponent;
import javax.inject.Provider;

public final class DetailComponentImpl implements DetailComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the module and every later get() returns that
   * same presenter.
   */
  private Provider<DetailPresenter> providePresenterProvider;

  /**
   * Also cached, so each component instance holds one ApiRequest.
   */
  private Provider<ApiRequest> provideDataSourceProvider;

  private AppComponent appComponent;

  private DetailComponentImpl(Builder builder) {
    
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // No module method runs here; the factories are invoked only when get() is first called on
    // these providers.
    this.providePresenterProvider = DoubleCheck.provider(DetailModule_ProvidePresenterFactory.create(builder.detailModule));
    this.provideDataSourceProvider = DoubleCheck.provider(DetailModule_ProvideDataSourceFactory.create(builder.detailModule));
  }

  @Override
  public void injectPresenterImpl(DetailPresenterImpl DetailPresenterImpl) {
    injectDetailPresenterImpl(DetailPresenterImpl);
  }

  @Override
  public void injectFragment(DetailFragment DetailFragment) {
    injectDetailFragment(DetailFragment);
  }

  @CanIgnoreReturnValue
  private DetailPresenterImpl injectDetailPresenterImpl(DetailPresenterImpl instance) {
    // Runs from the presenter's constructor, so it runs while the fragment injection below is
    // still inside providePresenterProvider.get().
    DetailPresenterImpl_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    // Each app-component value is checked for null. A null return throws NullPointerException with
    // the given message and stops injection midway, which leaves the later fields unset.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // The first call creates the presenter via DetailModule. Its constructor calls getComponent()
    // on the fragment, so the fragment's component field must already hold this instance.
    DetailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    DetailFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DetailModule detailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder detailModule(DetailModule detailModule) {
      // A null module throws NullPointerException here rather than at build().
      this.detailModule = Preconditions.checkNotNull(detailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first; a missing one throws IllegalStateException naming the
     * absent type.
     */
    public DetailComponent build() {
      if (detailModule == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailComponentImpl(this);
    }
  }
}
