/*
 * Adapts LanguageModule.providePresenter to a javax.inject Provider, rejecting a null with a
 * NullPointerException. Since the module creates a presenter on every call, each get() returns a
 * new LanguagePresenter that has already tried to inject itself.
 */
package com.tallatix.android.ui.onboard.settings.language;

import app.onboard.language.LanguageView;

public final class LanguageModuleProvidePresenterFactory
    implements javax.inject.Provider<LanguageView> {
  private final LanguageModule module;

  public LanguageModuleProvidePresenterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageView get() {
    return providePresenter(module);
  }

  public static LanguageView providePresenter(LanguageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
