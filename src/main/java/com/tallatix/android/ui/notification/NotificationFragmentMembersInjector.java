/*
 * Assigns the language helper and the presenter into NotificationFragment's package-private
 * fields. injectMembers takes one value from each provider per call, language first. The static
 * setters also let NotificationComponent assign values it fetched itself, without creating an
 * instance of this class.
 */
package com.tallatix.android.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.LocaleUtils;

import app.notification3.NotificationPresenter;

public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<LocaleUtils> languageProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragmentMembersInjector(Provider<LocaleUtils> languageProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.languageProvider = languageProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Each call asks the providers again, so whether two fragments share a value depends on the
    // providers passed in.
    injectLanguage(instance, languageProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLanguage(NotificationFragment instance, LocaleUtils language) {
    instance.language = language;
  }

  public static void injectPresenter(NotificationFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
