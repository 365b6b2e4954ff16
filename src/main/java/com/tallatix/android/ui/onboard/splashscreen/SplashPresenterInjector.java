package com.tallatix.android.ui.onboard.splashscreen;

import interactor.SplashInteractor;

/**
 * Sets the presenter's package-private interactor field directly.
 */
public final class SplashPresenterInjector implements dagger.MembersInjector<SplashPresenter> {

  /**
   * instance must be a SplashPresenter or the cast throws.
   */
  public static void injectInteractor(Object instance, SplashInteractor interactor) {
    ((SplashPresenter) instance).interactor = interactor;
  }
}
