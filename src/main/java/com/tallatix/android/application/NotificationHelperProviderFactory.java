/*
 * Supplies a NotificationHelper from a ServiceModule. get calls provideInstance, which calls
 * provideInstanceProxy, which asks the module's provideNotificationHelper.
 */
package com.tallatix.android.application;

import app.core.NotificationHelper;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class NotificationHelperProviderFactory implements Provider<NotificationHelper> {
	private final ServiceModule module;

	public NotificationHelperProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public NotificationHelper get() {
		return provideInstance(module);
	}

	public static NotificationHelper provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * The static form lets a caller holding only the module get a helper. A null from the module
	 * throws NullPointerException with the message.
	 */
	public static NotificationHelper provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideNotificationHelper(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static NotificationHelperProviderFactory create(ServiceModule module) {
		return new NotificationHelperProviderFactory(module);
	}
}
