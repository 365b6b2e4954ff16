package com.tallatix.android.ui.customviews;

import app.core.AppUtils;
import bus.EventBus;

/**
 * Sets DigitalMandiView's injected utilities and event bus straight into its fields.
 */
public final class DigitalMandiMembersInjector implements d8.a_2<DigitalMandiView> {
  public static void injectSettings(DigitalMandiView instance, AppUtils settings) {
    instance.appUtils = settings;
  }

  public static void injectRepository(DigitalMandiView instance, EventBus repository) {
    instance.eventBus = repository;
  }
}
