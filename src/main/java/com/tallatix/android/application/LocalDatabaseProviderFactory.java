/*
 * Supplies a LocalDatabase through AppModule.provideLocalDatabase, which constructs a new one on
 * every call. This factory therefore hands out a separate instance each time get runs.
 */
package com.tallatix.android.application;

import javax.inject.Provider;
import storage.LocalDatabase;

import static dagger.internal.Preconditions.checkNotNull;

public final class LocalDatabaseProviderFactory implements Provider<LocalDatabase> {
	private final AppModule module;

	public LocalDatabaseProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public LocalDatabase get() {
		return provideInstance(module);
	}

	public static LocalDatabase provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null result is turned into a NullPointerException with the message.
	 */
	public static LocalDatabase provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideLocalDatabase(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static LocalDatabaseProviderFactory create(AppModule module) {
		return new LocalDatabaseProviderFactory(module);
	}
}
