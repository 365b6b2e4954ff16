package com.tallatix.android.ui.onboard.settings.language;

import app.bus.EventBus;
import languagemvp.LanguageContract;
import app.preference.ui.PreferencePresenterView;
import regionmvp.ApiService2;

/**
 * Static setters write directly into package-visible fields of LanguageFragment, so those fields
 * must stay non-private.
 */
public final class LanguageFragmentMembersInjector
    implements dagger.MembersInjector<LanguageFragment> {
  public static void injectPresenter(
      LanguageFragment instance,
      LanguageContract presenter) {
    // Overwrites any earlier presenter without releasing it.
    instance.presenter = presenter;
  }

  public static void injectSettings(
      LanguageFragment instance,
      PreferencePresenterView settings) {
    instance.settings = settings;
  }

  public static void injectDataSource(
      LanguageFragment instance,
      ApiService2 dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectEventSender(
      LanguageFragment instance,
      EventBus eventSender) {
    instance.eventSender = eventSender;
  }
}
