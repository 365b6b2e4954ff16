/*
 * Passes the LocaleUtils from its provider into an IndexedRecyclerView's localeUtils field, which
 * isEnglish reads when no language has been set.
 */
package com.tallatix.android.ui.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.LocaleUtils;

public final class IndexedRecyclerViewMembersInjector implements MembersInjector<IndexedRecyclerView> {
  private final Provider<LocaleUtils> languageProviderProvider;

  public IndexedRecyclerViewMembersInjector(Provider<LocaleUtils> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public void injectMembers(IndexedRecyclerView instance) {
    injectLocaleUtils(instance, languageProviderProvider.get());
  }

  /**
   * Static, so the field can be set without going through a provider.
   */
  public static void injectLocaleUtils(IndexedRecyclerView instance,
      LocaleUtils languageProvider) {
    instance.localeUtils = languageProvider;
  }
}
