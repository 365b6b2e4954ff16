package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;

/**
 * Static setters for CitizenJournalismView's injected fields.
 */
public final class CitizenJournalismView_MembersInjector implements d8.a_2<CitizenJournalismView> {

  /**
   * Despite the method name, this sets screenMetrics.
   */
  public static void injectUrlResolver(CitizenJournalismView instance, AppUtils screenMetrics) {
    instance.screenMetrics = screenMetrics;
  }

  public static void injectImageLoader(CitizenJournalismView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventDispatcher(CitizenJournalismView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
