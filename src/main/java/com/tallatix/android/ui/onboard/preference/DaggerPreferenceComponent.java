/*
 * Assembles the preference screen's dependencies. A Builder collects a PreferenceModule and an
 * AppComponent, and build() refuses to continue unless both are set. The component then fills
 * PreferenceFragment and PreferencePresenter fields by handing values to static members-injector
 * methods. App-wide objects come from AppComponent accessors on each injection. The view,
 * lifecycle listener and API request come from the module through the Provide*Factory helpers, so
 * every inject call creates fresh instances of those. Injecting a fragment also constructs a
 * PreferencePresenter, which requests its own injection through its view's getPreferenceInjector()
 * while it is being built.
 */
package com.tallatix.android.ui.onboard.preference;

import app.inject.Checks;
import components.PreferenceComponent;
import app.weather.AppComponent;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.tallatix.android.ui.home.basehome.BaseHomeFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerPreferenceComponent implements PreferenceComponent {
  /**
   * Source of the app-wide objects. It is copied once from the Builder and read again on every
   * injection; nothing reassigns it afterwards.
   */
  private AppComponent appComponent;

  /**
   * Supplies the screen-specific view, lifecycle listener and API request, and each provider
   * method on it builds new objects on every call.
   */
  private PreferenceModule module;

  private DaggerPreferenceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the private constructor calls this, and only build() reaches that constructor, so both
   * references are already known to be non-null when injections dereference them.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  @CanIgnoreReturnValue
  private PreferenceFragment injectPreferenceFragment(PreferenceFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Checks.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Checks.checkNotNull(appComponent.themeManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Checks.checkNotNull(appComponent.itemModel(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Checks.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Checks.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Checks.checkNotNull(appComponent.firebaseTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectPrefs(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectApiHelper(instance, Checks.checkNotNull(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectRegionInfo(instance, Checks.checkNotNull(appComponent.localeUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectUserSession(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectHomeHelper(instance, Checks.checkNotNull(appComponent.weatherPresenter(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectMenuPresenter(instance, Checks.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectApiPresenter(instance, Checks.checkNotNull(appComponent.preferencePresenterView(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectRegionPresenter(instance, Checks.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeFragment_MembersInjector.injectAnalytics(instance, Checks.checkNotNull(appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    // ProvideViewFactory builds a new PreferencePresenter here. Its constructor calls
    // getPreferenceInjector().inject on the module's PreferenceComponentDeps, so that object must
    // already return a component at this point; a null component makes the constructor throw
    // NullPointerException.
    PreferenceFragmentMembersInjector.injectPresenter(instance, ProvideViewFactory.provideView(module));
    // A new BasePresenter wrapping the same PreferenceComponentDeps as the presenter above.
    PreferenceFragmentMembersInjector.injectPreferenceRepository(instance, ProvidePresenterFactory.providePresenter(module));
    PreferenceFragmentMembersInjector.injectPreferenceHelper(instance, Checks.checkNotNull(appComponent.prefsManager(), "Cannot return null from a non-@Nullable component method"));
    PreferenceFragmentMembersInjector.injectPreferenceCache(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    PreferenceFragmentMembersInjector.injectLoginHelper(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PreferenceFragmentMembersInjector.injectLanguageHelper(instance, Checks.checkNotNull(appComponent.adManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the presenter's service, taking a new PreferenceCategoriesTask from the module on
   * every call.
   */
  @CanIgnoreReturnValue
  private PreferencePresenter injectPresenter(PreferencePresenter instance) {
    PreferencePresenterMembersInjector.injectService(instance, ProvideApiServiceFactory.provideApiService(module));
    return instance;
  }

  /**
   * Each call rebuilds the presenter and repository objects for the fragment instead of reusing
   * earlier ones.
   */
  @Override
  public void inject(PreferenceFragment targets) {
    injectPreferenceFragment(targets);
  }

  /**
   * Reached from inside the PreferencePresenter constructor. It therefore runs before that
   * constructor returns, and before the presenter is assigned to the fragment.
   */
  @Override
  public void inject(PreferencePresenter targets) {
    injectPresenter(targets);
  }

  /**
   * Setters return the builder for chaining and may be called in any order; calling one twice
   * keeps the last value.
   */
  public static final class Builder {
    private PreferenceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * missing class. For example, with neither set, only the PreferenceModule message is reported.
     */
    public PreferenceComponent build() {
      if (module == null) {
        throw new IllegalStateException(PreferenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferenceComponent(this);
    }

    public Builder preferenceModule(PreferenceModule module) {
      this.module = Checks.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }
  }
}
