/*
 * Adapts PostQueryModule.provideService to a javax.inject Provider: get() goes through
 * provideServiceChecked to the module, and create() wraps a module for DaggerPostQueryComponent.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.api.handler.PostQueryHandler;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostQueryModule_ProvideServiceFactory implements Provider<PostQueryHandler> {
  private final PostQueryModule module;

  public PostQueryModule_ProvideServiceFactory(PostQueryModule module) {
    this.module = module;
  }

  @Override
  public PostQueryHandler get() {
    return provideServiceChecked(module);
  }

  public static PostQueryModule_ProvideServiceFactory create(PostQueryModule module) {
    return new PostQueryModule_ProvideServiceFactory(module);
  }

  public static PostQueryHandler provideService(PostQueryModule instance) {
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null. Each call builds a new handler; reuse comes from the component's DoubleCheck.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostQueryHandler provideServiceChecked(PostQueryModule instance) {
    return provideService(instance);
  }
}
