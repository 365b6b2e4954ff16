/*
 * Injects the single ItemModel field of a PanchangTileView: injectMembers takes one value from the
 * provider held since construction and writes it through injectViewModel, which can also be called
 * directly.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class PanchangTileViewMembersInjector implements MembersInjector<PanchangTileView> {
  private final Provider<ItemModel> viewModelProvider;

  public PanchangTileViewMembersInjector(Provider<ItemModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PanchangTileView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PanchangTileView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
