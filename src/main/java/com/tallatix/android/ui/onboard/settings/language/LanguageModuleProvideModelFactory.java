package com.tallatix.android.ui.onboard.settings.language;

import app.language.LanguageListRequest;

public final class LanguageModuleProvideModelFactory
    implements j9.a_2 {
  /**
   * A null from provideModel is turned into an immediate failure with the given message.
   */
  public static LanguageListRequest provideModel(LanguageModule instance) {
    return e8.b_2.b(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
