package com.tallatix.android.ui.onboard.splashscreen;

import interactor.SplashInteractor;

public final class ProvideInteractorFactory implements j9.a_2 {

  /**
   * Null from the module is turned into an immediate failure.
   */
  public static SplashInteractor provideInteractor(SplashModule instance) {
    return e8.b_2.b(instance.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
