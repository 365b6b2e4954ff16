/*
 * Sets the validator, event tracker and component fields of a MobileEmailSelectorView from three
 * Providers, calling get on each once per injectMembers call, in that order, and assigning each
 * result through a static helper.
 */
package com.tallatix.android.ui.customviews.widget;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

import tabs.ItemModel;

import app.core.ViewUtils;

public final class MobileEmailSelectorViewMembersInjector implements
    MembersInjector<MobileEmailSelectorView> {
  private final Provider<ViewUtils> validatorProvider;
  private final Provider<EventBus> eventTrackerProvider;
  private final Provider<ItemModel> componentProvider;

  public MobileEmailSelectorViewMembersInjector(Provider<ViewUtils> validatorProvider,
      Provider<EventBus> eventTrackerProvider,
      Provider<ItemModel> componentProvider) {
    this.validatorProvider = validatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(MobileEmailSelectorView instance) {
    // Each helper stores the value as given, so a Provider that returns null leaves that field
    // null.
    injectValidator(instance, validatorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectComponent(instance, componentProvider.get());
  }

  public static void injectValidator(MobileEmailSelectorView instance, ViewUtils validator) {
    instance.validator = validator;
  }

  public static void injectEventTracker(MobileEmailSelectorView instance, EventBus eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * An ItemModel from the Provider lands in the field named component.
   */
  public static void injectComponent(MobileEmailSelectorView instance, ItemModel component) {
    instance.component = component;
  }
}
