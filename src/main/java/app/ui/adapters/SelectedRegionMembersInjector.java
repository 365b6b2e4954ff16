/*
 * Sets a SelectedRegionDelegate's listener from its provider on each injectMembers call;
 * createViewHolder needs it set before updateSelection runs.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class SelectedRegionMembersInjector implements MembersInjector<SelectedRegionDelegate> {
  private final Provider<ItemModel> listenerProvider;

  public SelectedRegionMembersInjector(Provider<ItemModel> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(SelectedRegionDelegate instance) {
    injectListener(instance, listenerProvider.get());
  }

  public static void injectListener(SelectedRegionDelegate instance, ItemModel listener) {
    instance.listener = listener;
  }
}
