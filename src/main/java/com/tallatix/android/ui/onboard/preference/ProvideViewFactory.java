/*
 * Provider for the module's PreferenceView. Each call constructs a new PreferencePresenter, which
 * triggers its own injection, and passes the result through Checks.checkNotNull.
 */
package com.tallatix.android.ui.onboard.preference;

import app.inject.Checks;
import javax.inject.Provider;

public final class ProvideViewFactory implements Provider {
  private final PreferenceModule module;

  public ProvideViewFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public PreferenceView get() {
    return provideView(module);
  }

  public static PreferenceView provideView(PreferenceModule module) {
    return Checks.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
