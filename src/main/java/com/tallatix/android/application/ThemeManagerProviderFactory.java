/*
 * Supplies a ThemeManager from a ServiceModule through the module's provideAppStateStore, reached
 * via get, provideInstance and provideInstanceProxy.
 */
package com.tallatix.android.application;

import app.core.ThemeManager;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ThemeManagerProviderFactory implements Provider<ThemeManager> {
	private final ServiceModule module;

	public ThemeManagerProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public ThemeManager get() {
		return provideInstance(module);
	}

	public static ThemeManager provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * Returns the module's result unchanged unless it is null, which throws NullPointerException
	 * with the message.
	 */
	public static ThemeManager provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideAppStateStore(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ThemeManagerProviderFactory create(ServiceModule module) {
		return new ThemeManagerProviderFactory(module);
	}
}
