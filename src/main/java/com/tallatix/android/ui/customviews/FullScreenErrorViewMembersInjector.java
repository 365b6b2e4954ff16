package com.tallatix.android.ui.customviews;

import app.core.SessionManager;
import bus.EventBus;

/**
 * Sets the session manager and event bus into the fields of a FullScreenErrorView.
 */
public final class FullScreenErrorViewMembersInjector implements d8.a_2<FullScreenErrorView> {
  public static void injectErrorHandler(FullScreenErrorView instance,
      SessionManager errorHandler) {
    instance.sessionManager = errorHandler;
  }

  public static void injectRepository(FullScreenErrorView instance, EventBus repository) {
    instance.eventBus = repository;
  }
}
