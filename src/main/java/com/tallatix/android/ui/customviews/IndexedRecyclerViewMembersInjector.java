package com.tallatix.android.ui.customviews;

import app.core.LocaleUtils;

/**
 * Provides the LocaleUtils that isEnglish falls back to when no language is set.
 */
public final class IndexedRecyclerViewMembersInjector implements d8.a_2<IndexedRecyclerView> {
  public static void injectLanguageProvider(IndexedRecyclerView instance,
      LocaleUtils languageProvider) {
    instance.localeUtils = languageProvider;
  }
}
