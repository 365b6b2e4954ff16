/*
 * Supplies a OneSignalTagManager from AppModule, which builds a new one per call. The factory
 * keeps only the module and caches nothing, so each get gives a separate object.
 */
package com.tallatix.android.application;

import app.notification2.OneSignalTagManager;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class OneSignalTagManagerProviderFactory implements Provider<OneSignalTagManager> {
	private final AppModule module;

	public OneSignalTagManagerProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public OneSignalTagManager get() {
		return provideInstance(module);
	}

	public static OneSignalTagManager provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null from provideOneSignalTagManager throws NullPointerException with the message.
	 */
	public static OneSignalTagManager provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideOneSignalTagManager(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static OneSignalTagManagerProviderFactory create(AppModule module) {
		return new OneSignalTagManagerProviderFactory(module);
	}
}
