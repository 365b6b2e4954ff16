/*
 * Turns the API base URL into the app's ApiService. The component takes the Gson from provideGson
 * and the client from provideOkHttpClient, passes both to provideRetrofit, then passes that
 * Retrofit to provideApiService.
 */
package com.tallatix.android.application;

import com.google.gson.Gson;
import com.tallatix.android.io.ApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the network stack behind ApiService: one Gson, one OkHttpClient and one Retrofit on the
 * API's base URL. Every method returns a new object on each call, so any sharing depends on how
 * the component caches them.
 */
class ApiModule {

	/**
	 * Only provideRetrofit reads this, so a malformed URL shows up there, as Retrofit's
	 * IllegalArgumentException, and not when the module is constructed.
	 */
	private final String baseUrl;

	/**
	 * The base URL must end with "/", since ApiService's paths are relative to it.
	 */
	ApiModule(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	Gson provideGson() {
		return new Gson();
	}

	OkHttpClient provideOkHttpClient() {
		return new OkHttpClient.Builder().build();
	}

	/**
	 * Responses are parsed with the given Gson, and calls come back as RxJava 2 Observables.
	 */
	Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
	}

	/**
	 * Retrofit.create returns a proxy whose method calls are turned into HTTP requests against
	 * baseUrl, using each method's annotations.
	 */
	ApiService provideApiService(Retrofit retrofit) {
		return retrofit.create(ApiService.class);
	}

}
