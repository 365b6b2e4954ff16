/*
 * Adapts LanguageModule.provideModel to a javax.inject Provider. Both get() and the static
 * provideModel call the module and turn a null result into a NullPointerException through Dagger's
 * Preconditions; because the module builds a new request each call, every get() returns a new one.
 */
package com.tallatix.android.ui.onboard.settings.language;

import app.language.LanguageListRequest;

public final class LanguageModuleProvideModelFactory
    implements javax.inject.Provider<LanguageListRequest> {
  private final LanguageModule module;

  public LanguageModuleProvideModelFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageListRequest get() {
    return provideModel(module);
  }

  public static LanguageListRequest provideModel(LanguageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
