/*
 * Builds and holds the dependencies of the vertical list screen, with four required Builder
 * inputs. initialize turns VerticalModule into a presenter provider and an API-service provider,
 * and keeps the other two modules for injection time. inject fills VerticalFragment's base fields
 * from AppComponent and then asks the presenter provider. The module creates a
 * VerticalListPresenterImpl, whose constructor calls back through the view's component into
 * injectPresenter to receive its API service and LocalDatabase. So the view held by VerticalModule
 * must already return a built component from getComponent when the presenter is first requested.
 */
package com.tallatix.android.ui.home.vertical;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.inject.Checks;
import app.inject.LazyProvider;
import app.mvp.RotationHolderInjector;
import app.loader.CacheModule;
import app.loader.EmptyView;
import app.loader.VerticalLoaderFactory;
import javax.inject.Provider;
import component.AppComponent;
import app.preference.ui.PreferencePresenterFactory;
import app.preference.ui.PreferencePresenterModule;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.base.BaseVerticalFragment_MembersInjector;

public final class VerticalFragmentComponentImpl implements VerticalFragmentComponent {
  private AppComponent appComponent;

  /**
   * Asked once per presenter injection, giving whatever VerticalModule.provideApiService returns
   * through the LazyProvider wrapper.
   */
  private Provider<ApiRequest> apiServiceProvider;

  /**
   * Passed to PreferencePresenterFactory on each fragment injection, which builds a new preference
   * presenter each time.
   */
  private PreferencePresenterModule dataModule;

  /**
   * Passed to VerticalLoaderFactory.create on each fragment injection.
   */
  private CacheModule cacheModule;

  /**
   * get() runs VerticalModule.providePresenter, which constructs the presenter and has it injected
   * through this component.
   */
  private Provider<VerticalListPresenter> presenterProvider;

  private VerticalFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's VerticalModule is not kept itself; only the two factories built from it are.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.presenterProvider = LazyProvider.provider(VerticalModuleProvidePresenterFactory.create(builder.verticalModule));
    this.dataModule = builder.dataModule;
    this.cacheModule = builder.cacheModule;
    this.apiServiceProvider = LazyProvider.provider(VerticalModuleProvideApiServiceFactory.create(builder.verticalModule));
  }

  /**
   * Sets the BaseFragment fields first, then the BaseVerticalFragment fields, then
   * VerticalFragment's own. Because the presenter is requested here, its construction and its own
   * injection through injectPresenter both happen inside this call. The navigator, localDatabase
   * and eventBus accessors are each called twice, once per field they fill.
   */
  @CanIgnoreReturnValue
  private VerticalFragment injectMembers(VerticalFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Checks.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Checks.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Checks.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Checks.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Checks.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Checks.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    BaseVerticalFragment_MembersInjector.injectThemeHelper(instance, Checks.checkNotNull(appComponent.rotationHolder(), "Cannot return null from a non-@Nullable component method"));
    BaseVerticalFragment_MembersInjector.injectConnectionHelper(instance, Checks.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    VerticalFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    VerticalFragmentMembersInjector.injectPreferencePresenter(instance, PreferencePresenterFactory.providePreferencePresenter(dataModule));
    VerticalFragmentMembersInjector.injectLocalDatabase(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    VerticalFragmentMembersInjector.injectLocaleUtils(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    VerticalFragmentMembersInjector.injectLoader(instance, VerticalLoaderFactory.create(cacheModule));
    return instance;
  }

  /**
   * Fills the presenter's RotationHolder helper and its two fields. This runs from inside the
   * VerticalListPresenterImpl constructor, before VerticalModule receives the presenter.
   */
  @CanIgnoreReturnValue
  private VerticalListPresenterImpl injectPresenter2(VerticalListPresenterImpl instance) {
    RotationHolderInjector.injectHelper(instance, Checks.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    VerticalListPresenterMembersInjector.injectApiService(instance, apiServiceProvider.get());
    VerticalListPresenterMembersInjector.injectListener(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(VerticalFragment fragment) {
    injectMembers(fragment);
  }

  @Override
  public void injectPresenter(VerticalListPresenterImpl presenter) {
    injectPresenter2(presenter);
  }

  @Override
  public void injectEmpty(EmptyView emptyView) {
  }

  /**
   * All four setters reject null and return the builder for chaining; a later call replaces the
   * earlier value.
   */
  public static final class Builder {
    private VerticalModule verticalModule;

    private PreferencePresenterModule dataModule;

    private CacheModule cacheModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the inputs in the order verticalModule, dataModule, cacheModule, appComponent, and
     * throws IllegalStateException naming the first missing one. For example, with only
     * appComponent set, the message names VerticalModule.
     */
    public VerticalFragmentComponent build() {
      if (verticalModule == null) {
        throw new IllegalStateException(VerticalModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(PreferencePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (cacheModule == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VerticalFragmentComponentImpl(this);
    }

    public Builder dataModule(PreferencePresenterModule dataModule) {
      this.dataModule = Checks.checkNotNull(dataModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Checks.checkNotNull(cacheModule);
      return this;
    }

    public Builder verticalModule(VerticalModule verticalModule) {
      this.verticalModule = Checks.checkNotNull(verticalModule);
      return this;
    }
  }
}
