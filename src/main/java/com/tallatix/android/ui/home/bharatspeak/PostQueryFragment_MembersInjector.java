/*
 * Static setters that DaggerPostQueryComponent calls to fill PostQueryFragment's package-private
 * validator, presenter and session fields.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.core.ViewUtils;

import dagger.MembersInjector;

import storage.LocalDatabase;

public final class PostQueryFragment_MembersInjector implements MembersInjector<PostQueryFragment> {
  @Override
  public void injectMembers(PostQueryFragment instance) {
    // Members are set through the static methods below
  }

  public static void injectValidator(PostQueryFragment instance, ViewUtils validator) {
    instance.validator = validator;
  }

  /**
   * The presenter arrives as Object and is cast, so any other type throws ClassCastException here,
   * while null passes the cast and is stored.
   */
  public static void injectPresenter(PostQueryFragment instance, Object presenter) {
    instance.presenter = (PostQueryPresenter) presenter;
  }

  public static void injectUserSession(PostQueryFragment instance, LocalDatabase userSession) {
    instance.userSession = userSession;
  }
}
