package com.tallatix.android.ui.customviews.widget;

import t6.ItemModel;

import app.core.ViewUtils;

/**
 * Assigns fields directly; the view must already exist when these run.
 */
public final class PasswordViewMembersInjector implements d8.a_2<PasswordView> {
  public static void injectNavigator(PasswordView instance, ViewUtils validator) {
    instance.validator = validator;
  }

  public static void injectAnalytics(PasswordView instance, ItemModel model) {
    instance.model = model;
  }
}
