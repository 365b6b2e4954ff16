/*
 * Hands out the Application stored in an AppModule through the same get, provideInstance and
 * provideInstanceProxy chain as the other factories. Unlike most of them, it returns one shared
 * object rather than a new one per call.
 */
package com.tallatix.android.application;

import android.app.Application;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ApplicationProviderFactory implements Provider<Application> {
	private final AppModule module;

	public ApplicationProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public Application get() {
		return provideInstance(module);
	}

	public static Application provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * Throws NullPointerException with the message if the module was built with a null
	 * Application.
	 */
	public static Application provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideApplication(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ApplicationProviderFactory create(AppModule module) {
		return new ApplicationProviderFactory(module);
	}
}
