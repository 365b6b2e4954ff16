/*
 * Provider that asks a VerticalModule for a VerticalListPresenter on every get() and guards the
 * result with Checks.checkNotNull. The static methods do the same without an instance.
 */
package com.tallatix.android.ui.home.vertical;

import app.inject.Checks;
import javax.inject.Provider;

public final class VerticalModuleProvidePresenterFactory implements Provider<VerticalListPresenter> {
  private final VerticalModule module;

  public VerticalModuleProvidePresenterFactory(VerticalModule module) {
    this.module = module;
  }

  public static VerticalModuleProvidePresenterFactory create(VerticalModule module) {
    return new VerticalModuleProvidePresenterFactory(module);
  }

  public static VerticalListPresenter proxyProvidePresenter(VerticalModule instance) {
    return providePresenter(instance);
  }

  /**
   * Each call builds a new VerticalListPresenterImpl, whose constructor injects itself through the
   * view's component before this check runs.
   */
  public static VerticalListPresenter providePresenter(VerticalModule instance) {
    return Checks.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerticalListPresenter get() {
    return proxyProvidePresenter(module);
  }
}
