/*
 * Adapts PostQueryModule.providePresenter to a javax.inject Provider: get() goes through
 * providePresenterChecked to the module, and create() wraps a module for DaggerPostQueryComponent.
 */
package com.tallatix.android.ui.home.bharatspeak;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostQueryModule_ProvidePresenterFactory implements Provider<PostQueryPresenter> {
  private final PostQueryModule module;

  public PostQueryModule_ProvidePresenterFactory(PostQueryModule module) {
    this.module = module;
  }

  @Override
  public PostQueryPresenter get() {
    return providePresenterChecked(module);
  }

  public static PostQueryModule_ProvidePresenterFactory create(PostQueryModule module) {
    return new PostQueryModule_ProvidePresenterFactory(module);
  }

  public static PostQueryPresenter providePresenter(PostQueryModule instance) {
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null. Each call builds a new presenter; reuse comes from the component's
    // DoubleCheck.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostQueryPresenter providePresenterChecked(PostQueryModule instance) {
    return providePresenter(instance);
  }
}
