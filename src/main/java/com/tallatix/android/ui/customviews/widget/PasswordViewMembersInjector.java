/*
 * Assigns a PasswordView's validator and model fields from two Providers, each queried once per
 * injectMembers call, validator first; each static method does the same assignment for one field.
 */
package com.tallatix.android.ui.customviews.widget;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

import app.core.ViewUtils;

public final class PasswordViewMembersInjector implements MembersInjector<PasswordView> {
  private final Provider<ViewUtils> validatorProvider;
  private final Provider<ItemModel> modelProvider;

  public PasswordViewMembersInjector(Provider<ViewUtils> validatorProvider,
      Provider<ItemModel> modelProvider) {
    this.validatorProvider = validatorProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PasswordView instance) {
    injectValidator(instance, validatorProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectValidator(PasswordView instance, ViewUtils validator) {
    instance.validator = validator;
  }

  /**
   * No null check: a null model from the Provider is stored as is.
   */
  public static void injectModel(PasswordView instance, ItemModel model) {
    instance.model = model;
  }
}
