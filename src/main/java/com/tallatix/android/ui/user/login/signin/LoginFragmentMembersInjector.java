/*
 * Fills the six login-specific fields of a LoginFragment from providers given at construction,
 * calling get on each provider once per injectMembers call. The static setters are also called
 * directly by the fragment component, which supplies its own values instead of these providers.
 */
package com.tallatix.android.ui.user.login.signin;

import analytics.AnalyticsTracker;
import app.core.ViewUtils;
import app.notification2.OneSignalTagManager;
import contract.LoginPresenterContract;
import storage.LocalDatabase;
import preferences.GuestSignInPresenter;
import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements dagger.MembersInjector<LoginFragment> {
  private final Provider<AnalyticsTracker> analyticsHelperProvider;
  private final Provider<ViewUtils> sessionHelperProvider;
  private final Provider<GuestSignInPresenter> preferencesProvider;
  private final Provider<OneSignalTagManager> remoteConfigProvider;
  /**
   * Typed as Object; the value is cast to LoginPresenterContract only when injectSignInPresenter
   * assigns it.
   */
  private final Provider<Object> presenterProvider;
  private final Provider<LocalDatabase> metricsProvider;

  public LoginFragmentMembersInjector(Provider<AnalyticsTracker> analyticsHelperProvider,
    Provider<ViewUtils> sessionHelperProvider,
    Provider<GuestSignInPresenter> preferencesProvider,
    Provider<OneSignalTagManager> remoteConfigProvider,
    Provider<Object> presenterProvider,
    Provider<LocalDatabase> metricsProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.presenterProvider = presenterProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider is queried here rather than in the constructor, so the fragment receives
    // whatever the provider returns at injection time.
    injectAnalytics(instance, analyticsHelperProvider.get());
    injectUserPreferences(instance, sessionHelperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSignInPresenter(instance, presenterProvider.get());
    injectSessionStore2(instance, metricsProvider.get());
  }

	/**
	 * Setters assign the fields directly and do no null checks, so the fields must be visible
	 * within this package.
	 */
	public static void injectAnalytics(LoginFragment instance, AnalyticsTracker analytics) {
		instance.analytics = analytics;
	}

	public static void injectUserPreferences(LoginFragment instance, ViewUtils userPreferences) {
		instance.userPreferences = userPreferences;
	}

	public static void injectPreferences(LoginFragment instance, GuestSignInPresenter
			guestPresenter) {
		instance.guestPresenter = guestPresenter;
	}

	public static void injectRemoteConfig(LoginFragment instance, OneSignalTagManager
			sessionHandler) {
		instance.sessionHandler = sessionHandler;
	}

	public static void injectSignInPresenter(LoginFragment instance, Object presenter) {
		// Throws ClassCastException if the supplied object does not implement
		// LoginPresenterContract; null passes the cast and leaves the field null.
		instance.signInPresenter = (LoginPresenterContract) presenter;
	}

	public static void injectSessionStore2(LoginFragment instance, LocalDatabase sessionStore1) {
		instance.sessionStore2 = sessionStore1;
	}
}
