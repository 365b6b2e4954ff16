/*
 * Supplies VerificationPresenter instances from a VerificationModule, either as a Factory whose
 * get() asks the module each time or through the static providePresenter used by the component.
 */
package com.tallatix.android.ui.user.login.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<VerificationPresenter> {
  private final VerificationModule module;

  public ProvidePresenterFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public VerificationPresenter get() {
    return providePresenter(module);
  }

  public static ProvidePresenterFactory create(VerificationModule module) {
    return new ProvidePresenterFactory(module);
  }


  /**
   * Each call creates a new presenter, and that presenter's constructor calls back into the view's
   * injector, so the view's getInjector() must already return a non-null injector.
   */
  public static VerificationPresenter providePresenter(VerificationModule module) {
    return Preconditions.checkNotNull(module.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
