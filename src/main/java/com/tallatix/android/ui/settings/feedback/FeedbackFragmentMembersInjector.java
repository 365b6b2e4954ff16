/*
 * Fills the four feedback fields of a FeedbackFragment, either all at once from providers through
 * injectMembers or one by one through the static setters, which FeedbackComponent calls directly.
 */
package com.tallatix.android.ui.settings.feedback;

import app.core.LocaleUtils;
import app.core.ViewUtils;
import storage.LocalDatabase;
import javax.inject.Provider;

public final class FeedbackFragmentMembersInjector implements dagger.MembersInjector<FeedbackFragment> {
  private final Provider<LocaleUtils> appSessionProvider;
  private final Provider<ViewUtils> validatorProvider;
  /**
   * Typed as Object; setPresenter casts the value, so anything other than a FeedbackPresenter
   * fails there with ClassCastException.
   */
  private final Provider<Object> presenterProvider;
  private final Provider<LocalDatabase> userProvider;

  public FeedbackFragmentMembersInjector(Provider<LocaleUtils> appSessionProvider,
    Provider<ViewUtils> validatorProvider,
    Provider<Object> presenterProvider,
    Provider<LocalDatabase> userProvider) {
    this.appSessionProvider = appSessionProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Each call takes a fresh get() from every provider, in this order; whether the values repeat
    // depends on the providers passed in.
    setAppSession(instance, appSessionProvider.get());
    setValidator(instance, validatorProvider.get());
    setPresenter(instance, presenterProvider.get());
    setUser(instance, userProvider.get());
  }

  public static void setAppSession(FeedbackFragment instance, LocaleUtils appSession) {
    instance.appSession = appSession;
  }

  public static void setValidator(FeedbackFragment instance, ViewUtils validator) {
    instance.validator = validator;
  }

  public static void setPresenter(FeedbackFragment instance, Object presenter) {
    instance.presenter = (FeedbackPresenter) presenter;
  }

  public static void setUser(FeedbackFragment instance, LocalDatabase user) {
    instance.user = user;
  }
}
