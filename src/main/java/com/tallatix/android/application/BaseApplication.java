/*
 * Sets up the app process at start and reacts to activity and memory events. onCreate builds the
 * dependency component, configures Realm and starts OneSignal in that order, then registers itself
 * for activity callbacks. Those callbacks resume the app lifecycle and refresh themes. The locale
 * follows the stored language preference, and low-memory calls release image, typeface and other
 * caches.
 */
package com.tallatix.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;
import app.core.AdManager;
import app.logging.Logger;
import app.notification2.NotificationOpenHandler;
import com.bumptech.glide.Glide;
import com.tallatix.android.ui.base.BaseActivity;
import com.tallatix.android.ui.home.basehome.HomeActivity;
import com.onesignal.OneSignal;
import com.squareup.leakcanary.LeakCanary;

import component.AppComponent;
import component.CacheClearTask;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import preferences.PreferenceManager2;

import java.util.Locale;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

	/**
	 * One pool shared by every RecyclerView that uses it, so view holders can be reused across
	 * lists.
	 */
	public static RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
	/**
	 * Set in the constructor, so getInstance returns this object as soon as the system creates it,
	 * before onCreate runs.
	 */
	private static BaseApplication instance;
	private AppComponent component;

	public BaseApplication() {
		super();
		instance = this;
	}

	public static BaseApplication getInstance() {
		return instance;
	}

	private void initComponent() {
		// The API module's base URL comes from a system property, with a built-in default when it
		// is unset.
		component = DaggerAppComponent.builder()
				.setAppModule(new AppModule(this))
				.setApiModule(new ApiModule(System.getProperty("tallatix.api.url", "https://prod.api.example/")))
				.setServiceModule(new ServiceModule())
				.build();
	}

	private void initOneSignal() {
		OneSignal.Builder builder = OneSignal.startInit(this);
		builder.init();
		OneSignal.setInFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
		builder.setNotificationOpenedHandler(new NotificationOpenHandler(this));
	}

	private void initRealm() {
		Realm.init(this);
		// Schema version 1. If stored data would need a migration, Realm deletes the file and
		// starts empty instead of migrating it.
		RealmConfiguration configuration = new RealmConfiguration
				.Builder()
				.name("ebharat.realm")
				.schemaVersion(1)
				.deleteRealmIfMigrationNeeded()
				.build();
		Realm.setDefaultConfiguration(configuration);
	}

	public void changeLanguage() {
		Logger.debug("dire", "changeLanguage() called");
		// The stored code is translated by AdManager.toLocaleCode before it becomes a Locale. The
		// Locale is then written into the resources' configuration, so later lookups use that
		// language.
		String lang = PreferenceManager2.getInstance().getLanguage().getCode();
		Configuration conf = getResources().getConfiguration();
		Locale locale = new Locale(AdManager.toLocaleCode(lang));
		conf.setLocale(locale);
		getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
	}

	/**
	 * The preferences just saved may carry another language, so the locale is set again.
	 */
	public void onPreferencesUpdated() {
		changeLanguage();
	}

	public AppComponent getComponent() {
		return this.component;
	}

	/**
	 * Same as getComponent; null until onCreate has built it.
	 */
	public AppComponent getAppComponent() {
		return this.component;
	}

	/**
	 * Same as getComponent.
	 */
	public AppComponent getApplicationComponent() {
		return this.component;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {
		// Each resume of any activity notifies the app lifecycle. For BaseActivity screens it also
		// reapplies the theme, so a change made elsewhere shows on return.
		if (component != null)
			component.getAppLifecycle().onResume();
		if(activity instanceof BaseActivity)
			((BaseActivity)activity).refreshTheme();
	}

	@Override
	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Destroying the home screen frees Glide's in-memory image cache.
		if (activity instanceof HomeActivity) {
			Glide.get(this).clearMemory();
		}
	}
	//End ActivityLifeCycle Call

	@Override
	public void onCreate() {
		super.onCreate();

		// LeakCanary runs its heap analysis in a separate process of the same app. Returning here
		// keeps that process from setting up the component, Realm and OneSignal.
		if (LeakCanary.isInAnalyzerProcess(this)) {
			// Skip app initialization when running in the analyzer process.
			return;
		}

		LeakCanary.install(this);

		MultiDex.install(this);

		AnalyticsTracker.getAnalytics(this);
		FirebaseTracker.init(this);

		initComponent();

		initRealm();

		initOneSignal();

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		registerActivityLifecycleCallbacks(this);

	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Typefaces cached by FontManager are dropped and get reloaded from assets on next use.
		new CacheClearTask().execute();
		FontManager.getInstance().clearCache();
	}

	@Override
	public void onTrimMemory(int i) {
		super.onTrimMemory(i);

		final Glide glide = Glide.get(this);
		// Glide frees its caches according to the trim level the system passes.
		glide.trimMemory(i);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
