/*
 * Wraps PreferenceModule.providePresenter as a Provider. Every get() yields a new BasePresenter
 * bound to the module's view, passed through Checks.checkNotNull before it is returned.
 */
package com.tallatix.android.ui.onboard.preference;

import app.inject.Checks;
import javax.inject.Provider;
import app.mvp.LifecycleListener;

public final class ProvidePresenterFactory implements Provider {
  private final PreferenceModule module;

  public ProvidePresenterFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public LifecycleListener get() {
    return providePresenter(module);
  }

  public static LifecycleListener providePresenter(PreferenceModule module) {
    return Checks.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
