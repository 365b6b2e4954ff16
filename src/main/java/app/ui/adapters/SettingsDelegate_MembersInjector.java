package app.ui.adapters;

import app.core.AppUtils;
import app.core.SessionManager;
import app.inject.FieldInjector;
import tabs.ItemModel;

/**
 * Sets injected fields on BannerAdDelegate even though the class is named after SettingsDelegate.
 * The target fields must stay package-visible.
 */
public final class SettingsDelegate_MembersInjector implements FieldInjector<BannerAdDelegate> {
  public static void injectRepo(BannerAdDelegate instance, AppUtils repo) {
    instance.bannerAdRepo = repo;
  }

  public static void injectSession(BannerAdDelegate instance, SessionManager session) {
    instance.deviceManager = session;
  }

  public static void injectNavigator(BannerAdDelegate instance, ItemModel navigator) {
    instance.navigator = navigator;
  }
}
