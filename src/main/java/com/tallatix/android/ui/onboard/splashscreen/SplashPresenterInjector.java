/*
 * Sets a SplashPresenter's interactor field from a provider. injectInteractor takes Object and
 * casts it, so passing anything other than a SplashPresenter throws ClassCastException.
 */
package com.tallatix.android.ui.onboard.splashscreen;

import interactor.SplashInteractor;
import javax.inject.Provider;

public final class SplashPresenterInjector implements dagger.MembersInjector<SplashPresenter> {
  private final Provider<SplashInteractor> interactorProvider;

  public SplashPresenterInjector(Provider<SplashInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(Object instance, SplashInteractor interactor) {
    ((SplashPresenter) instance).interactor = interactor;
  }
}
