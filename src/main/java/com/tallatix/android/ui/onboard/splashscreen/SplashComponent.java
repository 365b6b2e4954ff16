/*
 * Declares the two injection entry points: one fills a splash fragment, the other a presenter.
 */
package com.tallatix.android.ui.onboard.splashscreen;

interface SplashComponent {
  void injectFragment(SplashScreenFragment fragment);

  void injectPresenter(SplashPresenter splashPresenter);
}
