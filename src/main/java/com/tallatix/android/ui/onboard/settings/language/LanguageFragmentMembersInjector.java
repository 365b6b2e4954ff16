/*
 * Writes the language fragment's four injected fields. It does this either all at once through
 * injectMembers, using one Provider per field, or one field at a time through the static methods,
 * which LanguageComponent calls directly with values it built itself. The method names and target
 * fields differ: injectSettings writes apiPresenter, injectDataSource writes listener and
 * injectEventSender writes preferenceStore.
 */
package com.tallatix.android.ui.onboard.settings.language;

import app.bus.EventBus;
import app.onboard.language.LanguageView;
import app.preference.ui.PreferencePresenterView;
import app.region.ApiService2;
import javax.inject.Provider;

public final class LanguageFragmentMembersInjector
    implements dagger.MembersInjector<LanguageFragment> {
  private final Provider<LanguageView> presenterProvider;
  private final Provider<PreferencePresenterView> settingsProvider;
  private final Provider<ApiService2> dataSourceProvider;
  private final Provider<EventBus> eventSenderProvider;

  public LanguageFragmentMembersInjector(Provider<LanguageView> presenterProvider,
    Provider<PreferencePresenterView> settingsProvider,
    Provider<ApiService2> dataSourceProvider,
    Provider<EventBus> eventSenderProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Calls each provider's get() once per injection, in the order presenter, settings, data source,
   * event bus, so any objects those providers create are made in that order.
   */
  @Override
  public void injectMembers(LanguageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  public static void injectPresenter(
      LanguageFragment instance,
      LanguageView presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(
      LanguageFragment instance,
      PreferencePresenterView settings) {
    instance.apiPresenter = settings;
  }

  public static void injectDataSource(
      LanguageFragment instance,
      ApiService2 dataSource) {
    instance.listener = dataSource;
  }

  public static void injectEventSender(
      LanguageFragment instance,
      EventBus eventSender) {
    instance.preferenceStore = eventSender;
  }
}
