/*
 * Wraps SplashModule's interactor method in a javax.inject.Provider. Each get() asks the module
 * for a new SplashInteractor, and the static method throws a NullPointerException if the module
 * returns null.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import interactor.SplashInteractor;

public final class ProvideInteractorFactory implements javax.inject.Provider<SplashInteractor> {
  private final SplashModule module;

  public ProvideInteractorFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashInteractor get() {
    return provideInteractor(module);
  }

  public static SplashInteractor provideInteractor(SplashModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
