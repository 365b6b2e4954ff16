/*
 * Fills three package-visible fields of a BannerAdDelegate: imageUrlBuilder from the AppUtils
 * provider, viewDataBinder from the SessionManager provider, and listener from the ItemModel
 * provider. injectMembers reads each provider once per call, in that order, and the static setters
 * assign the fields directly.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.SessionManager;
import tabs.ItemModel;

public final class SettingsDelegate_MembersInjector implements MembersInjector<BannerAdDelegate> {
  private final Provider<AppUtils> repoProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<ItemModel> navigatorProvider;

  public SettingsDelegate_MembersInjector(Provider<AppUtils> repoProvider,
    Provider<SessionManager> sessionProvider,
    Provider<ItemModel> navigatorProvider) {
    this.repoProvider = repoProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BannerAdDelegate instance) {
    // The mapping from provider to field follows the parameter types of the static setters, not
    // the field names.
    injectImageUrlBuilder(instance, repoProvider.get());
    injectViewDataBinder(instance, sessionProvider.get());
    injectListener(instance, navigatorProvider.get());
  }

  public static void injectImageUrlBuilder(BannerAdDelegate instance, AppUtils repo) {
    instance.imageUrlBuilder = repo;
  }

  public static void injectViewDataBinder(BannerAdDelegate instance, SessionManager session) {
    instance.viewDataBinder = session;
  }

  public static void injectListener(BannerAdDelegate instance, ItemModel navigator) {
    instance.listener = navigator;
  }
}
