package app.ui.adapters;

import app.bus.EventBus;
import app.core.SessionManager;
import app.core.ViewUtils;
import app.inject.FieldInjector;
import tabs.ItemModel;

/**
 * Field setters for SettingsDelegate. They assign plain fields, so those fields must not become
 * private.
 */
public final class SettingsDelegate_MembersInjector2 implements FieldInjector<SettingsDelegate> {
  public static void injectSettingsRepo(SettingsDelegate instance, ViewUtils repo) {
    instance.settingsRepo = repo;
  }

  public static void injectSession(SettingsDelegate instance, SessionManager session) {
    instance.loginState = session;
  }

  public static void injectEventBus(SettingsDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNavigator(SettingsDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
