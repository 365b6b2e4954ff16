/*
 * Holds the Application passed in and builds the objects the app component hands out.
 * provideApplication returns the same stored instance on every call. Every other provide method
 * constructs a fresh object on each call.
 */
package com.tallatix.android.application;

import android.app.Application;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.AppUtils;
import app.core.PrefsManager;
import app.notification2.OneSignalTagManager;
import app.bus.EventBus;
import storage.LocalDatabase;

class AppModule {

	private final Application application;

	AppModule(Application application) {
		this.application = application;
	}

	Application provideApplication() {
		return application;
	}

	AnalyticsTracker provideAnalyticsTracker() {
		return new AnalyticsTracker();
	}

	AppUtils provideCoreHelper() {
		return new AppUtils();
	}

	/**
	 * Takes the Application as a parameter instead of reading the field, so its caller decides
	 * which Application the PrefsManager is built with.
	 */
	PrefsManager providePrefsManager(Application application) {
		return new PrefsManager(application);
	}

	LocalDatabase provideLocalDatabase() {
		return new LocalDatabase();
	}

	EventBus provideEventBus() {
		return new EventBus();
	}

	FirebaseTracker provideFirebaseTracker() {
		return new FirebaseTracker();
	}

	OneSignalTagManager provideOneSignalTagManager() {
		return new OneSignalTagManager();
	}

}
