/*
 * Supplies an AnalyticsTracker from an AppModule. get, provideInstance and provideInstanceProxy
 * form one chain that ends in the module's provideAnalyticsTracker, so each call builds a new
 * tracker.
 */
package com.tallatix.android.application;

import analytics.AnalyticsTracker;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class AnalyticsTrackerProviderFactory implements Provider<AnalyticsTracker> {
	private final AppModule module;

	public AnalyticsTrackerProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public AnalyticsTracker get() {
		return provideInstance(module);
	}

	public static AnalyticsTracker provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null from the module fails here with a NullPointerException carrying the message, so it
	 * never reaches the code that asked for the tracker.
	 */
	public static AnalyticsTracker provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideAnalyticsTracker(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static AnalyticsTrackerProviderFactory create(AppModule module) {
		return new AnalyticsTrackerProviderFactory(module);
	}
}
