package com.tallatix.android.application;

import app.bus.EventBus;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Each get returns a new EventBus from AppModule. Code that needs one shared bus must rely
 * on component scoping.
 */
public final class EventBusProviderFactory implements Provider<EventBus> {
	private final AppModule module;

	public EventBusProviderFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public EventBus get() {
		return provideInstance(module);
	}

	public static EventBus provideInstance(AppModule module) {
		return provideInstanceProxy(module);
	}

	public static EventBus provideInstanceProxy(AppModule instance) {
		return checkNotNull(instance.provideEventBus(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static EventBusProviderFactory create(AppModule module) {
		return new EventBusProviderFactory(module);
	}
}
