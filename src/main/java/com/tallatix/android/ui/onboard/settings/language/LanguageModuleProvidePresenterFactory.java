package com.tallatix.android.ui.onboard.settings.language;

import languagemvp.LanguageContract;

public final class LanguageModuleProvidePresenterFactory
    implements j9.a_2 {
  /**
   * A null from providePresenter is turned into an immediate failure with the given message.
   */
  public static LanguageContract providePresenter(LanguageModule instance) {
    return e8.b_2.b(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
