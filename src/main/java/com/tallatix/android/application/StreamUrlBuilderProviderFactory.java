/*
 * Supplies a StreamUrlBuilder from a ServiceModule through the module's provideConfigStore. The
 * instance method get and the static provideInstance both end in provideInstanceProxy.
 */
package com.tallatix.android.application;

import app.core.StreamUrlBuilder;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class StreamUrlBuilderProviderFactory implements Provider<StreamUrlBuilder> {
	private final ServiceModule module;

	public StreamUrlBuilderProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public StreamUrlBuilder get() {
		return provideInstance(module);
	}

	public static StreamUrlBuilder provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * Throws NullPointerException with the message when provideConfigStore returns null.
	 */
	public static StreamUrlBuilder provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideConfigStore(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static StreamUrlBuilderProviderFactory create(ServiceModule module) {
		return new StreamUrlBuilderProviderFactory(module);
	}
}
