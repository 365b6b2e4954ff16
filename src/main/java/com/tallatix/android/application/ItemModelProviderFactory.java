/*
 * Supplies an ItemModel from a ServiceModule, obtained through the module's provideRemoteConfig.
 * get and provideInstance both end in provideInstanceProxy.
 */
package com.tallatix.android.application;

import javax.inject.Provider;
import tabs.ItemModel;

import static dagger.internal.Preconditions.checkNotNull;

public final class ItemModelProviderFactory implements Provider<ItemModel> {
	private final ServiceModule module;

	public ItemModelProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public ItemModel get() {
		return provideInstance(module);
	}

	public static ItemModel provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * Whatever provideRemoteConfig returns is passed on unchanged unless it is null, which throws
	 * NullPointerException with the message.
	 */
	public static ItemModel provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideRemoteConfig(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ItemModelProviderFactory create(ServiceModule module) {
		return new ItemModelProviderFactory(module);
	}
}
