/*
 * Creates presenters from an EPaperDetailModule, either as a Provider through get or statically
 * through providePresenter, which the component calls.
 */
package com.tallatix.android.ui.epaper.detail;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import epaper.EPaperDetailPresenter;

public final class EPaperDetailModule_ProvidePresenterFactory implements Provider<EPaperDetailPresenter> {
  private final EPaperDetailModule module;

  public EPaperDetailModule_ProvidePresenterFactory(EPaperDetailModule module) {
    this.module = module;
  }

  @Override
  public EPaperDetailPresenter get() {
    return providePresenter(module);
  }

  public static EPaperDetailPresenter providePresenter(EPaperDetailModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
