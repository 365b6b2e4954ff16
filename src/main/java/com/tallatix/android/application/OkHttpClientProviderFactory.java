/*
 * Dagger-style factory with a single path: get calls provideInstance, which calls
 * provideInstanceProxy, which calls ApiModule.provideOkHttpClient and checks the result.
 */
package com.tallatix.android.application;

import okhttp3.OkHttpClient;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get builds a new OkHttpClient through ApiModule; the component keeps one.
 */
public final class OkHttpClientProviderFactory implements Provider<OkHttpClient> {
	private final ApiModule module;

	public OkHttpClientProviderFactory(ApiModule module) {
		this.module = module;
	}

	@Override
	public OkHttpClient get() {
		return provideInstance(module);
	}

	public static OkHttpClient provideInstance(ApiModule module) {
		return provideInstanceProxy(module);
	}

	public static OkHttpClient provideInstanceProxy(ApiModule instance) {
		// A null client from ApiModule makes checkNotNull throw a NullPointerException with this
		// message instead of returning null.
		return checkNotNull(instance.provideOkHttpClient(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * create only wraps the constructor.
	 */
	public static OkHttpClientProviderFactory create(ApiModule module) {
		return new OkHttpClientProviderFactory(module);
	}
}
