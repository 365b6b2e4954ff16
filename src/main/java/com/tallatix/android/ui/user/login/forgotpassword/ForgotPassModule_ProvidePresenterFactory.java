/*
 * Provider that asks a ForgotPassModule for a presenter every time get runs, and turns a null
 * result into a NullPointerException. The component wraps it in DoubleCheck, so it effectively
 * runs once per component.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPassModule_ProvidePresenterFactory implements Provider<ForgotPassPresenter> {
  private final ForgotPassModule module;

  public ForgotPassModule_ProvidePresenterFactory(ForgotPassModule module) {
    this.module = module;
  }

  public static ForgotPassModule_ProvidePresenterFactory create(ForgotPassModule module) {
    return new ForgotPassModule_ProvidePresenterFactory(module);
  }

  public static ForgotPassPresenter getPresenter(ForgotPassModule instance) {
    return providePresenter(instance);
  }

  /**
   * Both getPresenter and get route through here, so the null check covers every path.
   */
  public static ForgotPassPresenter providePresenter(ForgotPassModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPassPresenter get() {
    return getPresenter(module);
  }
}
