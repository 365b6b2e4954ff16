/*
 * Wires a LoginFragment's dependencies: a builder collects three modules, the component copies
 * them in initialize, and injectMembers fills the fragment's base and login fields from them. The
 * presenter comes from a DoubleCheck-wrapped factory, so every fragment injected through one
 * component instance receives the same presenter, built on the first injection. All other values
 * are fetched again from the app component or the preferences module on each injection. build
 * succeeds only after all three setters have been called.
 */
package com.tallatix.android.ui.user.login.signin;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import contract.LoginPresenterContract;
import component.AppComponent;
import preferences.PreferencesModule;
import preferences.PreferencesProvider;

public final class LoginFragmentComponentImpl implements LoginFragmentInjector {
  /**
   * Source of every base-fragment dependency and of the analytics, remote-config and session
   * values; each getter result is null-checked before it is injected.
   */
  private AppComponent appComponent;

  private javax.inject.Provider<LoginPresenterContract> presenterProvider;

  private PreferencesModule preferences;

  /**
   * Only the builder can create an instance, and only after build has verified that all three
   * modules are set.
   */
  private LoginFragmentComponentImpl(LoginFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginFragmentComponentBuilder builder() {
    return new LoginFragmentComponentBuilder();
  }

  private void initialize(final LoginFragmentComponentBuilder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck memoizes the factory, so providePresenter on the login module runs at most once
    // for this component, lazily on the first get.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvideLoginPresenterFactory.create(builder.loginModule));
    this.preferences = builder.preferences;
  }

  @CanIgnoreReturnValue
  private LoginFragment injectFragment(LoginFragment instance) {
    // Each checkNotNull throws a NullPointerException with the given message if the app component
    // getter returns null, which stops injection partway with the earlier fields already set.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // Login-specific fields are set after the base fields; the presenter is the shared memoized
    // instance.
    LoginFragmentMembersInjector.injectSignInPresenter(instance, presenterProvider.get());
    LoginFragmentMembersInjector.injectPreferences(instance, PreferencesProvider.provide(preferences));
    LoginFragmentMembersInjector.injectSessionStore2(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectUserPreferences(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getSessionHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectMembers(LoginFragment fragment) {
    // The returned fragment is the same instance that was passed in, so the result is dropped.
    injectFragment(fragment);
  }

  /**
   * Setters may be called in any order, and each rejects null immediately with a
   * NullPointerException.
   */
  public static final class LoginFragmentComponentBuilder {
    private LoginFragmentModule loginModule;

    private PreferencesModule preferences;

    private AppComponent appComponent;

    private LoginFragmentComponentBuilder() {
    }

    public LoginFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in the order login module, preferences module, app component, so only the first
     * missing one is reported, by its canonical class name in an IllegalStateException.
     */
    public LoginFragmentInjector build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (preferences == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentComponentImpl(this);
    }

    public LoginFragmentComponentBuilder setLoginModule(LoginFragmentModule loginModule) {
      this.loginModule = dagger.internal.Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginFragmentComponentBuilder setPreferences(PreferencesModule preferences) {
      this.preferences = dagger.internal.Preconditions.checkNotNull(preferences);
      return this;
    }
  }
}
