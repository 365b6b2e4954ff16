/*
 * Supplies the detail presenter to Dagger through the same three-step forwarding chain, ending in
 * the module's providePresenter.
 */
package com.tallatix.android.ui.detail.newNews;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvidePresenterFactory implements Provider<NewsDetailPresenter> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvidePresenterFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(module);
  }

  public static NewsDetailModule_ProvidePresenterFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvidePresenterFactory(module);
  }

  public static NewsDetailPresenter provideInstance(NewsDetailModule module) {
    return providePresenter(module);
  }

  public static NewsDetailPresenter providePresenter(NewsDetailModule instance) {
    // Each call constructs a new presenter, which injects itself during construction, so this
    // method re-enters the view's component; the null check only guards against a null return.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
