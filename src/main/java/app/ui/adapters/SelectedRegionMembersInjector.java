package app.ui.adapters;

import di.FieldInjector;

import viewmodel.ItemModel;

/**
 * Sets the injected listener on a SelectedRegionDelegate instance.
 */
public final class SelectedRegionMembersInjector implements FieldInjector<SelectedRegionDelegate> {
  public static void injectListener(SelectedRegionDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
