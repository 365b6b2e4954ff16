/*
 * Adapts DetailModule.providePresenter to a Provider. Without the caching wrapper added in
 * DetailComponentImpl, each get() would build a new presenter and repeat its injection.
 */
package com.tallatix.android.ui.detail.news;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailModule_ProvidePresenterFactory implements Provider<DetailPresenter> {
  private final DetailModule module;

  public DetailModule_ProvidePresenterFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public DetailPresenter get() {
    return providePresenter(module);
  }

  public static DetailModule_ProvidePresenterFactory create(DetailModule module) {
    return new DetailModule_ProvidePresenterFactory(module);
  }

  public static DetailPresenter providePresenter(DetailModule instance) {
    return providePresenterChecked(instance);
  }

  public static DetailPresenter providePresenterChecked(DetailModule instance) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
