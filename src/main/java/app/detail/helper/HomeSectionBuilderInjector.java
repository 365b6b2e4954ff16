package app.detail.helper;

import app.core.LocaleUtils;
import injection.MembersInjector;
import storage.LocalDatabase;

/**
 * Sets the injected fields on HomeSectionBuilder. The builder's constructor asks the application
 * component to inject it.
 */
public final class HomeSectionBuilderInjector implements MembersInjector<HomeSectionBuilder> {

  public static void injectAppConfig(HomeSectionBuilder instance, LocaleUtils appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserSession(HomeSectionBuilder instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }
}
