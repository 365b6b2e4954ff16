/*
 * Dagger-style factory: get and the static provideInstance both end in provideInstanceProxy, which
 * asks ApiModule.provideGson for the object and passes it through checkNotNull.
 */
package com.tallatix.android.application;

import com.google.gson.Gson;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get builds a new Gson through ApiModule; the component keeps one.
 */
public final class GsonProviderFactory implements Provider<Gson> {
	private final ApiModule module;

	public GsonProviderFactory(ApiModule module) {
		this.module = module;
	}

	@Override
	public Gson get() {
		return provideInstance(module);
	}

	public static Gson provideInstance(ApiModule module) {
		return provideInstanceProxy(module);
	}

	public static Gson provideInstanceProxy(ApiModule instance) {
		// checkNotNull throws a NullPointerException with this message when provideGson returns
		// null, so get never yields null.
		return checkNotNull(instance.provideGson(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static GsonProviderFactory create(ApiModule module) {
		return new GsonProviderFactory(module);
	}
}
