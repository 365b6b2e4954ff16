/*
 * Wraps SplashModule's model method in a javax.inject.Provider. Each get() goes through the static
 * provideModel, which rejects a null StatusView with a NullPointerException.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import app.ui.view.StatusView;

public final class ProvideModelFactory implements javax.inject.Provider<StatusView> {
  private final SplashModule module;

  public ProvideModelFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public StatusView get() {
    return provideModel(module);
  }

  public static StatusView provideModel(SplashModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
