/*
 * Fills an EPaperDetailFragment's presenter. It does this either from a Provider through
 * injectMembers or directly through the static injectPresenter that the component calls.
 */
package com.tallatix.android.ui.epaper.detail;

import dagger.MembersInjector;
import epaper.EPaperDetailPresenter;
import javax.inject.Provider;

public final class EPaperDetailFragment_MembersInjector implements MembersInjector<EPaperDetailFragment> {
  private final Provider<EPaperDetailPresenter> presenterProvider;

  public EPaperDetailFragment_MembersInjector(Provider<EPaperDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EPaperDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EPaperDetailFragment instance,
      EPaperDetailPresenter presenter) {
    // Assigns the package-private field directly, so presenter must not be made private.
    instance.presenter = presenter;
  }
}
