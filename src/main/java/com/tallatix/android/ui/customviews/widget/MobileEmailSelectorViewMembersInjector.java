package com.tallatix.android.ui.customviews.widget;

import l2.EventBus;

import t6.ItemModel;

import app.core.ViewUtils;

/**
 * Sets two fields on an existing view; call both before the view reads its validator or event bus.
 */
public final class MobileEmailSelectorViewMembersInjector implements
    d8.a_2<MobileEmailSelectorView> {
  public static void injectNavigator(MobileEmailSelectorView instance, ViewUtils validator) {
    instance.validator = validator;
  }

  public static void injectEventBus(MobileEmailSelectorView instance, EventBus eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectAnalytics(MobileEmailSelectorView instance, ItemModel component) {
    instance.component = component;
  }
}
