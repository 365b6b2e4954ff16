/*
 * Supplies ApiService to the component. Each get resolves Retrofit from its provider and passes
 * it, with the module, to provideInstanceProxy. That method calls ApiModule.provideApiService and
 * rejects a null result. There is no cache here, so sharing comes from the wrapper the component
 * adds.
 */
package com.tallatix.android.application;

import com.tallatix.android.io.ApiService;
import retrofit2.Retrofit;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Looks up the Retrofit from its provider on every get and has ApiModule create the ApiService
 * from it.
 */
public final class ApiServiceProviderFactory implements Provider<ApiService> {
	private final ApiModule module;
	private final Provider<Retrofit> retrofitProvider;

	public ApiServiceProviderFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public ApiService get() {
		return provideInstance(module, retrofitProvider);
	}

	public static ApiService provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
		return provideInstanceProxy(module, retrofitProvider.get());
	}

	/**
	 * A null from provideApiService throws NullPointerException with the given message instead of
	 * letting null reach injection.
	 */
	public static ApiService provideInstanceProxy(ApiModule instance, Retrofit retrofit) {
		return checkNotNull(instance.provideApiService(retrofit), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ApiServiceProviderFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
		return new ApiServiceProviderFactory(module, retrofitProvider);
	}
}
