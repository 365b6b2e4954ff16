package com.tallatix.android.application;

import android.app.Application;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.CoreHelper;
import app.core.PrefsManager;
import app.notification2.OneSignalTagManager;
import component.DefaultEventBus;
import component.EventBus;
import storage.LocalDatabase;

/**
 * Keeps the Application it was built with. Every other method returns a new object on each call,
 * so any sharing depends on how the component caches them.
 */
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

	CoreHelper provideCoreHelper() {
		return new CoreHelper();
	}

	/**
	 * Uses the Application passed in by the graph, not the stored field.
	 */
	PrefsManager providePrefsManager(Application application) {
		return new PrefsManager(application);
	}

	LocalDatabase provideLocalDatabase() {
		return new LocalDatabase();
	}

	EventBus provideEventBus() {
		return new DefaultEventBus();
	}

	FirebaseTracker provideFirebaseTracker() {
		return new FirebaseTracker();
	}

	OneSignalTagManager provideOneSignalTagManager() {
		return new OneSignalTagManager();
	}

}
