/*
 * Dagger-style factory for Retrofit whose inputs come from two other providers: get goes through
 * provideInstance, which resolves both, to provideInstanceProxy, which hands them to
 * ApiModule.provideRetrofit and rejects a null result.
 */
package com.tallatix.android.application;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Looks up Gson and OkHttpClient from their providers on every get, then has ApiModule build a
 * Retrofit from them.
 */
public final class RetrofitProviderFactory implements Provider<Retrofit> {
	private final ApiModule module;
	private final Provider<Gson> gsonProvider;
	/**
	 * Set by create or the constructor; GsonProviderFactory and OkHttpClientProviderFactory fit
	 * these slots, as does any Provider of the same type.
	 */
	private final Provider<OkHttpClient> okHttpClientProvider;

	public RetrofitProviderFactory(ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
		this.module = module;
		this.gsonProvider = gsonProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Retrofit get() {
		return provideInstance(module, gsonProvider, okHttpClientProvider);
	}

	public static Retrofit provideInstance(ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
		// Java evaluates the arguments left to right, so the Gson provider is called before the
		// OkHttpClient provider.
		return provideInstanceProxy(module, gsonProvider.get(), okHttpClientProvider.get());
	}

	public static Retrofit provideInstanceProxy(ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
		return checkNotNull(instance.provideRetrofit(gson, okHttpClient), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static RetrofitProviderFactory create(ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
		return new RetrofitProviderFactory(module, gsonProvider, okHttpClientProvider);
	}
}
