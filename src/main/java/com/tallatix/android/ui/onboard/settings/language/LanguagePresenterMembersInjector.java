package com.tallatix.android.ui.onboard.settings.language;

import app.language.LanguageListRequest;

/**
 * Writes the package-visible model field of LanguagePresenter directly.
 */
public final class LanguagePresenterMembersInjector
    implements dagger.MembersInjector<LanguagePresenter> {
  public static void injectModel(LanguagePresenter instance,
      LanguageListRequest model) {
    instance.model = model;
  }
}
