/*
 * Fills SettingsDelegate's four injected fields (ViewUtils, SessionManager, EventBus and
 * ItemModel), reading each provider once per injectMembers call. The static setters assign the
 * package-visible fields directly, so a caller can inject one field at a time.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.SessionManager;
import app.core.ViewUtils;
import tabs.ItemModel;

public final class SettingsDelegate_MembersInjector2 implements MembersInjector<SettingsDelegate> {
  private final Provider<ViewUtils> repoProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ItemModel> navigatorProvider;

  public SettingsDelegate_MembersInjector2(Provider<ViewUtils> repoProvider,
    Provider<SessionManager> sessionProvider,
    Provider<EventBus> eventBusProvider,
    Provider<ItemModel> navigatorProvider) {
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SettingsDelegate instance) {
    // Each setter touches a separate field, so the order does not matter. If the session provider
    // returns null, loginState stays null, which SettingsDelegate treats as logged out.
    injectSettingsRepo(instance, repoProvider.get());
    injectLoginState(instance, sessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSettingsRepo(SettingsDelegate instance, ViewUtils repo) {
    instance.settingsRepo = repo;
  }

  public static void injectLoginState(SettingsDelegate instance, SessionManager session) {
    instance.loginState = session;
  }

  public static void injectEventBus(SettingsDelegate instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNavigator(SettingsDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
