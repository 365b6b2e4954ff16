/*
 * Sets the two injected fields of HomeSectionBuilder, the LocaleUtils and the LocalDatabase, by
 * drawing one value from each provider per injectMembers call, in that order. The static setters
 * can assign each field alone; they write the package-private fields directly, so this class must
 * stay in the same package.
 */
package app.detail.helper;

import app.core.LocaleUtils;
import dagger.MembersInjector;
import storage.LocalDatabase;
import javax.inject.Provider;

public final class HomeSectionBuilderInjector implements MembersInjector<HomeSectionBuilder> {
  private final Provider<LocaleUtils> appConfigProvider;
  private final Provider<LocalDatabase> userSessionProvider;

  public HomeSectionBuilderInjector(Provider<LocaleUtils> appConfigProvider,
    Provider<LocalDatabase> userSessionProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(HomeSectionBuilder instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectAppConfig(HomeSectionBuilder instance, LocaleUtils appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserSession(HomeSectionBuilder instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }
}
