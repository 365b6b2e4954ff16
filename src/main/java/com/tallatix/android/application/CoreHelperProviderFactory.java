package com.tallatix.android.application;

import app.core.CoreHelper;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get yields a new CoreHelper, because AppModule constructs one per call and nothing here
 * caches it.
 */
public final class CoreHelperProviderFactory implements Provider<CoreHelper> {
	private final AppModule module;

	public CoreHelperProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public CoreHelper get() {
		return provideInstance(module);
	}

	public static CoreHelper provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	public static CoreHelper provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideCoreHelper(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static CoreHelperProviderFactory create(AppModule module) {
		return new CoreHelperProviderFactory(module);
	}
}
