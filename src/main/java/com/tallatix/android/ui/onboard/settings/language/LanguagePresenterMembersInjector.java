/*
 * Sets the presenter's model field in one of two ways: from a Provider in injectMembers, which
 * calls get() once per injection, or directly through the static injectModel that
 * LanguageComponent uses.
 */
package com.tallatix.android.ui.onboard.settings.language;

import app.language.LanguageListRequest;
import javax.inject.Provider;

public final class LanguagePresenterMembersInjector
    implements dagger.MembersInjector<LanguagePresenter> {
  private final Provider<LanguageListRequest> modelProvider;

  public LanguagePresenterMembersInjector(Provider<LanguageListRequest> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(LanguagePresenter instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LanguagePresenter instance,
      LanguageListRequest model) {
    instance.model = model;
  }
}
