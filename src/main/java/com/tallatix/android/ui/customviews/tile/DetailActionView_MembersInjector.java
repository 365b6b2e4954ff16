package com.tallatix.android.ui.customviews.tile;

import bus.EventBus;
import app.core.LocaleUtils;
import tabs.ItemModel;

/**
 * Static setters for DetailActionView's injected fields.
 */
public final class DetailActionView_MembersInjector implements d8.a_2<DetailActionView> {

  /**
   * Despite the method name, this sets sharedState.
   */
  public static void injectActionResolver(DetailActionView instance, LocaleUtils sharedState) {
    instance.sharedState = sharedState;
  }

  public static void injectEventDispatcher(DetailActionView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(DetailActionView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
