/*
 * Supplies a PrefsManager that AppModule builds from an Application taken from a second Provider.
 * The Application is fetched again on each get, and AppModule makes a new PrefsManager each time.
 */
package com.tallatix.android.application;

import android.app.Application;

import app.core.PrefsManager;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class PrefsManagerProviderFactory implements Provider<PrefsManager> {
	private final AppModule module;
	/**
	 * Source of the Application passed to providePrefsManager. It is asked for one on every call.
	 */
	private final Provider<Application> applicationProvider;

	public PrefsManagerProviderFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PrefsManager get() {
		return provideInstance(module, applicationProvider);
	}

	public static PrefsManager provideInstance(AppModule module, 
								  Provider<Application> applicationProvider) {
		return provideInstanceProxy(module, applicationProvider.get());
	}

	/**
	 * Only the PrefsManager is null-checked; the Application is passed through as given.
	 */
	public static PrefsManager provideInstanceProxy(AppModule instance, Application application) {
		return checkNotNull(instance.providePrefsManager(application), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static PrefsManagerProviderFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new PrefsManagerProviderFactory(module, applicationProvider);
	}
}
