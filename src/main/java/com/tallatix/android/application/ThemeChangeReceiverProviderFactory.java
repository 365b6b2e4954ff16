/*
 * Supplies a ThemeChangeReceiver from a ServiceModule. get delegates to provideInstance and then
 * to provideInstanceProxy, which calls provideThemeChangeReceiver. create is the constructor in
 * static form.
 */
package com.tallatix.android.application;

import com.tallatix.android.utils.services.theme.ThemeChangeReceiver;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ThemeChangeReceiverProviderFactory implements Provider<ThemeChangeReceiver> {
	private final ServiceModule module;

	public ThemeChangeReceiverProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public ThemeChangeReceiver get() {
		return provideInstance(module);
	}

	public static ThemeChangeReceiver provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null receiver from the module throws NullPointerException with the message.
	 */
	public static ThemeChangeReceiver provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideThemeChangeReceiver(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ThemeChangeReceiverProviderFactory create(ServiceModule module) {
		return new ThemeChangeReceiverProviderFactory(module);
	}
}
