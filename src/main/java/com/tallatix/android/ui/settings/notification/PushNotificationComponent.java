/*
 * inject fills four fields of PushNotificationFragment: the presenter from
 * NotificationModuleProvideFactory with the held module, and the tag manager, preferences and
 * locale utilities from AppComponent. It must run before the fragment uses any of those fields.
 */
package com.tallatix.android.ui.settings.notification;

import component.AppComponent;
import notification.NotificationModule;
import notification.NotificationModuleProvideFactory;
import notification.PushNotificationInjector;

/**
 * Wires the push notification settings screen: the presenter comes from NotificationModule, the
 * push tag manager, preferences and language from AppComponent.
 */
public final class PushNotificationComponent implements PushNotificationInjector {
  private final NotificationModule notificationModule;

  private final AppComponent appComponent;

  public PushNotificationComponent(NotificationModule notificationModule, AppComponent appComponent) {
    this.notificationModule = notificationModule;
    this.appComponent = appComponent;
  }

  @Override
  public void inject(PushNotificationFragment view) {
    view.presenter = NotificationModuleProvideFactory.proxyProvidePresenter(notificationModule);
    view.settingsManager = appComponent.oneSignalTagManager();
    view.preferences = appComponent.prefsManager();
    view.language = appComponent.localeUtils();
  }
}
