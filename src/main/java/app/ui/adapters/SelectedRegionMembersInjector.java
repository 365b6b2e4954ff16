package app.ui.adapters;

import di.FieldInjector;

import tabs.ItemModel;

/**
 * Sets the injected listener on a SelectedRegionDelegate instance.
 */
public final class SelectedRegionMembersInjector implements FieldInjector<SelectedRegionDelegate> {
  public static void injectListener(SelectedRegionDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
