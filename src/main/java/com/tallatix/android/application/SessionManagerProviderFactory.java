/*
 * Supplies a SessionManager from a ServiceModule. The value comes from the module's
 * provideVideoPlayer, reached through get, provideInstance and provideInstanceProxy.
 */
package com.tallatix.android.application;

import app.core.SessionManager;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class SessionManagerProviderFactory implements Provider<SessionManager> {
	private final ServiceModule module;

	public SessionManagerProviderFactory(ServiceModule module) {
		this.module = module;
	}

	@Override
	public SessionManager get() {
		return provideInstance(module);
	}

	public static SessionManager provideInstance(ServiceModule module) {
		return provideInstanceProxy(module);
	}

	/**
	 * A null from provideVideoPlayer becomes a NullPointerException with the message instead of
	 * reaching the caller.
	 */
	public static SessionManager provideInstanceProxy(ServiceModule instance) {
		return checkNotNull(instance.provideVideoPlayer(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static SessionManagerProviderFactory create(ServiceModule module) {
		return new SessionManagerProviderFactory(module);
	}
}
