/*
 * Writes PostQueryPresenterImpl's package-private service field directly; DaggerPostQueryComponent
 * calls injectService with its single memoized handler.
 */
package com.tallatix.android.ui.home.bharatspeak;

import app.api.handler.PostQueryHandler;

import dagger.MembersInjector;

public final class PostQueryPresenterImpl_MembersInjector implements MembersInjector<PostQueryPresenterImpl> {
  @Override
  public void injectMembers(PostQueryPresenterImpl instance) {
    // Members are set through the static method below
  }

  public static void injectService(PostQueryPresenterImpl instance, PostQueryHandler service) {
    instance.service = service;
  }
}
