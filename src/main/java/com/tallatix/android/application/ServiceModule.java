/*
 * Constructs helper objects of several types that BaseActivity also holds in fields (ItemModel,
 * NotificationHelper, SessionManager, ThemeManager, ThemeChangeReceiver), plus StreamUrlBuilder.
 * The class and its constructor are package-private, so only code in this package can use it.
 */
package com.tallatix.android.application;

import app.core.NotificationHelper;
import app.core.SessionManager;
import app.core.StreamUrlBuilder;
import app.core.ThemeManager;
import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import tabs.ItemModel;

/**
 * App-wide helpers that need no arguments; the connectivity helper reads the Application from
 * BaseApplication. Each method returns a new object, so sharing depends on the component.
 */
class ServiceModule {

	ServiceModule() {
	}

	/**
	 * The theme values (background, tint, text colours) that layouts bind to.
	 */
	ItemModel provideRemoteConfig() {
		return new ItemModel();
	}

	NotificationHelper provideNotificationHelper() {
		return new NotificationHelper();
	}

	/**
	 * Connectivity and rotation checks.
	 */
	SessionManager provideVideoPlayer() {
		// BaseApplication.getInstance() is read at each call, not when the module is built.
		return new SessionManager(BaseApplication.getInstance());
	}

	StreamUrlBuilder provideConfigStore() {
		return new StreamUrlBuilder();
	}

	ThemeChangeReceiver provideThemeChangeReceiver() {
		return new ThemeChangeReceiver();
	}

	/**
	 * Day and night theme, chosen by the time of day unless the user forced night mode.
	 */
	ThemeManager provideAppStateStore() {
		return new ThemeManager();
	}

}
