package com.tallatix.android.ui.user.login.signin;

import analytics.AnalyticsTracker;
import app.core.ViewUtils;
import app.notification2.OneSignalTagManager;
import contract.LoginPresenterContract;
import storage.LocalDatabase;
import preferences.GuestSignInPresenter;

/**
 * Static setters that write injected values straight into LoginFragment fields.
 */
public final class LoginFragmentMembersInjector implements dagger.MembersInjector<LoginFragment> {
	public static void injectAnalyticsHelper(LoginFragment instance, AnalyticsTracker analytics) {
		instance.analytics = analytics;
	}

	/**
	 * The parameter type and the field name differ; the value is stored as given.
	 */
	public static void injectSessionHelper(LoginFragment instance, ViewUtils userPreferences) {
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

	/**
	 * Takes Object and casts, so a value that is not a LoginPresenterContract fails here with
	 * ClassCastException.
	 */
	public static void injectPresenter(LoginFragment instance, Object presenter) {
		instance.signInPresenter = (LoginPresenterContract) presenter;
	}

	/**
	 * Writes the analytics value passed from the component into sessionStore2.
	 */
	public static void injectMetrics(LoginFragment instance, LocalDatabase sessionStore1) {
		instance.sessionStore2 = sessionStore1;
	}
}
