/*
 * Supplies AppUtils from an AppModule. get forwards to the static provideInstance, which forwards
 * to provideInstanceProxy, so code holding only the module can get an instance without a factory
 * object.
 */
package com.tallatix.android.application;

import app.core.AppUtils;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get yields a new AppUtils, because AppModule constructs one per call and nothing here
 * caches it.
 */
public final class CoreHelperProviderFactory implements Provider<AppUtils> {
	private final AppModule module;

	public CoreHelperProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public AppUtils get() {
		return provideInstance(module);
	}

	public static AppUtils provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null from provideCoreHelper raises NullPointerException with the message.
	 */
	public static AppUtils provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideCoreHelper(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static CoreHelperProviderFactory create(AppModule module) {
		return new CoreHelperProviderFactory(module);
	}
}
