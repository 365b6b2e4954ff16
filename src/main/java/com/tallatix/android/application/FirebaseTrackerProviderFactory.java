/*
 * Supplies a FirebaseTracker by calling the AppModule's provideFirebaseTracker, which makes a new
 * one per call. get and provideInstance both lead to provideInstanceProxy.
 */
package com.tallatix.android.application;

import analytics2.FirebaseTracker;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class FirebaseTrackerProviderFactory implements Provider<FirebaseTracker> {
	private final AppModule module;

	public FirebaseTrackerProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public FirebaseTracker get() {
		return provideInstance(module);
	}

	public static FirebaseTracker provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * Fails fast with NullPointerException and the message if the module returns null.
	 */
	public static FirebaseTracker provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideFirebaseTracker(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static FirebaseTrackerProviderFactory create(AppModule module) {
		return new FirebaseTrackerProviderFactory(module);
	}
}
